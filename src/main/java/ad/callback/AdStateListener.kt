package ad.callback

/**
 * Callbacks for ad state changes.
 */
interface AdStateListener : AdEventListener {
    fun onOpen()
    fun onClose()
    fun onDismiss()
    /**
     * Only onCreate has an empty default; implementers must define the others.
     */
    fun onCreate() {}
}
