/*
 * Connects an activity built on BaseVIPCenterMVPActivity to Hilt. Its constructor registers a
 * context-available listener. When the listener fires, inject() uses the lazily created
 * ActivityComponentManager to obtain the activity component and injects the concrete
 * CSVIPCenterActivity through CSVipCenterActivityInjector, at most once per instance.
 * getDefaultViewModelProviderFactory is wrapped for Hilt as well.
 */
package com.elvivan.lib_vip.activity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;


import app.vip.inject.CSVipCenterActivityInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import mvpbase.IBaseView;
import mvpbase.BasePresenterImpl;

public abstract class Hilt_CSVIPCenterActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseVIPCenterMVPActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Read outside the lock in componentManager(); volatile makes that unsynchronized read see a
     * fully constructed manager.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_CSVIPCenterActivity() {
        super();
        // Runs after super(), so the listener is registered before the activity is attached and
        // given a context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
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

    @Override
    public final ActivityComponentManager componentManager() {
        // Fast path: once the manager exists, callers return it without taking
        // componentManagerLock.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Creates a new component manager that is accessed in a thread-safe manner in
     * {@link #componentManager()}.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set first, so if injecting leads to another inject() call, that call returns at once
            // instead of recursing.
            injected = true;
            CSVipCenterActivityInjector injector = (CSVipCenterActivityInjector) generatedComponent();
            CSVIPCenterActivity activity = (CSVIPCenterActivity) UnsafeCasts.unsafeCast(this);
            injector.inject(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels come from the returned factory; all others fall through to the
        // superclass factory given as the second argument.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
