/*
 * Re-declares six banner and base callbacks with empty bodies, which match the inherited defaults,
 * so every method stays optional.
 */
package ad.callback

/**
 * 全屏广告
 */
interface FullScreenAdListener : BannerAdListener {

    override fun onAdImpression() {}

    override fun onVideoEnd() {}

    override fun onSplashDismiss() {}

    override fun onAdClicked() {}

    override fun onAdClosed() {}

    override fun onAdFailed(errorCode: Int, errorMsg: String) {}

}
