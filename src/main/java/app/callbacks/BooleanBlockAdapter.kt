package app.callbacks

/**
 * A null block makes invoke a no-op; otherwise p1 passes through.
 */
internal class BooleanBlockAdapter(
    private val block: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        block?.invoke(p1)
    }
}
