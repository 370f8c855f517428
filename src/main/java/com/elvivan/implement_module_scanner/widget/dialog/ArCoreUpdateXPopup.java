/*
 * Shows a centered popup that asks the user to install an AR service, using the
 * xpopup_update_ar_apk layout. onCreate binds the layout and wires two views. The download view
 * opens an app-store page and closes the popup. The close view either dismisses the popup or,
 * after disableDismissOnRightClick, passes the tap to the OnButtonClickListener set through
 * setOnMessageClickListener. onDestroy clears that listener.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupUpdateArApkBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * 提示安装AR引擎服务的弹窗
 */
public class ArCoreUpdateXPopup extends CenterPopupView {

    public final Context context;
    /**
     * Chooses what the close icon does: true dismisses the popup, and false calls
     * listener.onRightButtonClick while the popup stays open.
     */
    public boolean dismissOnRightClick = true;
    public XpopupUpdateArApkBinding binding;
    public OnButtonClickListener listener;

    public ArCoreUpdateXPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public void disableDismissOnRightClick() {
        this.dismissOnRightClick = false;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_update_ar_apk;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The base class inflates the view from getImplLayoutId, so binding can only happen after
        // super.onCreate has run.
        binding = XpopupUpdateArApkBinding.bind(getPopupImplView());
        binding.tvDownload.setOnClickListener(v -> {
            openArEngineStore();
            dismiss();
        });
        binding.ivClose.setOnClickListener(v -> {
            if (dismissOnRightClick) {
                dismiss();
            } else {
                // In this mode the popup stays on screen, so closing it is up to the listener.
                listener.onRightButtonClick();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener keeps the destroyed popup from holding a reference to the caller.
        setOnMessageClickListener(null);
    }

    //跳转AR引擎下载page
    public final void openArEngineStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=com.huawei.arengine.service"));
        PackageManager packageManager = context.getPackageManager();
        // Lists the installed activities that can open the store details URI; on a device without
        // any, the list is empty and nothing happens.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);

        for (ResolveInfo resolveInfo : list) {
            // Only an activity from one fixed store package is launched, and only the first match;
            // if none matches, the method returns silently and no other store is tried.
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals("com.huawei.appmarket")) {
                String pkg = resolveInfo.activityInfo.applicationInfo.packageName;
                String cls = resolveInfo.activityInfo.name;
                ComponentName componentName = new ComponentName(pkg, cls);
                // NEW_TASK is needed because the stored Context may not be an activity, and
                // starting from a non-activity Context requires it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.setComponent(componentName);
                context.startActivity(intent);
                return;
            }
        }
    }

    public void setOnMessageClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }


    @Override
    public int getMaxWidth() {
        return 0;
    }


    public interface OnButtonClickListener {

        void onRightButtonClick();


        /**
         * Empty default, so implementers only have to supply onRightButtonClick; no code in this
         * class calls this method.
         */
        default void onLeftButtonClick() {


        }
    }
}
