/*
 * Provides HomeCommonImageAdapter instances through the javax.inject Provider interface. Every
 * get() call goes to newAdapter and builds a new adapter, while the factory itself is shared.
 */
package home.image.factories;

import com.elvivan.implement_module_scanner.ui.tab.home.adapter.HomeCommonImageAdapter;

import javax.inject.Provider;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeCommonImageFactory implements Provider<HomeCommonImageAdapter> {
  public static HomeCommonImageAdapter newAdapter() {
    return new HomeCommonImageAdapter();
  }

  public static HomeCommonImageFactory getInstance() {
    return Holder.getInstance();
  }

  @Override
  public HomeCommonImageAdapter get() {
    return newAdapter();
  }

  /**
   * INSTANCE is created when this nested class is first initialized, and the language guarantees
   * that this happens only once, even under concurrent access.
   */
  public static final class Holder {
    public static final HomeCommonImageFactory INSTANCE = new HomeCommonImageFactory();

    public Holder() {
    }

    public static HomeCommonImageFactory getInstance() {
      return INSTANCE;
    }
  }
}
