/*
 * Hooks CSGuidePageActivity into Hilt. The constructor registers a listener that calls inject when
 * the activity's context becomes available. inject fetches the activity component through
 * componentManager and hands the activity to GuidePageMembersInjector once. The ViewModel factory
 * is wrapped so that Hilt can supply view models.
 */
package com.elvivan.implement_module_servicecenter.entrance.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.guide.GuidePageMembersInjector;
import com.elvivan.module.basepage.activity.BaseGuidePageActivity;

/**
 * Hilt base for CSGuidePageActivity: injects its members once the context is available.
 */
public abstract class Hilt_CSGuidePageActivity<VB extends ViewBinding> extends BaseGuidePageActivity<VB> implements GeneratedComponentManagerHolder {
   /**
    * Created lazily by componentManager. It is volatile so that a manager set under the lock is
    * seen by threads that skip the lock.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   /**
    * Set before the injector runs, so a second context-available event or a reentrant call does
    * nothing.
    */
   public boolean injected = false;

   public Hilt_CSGuidePageActivity() {
      // ComponentActivity fires this listener inside its onCreate, so injected members are usable
      // once super.onCreate returns.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_CSGuidePageActivity.this.inject();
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
      if (!this.injected) {
         this.injected = true;
         ((GuidePageMembersInjector) this.generatedComponent()).injectMembers((CSGuidePageActivity) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Only the first calls pay for the lock. The repeated null test inside it keeps a racing
      // thread from replacing a manager that is already built.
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
