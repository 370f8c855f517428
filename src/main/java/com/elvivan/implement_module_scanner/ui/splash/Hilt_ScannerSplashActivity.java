/*
 * Performs Dagger Hilt field injection for the scanner splash activity, which sits on an MVP base
 * typed by its binding, view and presenter. The constructor adds a context-available listener that
 * calls inject once the activity has a context. inject obtains the component from a lazily created
 * ActivityComponentManager and passes the concrete ScannerSplashActivity to
 * ScannerSplashActivityInjector.inject. The manager is guarded by componentLock and cached in a
 * volatile field, so the component is shared across calls. The default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package com.elvivan.implement_module_scanner.ui.splash;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import injectors.ScannerSplashActivityInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.basepage.activity.BaseSplashMvpActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

public abstract class Hilt_ScannerSplashActivity<VB extends ViewBinding,V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseSplashMvpActivity<VB,V, P> implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager cachedComponentManager;
    /**
     * Guards against repeat injection; it flips to true before the component is used.
     */
    public boolean injected = false;

    public Hilt_ScannerSplashActivity() {
        (this)._initHiltInternal();
    }

    /**
     * Listener registration happens in the constructor, so injected fields are ready once
     * super.onCreate has returned in the subclass.
     */
    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }


    public void inject() {
        if (!injected) {
            injected = true;
            ScannerSplashActivityInjector wrapper = (ScannerSplashActivityInjector) generatedComponent();
            // Succeeds only when the runtime class is ScannerSplashActivity or a subclass of it;
            // otherwise a ClassCastException is thrown.
            ScannerSplashActivity scannerSplashActivity = (ScannerSplashActivity) UnsafeCasts.unsafeCast(this);
            wrapper.inject(scannerSplashActivity);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The lock is taken only while the cached manager is still null; the inner recheck keeps
        // creation to a single instance.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }
}
