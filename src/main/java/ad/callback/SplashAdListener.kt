/*
 * Gives no-op bodies to onCreate, onOpen, onClose and onDismiss from AdStateListener and to the
 * click, close and failure callbacks.
 */
package ad.callback

/**
 * 开屏广告监听
 */
interface SplashAdListener : AdStateListener {

    override fun onCreate() {}

    override fun onOpen() {}

    override fun onClose() {}

    override fun onDismiss() {}

    override fun onAdClicked() {}

    override fun onAdClosed() {}

    override fun onAdFailed(errorCode: Int, errorMsg: String) {}

}
