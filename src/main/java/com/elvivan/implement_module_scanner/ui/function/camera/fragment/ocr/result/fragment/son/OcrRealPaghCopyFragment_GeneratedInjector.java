/*
 * Lets Hilt_OcrRealPaghCopyFragment.inject hand the fragment to its component for field injection.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son;

public interface OcrRealPaghCopyFragment_GeneratedInjector {
  void injectOcrRealPaghCopyFragment(OcrRealPaghCopyFragment ocrRealPaghCopyFragment);
}
