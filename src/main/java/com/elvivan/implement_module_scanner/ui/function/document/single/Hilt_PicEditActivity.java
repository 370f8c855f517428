/*
 * Injects PicEditActivity's dependencies through Hilt once the activity has a context, and
 * supplies a ViewModel factory that can build Hilt ViewModels. The constructor registers a context
 * listener that calls inject. inject asks componentManager for the activity component, which is
 * created on first use and then reused. It casts that component to PicEditActivityComponent and
 * injects this instance as a PicEditActivity. The injected flag makes any later inject call do
 * nothing.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.hilt.core.UnsafeCasts;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import piceditinjection.PicEditActivityComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_PicEditActivity<VB extends ViewBinding>
    extends BaseBindingActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager written by
   * another thread; null until the first request.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PicEditActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection waits for the context-available callback, which ComponentActivity fires inside its
    // onCreate, rather than running in the constructor where the activity has no context yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * This method returns a newly created {@link ActivityComponentManager} for the activity.
   * Subclasses may override this method to customize the component manager, but should make sure to
   * call any overridden methods.
   *
   * @return A newly created ActivityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt builds ViewModels it knows about and hands every other
    // ViewModel to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeated callback or call skips injection; the unchecked cast
      // relies on this object really being a PicEditActivity.
      injected = true;
      ((PicEditActivityComponent) generatedComponent()).injectActivity(UnsafeCasts.<PicEditActivity>cast(this));
    }
  }
}
