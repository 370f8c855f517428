package app.base.inject;

import androidx.viewbinding.ViewBinding;

import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.activity.BaseMvpActivity;

import mvpbase.BasePresenterImpl;
import mvpbase.BaseView2;

/** Sets the presenter of an MVP activity; the members injectors of the activities call it. */
public final class AdapterInjector {
  private AdapterInjector() {
  }

  @InjectedFieldSignature("me.charity.core.base.activity.BaseMvpActivity.mPresenter")
  public static <VB extends ViewBinding, V extends BaseView2, P extends BasePresenterImpl<V>> void injectPresenter(
      BaseMvpActivity<VB, V, P> instance, P presenter) {
    instance.mPresenter = presenter;
  }
}
