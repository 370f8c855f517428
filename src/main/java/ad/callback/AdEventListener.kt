package ad.callback

/**
 * 基础广告监听
 */
interface AdEventListener {

    /**
     * 广告点击
     */
    fun onAdClicked() {}

    /**
     * 广告关闭
     */
    fun onAdClosed() {}

    /**
     * 广告加载失败
     */
    fun onAdFailed(errorCode: Int, errorMsg: String) {}

    /**
     * 广告获取ecpm
     */
    fun onEcpm(ecpm: String) {}

}
