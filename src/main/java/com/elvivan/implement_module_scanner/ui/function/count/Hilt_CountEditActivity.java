/*
 * Connects the edit-count screen, CountEditActivity, to Hilt injection. When the activity's
 * context becomes available, the registered listener calls inject. That call goes through a lazily
 * built ActivityComponentManager to EditActivityComponent, which fills in the activity's fields.
 * ViewModel creation is sent through Hilt by wrapping the factory that the superclass provides.
 */
package com.elvivan.implement_module_scanner.ui.function.count;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import app.di.scanner.EditActivityComponent;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_CountEditActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   /**
    * The listener is added here, during construction, because the context-available callback has
    * to be registered before the context arrives.
    */
   public Hilt_CountEditActivity() {
      this._initHiltInternal();
   }

   public final void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_CountEditActivity.this.inject();
         }
      });
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Hilt's activity factory wraps the superclass factory and falls back to it for view models
    * that Hilt does not provide.
    */
   @Override
   public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Repeated calls do nothing once the flag is true. The runtime object must be a
    * CountEditActivity, or the cast throws ClassCastException.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((EditActivityComponent)this.generatedComponent()).inject((CountEditActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The manager is created only once, even under concurrent calls. The volatile read skips the
      // lock after creation, and the inner check under the lock covers a race on the first call.
      if (this.componentManager == null) {
         synchronized(this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }
}
