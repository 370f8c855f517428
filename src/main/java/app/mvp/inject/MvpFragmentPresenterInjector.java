/*
 * Injects a presenter into a BaseMvpFragment. create wraps a presenter Provider, and each accept
 * call asks that provider for a presenter and writes it into the fragment's mPresenter field. The
 * static injectPresenter performs only the field write, so a caller that already holds a presenter
 * can use it without a provider.
 */
package app.mvp.inject;

import androidx.viewbinding.ViewBinding;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

import javax.inject.Provider;

import app.hilt.core.ValueSink;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
public final class MvpFragmentPresenterInjector<VB extends ViewBinding,
V extends IBaseView, P extends BasePresenterImpl<V>>
    implements ValueSink<BaseMvpFragment<VB, V, P>> {
  public final Provider<P> presenterProvider;

  public MvpFragmentPresenterInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @InjectedFieldSignature("me.charity.core.base.fragment.BaseMvpFragment.mPresenter")
  public static <VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>>
  void injectPresenter(BaseMvpFragment<VB, V, P> instance, P presenter) {
    instance.mPresenter = presenter;
  }

  public static <VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> 
  ValueSink<BaseMvpFragment<VB, V, P>> create(Provider<P> presenterProvider) {
    return new MvpFragmentPresenterInjector<VB, V, P>(presenterProvider);
  }

  @Override
  public void accept(BaseMvpFragment<VB, V, P> instance) {
    // Provider.get runs on every call, so whether fragments share one presenter depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }
}
