/*
 * Adds Hilt injection to ToolsLinkToTextActivity on top of an MVP base activity. The constructor
 * registers a context-available listener. When the context arrives, inject() gets the generated
 * component from an ActivityComponentManager that is created lazily under double-checked locking.
 * It then injects the activity through LinkToTextActivityComponent. ViewModel creation is also
 * routed through Hilt's activity factory, which wraps the superclass default.
 */
package injection;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity;

import me.charity.core.base.activity.BaseMvpActivity;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

public abstract class LinkToTextMvpBaseActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread passing the unlocked null check in componentManager() sees a fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injection call, so a repeated or re-entrant context callback cannot inject a
   * second time.
   */
  public boolean injected = false;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        LinkToTextMvpBaseActivity.this.inject();
      }
    });
  }

  /**
   * Registering in the constructor ensures the listener exists before the activity's context
   * becomes available.
   */
  public LinkToTextMvpBaseActivity() {
    _initHiltInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the activity only once, when its context first becomes available.
  public void inject() {
    if (!injected) {
      injected = true;
      ((LinkToTextActivityComponent) generatedComponent()).injectLinkToTextActivity(UnsafeCasts.<ToolsLinkToTextActivity>unsafeCast(this));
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
