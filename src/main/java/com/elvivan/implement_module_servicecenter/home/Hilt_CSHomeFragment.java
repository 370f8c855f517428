/*
 * Injects the concrete CSHomeFragment through a dependency-injection component that is built
 * lazily, once per fragment instance. Each onAttach overload first builds a context wrapper around
 * the host context with ensureComponentContext, then calls inject, which gets the component from
 * componentManager, casts it to HomeFragmentComponent and injects the fragment a single time.
 * Afterwards getContext, onGetLayoutInflater and the default view model factory all hand out
 * wrapped objects, so lookups made through them reach this fragment's component. The manager is
 * guarded by a lock, while the context wrapper and the injected flag are set by the main-thread
 * attach calls.
 */
package com.elvivan.implement_module_servicecenter.home;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.hilt.core.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import homeinjector.HomeFragmentComponent;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

public abstract class Hilt_CSHomeFragment<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Taken from the FragmentGetContextFix flag on the host context; when true, getContext keeps
     * returning the wrapper even after super.getContext() has become null.
     */
    public boolean contextFromFragment;
    /**
     * Built from the first attached context and kept afterwards, so a later attach reuses it
     * rather than building a new one.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first read in componentManager sees either null or a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper; later calls keep it even if the host context
     * differs, which is why onAttach(Activity) checks the activity first.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromFragment = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock lets only one of two racing threads build it.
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
     * Called at most once per instance, from inside the lock in componentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Attached: wrapper. Detached with the fix flag set: still the wrapper. Otherwise null, as
        // before the first attach.
        if (super.getContext() != null || this.contextFromFragment) {
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    public void inject() {
        // Both attach overloads call inject, so this flag turns a repeat call into a no-op; it is
        // set before injecting, so a failed injection is not tried again.
        if (!this.injected) {
            this.injected = true;
            ((HomeFragmentComponent) generatedComponent()).injectFragment((CSHomeFragment) UnsafeCasts.cast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a re-attach the existing wrapper must come from this same activity; a different
        // activity fails the check instead of keeping a wrapper tied to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, because injected code may ask for this fragment's
        // context.
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle layoutInflater) {
        LayoutInflater localInflater = super.onGetLayoutInflater(layoutInflater);
        // Inflates with a clone whose context is a wrapper around the inflater and this fragment,
        // so views created from it can reach the fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory as the fallback, so view models go through the injection
        // factories first.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
