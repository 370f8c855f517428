package ralnoNor;

import app.hilt.core.ComponentScope;

import install.ComponentDefinitionAnnotation;
import components.ActivitySubcomponent;
import codegen.OriginatingElement;

import com.elvivan.implement_module_scanner.ui.splash.ScannerSplashActivity;

/**
 * Declared for the activity subcomponent, with ScannerSplashActivity recorded as the originating
 * element.
 */
@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(topLevelClass = ScannerSplashActivity.class)
public interface SplashMembersInjector {
  void inject(ScannerSplashActivity instance);
}
