/*
 * Declares the Hilt entry, installed in ActivityComponent, through which Dagger injects
 * CountCropActivity.
 */
package app.di.scanner;

import dagger.hilt.android.components.ActivityComponent;

import app.hilt.core.ComponentScope;

import com.elvivan.implement_module_scanner.ui.function.count.CountCropActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@ComponentScope
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CountCropActivity.class
)
public interface CropActivityComponent {
  /**
   * Fills the given activity's injectable members from the activity component's bindings.
   */
  void inject(CountCropActivity instance);
}
