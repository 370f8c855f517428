/*
 * Hands out CSReloadingAdapter objects as a javax.inject Provider. get() forwards to newAdapter,
 * so callers receive a new adapter on each request.
 */
package servicecenter.reloading.factories;

import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter;

import javax.inject.Provider;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadingFactory implements Provider<CSReloadingAdapter> {
  public static CSReloadingAdapter newAdapter() {
    return new CSReloadingAdapter();
  }

  public static ReloadingFactory getInstance() {
    return Holder.getInstance();
  }

  @Override
  public CSReloadingAdapter get() {
    return newAdapter();
  }

  /**
   * Holds the single factory object. It is built lazily, the first time this class is initialized,
   * and the same object is returned by getInstance afterward.
   */
  public static final class Holder {
    public static final ReloadingFactory INSTANCE = new ReloadingFactory();

    public Holder() {
    }

    public static ReloadingFactory getInstance() {
      return INSTANCE;
    }
  }
}
