/*
 * Hilt base for CSRingNewLoginSendCodeActivity. It extends the MVP base activity and carries its
 * view binding, view and presenter type parameters. A context-available listener added in the
 * constructor triggers inject. inject pulls the activity component from componentManager, which
 * builds its manager once under componentLock. It casts the component to
 * RingNewLoginSendCodeActivity_GeneratedInjector and injects the subclass. The injected flag keeps
 * this to a single pass. The default ViewModel factory is replaced by a Hilt factory wrapping the
 * inherited one.
 */
package com.elvivan.lib_login.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import injectors.RingNewLoginSendCodeActivity_GeneratedInjector;

import app.hilt.core.UnsafeCasts;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseMvpActivity;

import mvpbase.IBaseView;

import mvpbase.BasePresenterImpl;

public abstract class Hilt_CSRingNewLoginSendCodeActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a non-null read outside componentLock is guaranteed to see the completed
   * object.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set true before injecting, so re-entry or repeated context callbacks skip the injector.
   */
  public boolean injected = false;

  public Hilt_CSRingNewLoginSendCodeActivity() {
    // Runs during construction so the listener is in place before the activity's context becomes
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
      // The cast fails with ClassCastException unless the generated component implements this
      // injector.
      RingNewLoginSendCodeActivity_GeneratedInjector injector = ((RingNewLoginSendCodeActivity_GeneratedInjector) generatedComponent());
      CSRingNewLoginSendCodeActivity uncheckedThis = UnsafeCasts.cast(this);
      injector.injectActivity(uncheckedThis);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the inherited factory rather than replacing it outright.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
