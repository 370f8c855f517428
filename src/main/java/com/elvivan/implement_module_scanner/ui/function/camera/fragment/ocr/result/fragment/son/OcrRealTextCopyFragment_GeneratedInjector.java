/*
 * Injection entry point that Hilt_OcrRealTextCopyFragment.inject calls on the fragment's
 * component.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son;

public interface OcrRealTextCopyFragment_GeneratedInjector {
  void injectOcrRealTextCopyFragment(OcrRealTextCopyFragment ocrRealTextCopyFragment);
}
