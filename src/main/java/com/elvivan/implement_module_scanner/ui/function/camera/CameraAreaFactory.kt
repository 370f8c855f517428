/*
 * A stateless singleton usable as a no-argument function, returning a new CameraAreaFragment on
 * every invocation.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.area.CameraAreaFragment

internal object CameraAreaFactory : Function0<CameraAreaFragment> {
    override fun invoke(): CameraAreaFragment = CameraAreaFragment()
}
