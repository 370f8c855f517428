/*
 * Hooks SimpleCameraExActivity, in the document screens, into Hilt. Unlike the count screens, the
 * component is cast to the SimpleCameraExActivity_EntryPoint interface, and
 * injectSimpleCameraExActivity is called on it. The constructor registers a context listener that
 * starts this injection. The component comes from an ActivityComponentManager that is created
 * lazily under a lock. Hilt's factory wraps the default ViewModel factory.
 */
package com.elvivan.implement_module_scanner.ui.function.document;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;


import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import documentinjection.SimpleCameraExActivity_EntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_SimpleCameraExActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   /**
    * The constructor installs the listener so that injection follows automatically once a context
    * is attached to the activity.
    */
   public Hilt_SimpleCameraExActivity() {
      this._initHiltInternal();
   }

   public final void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_SimpleCameraExActivity.this.inject();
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
    * View models requested through the default factory are resolved by Hilt first, with the
    * superclass factory as the delegate.
    */
   @Override
   public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The flag is set before the injection call, so this runs once. Casting to
    * SimpleCameraExActivity throws ClassCastException if the runtime subclass is any other type.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((SimpleCameraExActivity_EntryPoint)this.generatedComponent()).injectSimpleCameraExActivity((SimpleCameraExActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Lazy creation uses double-checked locking on the lock object. The volatile field makes the
      // unlocked read see a fully assigned manager.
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
