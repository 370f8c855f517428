/*
 * Adapts a nullable Boolean block to a function, so that a null block ignores calls.
 */
package app.callbacks

/**
 * 在 block 存在时把布尔值转交给它。
 */
class ToggleBlockAdapter(private val block: ((Boolean) -> Unit)?) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        block?.invoke(checked)
    }
}
