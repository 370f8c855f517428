/*
 * Base contract that every ad interface here extends: an ad unit id and an event listener.
 */
package ads.nativead

import ad.callback.AdEventListener

interface AdBase {
    fun setAdUnitId(adUnitId: String)
    fun getAdUnitId(): String

    fun setAdListener(listener: AdEventListener)
}
