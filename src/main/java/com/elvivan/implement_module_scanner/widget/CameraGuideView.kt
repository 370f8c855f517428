/*
 * Shows a camera guide overlay made of a guide image, an optional tutorial video and an OK button
 * whose taps go to a listener. showGuide picks one of three layouts from the type constant. The
 * video types go through setupVideo, which loads a copied asset into the player and leaves it
 * paused, and then through observeLifecycle, which pauses and resumes the player with a Lifecycle.
 * The count type also wires a checkbox that stores ScanSettings.showCountTips = false.
 * releaseVideo frees the player and is never called from inside this class.
 */
package com.elvivan.implement_module_scanner.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.animation.ScanSettings
import app.core.ext.getViewColor
import app.scan.tools.StoragePaths
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.GuideViewLayoutBinding
import com.elvivan.lib_common_new.widget.video.TXVodPlayerWrapper
import ui.extensions.setGone
import ui.extensions.setInvisible
import ui.extensions.setVisible

class CameraGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Null until setIknowListener is called, so OK taps and checkbox changes before then are
     * dropped by the safe calls.
     */
    private var iknowListener: IknowListener? = null

    /**
     * onIknow has an empty default body, so an implementer needs only onChecked. onIknow fires
     * from tvOk, and onChecked fires only when the count checkbox becomes checked.
     */
    interface IknowListener {
        fun onIknow() {} // 默认空实现
        fun onChecked()
    }

    /**
     * 设置监听
     */
    fun setIknowListener(listener: IknowListener) {
        iknowListener = listener
    }

    /**
     * Assigned in init. Inflating with this as root attaches the layout as children of this view,
     * and bind finds the views from the returned root.
     */
    var mBinding: GuideViewLayoutBinding

    /**
     * Kept together with observedLifecycle so the observer can be removed from the same Lifecycle
     * it was added to.
     */
    private var videoLifecycleObserver: LifecycleEventObserver? = null
    private var observedLifecycle: androidx.lifecycle.Lifecycle? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.guide_view_layout, this)
        mBinding = GuideViewLayoutBinding.bind(view)

    }

    /**
     * Each call replaces the observer added by the previous call. Replay calls
     * this again through showGuide.
     */
    fun observeLifecycle(lifecycle: androidx.lifecycle.Lifecycle?) {
        videoLifecycleObserver?.let { observedLifecycle?.removeObserver(it) }
        videoLifecycleObserver = null
        observedLifecycle = null
        // A null lifecycle only detaches the old observer and leaves the video's pause and resume
        // to the caller.
        if (lifecycle == null) return
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
                when (event) {
                    androidx.lifecycle.Lifecycle.Event.ON_RESUME -> {
                        LogUtils.d("看下自定义View", "3333", "resumePlay")
                        mBinding.videoPlayer.resume()
                    }
                    androidx.lifecycle.Lifecycle.Event.ON_PAUSE -> {
                        mBinding.videoPlayer.pause()
                        LogUtils.d("看下自定义View", "4444", "pausePlay")
                    }
                    else -> {}
                }
            }
        }
        videoLifecycleObserver = observer
        observedLifecycle = lifecycle
        // addObserver brings a new observer up to the Lifecycle's current state. If the owner is
        // already resumed, ON_RESUME is sent at once and the video paused by setupVideo starts
        // playing.
        lifecycle.addObserver(observer)
    }

    /**
     * @param type 指引类型
     * @param lifecycle 跟随其暂停/恢复视频
     */
    fun showGuide(type: Int, lifecycle: androidx.lifecycle.Lifecycle? = null) {
        mBinding.videoPlayer.setbgColor(getViewColor(me.charity.core.R.color.transparent))
        // Any type outside these three groups changes only the player background, for example 13
        // or -1.
        if (type == typeCount) {
            // When count tips are switched off, the whole view is hidden and neither setupVideo
            // nor observeLifecycle runs, so tvOk gets no click listener from this call.
            if (!ScanSettings.showCountTips) {
                visibility = GONE
            } else {
                LogUtils.d("看下自定义View", "1111")

                mBinding.videoPlayer.visibility = VISIBLE
                mBinding.imgGuide.visibility = VISIBLE
                mBinding.imgGuide.setImageResource(com.elvivan.module.res.R.mipmap.ic_smart_count_bg)
                setupVideo(type)
                observeLifecycle(lifecycle)
            }
            mBinding.tvOk.text = "选择模型"
        } else if (type == typeIdCard || type == typeBook || type == typeHomework || type == typeHandWrite) {
            mBinding.message.setInvisible()
            mBinding.messageText.setVisible()
            mBinding.checkbox.setInvisible()
            mBinding.licenseRestart.setVisible()
            // Restart runs showGuide again with the same type and lifecycle. This builds a fresh
            // player wrapper that starts paused and registers the observer again, so resumeVideo
            // is needed to start playback.
            mBinding.licenseRestart.setOnClickListener {
                showGuide(type, lifecycle)
                resumeVideo()
            }

            mBinding.imgGuide.visibility = VISIBLE
            val imageResource = when (type) {
                typeIdCard -> com.elvivan.module.res.R.mipmap.id_card_video_bg
                typeBook -> com.elvivan.module.res.R.mipmap.take_book_video_bg
                typeHomework -> com.elvivan.module.res.R.mipmap.shijuan_video_bg
                else -> com.elvivan.module.res.R.mipmap.dehandwrite_video_bg
            }
            mBinding.imgGuide.setImageResource(imageResource)
            mBinding.videoPlayer.visibility = VISIBLE
            setupVideo(type)
            observeLifecycle(lifecycle)
            mBinding.tvOk.text = "立即制作"
        } else if (
            (type == typeDoubleCards || type == typeDriving || type == typeDriver ||
                    type == typePassport || type == typeBusiness || type == typeRegDouble ||
                    type == typeRegBook || type == typeSingleCards)
        ) {
            mBinding.message.setInvisible()
            mBinding.messageText.setVisible()
            mBinding.checkbox.setInvisible()
            mBinding.licenseRestart.setGone()
            // These image-only types never call setupVideo, so this method sets the tvOk click
            // listener for them here.
            mBinding.tvOk.setOnClickListener {
                iknowListener?.onIknow()
            }
            mBinding.videoPlayer.setVisibility(GONE)
            mBinding.imgGuide.visibility = VISIBLE
            val imageResource = when (type) {
                typeSingleCards -> com.elvivan.module.res.R.mipmap.camera_license_guide_msingle_cards
                typeRegBook -> com.elvivan.module.res.R.mipmap.camera_license_guide_reg_book
                typeRegDouble -> com.elvivan.module.res.R.mipmap.camera_license_guide_reg_double
                typeBusiness -> com.elvivan.module.res.R.mipmap.camera_license_guide_business
                typePassport -> com.elvivan.module.res.R.mipmap.camera_license_guide_pass_port
                typeDriver -> com.elvivan.module.res.R.mipmap.camera_license_guide_driver
                typeDriving -> com.elvivan.module.res.R.mipmap.camera_license_guide_driving
                else -> com.elvivan.module.res.R.mipmap.camera_license_guide_double_cards
            }
            mBinding.imgGuide.setImageResource(imageResource)
            mBinding.tvOk.text = "立即制作"
        }
    }

    /**
     * Every call installs a new TXVodPlayerWrapper. The asset is played and then paused at once,
     * so the video waits for a resume, and only the count video loops. For a type without a video,
     * the player is still configured but nothing is played, and the tvOk listener is still set.
     */
    fun setupVideo(type: Int) {
        mBinding.videoPlayer.apply {
            setThumbImageStyle(ImageView.ScaleType.CENTER_CROP)
            setTXVodPlayer(TXVodPlayerWrapper(context))
            setRenderMode(true)
            if (type == typeCount) {
                setLoop(true)
                play(StoragePaths.copyAssetFile("guide_video_count.mp4", "guide_video_count.mp4"))
                pause()
                // Unchecking does nothing. Once the box is checked, the tips stay off because the
                // setting is stored and the next count showGuide hides the view.
                this@CameraGuideView.mBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        ScanSettings.showCountTips = false
                        this@CameraGuideView.mBinding.constraintTips.visibility = GONE
                        iknowListener?.onChecked()
                    }
                }
            } else if (type == typeBook) {
                setLoop(false)
                play(StoragePaths.copyAssetFile("take_photo_book.mp4", "take_photo_book.mp4"))
                pause()
            } else if (type == typeHomework) {
                setLoop(false)
                play(StoragePaths.copyAssetFile("homework_video.mp4", "homework_video.mp4"))
                pause()
            } else if (type == typeHandWrite) {
                setLoop(false)
                play(StoragePaths.copyAssetFile("de_hand_write.mp4", "de_hand_write.mp4"))
                pause()
            } else if (type == typeIdCard) {
                setLoop(false)
                play(StoragePaths.copyAssetFile("id_card_video.mp4", "id_card_video.mp4"))
                pause()
            }
        }

        mBinding.tvOk.setOnClickListener {
            iknowListener?.onIknow()
        }
    }

    fun pauseVideo() {
        mBinding.videoPlayer.pause()
    }

    fun resumeVideo() {
        mBinding.videoPlayer.resume()
    }

    /**
     * After release, pauseVideo and resumeVideo still call into the same player, and only a later
     * setupVideo installs a new wrapper.
     */
    fun releaseVideo() {
        mBinding.videoPlayer.release()
    }

    /**
     * Plain vals rather than const, compared with == in showGuide and setupVideo. Each value must
     * stay unique, or a type would take the first matching branch.
     */
    companion object {
        val typeCount = 0 //智能计数
        val typeBook = 1  //拍书
        val typeHomework = 2  //作业
        val typeHandWrite = 3 //去手写
        val typeSingleCards = 4
        val typeIdCard = 5
        val typeRegBook = 6 //户口簿
        val typeRegDouble = 7 //户口页
        val typeBusiness = 8 //营业执照
        val typePassport = 9 //护照
        val typeDriver = 10    //驾驶证
        val typeDriving = 11  //行驶证
        val typeDoubleCards = 12
    }
}
