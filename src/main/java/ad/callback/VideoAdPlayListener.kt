/*
 * Adds video load, playback, error and reward callbacks to the base events, and each one has a
 * no-op default.
 */
package ad.callback

/**
 * 视频广告播放监听
 */
interface VideoAdPlayListener : AdEventListener {

    fun onVideoAdLoadSuccess() {}
    fun onVideoAdPlayStart() {}
    fun onVideoAdPlayEnd() {}
    fun onVideoAdPlayError(error: String) {}

    fun onVideoRewarded(rewarded: Boolean) {}

}
