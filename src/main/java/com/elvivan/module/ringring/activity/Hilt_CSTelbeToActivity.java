/*
 * Hilt base class for CSTelbeToActivity. Its constructor registers a listener so that inject runs
 * when the activity's context becomes available. componentManager builds a single
 * ActivityComponentManager under double-checked locking. generatedComponent returns that manager's
 * component. inject casts the component to CSRingSubscribeActivityInjector and injects this
 * instance as a CSTelbeToActivity, guarded by a one-shot flag.
 */
package com.elvivan.module.ringring.activity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injectors.CSRingSubscribeActivityInjector;

public abstract class Hilt_CSTelbeToActivity<VB extends ViewBinding> extends BaseTelbeToActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that publishing the manager after the locked check is visible to other
     * threads.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject idempotent across repeated context callbacks.
     */
    public boolean injected = false;

    public Hilt_CSTelbeToActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids taking the lock once the manager exists.
        if (this.componentManagerCache == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = this.createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * componentManager calls this lazily, at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which handles view models that are not provided by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the cast and injection, so a re-entrant call skips them.
            this.injected = true;
            ((CSRingSubscribeActivityInjector)this.generatedComponent()).injectActivity(UnsafeCasts.<CSTelbeToActivity>unsafeCast(this));
        }
    }

}
