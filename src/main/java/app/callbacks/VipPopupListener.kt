package app.callbacks

/**
 * Hands the login dialog's result to the caller's block, as the other block adapters here do.
 */
class VipPopupListener(private val block: ((Boolean) -> Unit)?) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        block?.invoke(result)
    }
}
