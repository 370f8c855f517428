/*
 * Adds banner callbacks to AdEventListener; every method has a no-op default, so implementers
 * override only the ones they need.
 */
package ad.callback

import android.view.View

/**
 * Banner广告监听
 */
interface BannerAdListener : AdEventListener {

    /**
     * 广告view被设置到container
     */
    fun onBannerAttached(view: View?) {}

    /**
     * 广告的关联事件
     */
    fun onBannerEvent(code: Int, msg: String?, flag: Boolean) {}

    fun onAdImpression() {}

    fun onVideoEnd() {}

    fun onSplashDismiss() {}

}
