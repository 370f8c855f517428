/*
 * Connects BaseMvpActivity to Hilt for this screen: a listener added in the constructor calls
 * inject when the context becomes available, and inject asks the lazily created
 * ActivityComponentManager for its component and casts it to IdentifyResultInjector. The default
 * ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.elvivan.implement_module_scanner.ui.function.identify;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.hilt.core.UnsafeCasts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseMvpActivity;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

import identifyresult.IdentifyResultInjector;

public abstract class Hilt_IdentifyResultActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseMvpActivity<VB,V,P> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps inject idempotent when the context-available callback fires more than once.
     */
    public boolean injected = false;

    public  Hilt_IdentifyResultActivity(){
        super();
        _initHiltInternal();
    }

    /**
     * Registered during construction so the injection callback exists before the activity gets its
     * context.
     */
    private void _initHiltInternal() {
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
        // Hilt-aware ViewModels get their dependencies from here; other ViewModels fall back to
        // the base factory.
        return DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Flipped before injecting, so an exception here leaves the activity uninjected with
            // no retry.
            injected = true;
            ((IdentifyResultInjector) generatedComponent())
                    .injectIdentifyResult(UnsafeCasts.cast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The lock is taken only while the manager is still null; the inner check stops a second
        // creation by a racing thread.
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
