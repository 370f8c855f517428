/*
 * Connects FoldMergeRangeActivity to its Hilt activity component. Order matters: the constructor
 * registers the listener, the arrival of the activity's context fires it, and only then does
 * inject build or reuse the component manager and hand the activity to
 * FoldMergeRangeActivityInjector. componentManager and generatedComponent both use the one manager
 * cached per instance.
 */
package app.document.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.hilt.core.UnsafeCasts;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.FoldMergeRangeActivity;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class FoldMergeRangeHiltBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager cachedComponentManager;
  public final Object componentLock = new Object();
  /**
   * Becomes true on the first inject call and is never reset in this class.
   */
  public boolean injected = false;

  public FoldMergeRangeHiltBase() {
    super();
    _initHiltInternal();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          // Runs only while the field is null under the lock. The first check outside the lock
          // skips locking once the manager exists.
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    // Builds a manager for this activity. componentManager caches the result, so this normally
    // runs once per instance.
    return new ActivityComponentManager(this);
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Runs the member injection only once.
  public void inject() {
    if (!injected) {
      injected = true;
      ((FoldMergeRangeActivityInjector) generatedComponent()).injectFoldMergeRangeActivity(
          (FoldMergeRangeActivity) UnsafeCasts.cast(this));
    }
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
