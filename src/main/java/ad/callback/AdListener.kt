package ad.callback

import ads.nativead.AdContainer

/**
 * Receives ad event reports and ad results.
 */
interface AdListener : AdEventListener {
    /**
     * Both prefix and action are non-null Strings; callers must supply each.
     */
    fun reportEvent(prefix: String, action: String)

    fun handleResult(adResult: AdContainer)
}
