/*
 * Gives an MVP activity base a lazily created activity component and injects the concrete
 * CSFilingInfoActivity from it. The constructor adds a listener that calls inject as soon as the
 * activity's context becomes available. inject reads the component through componentManager, casts
 * it to FilingInfoActivityMembersInjector and injects the members only on the first call. The
 * default view model factory is wrapped so that view models created here draw on the same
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

import me.charity.core.base.activity.BaseMvpActivity;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

import app.aspect.closure.FilingInfoActivityMembersInjector;

public abstract class Hilt_CSFilingInfoActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    /**
     * The listener has to be added here, before a context exists, so that it is already registered
     * when the context-available callback runs.
     */
    public Hilt_CSFilingInfoActivity() {
        _initHiltInternal();
    }

    /**
     * Private here, unlike some sibling activities, so subclasses cannot call it again and
     * register a second listener.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_CSFilingInfoActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Unlocked check first for speed; the second check inside the lock means two threads
        // arriving together still create just one manager.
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
     * Only componentManager calls this, under the lock, so each activity ends up with a single
     * manager.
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
        // The injection factories are tried first, and the superclass default factory serves as
        // the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Repeat calls do nothing once the flag is set; it is set before the injection call, so a
        // throw there leaves the activity uninjected for good.
        if (!this.injected) {
            this.injected = true;
            ((FilingInfoActivityMembersInjector) generatedComponent()).injectMembers((CSFilingInfoActivity) UnsafeCasts.cast(this));
        }
    }
}
