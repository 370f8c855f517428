/*
 * Connects SingleVipCenterActivity to Hilt dependency injection. The constructor registers an
 * OnContextAvailableListener, so inject runs when the activity first gets a context. inject pulls
 * the component from a lazily created ActivityComponentManager, casts it to
 * SingleVipCenterComponent and injects the activity. ViewModels are created through Hilt's
 * activity factory layered over the default one.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;


import vip.injection.SingleVipCenterComponent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.lib_vip.activity.BaseSplashVipCenterMvpActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

public abstract class Hilt_SingleVipCenterActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseSplashVipCenterMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {


    /**
     * Volatile so that a manager published under the lock is seen fully built by threads that read
     * it without the lock.
     */
    public volatile ActivityComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject so the activity's fields are filled at most once.
     */
    public boolean injected = false;

    public Hilt_SingleVipCenterActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection is queued before any context-available
        // callback can be dispatched.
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
        // Double-checked locking ensures a single manager per activity even if two threads ask at
        // once.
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
            // Set before injecting, so a repeated context callback cannot trigger a second
            // injection.
            injected = true;
            SingleVipCenterComponent injector = (SingleVipCenterComponent) generatedComponent();
            SingleVipCenterActivity cast = UnsafeCasts.unsafeCast(this);
            injector.inject(cast);
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt ViewModels and falls back to the default factory passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
