/*
 * Hooks Hilt member injection into CSReloadingSpecialDetailsActivity, which builds on
 * BasePreloadActivity with its binding, view, presenter and data types. Once the activity's
 * context is available, inject casts the component held by a lazily built ActivityComponentManager
 * to CSReloadingSpecialDetailsActivityInjector and passes this instance, cast to
 * CSReloadingSpecialDetailsActivity, to its injector method. generatedComponent and
 * componentManager share that one manager.
 */
package com.elvivan.implement_module_servicecenter.tab.activity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import hiltinject.CSReloadingSpecialDetailsActivityInjector;

import me.charity.core.base.activity.BasePreloadActivity;
import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;


public abstract class Hilt_CSReloadingSpecialDetailsActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>, T> extends BasePreloadActivity<VB, V, P, T> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CSReloadingSpecialDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Called at most once, from inside the lock in componentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's activity factory, so Hilt view models get their
    // dependencies while other view models fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Members are injected only once, when the context first becomes available.
  public void inject() {
    if (!injected) {
      injected = true;
      ((CSReloadingSpecialDetailsActivityInjector) generatedComponent())
          .injectCSReloadingSpecialDetailsActivity(UnsafeCasts.<CSReloadingSpecialDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked test skips the lock once the manager exists; the locked test stops two threads
    // from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
