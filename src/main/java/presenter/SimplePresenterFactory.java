package presenter;

import inject.ClassAnnotation;
import inject.Keep2;
import inject.ScopeAnnotation;
import inject.Supplier;

/**
 * A factory for {@link SimplePresenter}.
 */
@Keep2
@ScopeAnnotation
@ClassAnnotation
public final class SimplePresenterFactory implements Supplier<SimplePresenter> {
  public static SimplePresenter create() {
    return new SimplePresenter();
  }

  @Override public SimplePresenter get() {
    // Each get() builds a new presenter.
    return create();
  }

  public static final class Holder {
    /**
     * Created once, lazily, when Holder is first initialized; getInstance keeps returning this
     * object.
     */
    public static final SimplePresenterFactory INSTANCE = new SimplePresenterFactory();

    public static SimplePresenterFactory instance() {
      return INSTANCE;
    }
  }

  public static SimplePresenterFactory getInstance() {
    return Holder.instance();
  }
}
