/*
 * Brings Hilt injection to a BaseBindingActivity subclass, filling a DocumentSelectActivity. The
 * constructor adds a listener that runs inject() on Context availability. inject() fetches the
 * activity component from a lazily created component manager, casts it to DocumentSelectInjector
 * and injects this instance.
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

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectActivity;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class DocumentSelectActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  
  public DocumentSelectActivityBase() {
    // The listener defers injection until creation supplies a Context, which does not exist during
    // construction.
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
    // Double-checked locking: the volatile field is read unlocked once set, and the recheck under
    // componentManagerLock lets only one manager be created.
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
    // Routes view-model creation through Hilt first and falls back to the superclass default
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  // Injects this activity at most once.
  public void inject() {
    if (!injected) {
      // The flag is flipped before injecting, so repeat calls return early and a thrown injection
      // is not repeated; the cast needs a DocumentSelectActivity.
      injected = true;
      ((DocumentSelectInjector) generatedComponent()).injectDocumentSelectActivity(UnsafeCasts.<DocumentSelectActivity>cast(this));
    }
  }
}
