/*
 * Lets Hilt inject the dependencies of the crop-count screen, whose concrete class is
 * CountCropActivity. The constructor registers a context listener that calls inject. inject
 * creates the ActivityComponentManager lazily under a lock, gets the component from it, and has
 * CropActivityComponent inject the activity. The default ViewModel factory is wrapped so that Hilt
 * can supply view models.
 */
package com.elvivan.implement_module_scanner.ui.function.count;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import app.di.scanner.CropActivityComponent;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_CountCropActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   /**
    * Registering in the constructor means the listener is already in place when the activity first
    * gets its context, so injection happens before subclass code runs on that context.
    */
   public Hilt_CountCropActivity() {
      this._initHiltInternal();
   }

   public final void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_CountCropActivity.this.inject();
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

   @Override
   public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Injects at most once, because the flag is set before the component is called. The cast to
    * CountCropActivity throws ClassCastException for any other subclass.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((CropActivityComponent)this.generatedComponent()).inject((CountCropActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // This is double-checked locking. The volatile field lets the unlocked check see a manager
      // that another thread has finished building, and the second check under the lock stops two
      // managers from being created.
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
