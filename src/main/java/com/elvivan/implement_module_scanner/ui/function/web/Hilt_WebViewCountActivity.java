/*
 * Gives the web count activity Dagger Hilt field injection. The constructor registers a
 * context-available listener. When the activity first gets its context, that listener calls
 * inject. inject fetches the activity component through a lazily built ActivityComponentManager
 * and hands the concrete WebViewCountActivity to WebViewCountComponent.inject. The manager is
 * built once and cached, so every generatedComponent call returns the same component. ViewModel
 * creation goes through Hilt's activity factory, wrapped around the superclass default.
 */
package com.elvivan.implement_module_scanner.ui.function.web;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import webinjection.WebViewCountComponent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_WebViewCountActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager cachedComponentManager;
    /**
     * Set before injecting, so the body of inject runs at most once even if it is called again.
     */
    public boolean injected = false;

    /**
     * Registering here means injection runs as soon as a context exists, before subclass code that
     * follows super.onCreate.
     */
    public Hilt_WebViewCountActivity() {
        (this)._initHiltInternal();
    }

    public final void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }


    public void inject() {
        if (!injected) {
            injected = true;
            WebViewCountComponent wrapper = (WebViewCountComponent) generatedComponent();
            // The cast requires this instance to be a WebViewCountActivity; any other subclass
            // would throw ClassCastException.
            WebViewCountActivity webViewCountActivity = (WebViewCountActivity) UnsafeCasts.unsafeCast(this);
            wrapper.inject(webViewCountActivity);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check stops two threads from building two managers.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }
}
