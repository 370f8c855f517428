/*
 * Creates CarouselPresenter objects for Dagger, with the instance get() and the static create()
 * giving the same result and getInstance() returning one factory object held by the nested Holder
 * class.
 */
package presenter;

import dagger.internal.QualifierMetadata;
import androidx.annotation.Keep;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

/**
 * A factory for {@link CarouselPresenter}.
 */
@Keep
@ScopeMetadata
@QualifierMetadata
public final class CarouselPresenterFactory implements Factory<CarouselPresenter> {
  public static CarouselPresenter create() {
    return new CarouselPresenter();
  }

  @Override public CarouselPresenter get() {
    return create();
  }

  /**
   * The JVM initializes Holder on its first use, so INSTANCE is built lazily and only once.
   */
  public static final class Holder {
    public static final CarouselPresenterFactory INSTANCE = new CarouselPresenterFactory();

    public static CarouselPresenterFactory instance() {
      return INSTANCE;
    }
  }

  public static CarouselPresenterFactory getInstance() {
    return Holder.instance();
  }
}
