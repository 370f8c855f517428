/*
 * Supplies SimplePresenter objects to Dagger; both get() and create() construct a new presenter
 * with its no-argument constructor, and getInstance() returns the one factory held by Holder.
 */
package presenter;

import dagger.internal.QualifierMetadata;
import androidx.annotation.Keep;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

/**
 * A factory for {@link SimplePresenter}.
 */
@Keep
@ScopeMetadata
@QualifierMetadata
public final class SimplePresenterFactory implements Factory<SimplePresenter> {
  public static SimplePresenter create() {
    return new SimplePresenter();
  }

  @Override public SimplePresenter get() {
    return create();
  }

  /**
   * Initializing this nested class is what creates INSTANCE, so the factory is built only when
   * first asked for.
   */
  public static final class Holder {
    public static final SimplePresenterFactory INSTANCE = new SimplePresenterFactory();

    public static SimplePresenterFactory instance() {
      return INSTANCE;
    }
  }

  public static SimplePresenterFactory getInstance() {
    return Holder.instance();
  }
}
