/*
 * Hilt field injection for the scan preview screen. The constructor registers a context-available
 * listener that calls inject. inject lazily obtains one ActivityComponentManager, casts its
 * component to ScanPreviewComponent and injects the concrete PicPreViewActivity a single time. The
 * manager is created with double-checked locking on componentLock, so threads that race on first
 * use still share one instance. The default ViewModel factory is also wrapped by Hilt, so view
 * models created for this activity can receive its bindings.
 */
package com.elvivan.implement_module_scanner.ui.function.scanpreview;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;



import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseMvpActivity;

import previewinjection.ScanPreviewComponent;

public abstract class Hilt_PicPreViewActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>>
    extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread passing the unlocked null check in componentManager sees a fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting so that a repeated context callback or direct call never injects fields
   * twice.
   */
  public boolean injected = false;

  public Hilt_PicPreViewActivity() {
    super();
    // Injection then runs as soon as the activity has a context, which is before subclass onCreate
    // code reads the injected fields.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking once the manager exists. The second, inside the lock, stops
    // two first callers from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The cast below only succeeds when the runtime object is a PicPreViewActivity, which is the
    // type ScanPreviewComponent injects.
    if (!injected) {
      injected = true;
      ((ScanPreviewComponent) generatedComponent()).injectScanPreviewActivity((PicPreViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
