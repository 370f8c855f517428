/*
 * Base fragment that wires Hilt dependency injection into the VIP center fragment: it lazily
 * builds one FragmentComponentManager, wraps the fragment's context and layout inflater so lookups
 * go through that component, and injects members once when the fragment attaches. Each attach runs
 * ensureContext and then inject, and inject reaches the component through generatedComponent and
 * componentManager. The wrapped context, the manager and the injected flag are shared state, so
 * the wrapper must exist before getContext can return it.
 */
package com.elvivan.lib_vip.fragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.vip.center.VipCenterFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

public abstract class Hilt_CSVipCenterFragment<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseVipCenterFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * True when FragmentGetContextFix is disabled; getContext then keeps returning the stored
     * wrapper even after super.getContext() becomes null, for example after detach.
     */
    public boolean isHiltContext;
    public boolean injected = false;

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field, so concurrent callers all receive the same
        // manager and it is created only once.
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
        // Both onAttach overloads call inject during one attach, so this flag keeps members from
        // being injected twice.
        if (!injected) {
            injected = true;
            ((VipCenterFragmentInjector) generatedComponent()).injectMembers(
                    (CSVipCenterFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A null wrapper is never built from a missing base context; with the flag set, an
        // existing wrapper is returned instead.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created through Hilt, with the
        // superclass factory as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped with this fragment's component.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Ensure that we don't have an issue with mismatching Activity.
        ContextWrapper wrappedContext = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise the
        // check fails instead of reusing the old component.
        Preconditions.checkState(
                wrappedContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
