/*
 * Provides a parameterless factory that creates a new ImgPdfFragment on each call.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgPdfFragment

object ImgPdfFragmentSupplier : () -> ImgPdfFragment {
    override fun invoke(): ImgPdfFragment {
        return ImgPdfFragment()
    }
}
