package license;

import app.hilt.core.ComponentScope;

import install.ComponentDefinitionAnnotation;

import components.ActivitySubcomponent;

import com.elvivan.implement_module_scanner.ui.function.cardscan.LicenseResultActivity;

import codegen.OriginatingElement;

/**
 * Injection entry point for LicenseResultActivity, installed in ActivitySubcomponent.
 */
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@ComponentScope
@OriginatingElement(
    topLevelClass = LicenseResultActivity.class
)
public interface LicenseResultActivityInjector {
  void inject(LicenseResultActivity arg0);
}
