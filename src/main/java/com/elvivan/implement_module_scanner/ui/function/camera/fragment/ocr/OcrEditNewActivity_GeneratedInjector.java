/*
 * Injection call that Hilt_OcrEditNewActivity makes once on the activity component.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr;

public interface OcrEditNewActivity_GeneratedInjector {
  void injectOcrEditNewActivity(OcrEditNewActivity ocrEditNewActivity);
}
