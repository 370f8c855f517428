/*
 * Hilt_ZenbeNixPreviewActivity casts its activity component to this to inject the activity.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake;

public interface ZenbeNixPreviewActivity_GeneratedInjector {
  void injectZenbeNixPreviewActivity(ZenbeNixPreviewActivity zenbeNixPreviewActivity);
}
