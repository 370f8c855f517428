/*
 * Gives Dagger ShopVipPresenter objects; get() delegates to the static create(), and a single
 * factory object, created lazily inside Holder, is shared through getInstance().
 */
package presenter;

import dagger.internal.QualifierMetadata;
import androidx.annotation.Keep;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

/**
 * A factory for {@link ShopVipPresenter}.
 */
@Keep
@ScopeMetadata
@QualifierMetadata
public final class ShopVipPresenterFactory implements Factory<ShopVipPresenter> {
  public static ShopVipPresenter create() {
    return new ShopVipPresenter();
  }

  @Override public ShopVipPresenter get() {
    return create();
  }

  public static final class Holder {
    public static final ShopVipPresenterFactory INSTANCE = new ShopVipPresenterFactory();

    public static ShopVipPresenterFactory instance() {
      return INSTANCE;
    }
  }

  /**
   * Every call returns the same factory; it holds no fields, so sharing it affects no caller.
   */
  public static ShopVipPresenterFactory getInstance() {
    return Holder.instance();
  }
}
