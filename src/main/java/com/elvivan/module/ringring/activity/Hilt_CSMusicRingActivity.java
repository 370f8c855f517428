/*
 * Hilt base class for CSMusicRingActivity. Its constructor registers a context-available listener,
 * so field injection runs when the activity receives its context. The ActivityComponentManager is
 * created lazily under double-checked locking and supplies the generated component. inject casts
 * that component to CSMusicRingActivityInjector to fill the activity's fields. The default
 * ViewModel factory is wrapped through Hilt's DefaultViewModelFactories.
 */
package com.elvivan.module.ringring.activity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injectors.CSMusicRingActivityInjector;

public abstract class Hilt_CSMusicRingActivity<VB extends ViewBinding> extends BaseTelbeToActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * It is volatile so a thread that reads it outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that a later context-available callback does not inject a second time.
     */
    public boolean injected = false;

    public Hilt_CSMusicRingActivity() {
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
            // Holds the lock only while the cache is still null, so later calls never block.
            synchronized(this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = this.createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * The cache in componentManager ensures this runs at most once per activity.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call made during injection returns
            // at once.
            this.injected = true;
            ((CSMusicRingActivityInjector)this.generatedComponent()).injectActivity(UnsafeCasts.<CSMusicRingActivity>unsafeCast(this));
        }
    }

}
