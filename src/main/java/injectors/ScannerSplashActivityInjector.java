/*
 * Declares a Hilt interface, installed in the activity component, whose inject method fills the
 * scanner splash activity's injected members.
 */
package injectors;

import app.hilt.core.ComponentScope;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.implement_module_scanner.ui.splash.ScannerSplashActivity;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ScannerSplashActivity.class)
public interface ScannerSplashActivityInjector {
  /**
   * Injects dependencies into the given activity instance.
   */
  void inject(ScannerSplashActivity instance);
}
