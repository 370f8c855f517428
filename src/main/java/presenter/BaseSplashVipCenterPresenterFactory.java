/*
 * Builds BaseSplashVipCenterPresenter objects for Dagger: get() defers to the static create(),
 * which calls the no-argument constructor, and getInstance() hands out one shared factory kept in
 * the nested Holder.
 */
package presenter;

import dagger.internal.QualifierMetadata;
import androidx.annotation.Keep;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

/**
 * A factory for {@link BaseSplashVipCenterPresenter}.
 */
@Keep
@ScopeMetadata
@QualifierMetadata
public final class BaseSplashVipCenterPresenterFactory implements Factory<BaseSplashVipCenterPresenter> {
  public static BaseSplashVipCenterPresenter create() {
    return new BaseSplashVipCenterPresenter();
  }

  /**
   * Caches nothing, so each call yields a new presenter.
   */
  @Override public BaseSplashVipCenterPresenter get() {
    return create();
  }

  public static final class Holder {
    public static final BaseSplashVipCenterPresenterFactory INSTANCE = new BaseSplashVipCenterPresenterFactory();

    public static BaseSplashVipCenterPresenterFactory instance() {
      return INSTANCE;
    }
  }

  public static BaseSplashVipCenterPresenterFactory getInstance() {
    return Holder.instance();
  }
}
