/*
 * Sets up Hilt injection for DocumentOutFileActivity. The constructor registers a listener, and
 * once the activity has a context that listener calls inject. inject asks the activity component,
 * which is created lazily, to inject this activity, and it does so only once. The default
 * ViewModel factory is also routed through Hilt.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.document.activity.DocumentOutFileInjector;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_DocumentOutFileActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in componentManager publishes a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject run at most once, even if it is called again.
   */
  public boolean injected = false;

  public Hilt_DocumentOutFileActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the superclass factory rather than replacing it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Initialize hilt if not already initialized
   */
  public void inject() {
    // The cast to DocumentOutFileActivity only holds when this object is that subclass.
    if (!injected) {
      injected = true;
      ((DocumentOutFileInjector) generatedComponent()).injectDocumentOutFileActivity((DocumentOutFileActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
