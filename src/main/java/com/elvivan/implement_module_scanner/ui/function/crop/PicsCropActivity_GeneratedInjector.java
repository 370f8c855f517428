/*
 * Interface the activity component is cast to when injecting PicsCropActivity.
 */
package com.elvivan.implement_module_scanner.ui.function.crop;

public interface PicsCropActivity_GeneratedInjector {
  void injectPicsCropActivity(PicsCropActivity picsCropActivity);
}
