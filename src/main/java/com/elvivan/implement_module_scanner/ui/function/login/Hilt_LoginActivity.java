/*
 * Wires dependency injection into the login screen. The constructor registers a context-available
 * listener, and that listener calls inject(). inject() takes the component from the lazily created
 * ActivityComponentManager and passes this activity to LoginActivityMembersInjector.injectMembers.
 * The manager is shared state built once under componentManagerLock, and generatedComponent()
 * draws on the same component. The default ViewModel factory is wrapped so view models can be
 * resolved through this activity's component.
 */
package com.elvivan.implement_module_scanner.ui.function.login;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.hilt.core.UnsafeCasts;
import app.login.inject.LoginActivityMembersInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.lib_login.activity.BaseLoginActivity;

public abstract class Hilt_LoginActivity<VB extends ViewBinding> extends BaseLoginActivity<VB>
        implements GeneratedComponentManagerHolder {
    public Hilt_LoginActivity() {
        super();
        // Registering in the constructor puts the listener in place before the activity receives
        // its context, so the injection call is not missed.
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field lets this unlocked read see a fully built manager, and the second
        // check inside the lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
            injected = true;
            ((LoginActivityMembersInjector) generatedComponent()).injectMembers((LoginActivity) UnsafeCasts.cast(this));
        }
    }
    public boolean injected = false;
}
