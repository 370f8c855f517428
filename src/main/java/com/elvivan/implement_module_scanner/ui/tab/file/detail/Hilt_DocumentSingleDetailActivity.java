/*
 * Base for DocumentSingleDetailActivity that connects it to Hilt. The constructor registers a
 * context-available listener that calls inject. inject casts the generated activity component to
 * DocumentSingleDetailInjector and injects this object, which must be a
 * DocumentSingleDetailActivity, only once. The ActivityComponentManager is created lazily on first
 * use. The default ViewModel factory is wrapped so that Hilt can supply view models.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.hilt.core.UnsafeCasts;

import documentdetail.DocumentSingleDetailInjector;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_DocumentSingleDetailActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the unlocked first read in componentManager see a fully built instance
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so any later inject call does nothing.
     */
    public boolean injected = false;

    public Hilt_DocumentSingleDetailActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // Injection runs when the activity's context becomes available, not during construction.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_DocumentSingleDetailActivity.this.inject();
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DocumentSingleDetailInjector) generatedComponent()).injectSingleDetail((DocumentSingleDetailActivity) UnsafeCasts.cast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock, because another thread may have created the
                // manager between the first check and taking the lock.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }
}
