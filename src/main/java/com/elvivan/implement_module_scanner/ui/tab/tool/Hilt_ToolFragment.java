/*
 * Connects ToolFragment to Hilt dependency injection. A FragmentComponentManager is created
 * lazily, and inject() casts its component to ToolFragment_GeneratedInjector to fill the
 * fragment's fields. Both onAttach overloads build the context wrapper first and then inject, and
 * the injected flag keeps injection to a single run even when both fire. getContext and
 * onGetLayoutInflater return contexts wrapped around this fragment, so lookups made through them
 * resolve against its component. ViewModels come from Hilt's fragment factory, which wraps the
 * default factory.
 */
package com.elvivan.implement_module_scanner.ui.tab.tool;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

import toolinjection.ToolFragment_GeneratedInjector;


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

import me.charity.core.base.fragment.BaseMvpFragment;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

public abstract class Hilt_ToolFragment<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built once by initContextWrapper and then reused by
     * getContext and by the onAttach(Activity) check.
     */
    public ContextWrapper baseContext;

    public volatile FragmentComponentManager componentManager;
    /**
     * Copied from the FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper even after the host context becomes null.
     */
    public boolean usesWrappedContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    private void initContextWrapper() {
        // Only the first call builds the wrapper; later attaches keep it, which is why
        // onAttach(Activity) checks it still points at the same activity.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second onAttach or a re-entrant call skips
            // injection instead of running it twice.
            injected = true;
            ToolFragment_GeneratedInjector injector = (ToolFragment_GeneratedInjector) generatedComponent();
            ToolFragment cast = UnsafeCasts.unsafeCast(this);
            injector.injectFragment(cast);
        }
    }


    @Override
    public Context getContext() {
        // Returns null only when the fragment has no host context and the flag is false; in every
        // other case the wrapper is built if needed and returned.
        if (super.getContext() == null && !usesWrappedContext) {
            return null;
        }
        initContextWrapper();
        return baseContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context makes inflated views see a context tied to
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivityContext = baseContext;
        // If a wrapper already exists, its activity must be the one now attaching; otherwise
        // checkState throws, so the fragment cannot be moved to a different activity.
        Preconditions.checkState(
                wrappedActivityContext == null
                        || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

}
