/*
 * Shows a reminder that setting a wallpaper needs VIP, over a looping preview video of the routed
 * ReloadingBean and a mock phone clock and date. onCreate depends on mRelodingBean having been
 * filled from the "data" extra; without it the screen shows a toast and closes before any view
 * setup. The close button just finishes, while the VIP button opens the VIP center and forwards
 * whatever result code comes back as this screen's own result. The video player follows the
 * lifecycle: it resumes, pauses and releases with the activity.
 */
package com.elvivan.module.auth.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.imageloader.SwitchConfigManager
import app.navigation.navigateForResult
import aspect.annotation.ClickTrace
import utils.TimeUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.widget.video.TXVodPlayerWrapper
import com.elvivan.module.auth.R
import com.elvivan.module.auth.databinding.CsActivitySetWallPagerVipRemindBinding
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils2

@AndroidEntryPoint
@Route(path = "/auth/SetWallPagerVIPRemindActivity")
class CSSetWallPagerVIPRemindActivity : Hilt_CSSetWallPagerVIPRemindActivity<CsActivitySetWallPagerVipRemindBinding>() {

    @Autowired(name = "orderFrom")
    @JvmField
    var mOrderFrom: String? = null

    /**
     * Returns the opposite of the base class's answer, flipping its default.
     */
    override fun isCreateBaseTitleBar(): Boolean = !super.isCreateBaseTitleBar()

    @Autowired(name = "data")
    @JvmField
    var mRelodingBean: ReloadingBean? = null

    @ClickTrace
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }
            R.id.start_vip_center -> {
                startVIPCenterActivity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏录屏
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Must return before initView, which dereferences the bean with !! for its cover image and
        // video URL.
        if (mRelodingBean == null) {
            ToastUtils2.showToast("数据异常")
            finish()
            return
        }
        // Offsets the close button below the status bar, whose icons and text are kept light
        // rather than dark.
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The built-in two-line prompt is used only when the configured prompt string is empty.
        mBinding.apply {
            addOnClickListener(pageFinish, startVipCenter)

            // 设置VIP提醒的内容
            vipRemindContent.text = if (SwitchConfigManager.wallPaperPromptOpenMembersContent.isEmpty())
                "设置壁纸需要先开通会员呦\n3000+精美定制模板等你使用"
            else
                SwitchConfigManager.wallPaperPromptOpenMembersContent

            videoPlayer.apply {
                setTXVodPlayer(TXVodPlayerWrapper(this@CSSetWallPagerVIPRemindActivity))
                setRenderMode(true)
                setLoop(true)
                setThumb(mRelodingBean!!.materialCoverImage)
                startVideo(mRelodingBean!!.userReloadingVideoUrl)
            }
            // One timestamp feeds both labels, so time and date describe the same instant; for
            // example "09:05" and "03月14日" followed by two spaces and the weekday.
            val currentTimeMillis = TimeUtils.currentTimeMillis()
            mobileTime.text = TimeUtils.formatTime(currentTimeMillis, "HH:mm")
            mobileDate.text = "${TimeUtils.formatTime(currentTimeMillis, "MM月dd日")}  ${
                TimeUtils.weekDay(
                    currentTimeMillis
                )
            }"
        }
    }

    private fun startVIPCenterActivity() {
        // The callback closes this screen for any result code the VIP center returns, including a
        // cancel.
        navigateForResult(
            mStartActivityLauncher,
            ActivityResultCallback<ActivityResult> { result ->
                customFinishActivity(result.resultCode)
            }
        )
    }

    fun customFinishActivity(resultCode: Int) {
        // The result is set before finish so that the caller receives it.
        setResult(resultCode)
        finish()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing here frees the player once the activity is gone; pause and resume above keep
        // playback tied to visibility.
        mBinding.videoPlayer.release()
    }
}
