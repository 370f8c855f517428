/*
 * Launches an activity for a result and passes that result to a callback, registering a fresh
 * entry in the host activity's ActivityResultRegistry on each launch. Each constructor fills
 * exactly one of activity and fragment, and a fragment resolves its activity only when launch
 * runs. The two-argument overloads funnel into the three-argument launch, which registers,
 * launches, and unregisters either when the result arrives or when the launch throws.
 */
package launcher;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicInteger;

import callback.ActivityResultCallback2;

/**
 * Starts an activity for a result and hands the result to a callback. Each launch registers with
 * the host activity's result registry and unregisters once its result has arrived.
 */
public class ActivityLauncher {
    /**
     * Shared by all instances, so every registration key is distinct: the first launch uses
     * ActivityLauncher#0 and the next ActivityLauncher#1.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final ComponentActivity activity;
    private final Fragment fragment;

    public ActivityLauncher(ComponentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public ActivityLauncher(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public void launch(Intent intent, ActivityResultCallback2<? super Integer, ? super Intent> callback) {
        // Splits the ActivityResult into its result code and data Intent for the two-value
        // callback.
        launch(intent, result -> callback.onActivityResult(result.getResultCode(), result.getData()));
    }

    public void launch(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        launch(intent, null, callback);
    }

    public void launch(Intent intent, ActivityOptionsCompat options, ActivityResultCallback<ActivityResult> callback) {
        // For a fragment, requireActivity throws if the fragment is not attached when launch is
        // called.
        ActivityResultRegistry registry = activity != null
                ? activity.getActivityResultRegistry()
                : fragment.requireActivity().getActivityResultRegistry();
        // The one-element array lets the result lambda reach the launcher it is being registered
        // as, which a local variable could not do before it is assigned.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = registry.register("ActivityLauncher#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Unregistering before the callback runs frees the key even if the callback
                    // throws.
                    launcher[0].unregister();
                    callback.onActivityResult(result);
                });
        try {
            launcher[0].launch(intent, options);
        } catch (RuntimeException e) {
            // Without this the entry would stay registered, because no result will arrive to
            // unregister it; the exception is then rethrown to the caller.
            launcher[0].unregister();
            throw e;
        }
    }
}
