/*
 * Shared string keys for function and order-source parameters; const values are inlined into each
 * caller at compile time.
 */
package app.constants

object ParamKeys {
    const val keyFunctionId = "mFunctionId"

    const val keySubIndex = "subIndex"

    const val keyFunction = "function"

    const val keyFunctionPage = "functionPage"

    const val keyOrderFrom = "orderFrom"

    const val keyOrderFromMd5 = "order_from_md5"

    const val keyOrderFromUm = "orderFromUM"
}
