/*
 * Tells the user that setting a call-show video needs a VIP membership, while a muted preview of
 * the chosen video loops behind the prompt. The ReloadingBean arrives through the route's "data"
 * extra, and onCreate checks it before initView runs. The close button finishes with
 * RESULT_CANCELED. The VIP button opens another page for a result and finishes with whatever
 * result code that page returns, so the caller learns the outcome. Video playback pauses, resumes
 * and is released in step with the activity lifecycle.
 */
package com.elvivan.module.auth.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import aspect.annotation.ClickTrace
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.widget.video.TXVodPlayerWrapper
import com.elvivan.module.auth.R
import com.elvivan.module.auth.databinding.CsActivitySetCallShowVipRemindBinding
import app.imageloader.SwitchConfigManager
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.navigateForResult
import toast.ToastUtils2

/**
 * 来电秀设置VIP提醒
 */
@AndroidEntryPoint
@Route(path = "/auth/SetCallShowVIPRemindActivity")
class CSSetCallShowVIPRemindActivity :
    Hilt_CSSetCallShowVIPRemindActivity<CsActivitySetCallShowVipRemindBinding>() {

    @Autowired(name = "orderFrom")
    @JvmField
    var mOrderFrom: String? = null

    @Autowired(name = "data")
    @JvmField
    var mRelodingBean: ReloadingBean? = null

    /**
     * 初始化页面
     */
    private fun initView() {
        addOnClickListener(
            mBinding.pageFinish,
            mBinding.startVipCenter
        )

        // Uses the remote config text when it is non-empty and falls back to the built-in prompt
        // otherwise.
        mBinding.vipRemindContent.text = if (SwitchConfigManager.callShowPromptOpenMembersContent.isEmpty()) {
            "设置来电显示需要先开通会员呦\n3000+精美定制模板等你使用"
        } else {
            SwitchConfigManager.callShowPromptOpenMembersContent
        }
        mBinding.videoPlayer.apply {
            setTXVodPlayer(TXVodPlayerWrapper(this@CSSetCallShowVIPRemindActivity))
            setRenderMode(true)
            setLoop(true)
            // onCreate returns before initView when the bean is null, so these dereferences only
            // run with data present.
            setThumb(mRelodingBean!!.materialCoverImage)
            startVideo(mRelodingBean!!.userReloadingVideoUrl)
        }
    }

    /**
     * 到会员中心
     */
    private fun startVIPCenterActivity() {
        navigateForResult(
            mStartActivityLauncher,
            ActivityResultCallback<ActivityResult> {
                // The result code from the launched page is passed back to this activity's caller
                // unchanged.
                customFinishActivity(it.resultCode)
            }
        )
    }

    fun customFinishActivity(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    override fun isCreateBaseTitleBar(): Boolean {
        // Inverts the base class's default, because this page uses its own close button area under
        // the status bar instead.
        return !super.isCreateBaseTitleBar()
    }

    @ClickTrace
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                customFinishActivity(RESULT_CANCELED)
            }
            R.id.start_vip_center -> {
                startVIPCenterActivity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots and screen recording of this page are blocked unless either recording switch
        // is on.
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        if (mRelodingBean == null) {
            ToastUtils2.showToast("数据异常")
            finish()
            return
        }
        // Pads the close button below the status bar, and statusBarDarkFont(false) keeps the
        // status bar icons light.
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
    }
}
