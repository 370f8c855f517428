/*
 * Hilt entry interface for the license result activity: the activity-scoped component implements
 * inject, filling that activity's injected members when the activity is created.
 */
package license;

import app.hilt.core.ComponentScope;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import com.elvivan.implement_module_scanner.ui.function.cardscan.LicenseResultActivity;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Injection entry point for LicenseResultActivity, installed in ActivityComponent.
 */
@InstallIn(ActivityComponent.class)
@ComponentScope
@OriginatingElement(
    topLevelClass = LicenseResultActivity.class
)
public interface LicenseResultActivityInjector {
  void inject(LicenseResultActivity arg0);
}
