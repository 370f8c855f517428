/*
 * Connects BaseMvpFragment to Hilt by wrapping the host context in a Hilt context wrapper and
 * injecting this fragment's members once, through the component of a lazily created
 * FragmentComponentManager. Both onAttach overloads build the wrapper and then inject. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so lookups from the fragment and its inflated
 * views reach its component. The default ViewModel factory is routed through Hilt's fragment
 * factory.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.other;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import documentchange.ChangeOtherAppFragmentComponent;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;


public abstract class Hilt_ChangeOtherAppFragment<VB extends ViewBinding,V extends IBaseView,P extends BasePresenterImpl<V>> extends BaseMvpFragment<VB,V,P> implements GeneratedComponentManagerHolder {
    /**
     * Built by the first initContextWrapper call and kept for the fragment's lifetime; null until
     * then.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix flag as read on first wrapping; when true, getContext keeps
     * returning the wrapper even after super.getContext() is null.
     */
    public boolean isContextUsable;
    /**
     * Volatile so the double-checked locking in componentManager never hands another thread a
     * half-built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment, because both onAttach overloads call it and a fragment can be
     * attached more than once.
     */
    public boolean injected = false;

    /**
     * Only the first call does any work: later calls keep the first wrapper and flag even if the
     * host context has changed, which is why onAttach(Activity) checks that the activity still
     * matches.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextUsable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called at most once per instance, from inside componentManager's lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second stops two racing
        // threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized(componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public void injectFragment() {
        if (!injected) {
            // Set before injecting, so if the cast or injection throws, later attaches do not try
            // again.
            injected = true;
            // The component returned by the manager must implement
            // ChangeOtherAppFragmentComponent, or this cast throws ClassCastException.
            ChangeOtherAppFragmentComponent fragmentComponent = ((ChangeOtherAppFragmentComponent) generatedComponent());
            fragmentComponent.injectChangeOtherApp(UnsafeCasts.cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when the fragment has no host and the flag is false, as a plain fragment
        // would; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !isContextUsable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt-aware ViewModels get their dependencies while others
        // still fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so anything injected that uses the context sees
        // the wrapped one.
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper makes inflated views see this fragment's component
        // through their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @androidx.annotation.CallSuper
    @androidx.annotation.MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is rejected if it goes to a different activity, since the kept wrapper
        // and injected members belong to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
