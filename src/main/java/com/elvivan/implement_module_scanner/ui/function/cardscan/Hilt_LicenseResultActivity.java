/*
 * Gives a binding-based activity dependency injection. The constructor registers a
 * context-available listener that calls inject, which runs the generated injector once, guarded by
 * the injected flag. The component comes from an activity component manager created lazily under a
 * lock. The default ViewModel factory is replaced by one from that component.
 */
package com.elvivan.implement_module_scanner.ui.function.cardscan;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import license.LicenseResultActivityInjector;

import me.charity.core.base.activity.BaseBindingActivity;

@SuppressWarnings("unchecked")
public abstract class Hilt_LicenseResultActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();

    public volatile ActivityComponentManager componentManagerHolder;
    public boolean injected = false;

    public Hilt_LicenseResultActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // Injection waits for this callback rather than running in the constructor, because the
        // activity has no context yet at construction time.
        addOnContextAvailableListener(new OnContextAvailableListener() {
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector call, so any later callback or direct call does
        // nothing, even one made while the first injection is still running.
        if (!injected) {
            injected = true;
            ((LicenseResultActivityInjector) generatedComponent()).inject((LicenseResultActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Same double-checked pattern as the fragment: the volatile field is read first, and the
        // lock is taken only while the holder is still null.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }
}
