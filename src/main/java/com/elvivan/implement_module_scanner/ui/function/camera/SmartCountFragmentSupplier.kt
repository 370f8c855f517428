/*
 * Provides a parameterless factory that creates a new SmartCountFragment on each call.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.SmartCountFragment

object SmartCountFragmentSupplier : () -> SmartCountFragment {
    override fun invoke(): SmartCountFragment {
        return SmartCountFragment()
    }
}
