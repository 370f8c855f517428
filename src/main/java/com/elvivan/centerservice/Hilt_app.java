/*
 * Lazily builds the application's Dagger component and injects the application into it before
 * BaseApp's own startup runs. componentManagerInstance holds a supplier that builds
 * DaggerAppComponent with this application as its context module, and generatedComponent reads the
 * component through that manager. onCreate calls inject before super.onCreate.
 */
package com.elvivan.centerservice;

import dagger.hilt.internal.UnsafeCasts;
import androidx.annotation.CallSuper;

import com.elvivan.module.basepage.app.BaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.di.AppInjector;

public abstract class Hilt_app extends BaseApp implements GeneratedComponentManagerHolder {
   public boolean injected = false;
   /**
    * The supplier only runs when the manager is asked for the component, so building waits until
    * generatedComponent is first called.
    */
   public final ApplicationComponentManager componentManagerInstance = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
         return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(Hilt_app.this)).build();
      }
   });

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ApplicationComponentManager componentManager() {
      return this.componentManagerInstance;
   }

   public void inject() {
      // The flag is set before injecting, so a repeated or re-entrant call does nothing.
      if (!this.injected) {
         this.injected = true;
         ((AppInjector)((AppInjector)this.generatedComponent())).inject((app)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onCreate() {
      // Injecting first means injected fields are already set when BaseApp.onCreate runs.
      this.inject();
      super.onCreate();
   }
}
