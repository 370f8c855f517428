/*
 * Contract for loading an ad by placement id with a FileSaveListener argument, plus destroy to
 * release it.
 */
package ads.nativead

import caller.FileSaveListener

interface AdLoader : AdBase {
    fun loadAd(placementId: String, adSize: FileSaveListener)
    fun destroy()
}
