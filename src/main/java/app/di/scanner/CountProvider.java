/*
 * Supplies CountPresenter objects through Dagger's Factory interface, building a new presenter on
 * every get call while handing out one shared factory instance.
 */
package app.di.scanner;

import com.elvivan.implement_module_scanner.ui.function.count.CountPresenter;

import dagger.internal.Factory;
import androidx.annotation.Keep;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

@Keep
@ScopeMetadata
@QualifierMetadata
public final class CountProvider implements Factory<CountPresenter> {
  // Lazily initialised singleton holder.
  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialised, which the JVM does once, so every create
     * call returns this same factory.
     */
    public static final CountProvider instance = new CountProvider();

    public static CountProvider getInstance() {
      return instance;
    }
  }

  public static CountPresenter newCountInstance() {
    return new CountPresenter();
  }

  public static CountProvider create() {
    return InstanceHolder.getInstance();
  }

  @Override
  public CountPresenter get() {
    return newCountInstance();
  }
}
