/*
 * Supplies an empty onRewardVerify, which leaves setInterstitialListener as the only member here
 * that an implementer must write.
 */
package ad.callback

/**
 * 激励视频广告监听
 */
interface InterstitialVideoListener : InterstitialAdListener {

    override fun onAdClicked() {}

    override fun onAdClosed() {}

    override fun onAdFailed(errorCode: Int, errorMsg: String) {}

    override fun onRewardVerify() {}

}
