/*
 * Adds setInterstitialListener and onRewardVerify without default bodies, so every implementer
 * must provide both.
 */
package ad.callback

import ads.nativead.NativeAd

/**
 * 插屏广告监听
 */
interface InterstitialAdListener : AdEventListener {

    fun setInterstitialListener(listener: NativeAd?)

    fun onRewardVerify()

}
