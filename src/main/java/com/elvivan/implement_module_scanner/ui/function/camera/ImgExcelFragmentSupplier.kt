/*
 * Provides a parameterless factory that creates a new ImgExcelFragment on each call.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgExcelFragment

object ImgExcelFragmentSupplier : () -> ImgExcelFragment {
    override fun invoke(): ImgExcelFragment {
        return ImgExcelFragment()
    }
}
