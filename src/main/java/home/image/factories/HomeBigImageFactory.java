/*
 * Supplies HomeBigImageAdapter objects through the javax.inject Provider interface. get()
 * delegates to newAdapter, so each call returns a new adapter rather than a cached one.
 */
package home.image.factories;

import com.elvivan.implement_module_scanner.ui.tab.home.adapter.HomeBigImageAdapter;

import javax.inject.Provider;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeBigImageFactory implements Provider<HomeBigImageAdapter> {
  public static HomeBigImageAdapter newAdapter() {
    return new HomeBigImageAdapter();
  }

  public static HomeBigImageFactory getInstance() {
    return Holder.getInstance();
  }

  @Override
  public HomeBigImageAdapter get() {
    return newAdapter();
  }

  /**
   * Keeps the one shared factory. The JVM runs this static initializer once, on first use, so
   * every thread gets the same object from getInstance.
   */
  public static final class Holder {
    public static final HomeBigImageFactory INSTANCE = new HomeBigImageFactory();

    public Holder() {
    }

    public static HomeBigImageFactory getInstance() {
      return INSTANCE;
    }
  }
}
