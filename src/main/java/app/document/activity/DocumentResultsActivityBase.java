/*
 * Supplies Hilt injection for an activity built on BaseBindingActivity, targeting
 * DocumentResultsActivity. A listener registered by the constructor triggers inject() when a
 * Context becomes available. inject() obtains the activity component from a cached component
 * manager. It casts the component to DocumentResultsActivityInjector and injects this instance.
 */
package app.document.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.core.UnsafeCasts;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentResultsActivity;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class DocumentResultsActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  
  public DocumentResultsActivityBase() {
    // Only registers the callback, since injection cannot happen before the activity holds a
    // Context.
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Lazy creation uses double-checked locking: the volatile read avoids locking once the manager
    // is set, and the locked recheck prevents duplicates under contention.
    if (cachedComponentManager == null) {
      synchronized(componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory covers the view models it can provide, and the superclass default factory
    // handles the others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  // Injects this activity at most once.
  public void inject() {
    if (!injected) {
      // The early flag makes inject() idempotent and prevents a retry after a failure; this
      // instance must be a DocumentResultsActivity.
      injected = true;
      ((DocumentResultsActivityInjector) generatedComponent()).injectDocumentResultsActivity(UnsafeCasts.<DocumentResultsActivity>cast(this));
    }
  }
}
