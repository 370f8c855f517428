/*
 * Makes IntegralPresenter objects for Dagger: callers may use the static create() directly or the
 * get() method of the factory that getInstance() returns from the nested Holder.
 */
package presenter;

import dagger.internal.QualifierMetadata;
import androidx.annotation.Keep;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

/**
 * A factory for {@link IntegralPresenter}.
 */
@Keep
@ScopeMetadata
@QualifierMetadata
public final class IntegralPresenterFactory implements Factory<IntegralPresenter> {
  /**
   * No arguments are passed and nothing is kept, so each call gives a separate presenter.
   */
  public static IntegralPresenter create() {
    return new IntegralPresenter();
  }

  @Override public IntegralPresenter get() {
    return create();
  }

  public static final class Holder {
    public static final IntegralPresenterFactory INSTANCE = new IntegralPresenterFactory();

    public static IntegralPresenterFactory instance() {
      return INSTANCE;
    }
  }

  public static IntegralPresenterFactory getInstance() {
    return Holder.instance();
  }
}
