/*
 * Declares an entry point, installed in the singleton component and scoped by ComponentScope, for
 * injecting the application class.
 */
package app.di;

import app.hilt.core.ComponentScope;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import com.elvivan.centerservice.app;
import dagger.hilt.components.SingletonComponent;

/** Injection entry point for the application class. */
@ComponentScope
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = app.class)
public interface AppInjector {
  /**
   * Fills the injected members of the given application object.
   */
  void inject(app centerService);
}
