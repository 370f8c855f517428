/*
 * Builds VipPresenter objects for Dagger: get() forwards to the static create(), which calls the
 * constructor, while getInstance() and Holder.instance() both return the one static factory
 * object.
 */
package presenter;

import dagger.internal.QualifierMetadata;
import androidx.annotation.Keep;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

/**
 * A factory for {@link VipPresenter}.
 */
@Keep
@ScopeMetadata
@QualifierMetadata
public final class VipPresenterFactory implements Factory<VipPresenter> {
  public static VipPresenter create() {
    return new VipPresenter();
  }

  /**
   * Nothing is cached here, so each call hands back a new presenter.
   */
  @Override public VipPresenter get() {
    return create();
  }

  public static final class Holder {
    public static final VipPresenterFactory INSTANCE = new VipPresenterFactory();

    public static VipPresenterFactory instance() {
      return INSTANCE;
    }
  }

  public static VipPresenterFactory getInstance() {
    return Holder.instance();
  }
}
