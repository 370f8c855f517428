package integral

/**
 * Makes every IntegralCallback hook optional by giving the three remaining abstract hooks empty
 * bodies.
 */
interface IntegralView : IntegralCallback {
    override fun onStarted() = Unit

    override fun onRetry() = Unit

    override fun onReset() = Unit
}
