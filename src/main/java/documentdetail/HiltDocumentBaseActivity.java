/*
 * Abstract binding-activity base that builds its ActivityComponentManager on first use and injects
 * itself as a DocumentDetailActivity. The constructor registers a context-available listener, so
 * inject runs when the activity's context becomes available. componentManager creates the manager
 * once, using double-checked locking on componentLock. generatedComponent delegates to that
 * manager, and inject casts the resulting component to DocumentDetailInjector, so the component
 * has to implement that interface.
 */
package documentdetail;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentDetailActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseBindingActivity;

/**
 * Base of DocumentDetailActivity that owns its component and injects it once the context is available.
 */
public abstract class HiltDocumentBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>
    implements GeneratedComponentManagerHolder {

  public final Object componentLock = new Object();
  /**
   * Declared volatile so that the unlocked first null check in componentManager sees a fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManagerCache;
  /**
   * Set to true before the injection call, so any later call to inject returns without injecting,
   * even if the first attempt threw.
   */
  public boolean injected = false;

  public HiltDocumentBaseActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /** Creates the manager that holds this activity's component. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns Hilt's activity-level factory built around the superclass's default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DocumentDetailInjector) generatedComponent())
          .injectDocumentDetail((DocumentDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        // A second check inside the lock keeps two threads that both saw null from each creating a
        // manager.
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }
}
