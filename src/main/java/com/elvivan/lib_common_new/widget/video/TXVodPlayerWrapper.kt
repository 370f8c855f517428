/*
 * Owns one TXVodPlayer and exposes thin controls over it, each passing straight to the player.
 * Play events reach the PlayerCallback set with setVideoView as bare event codes, and network
 * status callbacks are ignored.
 */
package com.elvivan.lib_common_new.widget.video

import android.content.Context
import android.os.Bundle
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * One TXVodPlayer bound to a player view; its events go to the callback set with setVideoView.
 */
class TXVodPlayerWrapper(context: Context) : ITXVodPlayListener {

    interface PlayerCallback {
        fun onPlayerEvent(event: Int)
        fun onRestoreState(state: Bundle?)
    }

    /**
     * Public, so callers can reach player features that are not wrapped here.
     */
    val vodPlayer: TXVodPlayer = TXVodPlayer(context)
    private var callback: PlayerCallback? = null

    init {
        // Registered at construction, so events that arrive before a callback is set are dropped
        // by the safe call in onPlayEvent.
        vodPlayer.setVodListener(this)
    }

    /** Seconds. */
    val duration: Float
        get() = vodPlayer.duration

    fun attachView(view: TXCloudVideoView) {
        vodPlayer.setPlayerView(view)
    }

    fun setVideoView(callback: PlayerCallback?) {
        this.callback = callback
    }

    /** Loads the video without playing it. */
    fun setDataSource(url: String?) {
        startPlay(url, false)
    }

    fun startVideo(url: String?) {
        startPlay(url, true)
    }

    /** Does nothing for a null or empty url. */
    fun startPlay(url: String?, isAutoPlay: Boolean) {
        if (url.isNullOrEmpty()) return
        vodPlayer.setAutoPlay(isAutoPlay)
        vodPlayer.startVodPlay(url)
    }

    fun setRenderMode(mode: Int) {
        vodPlayer.setRenderMode(mode)
    }

    /** true fills the view (cropping), false fits the whole picture in it. */
    fun setRenderMode(fill: Boolean) {
        setRenderMode(if (fill) TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN else TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
    }

    fun setMute(mute: Boolean) {
        vodPlayer.setMute(mute)
    }

    fun setLoop(loop: Boolean) {
        vodPlayer.setLoop(loop)
    }

    fun pause() {
        vodPlayer.pause()
    }

    fun resume() {
        vodPlayer.resume()
    }

    fun seekTo(seconds: Int) {
        // Takes whole seconds, the same unit as duration but truncated to Int.
        vodPlayer.seek(seconds)
    }

    fun stop() {
        vodPlayer.stopPlay(true)
    }

    fun release() {
        // Unlike stop, this also unregisters the listener, so no further events reach the
        // callback.
        vodPlayer.stopPlay(true)
        vodPlayer.setVodListener(null)
    }

    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        // Only the event code is forwarded; the param bundle is dropped.
        callback?.onPlayerEvent(event)
    }

    override fun onNetStatus(player: TXVodPlayer, status: Bundle) {
    }
}
