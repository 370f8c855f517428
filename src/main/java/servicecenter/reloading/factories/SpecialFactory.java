/*
 * Creates CSReloadingSpecialAdapter instances for the javax.inject Provider interface. get() calls
 * newAdapter, so no adapter is reused across calls, while the factory itself is shared.
 */
package servicecenter.reloading.factories;

import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialAdapter;

import javax.inject.Provider;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpecialFactory implements Provider<CSReloadingSpecialAdapter> {
  public static CSReloadingSpecialAdapter newAdapter() {
    return new CSReloadingSpecialAdapter();
  }

  public static SpecialFactory getInstance() {
    return Holder.getInstance();
  }

  @Override
  public CSReloadingSpecialAdapter get() {
    return newAdapter();
  }

  /**
   * The JVM initializes this class once, on first access, so INSTANCE is built a single time and
   * getInstance always returns that same factory.
   */
  public static final class Holder {
    public static final SpecialFactory INSTANCE = new SpecialFactory();

    public Holder() {
    }

    public static SpecialFactory getInstance() {
      return INSTANCE;
    }
  }
}
