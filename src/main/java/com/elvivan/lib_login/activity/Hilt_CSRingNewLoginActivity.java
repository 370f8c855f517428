/*
 * Hilt base for CSRingNewLoginActivity, built on the MVP base activity with its view binding, view
 * and presenter type parameters forwarded. The constructor registers a context-available listener
 * that calls inject. inject fetches the activity component through componentManager, which creates
 * the manager once under componentLock. It casts the component to
 * RingNewLoginActivity_GeneratedInjector and injects the subclass instance. The injected flag
 * limits this to one injection. getDefaultViewModelProviderFactory returns a Hilt factory wrapping
 * the base one.
 */
package com.elvivan.lib_login.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import injectors.RingNewLoginActivity_GeneratedInjector;

import app.hilt.core.UnsafeCasts;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseMvpActivity;

import mvpbase.IBaseView;

import mvpbase.BasePresenterImpl;

public abstract class Hilt_CSRingNewLoginActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the unsynchronized first check never observes a partially constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Marks injection as done before it runs, so a second inject call is a no-op.
   */
  public boolean injected = false;

  public Hilt_CSRingNewLoginActivity() {
    // Hooked up in the constructor because the context callback must be registered before a
    // context exists.
    _initHiltInternal();
  }

  // Injection runs as soon as the activity has a context.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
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
      injected = true;
      // Requires the generated component to implement RingNewLoginActivity_GeneratedInjector,
      // otherwise the cast throws.
      RingNewLoginActivity_GeneratedInjector injector = ((RingNewLoginActivity_GeneratedInjector) generatedComponent());
      CSRingNewLoginActivity uncheckedThis = UnsafeCasts.cast(this);
      injector.injectActivity(uncheckedThis);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to the superclass factory for anything the Hilt factory does not handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
