/*
 * Hilt base class for CSRingBusinessActivity, built the same way as the other Hilt activity bases
 * here. A listener registered in the constructor calls inject once a context is available. inject
 * fetches the generated component from a lazily created ActivityComponentManager and casts it to
 * CSRingBusinessActivityInjector. The flag ensures the fields are filled only once per instance.
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's activity factory.
 */
package com.elvivan.module.ringring.activity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injectors.CSRingBusinessActivityInjector;

public abstract class Hilt_CSRingBusinessActivity<VB extends ViewBinding> extends BaseTelbeToActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Written only inside the synchronized block. It is volatile so a reader outside the lock sees
     * the finished manager.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    /**
     * Once it is true, later inject calls do nothing.
     */
    public boolean injected = false;

    public Hilt_CSRingBusinessActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            // A second null check inside the lock stops two threads from each creating a manager.
            synchronized(this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = this.createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Can be overridden to supply another manager. componentManager caches whatever this returns.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models that Hilt does not
        // provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a nested call made while injecting returns at
            // once.
            this.injected = true;
            ((CSRingBusinessActivityInjector)this.generatedComponent()).injectActivity(UnsafeCasts.<CSRingBusinessActivity>unsafeCast(this));
        }
    }

}
