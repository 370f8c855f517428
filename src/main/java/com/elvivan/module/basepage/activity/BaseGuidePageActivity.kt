/*
 * A base activity for a swipeable guide: it reads its page list from the intent, records which
 * page is shown, can auto-advance on a timer and leaves through startNextActivity. onCreate stores
 * guidePages and calls initView. The page callback there reports each selected page and restarts
 * the countdown. The countdown finishing and a drag past the last page both lead to
 * startNextActivity, which saves the chosen bean and calls checkAndLaunchScene. That method either
 * finishes or fetches scene material and routes on the first result.
 */
package com.elvivan.module.basepage.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import rxhttp.wrapper.param.RxHttp
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import app.imageloader.ShortcutHelper
import app.imageloader.SwitchConfigManager
import app.navigation.navigateFromActivity
import rxutil.bindLifecycle
import app.servicecenter.ServiceCenterUtil
import app.user.UserInfoManager
import aspect.annotation.ClickTrace
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import me.charity.core.base.activity.BaseBindingActivity
import ui.effects.navigateFromActivity as navigateToPath

/**
 * 新手引导页基类
 *
 * 子类需提供：
 *   - [viewPager] ViewPager2 引用
 *   - [sceneId]   场景素材 ID（可选，默认 "1028"）
 */
abstract class BaseGuidePageActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {

    /**
     * Set in onCreate from the "guidePageList" extra; advancePage and the scroll callback read its
     * size with !!, so they rely on onCreate having stored a non-empty list.
     */
    var guidePages: List<ReloadingBean>? = null

    /** 由子类提供 ViewPager2 引用 */
    abstract val viewPager: ViewPager2?

    /** 子类可覆盖的场景素材 ID，默认 "1028" */
    open val sceneId: String?
        get() = null

    /**
     * Built on first use. The total time is guideAutoSkipSec converted to milliseconds with
     * one-second ticks, so 5 gives 5000 ms.
     */
    private val countDownTimer by lazy {
        CountDownTimer(lifecycle, SwitchConfigManager.guideAutoSkipSec * 1000L, 1000L).apply {
            setListener(object : CountDownTimer.CountDownListener {
                override fun onFinish() = advancePage()
            })
        }
    }

    // ── 导航 ──────────────────────────────────────────────────────────────────

    /** 推进到下一页；末页时按开关决定是否进首页 */
    private fun advancePage() {
        viewPager?.apply {
            // On the last index (index 2 for three pages) the pager does not move; it exits only
            // when guideLastPageAutoSkipSec is true, otherwise it stays put.
            if (currentItem == guidePages!!.size - 1) {
                if (SwitchConfigManager.guideLastPageAutoSkipSec) startNextActivity()
            } else {
                currentItem += 1
            }
        }
    }

    /** 退出引导页，进入主界面 */
    @ClickTrace
    fun startNextActivity(homeFunctionBean: ReloadingBean? = null) {
        CSLocalFlagMMKVUtil.guideFunctionBean = homeFunctionBean
        checkAndLaunchScene()
    }

    /** 检查并启动场景素材；开关关闭，或 isDebugMode 为 false 且首次启动时直接 finish */
    private fun checkAndLaunchScene() {
        if (!SwitchConfigManager.isOpenShortcut) ShortcutHelper.removeAllShortcuts(this)
        val isDebug = ServiceCenterUtil.getSubModuleInitService()?.isDebugMode()
        // 开关关闭，或 isDebugMode 为 false 且首次启动时不启动场景
        val goToNext = !SwitchConfigManager.isShowSubscribeManager || (isDebug == false && CSLocalFlagMMKVUtil.appLanuchTimes <= 1)
        // For example, with the switch on, isDebug false and appLanuchTimes 1, it finishes here. A
        // null isDebug is not equal to false, so it falls through to the request.
        if (goToNext) {
            finish()
            return
        }

        ShortcutHelper.publishShortcuts(this, ShortcutHelper.dynamicShortcuts)

        // sceneId falls back to "1028" whenever the subclass returns null, as the default getter
        // does.
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", sceneId ?: "1028")
            .toObservableResponseList(ReloadingBean::class.java)
            .bindLifecycle(this)
            .subscribe({ beans ->
                if (beans.isNullOrEmpty()) {
                    finish()
                } else {
                    val routePath = beans[0].getRealRoutePath()
                    // With no route path it navigates with the guide-page bundle and returns
                    // without calling finish here.
                    if (routePath.isNullOrEmpty()) {
                        navigateFromActivity(bundleOf(
                            "orderFrom" to "guide_page",
                            "isStartFromGuide" to true
                        ), true)
                        return@subscribe
                    }
                    // Logged-out users are sent to the first bean's route with the same bundle;
                    // logged-in users just finish, as does any request error.
                    if (!UserInfoManager.isLogin) {
                        beans[0].jumpToAnyWhereWithRoute(
                            this, bundleOf(
                                "orderFrom" to "guide_page",
                                "isStartFromGuide" to true
                            ),true
                        )
                    } else {
                        finish()
                    }
                }
            }, { finish() })
    }

    // ── 埋点 ──────────────────────────────────────────────────────────────────

    /** 页面浏览埋点 */
    fun trackPageShown(page: Int) {
        // Indexes 0 and 1 get their own keys and every later index shares the third; the second
        // event sends page as one-based, so index 0 reports 1.
        val key: String = when (page) {
            0    -> "show_guide_page_1"
            1    -> "show_guide_page_2"
            else -> "show_guide_page_3"
        }
        val customEventBean = CSCustomEventBean().apply { eventName = key }
        ServiceCenterUtil.getMobClickAgentService()?.onCustomEventUpload(this, customEventBean)
        ServiceCenterUtil.getMobClickAgentService()
            ?.onEventObject(this, "guide_page.show", LinkedHashMap<String, Any>().apply { put("page", page + 1) })
    }

    /** 页面滑动后调用，默认触发 trackPageShown；子类可追加额外逻辑 */
    open fun onGuidePageSelected(page: Int) {
        trackPageShown(page)
    }

    // ── UI 初始化 ─────────────────────────────────────────────────────────────

    open fun initView() {
        viewPager?.apply {
            // Keeps the pager from restoring a saved position.
            isSaveEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Set on drag and cleared on settle. Reaching idle while it is still true means
                // the user dragged on the last page without it settling elsewhere, which counts as
                // swiping past the end and exits.
                var shouldAdvance = false
                override fun onPageScrollStateChanged(state: Int) {
                    val isLastPage = viewPager?.let { it.currentItem == guidePages!!.size - 1 } ?: false
                    if (isLastPage) when (state) {
                        ViewPager2.SCROLL_STATE_IDLE ->
                            if (shouldAdvance) startNextActivity()
                        ViewPager2.SCROLL_STATE_DRAGGING -> shouldAdvance = true
                        ViewPager2.SCROLL_STATE_SETTLING -> shouldAdvance = false
                    }
                }
                override fun onPageSelected(position: Int) {
                    onGuidePageSelected(position)
                    // Stop then start makes the countdown begin again from the newly shown page;
                    // it is skipped when guideAutoSkipSec is zero or less.
                    if (SwitchConfigManager.guideAutoSkipSec > 0) {
                        countDownTimer.stop()
                        countDownTimer.start()
                    }
                }
            })
        }
    }

    /**
     * Back goes through startNextActivity with a null bean instead of simply closing.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = startNextActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks screenshots and recording unless either recording switch is on.
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn)
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        ImmersionBar.with(this, false).apply { statusBarDarkFont(false); init() }
        guidePages = intent.getSerializableExtra("guidePageList") as List<ReloadingBean>?
        if (guidePages.isNullOrEmpty()) {
            // With no pages it goes straight to the main route path and returns before initView;
            // the !! needs the service center to supply that path.
            navigateToPath(ServiceCenterUtil.getServiceCenter()?.getMainRouterPath()!!, finish = true)
            return
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so a pending finish cannot call advancePage after the activity is
        // destroyed.
        countDownTimer.stop()
    }
}
