/*
 * Hooks YQBLoginActivity into Hilt. The constructor registers a context-available listener, so
 * injection of the concrete activity runs when ComponentActivity's onCreate dispatches that event,
 * before subclass code after super.onCreate reads injected fields. Injection goes through
 * YQBLoginActivity_GeneratedInjector, taken from a component manager built lazily once. ViewModels
 * created through the default factory are served by Hilt, with the superclass factory as fallback.
 */
package com.elvivan.lib_login.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import me.charity.core.base.activity.BaseMvpActivity;
import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

public abstract class Hilt_YQBLoginActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseMvpActivity<VB, V, P>
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_YQBLoginActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked, so only one manager is created even if threads race; the volatile field lets
    // later reads skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Setting the flag before injecting means a repeated context-available callback does not
      // inject twice.
      injected = true;
      ((YQBLoginActivity_GeneratedInjector) generatedComponent()).injectYQBLoginActivity(UnsafeCasts.<YQBLoginActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
