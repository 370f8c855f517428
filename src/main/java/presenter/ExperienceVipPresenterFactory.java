package presenter;

import inject.ClassAnnotation;
import inject.Keep2;
import inject.ScopeAnnotation;
import inject.Supplier;

/**
 * A factory for {@link ExperienceVipPresenter}.
 */
@Keep2
@ScopeAnnotation
@ClassAnnotation
public final class ExperienceVipPresenterFactory implements Supplier<ExperienceVipPresenter> {
  public static ExperienceVipPresenter create() {
    return new ExperienceVipPresenter();
  }

  @Override public ExperienceVipPresenter get() {
    // Returns a new presenter per call.
    return create();
  }

  public static final class Holder {
    /**
     * Holder defers creating this singleton until getInstance is first called; the JVM runs that
     * initialization only once.
     */
    public static final ExperienceVipPresenterFactory INSTANCE = new ExperienceVipPresenterFactory();

    public static ExperienceVipPresenterFactory instance() {
      return INSTANCE;
    }
  }

  public static ExperienceVipPresenterFactory getInstance() {
    return Holder.instance();
  }
}
