/*
 * Gives onRewardVerify an empty body, so setVideoAdListener is the only member an implementer must
 * still write.
 */
package ad.callback

/**
 * 模版广告监听
 */
interface ExpressAdListener : NativeAdListener {

    override fun onAdClicked() {}

    override fun onAdClosed() {}

    override fun onAdFailed(errorCode: Int, errorMsg: String) {}

    override fun onRewardVerify() {}

}
