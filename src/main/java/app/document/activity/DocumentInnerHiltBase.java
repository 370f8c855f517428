/*
 * Abstract binding activity base that injects DocumentInnerActivity through Hilt. The constructor
 * registers a listener that calls inject once the context is available. Inject then gets the
 * generated component from a lazily created ActivityComponentManager and casts it to
 * DocumentInnerActivityInjector. The default ViewModel factory is wrapped with Hilt's activity
 * factory.
 */
package app.document.activity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentInnerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class DocumentInnerHiltBase<VB extends ViewBinding> extends BaseBindingActivity<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    /**
     * Monitor that guards the first creation of the component manager.
     */
    public final Object componentLock = new Object();

    public boolean _hiltInternalInjected = false;

    public DocumentInnerHiltBase() {
        super();
        // Runs in the constructor so the listener is registered before the activity's context
        // becomes available.
        _initHiltInternal();
    }

    // 在 Context 可用时进行注入
    public final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * @return a new {@link ActivityComponentManager} for this activity.
     */
    public ActivityComponentManager createComponentManager() {
        // Overridable hook that componentManager calls exactly once, on first access.
        return new ActivityComponentManager(this);
    }

    /**
     * the Hilt component generated for this activity.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * @return the lazily created {@link ActivityComponentManager}.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check avoids locking once the manager exists. The inner check stops two racing
        // threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }

        return cachedComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's activity factory wraps the framework default rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    /**
     * 只注入一次当前 Activity 的依赖。
     */
    public void inject() {
        if (!_hiltInternalInjected) {
            // The flag is set before the injection call, so a later callback will not inject again
            // even if this call throws.
            _hiltInternalInjected = true;
            ((DocumentInnerActivityInjector) generatedComponent())
                    .injectDocumentInnerActivity((DocumentInnerActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
