/*
 * Wires Hilt injection into an activity built on BaseBindingActivity, with CopyMoveActivity as the
 * class being filled. A listener added in the constructor calls inject() once a Context arrives.
 * inject() takes the activity component from the lazily built component manager, casts it to
 * CopyMoveActivityInjector and passes this instance in.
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

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveActivity;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class CopyMoveActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  
  public CopyMoveActivityBase() {
    // Injection is left to the listener because no Context exists while the constructor runs.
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
    // Double-checked locking on a volatile field: reads skip the lock once the manager is set, and
    // the inner check stops racing threads from building two managers.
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
    // Hilt's factory serves the view models it knows, and the superclass factory is kept as the
    // fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  // Injects this activity at most once.
  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeated context callback returns early, and a
      // failed injection is not retried.
      injected = true;
      ((CopyMoveActivityInjector) generatedComponent()).injectCopyMoveActivity(UnsafeCasts.<CopyMoveActivity>cast(this));
    }
  }
}
