package presenter;

import inject.ClassAnnotation;
import inject.Keep2;
import inject.ScopeAnnotation;
import inject.Supplier;

/**
 * A factory for {@link BaseSplashVipCenterPresenter}.
 */
@Keep2
@ScopeAnnotation
@ClassAnnotation
public final class BaseSplashVipCenterPresenterFactory implements Supplier<BaseSplashVipCenterPresenter> {
  public static BaseSplashVipCenterPresenter create() {
    return new BaseSplashVipCenterPresenter();
  }

  @Override public BaseSplashVipCenterPresenter get() {
    // Delegates to create(); nothing is shared.
    return create();
  }

  public static final class Holder {
    /**
     * Only one factory exists: Holder's static initializer runs once, on first access, and
     * getInstance returns it every time.
     */
    public static final BaseSplashVipCenterPresenterFactory INSTANCE = new BaseSplashVipCenterPresenterFactory();

    public static BaseSplashVipCenterPresenterFactory instance() {
      return INSTANCE;
    }
  }

  public static BaseSplashVipCenterPresenterFactory getInstance() {
    return Holder.instance();
  }
}
