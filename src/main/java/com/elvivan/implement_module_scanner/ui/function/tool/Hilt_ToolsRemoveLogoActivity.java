/*
 * Injects dependencies into the remove-logo tool's MVP activity through an activity component. The
 * constructor's listener calls inject() once the context is available. inject() casts the
 * component from componentManager() to RemoveLogoActivityComponent and calls
 * injectRemoveLogoActivity on this activity. The manager is created lazily under
 * componentManagerLock and reused by generatedComponent(). The view binding, view and presenter
 * type parameters pass straight through to BaseMvpActivity.
 */
package com.elvivan.implement_module_scanner.ui.function.tool;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.hilt.core.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injection.RemoveLogoActivityComponent;

import me.charity.core.base.activity.BaseMvpActivity;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

public abstract class Hilt_ToolsRemoveLogoActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>>
        extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    public Hilt_ToolsRemoveLogoActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback, so the returned factory wraps the
        // framework's one rather than replacing it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Only one manager is built even when several threads pass the first null check,
                // and the volatile write makes the stored reference visible to later unlocked
                // reads.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Members are injected only once, when the context first becomes available.
    public void inject() {
        if (!injected) {
            // The flag is set before injection runs, so a repeated call made while injection is in
            // progress returns at once.
            injected = true;
            ((RemoveLogoActivityComponent) generatedComponent()).injectRemoveLogoActivity(
                    (ToolsRemoveLogoActivity) UnsafeCasts.cast(this));
        }
    }

    public boolean injected = false;
}
