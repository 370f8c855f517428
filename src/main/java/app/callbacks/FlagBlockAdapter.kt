/*
 * Wraps an optional Boolean block so that a null block turns each invocation into a no-op.
 */
package app.callbacks

/**
 * 在 block 存在时把布尔值转交给它。
 */
class FlagBlockAdapter(private val block: ((Boolean) -> Unit)?) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        block?.invoke(enabled)
    }
}
