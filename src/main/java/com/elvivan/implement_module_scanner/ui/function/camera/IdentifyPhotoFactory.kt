/*
 * A stateless singleton usable as a no-argument function, creating a fresh IdentifyPhotoFragment
 * on each invocation.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.identifyPhoto.IdentifyPhotoFragment

internal object IdentifyPhotoFactory : Function0<IdentifyPhotoFragment> {
    override fun invoke(): IdentifyPhotoFragment = IdentifyPhotoFragment()
}
