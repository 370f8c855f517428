/*
 * Wires Dagger Hilt field injection into the hot splash activity, built on a binding-based hot
 * splash base. A context-available listener added in the constructor triggers inject once the
 * activity has a context. inject asks the lazily created ActivityComponentManager for the
 * component, then passes the concrete ScannerHotActivity to ScannerHotComponent.inject. The
 * manager is created once under componentLock and reused by generatedComponent. ViewModel
 * factories come from Hilt's activity factory, wrapping the superclass default.
 */
package com.elvivan.implement_module_scanner.ui.splash.hot;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import hotsplashinjection.ScannerHotComponent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.basepage.activity.BaseHotSplashBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ScannerHotActivity<VB extends ViewBinding> extends BaseHotSplashBindingActivity<VB> implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager cachedComponentManager;
    /**
     * True after the first inject call, making later calls no-ops.
     */
    public boolean injected = false;

    public Hilt_ScannerHotActivity() {
        (this)._initHiltInternal();
    }

    /**
     * Called from the constructor so the listener is in place before the activity's context
     * becomes available.
     */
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
            ScannerHotComponent wrapper = (ScannerHotComponent) generatedComponent();
            // The explicit cast fails with ClassCastException unless this instance is a
            // ScannerHotActivity.
            ScannerHotActivity scannerSplashActivity = (ScannerHotActivity) UnsafeCasts.unsafeCast(this);
            wrapper.inject(scannerSplashActivity);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field: the lock is skipped after creation, and the
        // recheck prevents a second manager.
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
