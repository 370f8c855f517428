/*
 * Hilt base class for CouponPopActivity. The constructor registers a callback, so inject runs once
 * the activity's context becomes available during creation. The activity component is built lazily
 * by componentManager, and inject casts it to CouponPopActivityInjector to fill in the subclass's
 * fields. The default ViewModel factory is wrapped so that Hilt-provided view models can be
 * created.
 */
package com.elvivan.implement_module_scanner.ui.function.document.coupon;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.hilt.core.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injectors.CouponPopActivityInjector;


import me.charity.core.base.activity.BaseMvpActivity;

import mvpbase.IBaseView;

import mvpbase.BasePresenterImpl;

public abstract class Hilt_CouponPopActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This guard is only touched on the creation path, and it is not volatile.
     */
    public boolean injected = false;

    public Hilt_CouponPopActivity() {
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

    /**
     * This is not final, so a subclass can supply a different manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field: the unsynchronized read skips the lock once
        // a manager exists, and the second check stops two racing threads from each creating one.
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
        // Wraps the factory from the superclass instead of replacing it, so view models not built
        // by Hilt still resolve.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context callback is a no-op.
            injected = true;
            ((CouponPopActivityInjector) generatedComponent()).injectCouponPopActivity((CouponPopActivity) UnsafeCasts.cast(this));
        }
    }
}
