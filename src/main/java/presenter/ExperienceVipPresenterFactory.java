/*
 * Produces ExperienceVipPresenter objects for Dagger; the presenter needs no dependencies, so
 * create() just calls its constructor, get() forwards there, and getInstance() shares a single
 * stateless factory through Holder.
 */
package presenter;

import dagger.internal.QualifierMetadata;
import androidx.annotation.Keep;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

/**
 * A factory for {@link ExperienceVipPresenter}.
 */
@Keep
@ScopeMetadata
@QualifierMetadata
public final class ExperienceVipPresenterFactory implements Factory<ExperienceVipPresenter> {
  public static ExperienceVipPresenter create() {
    return new ExperienceVipPresenter();
  }

  /**
   * Returns a fresh presenter on each call rather than a stored one.
   */
  @Override public ExperienceVipPresenter get() {
    return create();
  }

  public static final class Holder {
    public static final ExperienceVipPresenterFactory INSTANCE = new ExperienceVipPresenterFactory();

    public static ExperienceVipPresenterFactory instance() {
      return INSTANCE;
    }
  }

  public static ExperienceVipPresenterFactory getInstance() {
    return Holder.instance();
  }
}
