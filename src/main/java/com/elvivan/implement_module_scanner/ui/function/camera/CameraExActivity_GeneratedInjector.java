/*
 * The call the activity's Hilt component uses to inject CameraExActivity.
 */
package com.elvivan.implement_module_scanner.ui.function.camera;

public interface CameraExActivity_GeneratedInjector {
  void injectCameraExActivity(CameraExActivity cameraExActivity);
}
