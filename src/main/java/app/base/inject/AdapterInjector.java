/*
 * Static setters for the mPresenter field of the two activity bases; the overload is chosen by the
 * instance's declared type, and both just assign the given presenter.
 */
package app.base.inject;

import androidx.viewbinding.ViewBinding;

import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.activity.BasePreloadActivity;

import mvpbase.BasePresenterImpl;
import mvpbase.IBaseView;

/** Sets the presenter of an MVP or paged (preload) activity; the members injectors of the activities call it. */
public final class AdapterInjector {
  /**
   * No instances; only the static methods are used.
   */
  private AdapterInjector() {
  }

  /**
   * Records the field that this method writes, as the annotation's string names it.
   */
  @InjectedFieldSignature("me.charity.core.base.activity.BaseMvpActivity.mPresenter")
  public static <VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>> void injectPresenter(
      BaseMvpActivity<VB, V, P> instance, P presenter) {
    instance.mPresenter = presenter;
  }

  @InjectedFieldSignature("me.charity.core.base.activity.BasePreloadActivity.mPresenter")
  public static <VB extends ViewBinding, V extends IBaseView, P extends BasePresenterImpl<V>, T> void injectPresenter(
      BasePreloadActivity<VB, V, P, T> instance, P presenter) {
    // Same assignment, on the paged activity's field.
    instance.mPresenter = presenter;
  }
}
