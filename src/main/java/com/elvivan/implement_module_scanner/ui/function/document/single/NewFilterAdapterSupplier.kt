/*
 * A factory function object that returns a new PicEditNewFilterAdapter on each invocation.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditNewFilterAdapter

object NewFilterAdapterSupplier : () -> PicEditNewFilterAdapter {
    override fun invoke() = PicEditNewFilterAdapter()
}
