/*
 * Singleton factory function that builds a new PicEditFunctionMutiAdapter on each invoke, so no
 * two callers share an instance.
 */
package com.elvivan.implement_module_scanner.ui.function.document.mutify

import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditFunctionMutiAdapter

/**
 * 创建 PicEditFunctionMutiAdapter 的工厂
 */
object FunctionAdapterFactory : () -> PicEditFunctionMutiAdapter {
    override fun invoke() = PicEditFunctionMutiAdapter()
}
