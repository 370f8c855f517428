/*
 * Supplies a new CameraTabAdapter on each invocation, as a no-argument function object usable
 * wherever a Function0 is expected.
 */
package com.elvivan.implement_module_scanner.ui.function.document

import kotlin.jvm.internal.Lambda
import com.elvivan.implement_module_scanner.ui.function.camera.adapter.CameraTabAdapter

object CameraTabAdapterFactory : Lambda<CameraTabAdapter>(0), Function0<CameraTabAdapter> {
    override fun invoke(): CameraTabAdapter = CameraTabAdapter()
}
