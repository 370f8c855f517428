/*
 * Connects BaseGuidePageActivity to Hilt: the constructor registers a listener that injects this
 * activity's members once its context becomes available. The component is taken from an
 * ActivityComponentManager that is created lazily under a lock. The default ViewModel factory goes
 * through Hilt's activity factory.
 */
package com.elvivan.implement_module_scanner.ui.function.guide;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.hilt.core.UnsafeCasts;


import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.basepage.activity.BaseGuidePageActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import scanner.guide.ScanGuideInjector;

public abstract class Hilt_ScanGuideActivity<VB extends ViewBinding> extends BaseGuidePageActivity<VB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so repeated context-available callbacks inject only once.
     */
    public boolean injected = false;

    public  Hilt_ScanGuideActivity(){
        super();
        _initHiltInternal();
    }

    /**
     * Runs from the constructor so the listener is in place before the activity's context becomes
     * available.
     */
    public final void _initHiltInternal() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt-aware ViewModels are built with injected dependencies.
        return DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the cast, so a failing injection is not retried.
            injected = true;
            ((ScanGuideInjector) generatedComponent())
                    .injectScanGuide(UnsafeCasts.cast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking; the volatile field makes the published manager fully visible to
        // other threads.
        if (cachedComponentManager == null) {
            synchronized(componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }
}
