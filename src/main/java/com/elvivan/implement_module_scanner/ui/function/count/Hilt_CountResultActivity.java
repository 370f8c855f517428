/*
 * Provides Hilt injection for CountResultActivity, an activity that uses an MVP base with a view
 * binding, a view type and a presenter type. The private setup method, called from the
 * constructor, registers a context listener that triggers inject. inject obtains
 * ResultActivityComponent through a lazily created, lock-guarded ActivityComponentManager and
 * injects the activity. The default ViewModel factory passes through Hilt's activity factory.
 */
package com.elvivan.implement_module_scanner.ui.function.count;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import app.di.scanner.ResultActivityComponent;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseMvpActivity;

import mvpbase.IBaseView;

import mvpbase.BasePresenterImpl;

public abstract class Hilt_CountResultActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   public Hilt_CountResultActivity() {
      this._initHiltInternal();
   }

   /**
    * This method is private, so subclasses cannot replace how the injection trigger is registered.
    */
   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_CountResultActivity.this.inject();
         }
      });
   }

   /**
    * This is the only place the manager is built. componentManager calls it at most once per
    * instance.
    */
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
    * Injection runs only on the first call. Setting the flag first means a second trigger skips
    * the component, and the cast fails with ClassCastException unless this object is a
    * CountResultActivity.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((ResultActivityComponent)this.generatedComponent()).inject((CountResultActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The first check avoids the lock after the manager exists. The volatile field makes the
      // manager visible across threads, and the locked recheck keeps creation to a single
      // instance.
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
