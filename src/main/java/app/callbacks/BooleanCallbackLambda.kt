/*
 * Wraps an optional Boolean lambda as a Function1 and ignores calls when the lambda is null.
 */
package app.callbacks

/**
 * 布尔回调 - 将结果转发给可空的 block
 */
class BooleanCallbackLambda(private val block: ((Boolean) -> Unit)?) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        block?.invoke(result)
    }
}
