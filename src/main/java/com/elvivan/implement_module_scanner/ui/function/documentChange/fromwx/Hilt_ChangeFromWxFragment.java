/*
 * Gives ChangeFromWxFragment Hilt injection and a Hilt-aware context. On attach it wraps the host
 * context in a FragmentComponentManager context wrapper. It then asks the lazily created component
 * manager for the fragment component and injects itself once. getContext and onGetLayoutInflater
 * hand out wrappers built for this fragment, so lookups and inflated views can reach its
 * component, and getDefaultViewModelProviderFactory lets Hilt create ViewModels. contextWrapper
 * and injected are never reset, which is why attaching again to a different activity is rejected.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx;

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

import fromwxinjection.ChangeFromWxFragmentComponent;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

public abstract class Hilt_ChangeFromWxFragment<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>>
    extends BaseMvpFragment<VB, V, P>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked locking in componentManager; created on the first request and
   * then reused.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Built on the first attach or getContext call and never cleared, so it keeps pointing at the
   * first host.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stays false until ensureContextWrapper reads it from the host context; while false, getContext
   * returns null once the fragment is detached.
   */
  public boolean disableContextFix;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * This method returns a newly created {@link FragmentComponentManager} for the fragment.
   * Subclasses may override this method to customize the component manager, but should make sure to
   * call any overridden methods.
   *
   * @return A newly created FragmentComponentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Only the first call does work; later calls reuse the existing wrapper even if super.getContext
   * now returns something else.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the context fix is disabled
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater into a fresh wrapper around it, so views inflated by this
    // fragment get a context tied to the fragment rather than only to the activity.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Fragment's onAttach(Context) calls the onAttach(Activity) overload below when the host has
    // an activity. In that case the wrapper and injection are already done there, and the next two
    // calls find nothing left to do.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    // Preconditions.checkState throws IllegalStateException with the message when the condition is
    // false; on the first attach the wrapper is still null, so the check passes.
    super.onAttach(activity);
    // A wrapper created for another activity means the fragment was retained
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Runs after the check, so a first attach creates the wrapper here and a repeat attach to the
    // same activity reuses it.
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Set before the call so the second onAttach path skips injection; the unchecked cast relies
      // on this object being a ChangeFromWxFragment.
      injected = true;
      ((ChangeFromWxFragmentComponent) generatedComponent()).injectChangeFromWxFragment(UnsafeCasts.<ChangeFromWxFragment>cast(this));
    }
  }
}
