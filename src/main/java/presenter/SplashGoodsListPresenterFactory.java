package presenter;

import inject.ClassAnnotation;
import inject.Keep2;
import inject.ScopeAnnotation;
import inject.Supplier;

/**
 * A factory for {@link SplashGoodsListPresenter}.
 */
@Keep2
@ScopeAnnotation
@ClassAnnotation
public final class SplashGoodsListPresenterFactory implements Supplier<SplashGoodsListPresenter> {
  public static SplashGoodsListPresenter create() {
    return new SplashGoodsListPresenter();
  }

  @Override public SplashGoodsListPresenter get() {
    // Each call yields a fresh presenter.
    return create();
  }

  public static final class Holder {
    /**
     * Built on first use of Holder; class initialization runs once, so getInstance always returns
     * this one factory.
     */
    public static final SplashGoodsListPresenterFactory INSTANCE = new SplashGoodsListPresenterFactory();

    public static SplashGoodsListPresenterFactory instance() {
      return INSTANCE;
    }
  }

  public static SplashGoodsListPresenterFactory getInstance() {
    return Holder.instance();
  }
}
