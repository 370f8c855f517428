/*
 * Injects a presenter into a BasePreloadFragment, whose extra type parameter T is only carried
 * through. create wraps a presenter Provider, and each accept call takes a presenter from it and
 * stores it in the fragment's presenter field through the static injectPresenter.
 */
package app.mvp.inject;

import androidx.viewbinding.ViewBinding;

import me.charity.core.base.fragment.BasePreloadFragment;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

import javax.inject.Provider;

import app.hilt.core.ValueSink;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
public final class PreloadFragmentPresenterInjector<VB extends ViewBinding, V extends IBaseView, 
P extends BasePresenterImpl<V>, T> implements ValueSink<BasePreloadFragment<VB, V, P, T>> {
  /**
   * Kept for the injector's lifetime and read once per accept call, not at construction.
   */
  public final Provider<P> presenterProvider;

  public PreloadFragmentPresenterInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @InjectedFieldSignature("me.charity.core.base.fragment.BasePreloadFragment.mPresenter")
  public static <VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>, T> void injectPresenter(
      BasePreloadFragment<VB, V, P, T> instance, P presenter) {
    instance.presenter = presenter;
  }

  /**
   * Returns the injector typed as ValueSink, so callers see only accept.
   */
  public static <VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>, T> 
  ValueSink<BasePreloadFragment<VB, V, P, T>> create(Provider<P> 
      presenterProvider) {
    return new PreloadFragmentPresenterInjector<VB, V, P, T>(presenterProvider);
  }

  @Override
  public void accept(BasePreloadFragment<VB, V, P, T> instance) {
    // A fresh get per call means each injected fragment receives whatever the provider yields at
    // that moment.
    injectPresenter(instance, presenterProvider.get());
  }
}
