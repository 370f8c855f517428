/*
 * Hilt base class for PicEditMutipleNewActivity, built on BaseBindingActivity. It injects the
 * subclass once the context becomes available, through a context-available callback added in the
 * constructor. It creates the ActivityComponentManager lazily under componentLock, and routes the
 * default ViewModel factory through Hilt.
 */
package com.elvivan.implement_module_scanner.ui.function.document.mutify;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.hilt.core.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import closures.Checks;


import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_PicEditMutipleNewActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by inject so that injection happens at most once for each instance.
     */
    public boolean injected = false;

    public Hilt_PicEditMutipleNewActivity() {
        _initHiltInternal();
    }

    /**
     * This must run in the constructor, before the activity's creation dispatches
     * context-available callbacks, or inject would never be called.
     */
    public final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile read lets callers skip locking after the first creation, and the re-check
        // inside the lock keeps the manager unique.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's factory is passed in as the fallback for view models not provided by
        // Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The component is cast to Checks, and the activity is cast to the concrete subclass
            // that receives the fields.
            injected = true;
            ((Checks) generatedComponent()).injectPicEditMutipleNewActivity((PicEditMutipleNewActivity) UnsafeCasts.cast(this));
        }
    }
}
