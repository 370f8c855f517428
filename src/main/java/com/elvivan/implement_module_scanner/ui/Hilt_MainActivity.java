/*
 * Performs Hilt member injection for MainActivity. The constructor registers a listener that calls
 * inject once a context is available. inject runs only once, guarded by injected, and hands this
 * activity to the generated injector. The component manager is created lazily under lock. The
 * default ViewModel factory is wrapped so Hilt-provided ViewModels can be created.
 */
package com.elvivan.implement_module_scanner.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;
import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

/**
 * Hilt base for MainActivity: injects its members once the context is available.
 */
public abstract class Hilt_MainActivity<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   public Hilt_MainActivity() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            // Runs as soon as the activity has a context, so members are injected before code that
            // reads them during creation.
            Hilt_MainActivity.this.inject();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The flag turns every call after the first into a no-op, so a repeated listener call cannot
      // inject twice.
      if (!this.injected) {
         this.injected = true;
         ((MainActivity_GeneratedInjector) this.generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the volatile field makes a non-null read see a fully built
      // manager, and the inner check stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }
}
