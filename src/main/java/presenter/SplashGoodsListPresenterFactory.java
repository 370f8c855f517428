/*
 * Provides SplashGoodsListPresenter objects for Dagger, where get() calls the static create() to
 * build a new presenter and getInstance() reaches a single shared factory through the nested
 * Holder class.
 */
package presenter;

import dagger.internal.QualifierMetadata;
import androidx.annotation.Keep;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

/**
 * A factory for {@link SplashGoodsListPresenter}.
 */
@Keep
@ScopeMetadata
@QualifierMetadata
public final class SplashGoodsListPresenterFactory implements Factory<SplashGoodsListPresenter> {
  public static SplashGoodsListPresenter create() {
    return new SplashGoodsListPresenter();
  }

  /**
   * Because create() builds a new object each time, this provider is unscoped: two injections
   * receive two presenters.
   */
  @Override public SplashGoodsListPresenter get() {
    return create();
  }

  public static final class Holder {
    public static final SplashGoodsListPresenterFactory INSTANCE = new SplashGoodsListPresenterFactory();

    public static SplashGoodsListPresenterFactory instance() {
      return INSTANCE;
    }
  }

  public static SplashGoodsListPresenterFactory getInstance() {
    return Holder.instance();
  }
}
