/*
 * A factory function object that returns a new PicEditFunctionAdapter on each invocation.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditFunctionAdapter

object FunctionAdapterSupplier : () -> PicEditFunctionAdapter {
    override fun invoke() = PicEditFunctionAdapter()
}
