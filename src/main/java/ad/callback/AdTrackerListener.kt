package ad.callback

/**
 * Callbacks for ad tracking and timeouts.
 */
interface AdTrackerListener : AdEventListener {
    /**
     * No default bodies here: every implementer must define both callbacks.
     */
    fun onTrack()
    fun onTimeout()
}
