/*
 * Provides a parameterless factory that creates a new CameraCycleTabAdapter on each call.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.adapter.CameraCycleTabAdapter

object CameraCycleTabAdapterSupplier : () -> CameraCycleTabAdapter {
    override fun invoke(): CameraCycleTabAdapter {
        return CameraCycleTabAdapter()
    }
}
