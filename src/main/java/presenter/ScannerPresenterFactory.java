/*
 * Supplies ScannerPresenter objects to Dagger: get delegates to newInstance, which builds a new
 * no-argument presenter each call, while create returns one shared factory.
 */
package presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import com.elvivan.implement_module_scanner.ui.splash.ScannerPresenter;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ScannerPresenterFactory implements Factory<ScannerPresenter> {
  @Override
  public ScannerPresenter get() {
    return newInstance();
  }

  public static ScannerPresenter newInstance() {
    return new ScannerPresenter();
  }

  public static ScannerPresenterFactory create() {
    return InstanceHolder.instance();
  }

  /** Lazily holds the shared factory instance. */
  public static final class InstanceHolder {
    /**
     * Built once when InstanceHolder is first initialized, so repeated create calls return this
     * same factory without locking.
     */
    public static final ScannerPresenterFactory INSTANCE = new ScannerPresenterFactory();

    public static ScannerPresenterFactory instance() {
      return INSTANCE;
    }
  }
}
