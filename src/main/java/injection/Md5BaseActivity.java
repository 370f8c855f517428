/*
 * Supplies Hilt injection for ToolsMd5Activity on top of BaseBindingActivity. A context-available
 * listener added at construction triggers inject(). inject() fetches the generated component from
 * a lazily created ActivityComponentManager and injects the activity through Md5ActivityComponent.
 * The default ViewModel factory is replaced with Hilt's activity factory.
 */
package injection;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsMd5Activity;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Md5BaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread passing the unlocked null check in componentManager() sees the fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Stays true after the first inject() call, so any later context callback does nothing.
   */
  public boolean injected = false;

  public Md5BaseActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Md5BaseActivity.this.inject();
      }
    });
  }

  /**
   * componentManager() calls this only while holding componentLock, and only when no manager has
   * been stored yet.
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the activity only once, when its context first becomes available.
  public void inject() {
    if (!injected) {
      injected = true;
      ((Md5ActivityComponent) generatedComponent()).injectMd5Activity(UnsafeCasts.<ToolsMd5Activity>unsafeCast(this));
    }
  }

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
}
