/*
 * Hilt_NormalCameraActivity casts the activity component to this to inject NormalCameraActivity.
 */
package com.elvivan.implement_module_scanner.ui.function.camera;

public interface NormalCameraActivity_GeneratedInjector {
  void injectNormalCameraActivity(NormalCameraActivity normalCameraActivity);
}
