/*
 * Injects the concrete CSSubscribeManagerActivity from an activity component that is created on
 * first use. A listener registered in the constructor runs inject once the activity's context
 * becomes available. inject obtains the component from componentManager, casts it to
 * CSSubscribeManagerActivityMembersInjector and performs the injection only once. The default view
 * model factory is wrapped so that view models can be built from the same component.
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

import me.charity.core.base.activity.BaseBindingActivity;

import app.aspect.closure.CSSubscribeManagerActivityMembersInjector;

public abstract class Hilt_CSSubscribeManagerActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    /**
     * Registering in the constructor, before any context exists, ensures the listener is present
     * when the context-available callback runs.
     */
    public Hilt_CSSubscribeManagerActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_CSSubscribeManagerActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field, so the lock is only taken during setup and
        // two concurrent callers cannot end up with different managers.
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
     * Invoked only under the lock from componentManager, so it runs at most once per activity.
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
        // The injection-aware factory wraps the superclass default, which is used as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injection call, so repeat calls do nothing and a failed
        // injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((CSSubscribeManagerActivityMembersInjector) generatedComponent()).injectMembers((CSSubscribeManagerActivity) UnsafeCasts.cast(this));
        }
    }
}
