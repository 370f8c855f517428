package presenter;

import inject.ClassAnnotation;
import inject.Keep2;
import inject.ScopeAnnotation;
import inject.Supplier;

/**
 * A factory for {@link VipPresenter}.
 */
@Keep2
@ScopeAnnotation
@ClassAnnotation
public final class VipPresenterFactory implements Supplier<VipPresenter> {
  public static VipPresenter create() {
    return new VipPresenter();
  }

  @Override public VipPresenter get() {
    // Same as create(): a fresh presenter, never cached.
    return create();
  }

  public static final class Holder {
    /**
     * Holder's one-time static initialization provides a single factory, created only when first
     * requested.
     */
    public static final VipPresenterFactory INSTANCE = new VipPresenterFactory();

    public static VipPresenterFactory instance() {
      return INSTANCE;
    }
  }

  public static VipPresenterFactory getInstance() {
    return Holder.instance();
  }
}
