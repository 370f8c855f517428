/*
 * Produces CSReloadingSpecialListAdapter objects as a javax.inject Provider. Each get() goes
 * through newAdapter and constructs a separate adapter, whereas getInstance always gives back one
 * shared factory.
 */
package servicecenter.reloading.factories;

import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialListAdapter;

import javax.inject.Provider;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpecialListFactory implements Provider<CSReloadingSpecialListAdapter> {
  public static CSReloadingSpecialListAdapter newAdapter() {
    return new CSReloadingSpecialListAdapter();
  }

  public static SpecialListFactory getInstance() {
    return Holder.getInstance();
  }

  @Override
  public CSReloadingSpecialListAdapter get() {
    return newAdapter();
  }

  /**
   * INSTANCE is created during this class's one-time static initialization, which happens on first
   * use, so concurrent callers of getInstance all see the same object.
   */
  public static final class Holder {
    public static final SpecialListFactory INSTANCE = new SpecialListFactory();

    public Holder() {
    }

    public static SpecialListFactory getInstance() {
      return INSTANCE;
    }
  }
}
