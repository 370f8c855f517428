/*
 * Wraps a video player in a view that shows a thumbnail image over the playback surface and
 * forwards playback controls to a TXVodPlayerWrapper that is supplied from outside. setTXVodPlayer
 * must come first, because every control call is null-safe and does nothing until a wrapper is
 * set. The wrapper reports player events back through onPlayerEvent. That method passes each event
 * to the listener, then fades the thumbnail out when playback starts and shows it again for the
 * end, resolution-change and prepared events. release unhooks everything.
 */
package com.elvivan.lib_common_new.widget.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import app.core.ext.loadImage
import com.elvivan.module.common_new.databinding.CsBaseVideoViewBinding
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import me.charity.core.R

class VideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), TXVodPlayerWrapper.PlayerCallback {
    private val binding = CsBaseVideoViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var txVodPlayerWrapper: TXVodPlayerWrapper? = null
    /**
     * Receives the raw TXLiveConstants event code before the thumbnail is updated.
     */
    private var playStateChangedListener: ((Int) -> Unit)? = null

    override fun onRestoreState(state: Bundle?) {

    }

    /**
     * Reports 0 when no wrapper is attached.
     */
    val duration: Float
        get() = txVodPlayerWrapper?.duration ?: 0F

    override fun onPlayerEvent(event: Int) {
        playStateChangedListener?.invoke(event)
        when (event) {
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                // The fade lasts 500 ms, and the thumbnail is set GONE only when the animation
                // ends, so it stays in the layout while it fades.
                binding.thumbImage.animate().alpha(0F).setDuration(500)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.thumbImage.visibility = GONE
                        }

                    })
            }
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                // Setting alpha back to 1 is needed because the start-of-play fade leaves it at 0.
                binding.thumbImage.visibility = VISIBLE
                binding.thumbImage.alpha = 1F
            }
            TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION -> {
                binding.thumbImage.visibility = VISIBLE
                binding.thumbImage.alpha = 1F
            }
            TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                binding.thumbImage.visibility = VISIBLE
                binding.thumbImage.alpha = 1F
            }
        }
    }

    fun getTXVodPlayerWrapper(): TXVodPlayerWrapper? {
        return txVodPlayerWrapper
    }

    fun setPlayStateChangedListener(listener: ((Int) -> Unit)? = null) {
        playStateChangedListener = listener
    }

    /**
     * This method, startVideo and playVideo each register this view with the wrapper before
     * passing the URL, so events from the wrapper reach this instance.
     */
    fun setDataSource(url: String?) {
        txVodPlayerWrapper?.apply {
            setVideoView(this@VideoView)
            setDataSource(url)
        }
    }

    /**
     * 设置模式
     */
    fun setRenderMode(mode: Int) {
        txVodPlayerWrapper?.setRenderMode(mode)
    }

    fun setRenderMode(mode: Boolean) {
        txVodPlayerWrapper?.setRenderMode(mode)
    }

    fun setMute(mute: Boolean) {
        txVodPlayerWrapper?.setMute(mute)
    }

    fun setLoop(loop: Boolean) {
        txVodPlayerWrapper?.setLoop(loop)
    }

    fun startVideo(url: String?) {
        txVodPlayerWrapper?.apply {
            setVideoView(this@VideoView)
            startVideo(url)
        }
    }

    /**
     * isAutoPlay defaults to true, so playback starts right away unless the caller passes false.
     */
    fun playVideo(url: String?, isAutoPlay: Boolean = true) {
        txVodPlayerWrapper?.apply {
            setVideoView(this@VideoView)
            startPlay(url, isAutoPlay)
        }
    }

    fun setThumb(url: Any?) {
        binding.thumbImage.loadImage(url)
    }

    fun setThumb(resId: Int) {
        binding.thumbImage.setImageResource(resId)
    }

    fun setThumbImageStyle(scaleType: ImageView.ScaleType) {
        binding.thumbImage.scaleType = scaleType
    }

    fun onPause() {
        pause()
    }

    fun pause() {
        txVodPlayerWrapper?.pause()
    }

    fun resume() {
        txVodPlayerWrapper?.resume()
    }

    /**
     * Connects the wrapper to the inner player view; playback calls before this do nothing.
     */
    fun setTXVodPlayer(txVodPlayerWrapper: TXVodPlayerWrapper) {
        this.txVodPlayerWrapper = txVodPlayerWrapper
        txVodPlayerWrapper.attachView(binding.videoPlayer)
    }

    fun setbgColor(color: Int) {
        binding.containerLayout.setBackgroundColor(color)
    }

    fun resetBackground() {
        binding.containerLayout.setBackgroundColor(resources.getColor(R.color.white))
    }

    fun getVodPlayer(): TXVodPlayer? {
        return txVodPlayerWrapper?.vodPlayer
    }

    /**
     * Detaches the wrapper from this view before destroying the player view. It also clears the
     * listener and the wrapper, so later controls do nothing until setTXVodPlayer is called again.
     */
    fun release() {
        txVodPlayerWrapper?.run {
            release()
            setVideoView(null)
        }
        val videoPlayer = binding.videoPlayer
        videoPlayer.visibility = GONE
        videoPlayer.onDestroy()
        playStateChangedListener = null
        txVodPlayerWrapper = null
    }


}
