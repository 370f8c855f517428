/*
 * Creates VipCenterPresenter objects for Dagger; the presenter takes no constructor arguments, so
 * create() and get() return a new one per call, and getInstance() gives out the factory stored in
 * Holder.
 */
package presenter;

import dagger.internal.QualifierMetadata;
import androidx.annotation.Keep;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

/**
 * A factory for {@link VipCenterPresenter}.
 */
@Keep
@ScopeMetadata
@QualifierMetadata
public final class VipCenterPresenterFactory implements Factory<VipCenterPresenter> {
  public static VipCenterPresenter create() {
    return new VipCenterPresenter();
  }

  @Override public VipCenterPresenter get() {
    return create();
  }

  public static final class Holder {
    public static final VipCenterPresenterFactory INSTANCE = new VipCenterPresenterFactory();

    public static VipCenterPresenterFactory instance() {
      return INSTANCE;
    }
  }

  /**
   * Goes through Holder so the shared factory is made on first use, not when this class is
   * initialized.
   */
  public static VipCenterPresenterFactory getInstance() {
    return Holder.instance();
  }
}
