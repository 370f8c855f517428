/*
 * Contract for a native ad: callers load it, register its click and non-click views, and read its
 * title, icon, advertiser and media view. Nearly every method has a default that does nothing or
 * returns null or 0. An implementation must therefore supply only destroy, getMediaView and the
 * AdBase members.
 */
package ads.nativead

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.scan.config.ScanSettings
import app.scan.config.ScanViewAdapter
import caller.FileSaveListener

interface NativeAd : AdBase {

	/**
	 * Because the companion is named AdType, each code can be written as NativeAd.TYPE_2 or
	 * NativeAd.AdType.TYPE_2.
	 */
	companion object AdType {
		const val TYPE_0 = 0
		const val TYPE_1 = 1
		const val TYPE_2 = 2
		const val TYPE_3 = 3
		const val TYPE_4 = 4
	}

	fun destroy()
	/**
	 * The default value 0 is the same as TYPE_0.
	 */
	fun getType(): Int = 0
	fun loadAd(placementId: String, adSize: FileSaveListener) {}
	fun setLoadCallback(callback: AdLoadCallback) {}
	fun loadImages(context: Context, imageViews: List<ImageView>, maxSize: Int) {}
	/**
	 * clickViews and nonClickViews may be null, but disLikeView must be passed.
	 */
	fun registerView(
		context: Context,
		view: View,
		clickViews: List<View>?, nonClickViews: List<View>?,
		disLikeView: View
	) {}

	fun prepareMediaView(context: Context, mediaLayout: ViewGroup) {}
	fun getMediaView(): View?
	fun renderView(activity: Activity, adRender: ScanViewAdapter<NativeAd>): View? = null
	fun getAdChoicesIcon(): Bitmap? = null
	fun getIconUrl(): String? = null
	fun getTitle(): String? = null
	fun getAdvertiser(): String? = null

	fun setEventListener(binder: ScanSettings) {}
	fun getPriority(): Int = 0

}
