/*
 * A FrameLayout that layers a video surface, a background view and a thumbnail image, and passes
 * playback commands to a TXVodPlayerWrapper supplied from outside. setTXVodPlayer must be called
 * first, because every other player method goes through the nullable wrapper and does nothing
 * until one is set. The playback entry points register this view with the wrapper before acting.
 * The wrapper reports events back through onPlayerEvent, which fades the thumbnail out when
 * playback begins and shows it again for the end codes. release stops the player, unbinds this
 * view and drops both the wrapper and the listener, so the view needs a new wrapper before it can
 * play again.
 */
package com.elvivan.implement_module_scanner.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.databinding.VideoLeoBinding
import com.elvivan.lib_common_new.widget.video.TXVodPlayerWrapper
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import app.core.ext.loadImage
import me.charity.core.R

class VideoLeoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), TXVodPlayerWrapper.PlayerCallback {
    /**
     * Receives every event code before the thumbnail handling runs; release sets it back to null.
     */
    private var playStateListener: ((Int) -> Unit)? = null
    private val binding = VideoLeoBinding.inflate(LayoutInflater.from(context), this, true)
    private var vodPlayerWrapper: TXVodPlayerWrapper? = null
    /**
     * Binds the wrapper's rendering to the videoPlayer child; there is no other place where the
     * wrapper is assigned.
     */
    fun setTXVodPlayer(txVodPlayerWrapper: TXVodPlayerWrapper) {
        this.vodPlayerWrapper = txVodPlayerWrapper
        txVodPlayerWrapper.attachView(binding.videoPlayer)
    }

    fun setCover(cover: String?) {
        vodPlayerWrapper?.apply {
            // setCover, startPlay and play each set this view on the wrapper before passing the
            // call on, so events for that playback come back to this view's onPlayerEvent.
            setVideoView(this@VideoLeoView)
            setDataSource(cover)
        }
    }

    fun startPlay(source: String?, auto: Boolean = true) {
        vodPlayerWrapper?.apply {
            setVideoView(this@VideoLeoView)
            startPlay(source, auto)
        }
    }

    override fun onPlayerEvent(eventCode: Int) {
        playStateListener?.invoke(eventCode)
        LogUtils.d("查看缩略图", "1111", eventCode)
        when (eventCode) {
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                // The thumbnail fades out over 500 ms and becomes GONE only when the fade ends, so
                // the video shows through gradually.
                binding.thumbImage.animate().alpha(0f).setDuration(500).setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.thumbImage.visibility = View.GONE
                        }
                    })
            }
            // Alpha must be reset to 1 because the begin fade left it at 0, and making the
            // thumbnail VISIBLE alone would keep it transparent.
            TXLiveConstants.PLAY_EVT_PLAY_END, 2009 -> {
                binding.thumbImage.apply {
                    visibility = View.VISIBLE
                    alpha = 1f
                }
            }
            2013 -> {
                binding.thumbImage.apply {
                    visibility = View.VISIBLE
                    alpha = 1f
                }

            }


        }


    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
    }

    fun play(videoUrl: String?) {
        vodPlayerWrapper?.apply {
            setVideoView(this@VideoLeoView)
            startVideo(videoUrl)
        }
    }
    fun setDefaultBackground() {
        binding.viewBg.setBackgroundColor(resources.getColor(R.color.white))
    }

    fun pause() {
        vodPlayerWrapper?.pause()
    }

    fun resume() {
        vodPlayerWrapper?.resume()
    }

    fun release() {
        // The player is stopped and unbound from this view before the video surface is destroyed.
        vodPlayerWrapper?.stop()
        vodPlayerWrapper?.setVideoView(null)
        binding.videoPlayer.apply {
            visibility = View.GONE
            onDestroy()
        }
        playStateListener = null
        vodPlayerWrapper = null
    }

    fun setLoop(loop: Boolean) {
        vodPlayerWrapper?.setLoop(loop)
    }

    fun setMute(mute: Boolean) {
        vodPlayerWrapper?.setMute(mute)
    }

    fun setRenderMode(mode: Int) {
        vodPlayerWrapper?.setRenderMode(mode)
    }

    fun setRenderMode(mode: Boolean) {
        vodPlayerWrapper?.setRenderMode(mode)
    }

    fun setThumb(url: Any?) {
        binding.thumbImage.loadImage(url)
    }

    fun setThumb(resId: Int) {
        LogUtils.d("查看缩略图", "0000", "设置了图片")
        binding.thumbImage.setImageResource(resId)
    }

    fun setThumbImageStyle(scaleType: ImageView.ScaleType) {
        binding.thumbImage.scaleType = scaleType
    }

    fun setbgColor(colors: Int) {
        binding.viewBg.setBackgroundColor(colors)
    }

    fun setPlayStateChangedListener(
        listener: ((Int) -> Unit)? = null,
    ) {
        this.playStateListener = listener
    }

    fun getVodPlayer(): TXVodPlayer? {
        return vodPlayerWrapper?.vodPlayer
    }

    fun getDuration(): Float {
        // Returns 0 when no wrapper is set, for example after release.
        return vodPlayerWrapper?.duration ?: 0f
    }

    fun getTXVodPlayerWrapper() = vodPlayerWrapper
    fun onResume() {
        resume()
    }


}
