/*
 * Hilt base for CSLoginActivity: it injects the activity's dependencies once a context is
 * available and supplies Hilt-aware ViewModel factories. The constructor registers a listener that
 * calls inject. inject asks componentManager for the activity component, which is created at most
 * once under componentLock. It casts that component to the generated injector and injects the
 * subclass instance. The injected flag stops the injection from running a second time.
 */
package com.elvivan.lib_login.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import injectors.CSLoginActivity_GeneratedInjector;

import app.hilt.core.UnsafeCasts;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CSLoginActivity<VB extends ViewBinding> extends BaseLoginActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile, so a thread that reads a non-null value outside the lock also sees a fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a repeated context callback or a direct call does not inject
   * twice.
   */
  public boolean injected = false;

  public Hilt_CSLoginActivity() {
    // Registered in the constructor so the listener exists before the activity's context becomes
    // available.
    _initHiltInternal();
  }

  // Injection runs as soon as the activity has a context.
  public final void _initHiltInternal() {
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
      // The cast only succeeds if the component built by the manager implements this activity's
      // generated injector.
      CSLoginActivity_GeneratedInjector injector = ((CSLoginActivity_GeneratedInjector) generatedComponent());
      CSLoginActivity uncheckedThis = UnsafeCasts.cast(this);
      injector.injectActivity(uncheckedThis);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels provided by Hilt can be created for this
    // activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
