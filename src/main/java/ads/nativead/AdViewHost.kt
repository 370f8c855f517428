/*
 * An ad that supplies its own View, which may be null, binds into a non-null ViewGroup, loads by
 * placement id and is released with destroy.
 */
package ads.nativead

import android.view.View
import android.view.ViewGroup
import caller.FileSaveListener

//View Ads
interface AdViewHost : AdBase {
	fun getHostView(): View?
	fun bindContainer(container: ViewGroup)
	fun destroy()
	fun loadAd(placementId: String, adSize: FileSaveListener)
}
