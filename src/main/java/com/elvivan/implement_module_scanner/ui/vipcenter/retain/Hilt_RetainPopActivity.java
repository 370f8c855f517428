/*
 * Gives the retain pop-up activity its Dagger component and field injection. componentManager
 * builds the ActivityComponentManager once, under a lock, and generatedComponent reads the
 * component from it. The constructor registers a listener so inject runs when the activity's
 * context becomes available. The default ViewModel factory is routed through Hilt's activity
 * factory helper.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter.retain;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.hilt.core.UnsafeCasts;

import injection.RetainPopActivity_GeneratedInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


import me.charity.core.base.activity.BaseMvpActivity;

import mvpbase.IBaseView;

import mvpbase.BasePresenterImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RetainPopActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>>
            extends BaseMvpActivity<VB, V, P>
                    implements GeneratedComponentManagerHolder {
    /** Lazily initialized in {@link #componentManager()}. */
    public volatile ActivityComponentManager componentManager;
    /** @see #componentManager(). */
    public final Object componentManagerLock = new Object();
    /**
     * Set by inject before the injector call, so each later call returns without injecting again.
     */
    public boolean injected = false;

    @Override
     public final Object generatedComponent(){
         return componentManager().generatedComponent();
    }

    /**
     * Returns the component manager, creating it on first use.
     *
     * @return component manager holding dagger component
     */
    @Override
    public final ActivityComponentManager componentManager(){
        // The field is volatile and checked a second time inside the lock, so two threads racing
        // here still create only one manager and both return it.
        if(componentManager == null){
            synchronized (componentManagerLock){
                if(componentManager == null){
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Create new component holder instance.
     *
     * @return new holder instance
     */
    public ActivityComponentManager createComponentManager(){
        return new ActivityComponentManager(this);
    }

    public Hilt_RetainPopActivity(){
        // Registering in the constructor ensures the listener exists before the activity's context
        // is attached.
        _initHiltInternal();
    }
    private void _initHiltInternal(){
        // Injects as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener(){
            @Override
            public void onContextAvailable(Context context){
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // The superclass factory is passed in as the fallback for Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public void inject() {
        if (!injected) {
            injected = true;
            ((RetainPopActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<RetainPopActivity>cast(this));
        }
    }
}
