/*
 * Fragment base class that attaches dependency injection to a binding fragment. When the fragment
 * attaches, it wraps the host context in a component-aware wrapper and injects the fragment once
 * through the component that the lazily created component manager supplies. The context, the
 * layout inflater and the ViewModel factory it hands out are all routed through that wrapper or
 * component. State is shared through a few fields: the manager and its lock, the cached wrapper,
 * and the injected and contextReady flags.
 */
package com.elvivan.implement_module_scanner.ui.tab.file;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.charity.core.base.fragment.BaseBindingFragment;

import hiltinjector.FileFragmentComponent;

public abstract class Hilt_FileFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager built under the lock in componentManager is fully visible to
     * threads that read it without locking.
     */
    public volatile FragmentComponentManager hiltComponentManager;

    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean injected = false;
    /**
     * Holds the result of the get-context-fix flag check; when it is true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean contextReady;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads that both saw null from each building a manager.
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = createComponentManager();
                }
            }
        }
        return hiltComponentManager;
    }

    public final void initContextWrapper() {
        // Built only on the first call; later attaches reuse the same wrapper, and
        // onAttach(Activity) checks that it still belongs to the same activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment through the generated component, only once.
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((FileFragmentComponent) generatedComponent()).inject((FileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment with the fix not disabled reports no context, which matches normal
        // fragment behaviour.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels created for this fragment can receive
        // injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the component wrapper, so views inflated through it can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the fragment is attached again to a different activity, the cached wrapper would
        // point at the old one, so the check fails instead.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // Both onAttach overloads reach this call, and the injected flag limits injection to the
        // first.
        injectFragment();
    }
}
