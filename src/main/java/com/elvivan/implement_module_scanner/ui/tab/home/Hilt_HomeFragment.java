/*
 * Wraps the home tab fragment's context, layout inflater and view-model factory with Hilt's
 * fragment component manager, and injects the fragment's members once it attaches. On attach,
 * ensureContextWrapper builds a ContextWrapper around the base context. inject then takes the
 * component from the lazily created manager and hands the fragment to HomeFragmentMembersInjector.
 * getContext and onGetLayoutInflater return wrapped contexts, so anything built from them can
 * reach this fragment's component.
 */
package com.elvivan.implement_module_scanner.ui.tab.home;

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

import me.charity.core.base.fragment.BaseMvpFragment;

import mvpbase.IBaseView;

import mvpbase.BasePresenterImpl;

import homeinject.HomeFragmentMembersInjector;


public abstract class Hilt_HomeFragment<VB extends ViewBinding,V extends IBaseView,P extends BasePresenterImpl<V>> extends BaseMvpFragment<VB,V,P> implements GeneratedComponentManagerHolder {
  /**
   * Built once in ensureContextWrapper and kept; onAttach(Activity) compares its activity with the
   * new host.
   */
  public ContextWrapper contextWrapper;
  
  /**
   * Stays false until the wrapper exists, so getContext returns null before the first attach.
   */
  public boolean hasParentContext;
  
  /**
   * Volatile so a thread that skips the lock in componentManager still sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  
  public final Object componentLock = new Object();
  
  /**
   * Set before injecting, so injection runs once per instance even though both onAttach overloads
   * call inject.
   */
  public boolean injected = false;
  
  /**
   * Adds the fragment's {@link LayoutInflater} to Hilt's view injection.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater's context, so views inflated from it can
    // reach this fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The null check keeps the first wrapper, so later calls, including after detach, return the
      // same object.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a parent context the wrapper is only handed out when the flag is set.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves injected view models and passes every other request to the default
    // factory given here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Calling super first means super.getContext() is set before the wrapper is built from it.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * Called when the fragment is attached.
   *
   * @param activity parent Activity
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // If a wrapper was built for activity A, onAttach(B) throws IllegalStateException; a first
    // attach, with no wrapper yet, always passes.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the outer read avoids the lock once set, and the inner read stops
    // two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The cast below assumes this instance is a HomeFragment and the component implements
      // HomeFragmentMembersInjector; otherwise it throws ClassCastException.
      injected = true;
      ((HomeFragmentMembersInjector) generatedComponent()).injectMembers((HomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
