package app.di.scanner;

import com.elvivan.implement_module_scanner.ui.function.count.CountPresenter;

import di.InstanceFactory;
import di.Keep2;
import di.ScopeAnnotation;
import di.ClassAnnotation;

@Keep2
@ScopeAnnotation
@ClassAnnotation
public final class CountProvider implements InstanceFactory<CountPresenter> {
  // Lazily initialised singleton holder.
  public static final class InstanceHolder {
    public static final CountProvider instance = new CountProvider();

    public static CountProvider getInstance() {
      return instance;
    }
  }

  public static CountPresenter newCountInstance() {
    return new CountPresenter();
  }

  /**
   * Always returns the same factory, created when the holder class first loads.
   */
  public static CountProvider create() {
    return InstanceHolder.getInstance();
  }

  @Override
  public CountPresenter get() {
    // A new presenter on every call; only the factory is shared.
    return newCountInstance();
  }
}
