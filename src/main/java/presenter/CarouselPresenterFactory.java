package presenter;

import inject.ClassAnnotation;
import inject.Keep2;
import inject.ScopeAnnotation;
import inject.Supplier;

/**
 * A factory for {@link CarouselPresenter}.
 */
@Keep2
@ScopeAnnotation
@ClassAnnotation
public final class CarouselPresenterFactory implements Supplier<CarouselPresenter> {
  public static CarouselPresenter create() {
    return new CarouselPresenter();
  }

  @Override public CarouselPresenter get() {
    // A new presenter every call.
    return create();
  }

  public static final class Holder {
    /**
     * Lazily created on first Holder access; the JVM initializes Holder once, so this instance is
     * never replaced.
     */
    public static final CarouselPresenterFactory INSTANCE = new CarouselPresenterFactory();

    public static CarouselPresenterFactory instance() {
      return INSTANCE;
    }
  }

  public static CarouselPresenterFactory getInstance() {
    return Holder.instance();
  }
}
