/*
 * Connects VipCenterActivity to Hilt dependency injection, following the same pattern as the
 * single VIP centre screen but on BaseVIPCenterMVPActivity. A listener added in the constructor
 * calls inject once a context is available. inject fetches the component from the lazily built
 * ActivityComponentManager, casts it to VipCenterComponent and injects the activity. ViewModels
 * come from Hilt's activity factory wrapping the default one.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;


import vip.injection.VipCenterComponent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.lib_vip.activity.BaseVIPCenterMVPActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

public abstract class Hilt_VipCenterActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseVIPCenterMVPActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    /**
     * Read outside the lock in componentManager, so it must be volatile for a fully constructed
     * manager to be visible.
     */
    public volatile ActivityComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();
    /**
     * Ensures injection happens only on the first call to inject.
     */
    public boolean injected = false;

    public Hilt_VipCenterActivity() {
        _initHiltInternal();
    }

    /**
     * Hooks injection to the moment the activity receives its context, before it can be used.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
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
    public final ActivityComponentManager componentManager() {
        // Cheap unlocked check first; the locked re-check prevents two managers from being created
        // concurrently.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }


    public void inject() {
        if (!injected) {
            // Flag is set first, so any later call, including a re-entrant one during injection,
            // returns without injecting.
            injected = true;

            VipCenterComponent temp = (VipCenterComponent) generatedComponent();
            VipCenterActivity activity = UnsafeCasts.unsafeCast(this);
            temp.inject(activity);
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves Hilt ViewModels and delegates other ViewModels to the default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
