package app.di;

import app.hilt.core.ComponentScope;
import app.hilt.install.ComponentDefinitionAnnotation;
import app.hilt.codegen.OriginatingElement;
import com.elvivan.centerservice.app;
import app.hilt.components.FileSaveListener;

/** Injection entry point for the application class. */
@ComponentScope
@ComponentDefinitionAnnotation(FileSaveListener.class)
@OriginatingElement(topLevelClass = app.class)
public interface AppInjector {
  /**
   * Populates the injected members of the passed application object; they stay unset until called.
   */
  void inject(app centerService);
}
