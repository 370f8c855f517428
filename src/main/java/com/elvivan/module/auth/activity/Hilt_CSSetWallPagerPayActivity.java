/*
 * Hooks CSSetWallPagerPayActivity into Hilt injection on top of BaseMutableMvpActivity. The
 * constructor adds a context-available listener whose only job is to call inject. inject pulls the
 * component from componentManager, casts it to CSSetWallPagerPayActivity_GeneratedInjector and
 * injects this instance at most once. componentManager creates the ActivityComponentManager on
 * first use, and getDefaultViewModelProviderFactory hands view models to Hilt.
 */
package com.elvivan.module.auth.activity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseMutableMvpActivity;

import mvpbase.IBaseView;

public abstract class Hilt_CSSetWallPagerPayActivity<VB extends ViewBinding, V extends IBaseView> extends BaseMutableMvpActivity<VB, V> implements GeneratedComponentManagerHolder {
    /**
     * volatile, so the fast path in componentManager never reads a half-constructed manager
     * written by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_CSSetWallPagerPayActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CSSetWallPagerPayActivity.this.inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the parent's factory as its delegate, and that combination
        // is used for this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so repeated context callbacks or direct calls to
            // inject do not inject twice.
            this.injected = true;
            ((CSSetWallPagerPayActivity_GeneratedInjector) generatedComponent()).injectCSSetWallPagerPayActivity((CSSetWallPagerPayActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. It skips the lock once a manager exists and rechecks inside the
        // lock so that concurrent callers share a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
