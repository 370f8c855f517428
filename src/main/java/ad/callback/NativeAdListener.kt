/*
 * Requires implementers to provide setVideoAdListener and onRewardVerify, while the inherited base
 * callbacks keep their no-op defaults.
 */
package ad.callback

import ads.nativead.NativeAdDelegate

/**
 * 原生广告
 */
interface NativeAdListener : AdEventListener {

    fun setVideoAdListener(listener: NativeAdDelegate?)

    fun onRewardVerify()

}
