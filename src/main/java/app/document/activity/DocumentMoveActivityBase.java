/*
 * Gives Hilt injection to an activity on BaseBindingActivity, filling a DocumentMoveActivity. The
 * constructor only registers a Context-available listener. That listener calls inject(), which
 * gets the activity component through a component manager created on first use, casts it to
 * DocumentMoveActivityInjector and injects this instance.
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

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMoveActivity;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class DocumentMoveActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  
  public DocumentMoveActivityBase() {
    // Runs no injection here; the activity has no Context until the listener fires during
    // creation.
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
    // The first null check avoids locking on later calls, and the volatile write lets other
    // threads see a fully built manager. The second check inside the lock makes sure only one
    // manager is created.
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
    // Wraps the superclass default factory so Hilt can build view models and hand the rest back to
    // it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  // Injects this activity at most once.
  public void inject() {
    if (!injected) {
      // Marking first means a second callback does nothing; this instance must be a
      // DocumentMoveActivity or the cast call fails.
      injected = true;
      ((DocumentMoveActivityInjector) generatedComponent()).injectDocumentMoveActivity(UnsafeCasts.<DocumentMoveActivity>cast(this));
    }
  }
}
