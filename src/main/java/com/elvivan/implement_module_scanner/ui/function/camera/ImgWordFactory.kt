/*
 * A singleton no-argument factory that returns a new ImgWordFragment every time it is invoked.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgWordFragment

internal object ImgWordFactory : Function0<ImgWordFragment> {
    override fun invoke(): ImgWordFragment = ImgWordFragment()
}
