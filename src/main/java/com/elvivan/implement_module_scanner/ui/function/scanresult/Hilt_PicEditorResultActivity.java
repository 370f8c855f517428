/*
 * Hilt field injection for the scan result editor. When a context becomes available, inject runs
 * once: it builds a single ActivityComponentManager on demand, casts its component to
 * ScanResultComponent and injects PicEditorResultActivity. componentLock and the volatile field
 * together keep manager creation to one instance even under concurrent first calls.
 * getDefaultViewModelProviderFactory wraps the superclass factory so view models resolved here go
 * through Hilt.
 */
package com.elvivan.implement_module_scanner.ui.function.scanresult;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

import resultinjection.ScanResultComponent;



import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class Hilt_PicEditorResultActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>>
    extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile publication pairs with the double-checked lock in componentManager. Without it, a
   * reader could see a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before the injection call, so later calls to inject return immediately.
   */
  public boolean injected = false;

  public Hilt_PicEditorResultActivity() {
    super();
    // The listener fires when the activity gains its context, before onCreate continues, so fields
    // are ready for subclass setup.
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
    // Double-checked: the common path skips synchronization, and the inner check prevents a second
    // manager when two threads both saw null.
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
    // Only a PicEditorResultActivity instance passes the cast, because that is the type
    // ScanResultComponent's method accepts.
    if (!injected) {
      injected = true;
      ((ScanResultComponent) generatedComponent()).injectScanResultActivity((PicEditorResultActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
