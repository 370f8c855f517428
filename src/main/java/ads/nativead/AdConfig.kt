/*
 * Extends AdBase with targeting setters for keywords, excluded keywords, size and test device ids.
 */
package ads.nativead

import ad.callback.AdEventListener

interface AdConfig : AdBase {

	/**
	 * The empty default lets implementers skip this setter and setAdListener, but getAdUnitId
	 * still has to be implemented.
	 */
	override fun setAdUnitId(placementId: String) {}
	fun setKeywords(kw: List<String>)
	fun setExcludedKeywords(kw: List<String>)
	fun setSize(width: Int, height: Int)
	fun setTestDeviceIds(test: List<String>)

	override fun setAdListener(callback: AdEventListener) {}

}
