package app.injection;

import dagger.hilt.android.internal.migration.InjectedByHilt;
import dagger.hilt.internal.Preconditions;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The typed overloads only narrow what callers may pass at compile time. All of them run the same
 * check in isInjected.
 */
public final class InjectionChecks {
    /** Returns whether this broadcast receiver was injected. */
    public static boolean isReceiverInjected(@NonNull BroadcastReceiver broadcastReceiver) {
        return isInjected(broadcastReceiver);
    }

    /** Returns whether this fragment was injected. */
    public static boolean isFragmentInjected(@NonNull Fragment fragment) {
        return isInjected(fragment);
    }

    /** Returns whether this service was injected. */
    public static boolean isServiceInjected(@NonNull Service service) {
        return isInjected(service);
    }

    /** Returns whether this view was injected. */
    public static boolean isViewInjected(@NonNull View view) {
        return isInjected(view);
    }

    /**
     * Returns whether this activity was injected.
     */
    public static boolean isActivityInjected(@NonNull ComponentActivity activity) {
        return isInjected(activity);
    }

    /** Fails unless the object is an optionally injected entry point, then returns whether it was injected. */
    public static boolean isInjected(@NonNull Object object) {
        // Null must be rejected first. Otherwise the instanceof test would be false and
        // object.getClass() in the failure message would throw instead.
        Preconditions.checkNotNull(object);
        // Only objects implementing InjectedByHilt can report injection state. Any other entry
        // point fails here, with a message naming its class.
        Preconditions.checkArgument(object instanceof InjectedByHilt, "'%s' is not an optionally injected android entry point. Check that you have "
                        + "annotated the class with both @AndroidEntryPoint and @OptionalInject.",
                object.getClass());
        // The result reports whether injection actually happened, so false is a normal outcome and
        // not an error.
        return ((InjectedByHilt) object).wasInjectedByHilt();
    }
}
