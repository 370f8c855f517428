/*
 * Connects CSSenceTabFragment2, an MVP fragment, to Hilt. Attaching creates a context wrapper for
 * the fragment and injects it once through CSSenceTabFragment2_GeneratedInjector. getContext and
 * the layout inflater expose that wrapper, and view models are created through Hilt's fragment
 * factory.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import me.charity.core.base.fragment.BaseMvpFragment;
import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

/** Hilt base of CSSenceTabFragment2: injects it through its fragment component. */
public abstract class BaseAppSenceFragment<VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> extends BaseMvpFragment<VB, V, P>
    implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach from the host context and kept afterwards. getContext returns it instead
   * of the host context.
   */
  public ContextWrapper componentContext;

  /**
   * Captured when the wrapper is built. It decides whether a detached fragment still hands out the
   * wrapper.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // Fragment's onAttach(Context) also calls onAttach(Activity) for activity hosts. Both paths
    // reach initializeComponentContext and inject, and their guards make the second call do
    // nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when componentContext is null. Reattaching to a different
    // activity throws IllegalStateException rather than keep a wrapper for the old one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment with the fix on returns null, matching Fragment.getContext, instead of
    // the kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a wrapper tied to this fragment as their context, not the bare
    // activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set first, so a reentrant or later call skips injection.
    if (!injected) {
      injected = true;
      ((CSSenceTabFragment2_GeneratedInjector) generatedComponent()).injectCSSenceTabFragment2(UnsafeCasts.<CSSenceTabFragment2>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
