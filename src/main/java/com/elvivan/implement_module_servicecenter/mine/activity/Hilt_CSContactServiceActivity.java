/*
 * Injects the concrete CSContactServiceActivity from an activity component that is created lazily
 * on first use. The constructor registers a context-available listener, and when the activity
 * receives its context that listener calls inject, which fetches the component through
 * componentManager, casts it to ContactServiceActivityMembersInjector and fills in the members
 * once. View models created through this activity also use a factory that draws on the same
 * component.
 */
package com.elvivan.implement_module_servicecenter.mine.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.hilt.core.UnsafeCasts;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.aspect.closure.ContactServiceActivityMembersInjector;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_CSContactServiceActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    /**
     * Registering in the constructor, before the activity has a context, puts the listener in
     * place by the time the context arrives.
     */
    public Hilt_CSContactServiceActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_CSContactServiceActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking with the volatile field: the lock is taken only while no manager
        // exists, and the inner check stops a second thread from building another one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only from inside the lock, so at most one manager is built per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory stays as the fallback behind the injection-aware factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes any later call a no-op; because it is set before injecting, a failed
        // injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((ContactServiceActivityMembersInjector) generatedComponent()).injectMembers((CSContactServiceActivity) UnsafeCasts.cast(this));
        }
    }
}
