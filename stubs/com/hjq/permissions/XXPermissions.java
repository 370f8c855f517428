// Stand-in for XXPermissions (not served here): builds a permission request and checks grants with the platform.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Permissions gather in call order with duplicates kept; isGranted with no permissions gives true.
 */
public final class XXPermissions {
    private static IPermissionInterceptor defaultInterceptor;
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) { this.context = context; }

    public static XXPermissions with(Context context) { return new XXPermissions(context); }

    public static XXPermissions with(Fragment fragment) { return new XXPermissions(fragment.requireContext()); }

    public static void setInterceptor(IPermissionInterceptor interceptor) { defaultInterceptor = interceptor; }

    public XXPermissions permission(String... permissions) { this.permissions.addAll(Arrays.asList(permissions)); return this; }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) permissions.addAll(Arrays.asList(group));
        return this;
    }

    public XXPermissions permission(List<String> permissions) { this.permissions.addAll(permissions); return this; }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) { this.interceptor = interceptor; return this; }

    public void request(OnPermissionCallback callback) {
        // The per-request interceptor wins, then the setInterceptor one, else a defaults-only one.
        IPermissionInterceptor i = interceptor != null ? interceptor : defaultInterceptor != null ? defaultInterceptor : new IPermissionInterceptor() { };
        Activity activity = activityOf(context);
        // Without an Activity in the wrapper chain, request returns and the callback never runs.
        if (activity == null) return;
        i.launchPermissionRequest(activity, new ArrayList<>(permissions), callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return getDenied(context, Arrays.asList(permissions)).isEmpty();
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        }
        return denied;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
