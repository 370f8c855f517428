/*
 * Adds Hilt injection to an activity on BaseBindingActivity, filling a DocumentMyImportActivity.
 * The constructor registers a Context-available listener that calls inject(). inject() reads the
 * activity component from the component manager, which is made once and cached. It then casts that
 * component to DocumentMyImportActivityInjector and passes this instance to it.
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

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMyImportActivity;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class DocumentMyImportActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  
  public DocumentMyImportActivityBase() {
    // Defers injection to the listener, because the activity has no Context at construction time.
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
    // This check runs without a lock on the fast path. It relies on the volatile field, and the
    // repeat inside the synchronized block lets only one thread create the manager.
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
    // Combines Hilt's view-model factory with the superclass default, which handles any model Hilt
    // does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  // Injects this activity at most once.
  public void inject() {
    if (!injected) {
      // Setting the flag ahead of the call makes later calls return early, even when injection
      // threw; the cast expects a DocumentMyImportActivity.
      injected = true;
      ((DocumentMyImportActivityInjector) generatedComponent()).injectDocumentMyImportActivity(UnsafeCasts.<DocumentMyImportActivity>cast(this));
    }
  }
}
