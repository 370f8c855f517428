/*
 * Supplies a factory object that creates a new ScanOCRFragment on each call.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.ScanOCRFragment

object ScanOCRFragmentFactory : () -> ScanOCRFragment {
    override fun invoke() = ScanOCRFragment()
}
