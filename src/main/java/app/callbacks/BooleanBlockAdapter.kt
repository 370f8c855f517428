package app.callbacks

/**
 * A null block makes invoke a no-op; otherwise success passes through.
 */
internal class BooleanBlockAdapter(
    private val block: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        block?.invoke(success)
    }
}
