/*
 * Hilt base for CSRingLoginActivity, layered on the MVP base activity and passing its binding,
 * view and presenter type parameters through unchanged. The constructor adds a context listener
 * that calls inject. inject takes the activity component from componentManager, which is built at
 * most once under componentLock. It casts the component to RingLoginActivity_GeneratedInjector and
 * injects the subclass. The injected flag guards against repeat injection. The default ViewModel
 * factory is wrapped so Hilt can provide ViewModels.
 */
package com.elvivan.lib_login.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import injectors.RingLoginActivity_GeneratedInjector;

import app.hilt.core.UnsafeCasts;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseMvpActivity;

import mvpbase.IBaseView;

import mvpbase.BasePresenterImpl;

public abstract class Hilt_CSRingLoginActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the unlocked null check in componentManager sees the manager only once it is
   * fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before injecting, so any later call to inject returns without doing anything.
   */
  public boolean injected = false;

  public Hilt_CSRingLoginActivity() {
    // Called from the constructor so injection is wired up before the activity's context becomes
    // available.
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
      // Throws ClassCastException if the component does not implement this injector type.
      RingLoginActivity_GeneratedInjector injector = ((RingLoginActivity_GeneratedInjector) generatedComponent());
      CSRingLoginActivity uncheckedThis = UnsafeCasts.cast(this);
      injector.injectActivity(uncheckedThis);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory remains the fallback inside the factory that Hilt returns.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
