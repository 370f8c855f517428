/*
 * Gives a binding-based fragment dependency injection and a wrapped context. On either onAttach
 * overload it lazily builds a context wrapper tied to this fragment and then injects members
 * through the generated component. That component comes from a component manager created once
 * under a lock. getContext and the layout inflater both hand out wrapped contexts, so lookups and
 * inflated views go through this fragment's component. The default ViewModel factory is replaced
 * by one obtained from the same component.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.FragmentComponent;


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

@SuppressWarnings("unchecked")
public abstract class Hilt_IdentifySelectFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {

  public ContextWrapper hiltContextWrapper;

  public boolean hasBaseContext;

  public final void initContextWrapper() {
    if (this.hiltContextWrapper == null) {
      // The wrapper is built only once, and later attaches reuse it. The flag records whether the
      // getContext fix is turned off, which decides whether getContext may still return the
      // wrapper when the base context is null.
      this.hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.hiltContextWrapper;
    // A repeated attach is accepted only for the activity the existing wrapper already belongs to.
    // Any other activity fails the state check before the wrapper or injection are touched.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no base context and the flag was not set. Otherwise the
    // wrapper is created if needed and returned, even after detach.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContextWrapper();
    return this.hiltContextWrapper;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper, so views it inflates resolve their context through
    // this fragment's component.
    return cloned.cloneInContext( dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloned, this) );
  }

  // Members are injected only once, on the first attach.
  public void inject() {
    if (!injected) {
      injected = true;
      ((FragmentComponent) generatedComponent()).injectIdentifySelectFragment((IdentifySelectFragment) UnsafeCasts.unsafeCast(this));
    }
  }
  public boolean injected = false;
  public final Object componentLock = new Object();
  public volatile FragmentComponentManager componentManagerHolder;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read lets later calls skip the lock, and the second
    // check inside the lock stops two threads from each creating a manager.
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
