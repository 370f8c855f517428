package presenter;

import inject.ClassAnnotation;
import inject.Keep2;
import inject.ScopeAnnotation;
import inject.Supplier;

/**
 * A factory for {@link ShopVipPresenter}.
 */
@Keep2
@ScopeAnnotation
@ClassAnnotation
public final class ShopVipPresenterFactory implements Supplier<ShopVipPresenter> {
  public static ShopVipPresenter create() {
    return new ShopVipPresenter();
  }

  @Override public ShopVipPresenter get() {
    // No reuse: always a new presenter.
    return create();
  }

  public static final class Holder {
    /**
     * The shared factory holds no state; class initialization of Holder creates it once, on the
     * first getInstance call.
     */
    public static final ShopVipPresenterFactory INSTANCE = new ShopVipPresenterFactory();

    public static ShopVipPresenterFactory instance() {
      return INSTANCE;
    }
  }

  public static ShopVipPresenterFactory getInstance() {
    return Holder.instance();
  }
}
