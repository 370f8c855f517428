/*
 * The component is cast to this in Hilt_OcrRealEditFragment.inject to fill the fragment.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son;

public interface OcrRealEditFragment_GeneratedInjector {
  void injectOcrRealEditFragment(OcrRealEditFragment ocrRealEditFragment);
}
