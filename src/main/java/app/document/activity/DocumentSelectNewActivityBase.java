/*
 * Adds Hilt injection to an activity on BaseBindingActivity for DocumentSelectNewActivity. The
 * constructor only registers a Context-available listener, and that listener calls inject().
 * inject() takes the activity component from the component manager, which is built on first use
 * and then cached. It casts the component to DocumentSelectNewActivityInjector and injects this
 * instance.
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

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectNewActivity;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class DocumentSelectNewActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  
  public DocumentSelectNewActivityBase() {
    // No Context exists during construction, so injection waits for the listener callback.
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
    // The unlocked check serves calls after the first, while the volatile field publishes the
    // manager safely. The locked recheck stops two threads from both creating one.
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
    // The superclass factory becomes the fallback behind Hilt's view-model factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  // Injects this activity at most once.
  public void inject() {
    if (!injected) {
      // Marked before injecting, so a second callback is a no-op and a failed attempt is not
      // retried; this must be a DocumentSelectNewActivity.
      injected = true;
      ((DocumentSelectNewActivityInjector) generatedComponent()).injectDocumentSelectNewActivity(UnsafeCasts.<DocumentSelectNewActivity>cast(this));
    }
  }
}
