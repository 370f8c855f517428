/*
 * Runs the startup flow of a splash screen and shows a full-screen splash ad before opening the
 * home page. onCreate either goes straight to onSplashFailure, which reports to splashApiManager,
 * or first asks for the privacy agreement and waits briefly for an OAID. An "EventLogin_1" AdEvent
 * calls onLoginSuccess. That requests the ad and calls splashApiManager, whose listener routes
 * back into onLoginSuccess, showLoginPopup or onSplashSuccess. Navigation then goes to a guide
 * page, a VIP page or home. The flags isAdLoaded, isAdFinished and pendingStartActivity, shared
 * between ad callbacks, two timers and the navigation methods, make home wait until the splash ad
 * ends.
 */
package com.elvivan.module.basepage.activity

import app.servicecenter.ServiceCenterApi
import ads.nativead.AdContainer
import ad.callback.SplashAdListener
import ad.config.provider.ADConfigProvider
import ad.router.AdServiceProvider
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import aspect.annotation.ClickTrace
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.module.auth.constant.AuthConstant
import com.elvivan.module.basepage.util.CSBaseSplashApiManager
import com.elvivan.module.basepage.widget.dialog.CSUserAgreementXPopup
import com.lxj.xpopup.core.BasePopupView
import app.imageloader.ShortcutHelper
import app.imageloader.SwitchConfigManager
import ads.event.AdEvent
import app.core.ext.setGoneIf
import app.channel.RxHttpHeader
import json.JsonUtil
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import app.basepage.localflag.PrivacyDialog
import me.charity.core.base.activity.BaseMvpActivity
import mvpbase.BasePresenterImpl
import mvpbase.IBaseView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import ui.effects.navigateFromActivity
import app.servicecenter.ServiceCenterUtil
import toast.ToastUtils2
import app.user.UserInfoManager

/**
 * 启动页基类
 * 负责展示启动广告，并处理广告加载的生命周期事件
 */
abstract class BaseSplashMvpActivity<VB : ViewBinding, V : IBaseView, P : BasePresenterImpl<V>> : BaseMvpActivity<VB, V, P>() {

    /** 开屏广告尚未结束时，等待广告结束后再跳转 */
    private var pendingStartActivity = false

    /** 是否已跳转到引导页或挽留页 */
    var isJumpedToOtherPage = false

    /** 启动计时起点 (ms) */
    private var startTime = 0L

    /** 记录上一次返回键按下的时间戳，用于连按两次退出应用 */
    private var lastBackPressTime = 0L

    /** 开屏广告是否已结束 */
    private var isAdFinished = false

    /** 开屏广告是否已加载 */
    private var isAdLoaded = false

    /** 隐私弹框是否已展示 */
    private var isPrivacyPopupShown = false

    /** 是否允许连按两次返回键退出应用 */
    private var canExitOnBack = true

    /** 开屏广告加载超时计时 */
    private val adLoadTimer: CountDownTimer by lazy {
        // Load timeout of 10000 ms with a 1000 ms interval, tied to the activity lifecycle.
        // onPause and onResume pause and resume it.
        CountDownTimer(lifecycle, 10000L, 1000L).apply {
            setListener(object : CountDownTimer.CountDownListener { override fun onFinish() {
                // Once an ad has loaded the timeout does nothing. Otherwise it marks the ad
                // finished so navigation stops waiting, and it goes home now only if navigateNext
                // has already parked the start.
                if (!isAdLoaded) {
                    isAdFinished = true
                    if (pendingStartActivity) {
                        startActivityAndPreloadAds()
                    }
                }
            } })
        }
    }

    /** 开屏广告展示计时 */
    private val adShowTimer: CountDownTimer by lazy {
        // Display limit of 5000 ms. When it ends it goes home whatever state the ad is in.
        CountDownTimer(lifecycle, 5000L, 1000L).apply {
            setListener(object : CountDownTimer.CountDownListener { override fun onFinish() {
                startActivityAndPreloadAds()
            } })
        }
    }

    /**
     * Lazy, and null when the provider gives no ad. loadSplashAd then turns the splash off.
     */
    private val splashAd: AdContainer? by lazy {
        AdServiceProvider.getFullScreenVideoAd(this)?.apply {
            setAdListener(object : SplashAdListener {
                override fun onCreate() {
                    // Setting isAdLoaded stops the load timeout and lets onResume show an ad that
                    // arrived while the activity was not in front.
                    isAdLoaded = true
                    onSplashStart()
                    // The container is bound only while resumed. If the ad arrives earlier,
                    // onResume does the same three steps.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        adShowTimer.start()
                        getSplashContainer()?.setGoneIf(false)
                        splashAd?.bindContainer(getBottomContainer())
                    }
                }

                override fun onEcpm(ecpm: String) {
                    // No network type is known here, so an empty string is passed.
                    onAdEcpmReported(ecpm, "")
                }

                override fun onDismiss() {
                    onSplashSkipped()
                }

                override fun onClose() {
                    // A closed ad always leads home, unlike onAdFailed, which navigates only when
                    // a start is pending.
                    isAdFinished = true
                    onSplashFinish()
                    startActivityAndPreloadAds()
                }

                override fun onAdFailed(errorCode: Int, errorMsg: String) {
                    // If navigateNext has not run yet, it or onResume later sees isAdFinished and
                    // goes home without waiting.
                    isAdFinished = true
                    onSplashTimeout()
                    if (pendingStartActivity) {
                        startActivityAndPreloadAds()
                    }
                }
            })
        }
    }

    /**
     * The manager reports back through this listener. A close re-enters the login flow, a failure
     * opens login, and a show start begins navigation.
     */
    val splashApiManager: CSBaseSplashApiManager by lazy {
        CSBaseSplashApiManager(this).apply {
            setListener(object : CSBaseSplashApiManager.SplashListener {
                override fun onAdClose() {
                    // The qualified call reaches the activity's onLoginSuccess, which loads the
                    // splash ad and calls the manager's methods again.
                    this@BaseSplashMvpActivity.onLoginSuccess()
                }

                override fun onAdFail() {
                    showLoginPopup()
                }

                override fun onAdShowStart() {
                    onSplashSuccess()
                }

                // The load event is ignored; navigation starts from onAdShowStart instead.
                override fun onAdLoaded() {
                }
            })
        }
    }

    /** 是否展示开屏广告 (decided when the ad is requested in loadSplashAd; none is pending before) */
    private var isShowSplashAd = false
    /**
     * Set only after loadSplashAd decides to show the ad, so it stays empty when no ad is
     * requested.
     */
    private var splashSpaceId = "" // 广告加载的唯一标识 (PositionId)

    /**
     * 同意隐私协议后的初始化
     */
    @ClickTrace
    open fun acceptAgreementOpreate() {
        // Saving the flag makes the next onCreate skip the agreement dialog and call
        // onSplashFailure directly.
        CSLocalFlagMMKVUtil.isAcceptAgreement = true
        ServiceCenterUtil.getServiceCenter()?.initSdk(application)
        ServiceCenterUtil.attachSubModules(application)
        // The clock restarts at acceptance so that the 2 s OAID wait is measured from this point.
        startTime = System.currentTimeMillis()
        checkOAIDGet()
    }

    /**
     * 检测 OAID 获取情况后开始请求
     */
    private fun checkOAIDGet() {
        // 当获取oaid未知未超过2秒，则每200ms再检测一次
        if (RxHttpHeader.mobileOAID.isEmpty() && !RxHttpHeader.isGetOAID && System.currentTimeMillis() - startTime < 2000L) {

            // Polls every 200 ms while the OAID is empty, not yet fetched and under 2000 ms have
            // passed. For example, with acceptance at 0 ms and the OAID arriving at 700 ms, the
            // checks at 200, 400 and 600 ms repost, and the check at 800 ms proceeds.
            Handler(Looper.getMainLooper()).postDelayed({
                checkOAIDGet()
            }, 200L)
            return
        }
        LogUtils.e("checkOAIDGet:time:" + (System.currentTimeMillis() - startTime) + " isGetOAID:" + RxHttpHeader.isGetOAID + "  oaid:" + RxHttpHeader.mobileOAID)
        // Continues whether or not an OAID was obtained.
        onSplashFailure()
    }

    /**
     * 注册请求到广告接口
     * 判断是否允许广告，以及获取相关的配置信息和广告位置
     */
    private fun loadSplashAd() {
        LogUtils.e("splash time loginSuccess:" + (System.currentTimeMillis() - startTime))

        // The global switch is only the default; a parsed scene config replaces it with its own
        // status.
        isShowSplashAd = SwitchConfigManager.isAppADShow

        // 检测广告配置
        val sceneAdConfig = ADConfigProvider.getSenceAd("gromoreSplash", "spashCodeLaunch")
        var spaceId = ""
        if (sceneAdConfig != null) {
            // The config object is turned into a string and parsed again as ADSenceConfigBean. If
            // parsing gives null, the global switch and an empty space id stay in effect.
            val senceBean = JsonUtil.fromJson(sceneAdConfig.toString(), ADSenceConfigBean::class.java)
            if (senceBean != null) {
                // Only status 1 shows the ad, so any other value hides it even when the global
                // switch is on.
                isShowSplashAd = senceBean.status == 1
                val configSpaceId = senceBean.spaceId
                if (configSpaceId != null) {
                    spaceId = configSpaceId
                }
            }
        }
        // Without both containers and an ad object there is nothing to display into, so the ad is
        // turned off.
        if (getSplashContainer() == null || getBottomContainer() == null || splashAd == null) {
            isShowSplashAd = false
        }
        val serviceCenter = ServiceCenterUtil.getServiceCenter()
        // On the first launch (launch count 1 or less) the ad is skipped unless the service center
        // config is enabled.
        val isHasProfile = serviceCenter != null && serviceCenter.getConfig().isEnabled
        // 首次启动且未开启配置时不展示开屏广告
        if (CSLocalFlagMMKVUtil.appLanuchTimes <= 1 && !isHasProfile) {
            isShowSplashAd = false
        }
        // Returning here leaves isShowSplashAd false, so navigateNext and jumpToReloadingPage go
        // home at once instead of parking.
        if (!isShowSplashAd) return

        splashSpaceId = spaceId
        // Hook for subclasses, called before any tracking or request for this space id.
        onSpaceIdReady(spaceId)

        // 埋点上报
        ServiceCenterUtil.getMobClickAgentService()?.let {
            // Analytics request event with the position id and channel "1". It is sent only if the
            // analytics service exists.
            val hashMap: MutableMap<String, String> = mutableMapOf()
            hashMap["ad_position_id"] = spaceId
            hashMap["ad_channel"] = "1"
            it.onEventObject(this, "splash_ad_request", hashMap)
        }

        val cSCustomEventBean = CSCustomEventBean()
        cSCustomEventBean.eventName = "request_splash_ad"
        cSCustomEventBean.extendAttribute1 = splashSpaceId
        cSCustomEventBean.extendAttribute2 = "1"
        ServiceCenterApi.trackCustomEvent(this, cSCustomEventBean)

        // The timeout starts before the space id is handed to the ad container, so it covers the
        // whole request.
        adLoadTimer.start()
        splashAd?.setAdUnitId(spaceId)
        LogUtils.e("baseSpalshMvp", "startLoadAd")
    }

    /**
     * 导航逻辑：
     * 处理快捷方式更新、判断是否展示挽留页及主页跳转
     */
    private fun navigateNext() {
        // 桌面快捷键
        if (SwitchConfigManager.isOpenShortcut) {
            // Removing all shortcuts before publishing keeps the set equal to the dynamic list.
            // When shortcuts are off, they are only removed.
            ShortcutHelper.removeAllShortcuts(this)
            ShortcutHelper.publishShortcuts(this, ShortcutHelper.dynamicShortcuts)
        } else {
            ShortcutHelper.removeAllShortcuts(this)
        }
        val cLevel = ServiceCenterUtil.getUserOperateService()?.getVipLevel()
        val isTest = ServiceCenterUtil.getSubModuleInitService()?.isDebugMode()
        // The VIP path is taken when screen pay is on and the debug flag or VIP level is unknown,
        // debug is true, or the level is above 1. For example, a release build with level 1 skips
        // it and falls through to the ad check.
        if (SwitchConfigManager.canOpenScreenPay && (isTest == null || isTest || cLevel == null || cLevel > 1)) {
            jumpToReloadingPage()
        } else if (isShowSplashAd && !isAdFinished) {
            // Navigation is parked until the ad ends. The load timeout, onAdFailed and onClose
            // pick it up.
            pendingStartActivity = true
        } else {
            startActivityAndPreloadAds()
        }
    }

    /**
     * 跳转挽留页，已是会员或未配置时按广告状态进入主页
     */
    private fun jumpToReloadingPage() {
        // With no route config, this follows the same wait-or-go-home rule as navigateNext.
        if (SwitchConfigManager.vipJumpRoutePathBean == null) {
            if (isShowSplashAd && !isAdFinished) {
                pendingStartActivity = true
            } else {
                startActivityAndPreloadAds()
            }
            return
        }
        val reloadingBean = SwitchConfigManager.vipJumpRoutePathBean!!
        // If the route is empty, non-members go to the service center's VIP route. The !! throws
        // if no service center exists.
        if (reloadingBean.getRealRoutePath().isNullOrEmpty()) {
            if (!UserInfoManager.isMember) {
                // Marking the jump lets onResume send the user home on return when no splash ad is
                // active.
                isJumpedToOtherPage = true
                val serviceCenter = ServiceCenterUtil.getServiceCenter()!!
                navigateFromActivity(serviceCenter.getConfig().vipRouterPath, bundleOf("orderFrom" to "splash_page"))
            } else if (isShowSplashAd && !isAdFinished) {
                pendingStartActivity = true
            } else {
                startActivityAndPreloadAds()
            }
            return
        }
        if (!UserInfoManager.isMember) {
            isJumpedToOtherPage = true
            // Non-members follow the configured route with orderFrom set to splash_page.
            SwitchConfigManager.vipJumpRoutePathBean!!.jumpToAnyWhereWithRoute(this, bundleOf("orderFrom" to "splash_page"))
        } else if (isShowSplashAd && !isAdFinished) {
            pendingStartActivity = true
        } else {
            startActivityAndPreloadAds()
        }
    }

    /**
     * Each configured slot list is a JSON array of strings. The interstitial list goes to
     * setKeywords, and the horizontal and vertical feed lists both go to setExcludedKeywords.
     * Screen width is used with height 0.
     */
    private fun preloadAds() {
        val adPreloader = AdServiceProvider.getBannerAd(this)
        adPreloader?.let {
            // Null or empty config strings are skipped, so only non-empty JSON is parsed.
            if (!SwitchConfigManager.groMoreInterstitialFullPreloadList.isNullOrEmpty()) {
                val adSlotInterstitialFullList: List<String> = JsonUtil.fromJson(SwitchConfigManager.groMoreInterstitialFullPreloadList, object : TypeToken<List<String>>() {}.type)
                it.setKeywords(adSlotInterstitialFullList)
            }
            if (!SwitchConfigManager.groMoreHorizontalFeedPreloadList.isNullOrEmpty()) {
                val adSlotHorizontalNativeList: List<String> = JsonUtil.fromJson(SwitchConfigManager.groMoreHorizontalFeedPreloadList, object : TypeToken<List<String>>() {}.type)
                it.setExcludedKeywords(adSlotHorizontalNativeList)
            }
            if (!SwitchConfigManager.groMoreVerticalFeedPreloadList.isNullOrEmpty()) {
                val adSlotVerticalNativeList: List<String> = JsonUtil.fromJson(SwitchConfigManager.groMoreVerticalFeedPreloadList, object : TypeToken<List<String>>() {}.type)
                it.setExcludedKeywords(adSlotVerticalNativeList)
            }
            it.setSize(com.blankj.utilcode.util.ScreenUtils.getScreenWidth(), 0)
        }
    }

    /**
     * 发起引导页跳转
     * 如果人脸功能关闭，则过滤掉相关引导页
     */
    private fun startGuidePage() {
        // 获取缓存的引导
        val reloadingBeans = CSLocalFlagMMKVUtil.reloadingBeans
        // With no cached guides, normal navigation runs instead.
        if (reloadingBeans.isNullOrEmpty()) {
            navigateNext()
            return
        }
        // splashFlag is cleared before leaving for the guide page.
        SwitchConfigManager.splashFlag = false
        var guidePageList: List<ReloadingBean>? = null
        if (!SwitchConfigManager.isFaceCheckOn()) { // 如果人脸关闭，则过滤掉人脸的引导页
            // When face check is off, face guides are filtered out. If that removes every guide,
            // the bundle below falls back to the full list. For example, three guides that are all
            // face guides are still sent unfiltered.
            guidePageList = CSLocalFlagMMKVUtil.reloadingBeans!!.filter { !AuthConstant.isFace(it.functionId) }
        }
        isJumpedToOtherPage = true
        // The route comes from the service center's getToken, with the fixed guide page path as
        // the fallback.
        val route = ServiceCenterUtil.getServiceCenter()?.getToken() ?: "/servicecenter/entrance/GuidePageActivity"
        navigateFromActivity(route, bundleOf("guidePageList" to if (guidePageList.isNullOrEmpty()) CSLocalFlagMMKVUtil.reloadingBeans else guidePageList))
    }

    /**
     * 预加载广告并进入主页
     */
    @ClickTrace
    fun startActivityAndPreloadAds() {
        // Preloading is set up before leaving so the ads can be ready on the home page.
        preloadAds()
        navigateToServiceCenterHome()
    }

    open fun showPrivacyPopup() {
        // The popup closes on an outside tap, has no shadow and is kept after dismissal. Its
        // onShow records the display and calls the hook.
        XPopup.Builder(this).dismissOnTouchOutside(true).hasShadowBg(false).isDestroyOnDismiss(false).setPopupCallback(object : SimpleCallback() {
            override fun onShow(popupView: BasePopupView?) {
                isPrivacyPopupShown = true
                onPrivacyPopupShown()
            }
        }).asCustom(CSUserAgreementXPopup(this).apply {
            // Agreement links open the agreement page with the tapped type.
            setOnAgreementClickListener { startAgreementActivity(it) }
            setOnXPopupClickListener { isAgreed ->
                if (isAgreed) {
                    acceptAgreementOpreate()
                } else {
                    showRetainXPopup()
                }
            }
        }).show()
    }

    // 挽留弹框
    @ClickTrace
    open fun showRetainXPopup() {
        // Agreeing here runs the same setup as the main dialog, and declining closes the activity.
        PrivacyDialog.showRetainDialog(this) { isAgreed ->
            if (isAgreed) {
                acceptAgreementOpreate()
            } else {
                finish()
            }
        }
    }

    /**
     * 跳转协议页面
     */
    @ClickTrace
    fun startAgreementActivity(type: Int) {
        navigateFromActivity("/servicecenter/entrance/AgreementActivity", bundleOf("type" to type))
    }

    open fun onLoginSuccess() {
        LogUtils.e("splash time loginSuccess:" + (System.currentTimeMillis() - startTime))
        // The clock restarts at login so later log lines measure the ad phase.
        startTime = System.currentTimeMillis()
        loadSplashAd()
        // From here on, onKeyDown swallows the back key so the startup flow cannot be exited.
        canExitOnBack = false
        val cs = CSCustomEventBean()
        cs.eventName = "app_launch"
        cs.extendAttribute1 = ("cold")
        ServiceCenterApi.trackCustomEvent(this, cs)
        // The manager's methods are called in this fixed order: resume, open, pause, load,
        // release.
        splashApiManager.resumeSplash()
        splashApiManager.openSplash()
        splashApiManager.pauseSplash()
        splashApiManager.loadSplash()
        splashApiManager.releaseSplash()
    }

    /**
     * Hook for subclasses; loadSplashAd's listener passes an empty network type.
     */
    open fun onAdEcpmReported(ecpm: String, networkType: String) {}

    open fun onSplashSuccess() {
        // The guide flag chooses between the guide pages and the normal VIP or home decision.
        if (SwitchConfigManager.isStartGuideVIPActivity) {
            startGuidePage()
        } else {
            navigateNext()
        }
        LogUtils.e("splash time loginSuccess:" + (System.currentTimeMillis() - startTime))
    }

    open fun onSplashFailure() {
        // Default path both when the agreement was already accepted at startup and after the OAID
        // wait.
        splashApiManager.reportSplashFailure()
    }

    open fun onSplashTimeout() {
    }

    open fun onSplashSkipped() {
    }

    open fun onSplashStart() {
    }

    open fun onSplashFinish() {
    }

    open fun onSpaceIdReady(spaceId: String) {
    }

    /**
     * 获取启动页容器
     */
    abstract fun getSplashContainer(): ViewGroup?

    /**
     * 获取启动页底部容器
     */
    abstract fun getBottomContainer(): ViewGroup?

    fun isAgreementAccepted() = CSLocalFlagMMKVUtil.isAcceptAgreement

    open fun navigateToServiceCenterHome() {
        // The !! throws if no service center is registered. The third argument true is passed to
        // navigateFromActivity.
        val serviceCenter = ServiceCenterUtil.getServiceCenter()!!
        navigateFromActivity(serviceCenter.getMainRouterPath(), null, true)
    }

    open fun showLoginPopup() {
        ServiceCenterApi.openLoginPage(this, null)
    }

    override fun finish() {
        val mobClickAgentService = ServiceCenterUtil.getMobClickAgentService()
        // The "home.enter" event is sent on every finish, including when the user declines the
        // agreement.
        mobClickAgentService?.onEventObject(this, "home.enter")
        super.finish()
    }

    open fun onPrivacyPopupShown() {
    }

    override fun messageEventBusMain(
            messageEvent: AdEvent
    ) {
        // Only "EventLogin_1" is handled. Both manager calls can run when both flags are on, and
        // each comes before onLoginSuccess.
        if (messageEvent.eventCode == "EventLogin_1") {
            if (SwitchConfigManager.isStartGuideVIPActivity) {
                splashApiManager.showSplash()
            }
            if (SwitchConfigManager.canOpenScreenPay) {
                splashApiManager.cancelSplash()
            }
            onLoginSuccess()
        }
    }

    override fun onKeyDown(
            keyCode: Int,
            event:
            KeyEvent?
    ): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key is consumed without effect once login has started.
            if (!canExitOnBack) {
                return true
            }
            val curTime = System.currentTimeMillis()
            // The first press shows a toast and stores its time. A second press within 2000 ms
            // finishes every activity. For example, presses at 0 and 1500 ms exit, while a press
            // at 2500 ms shows the toast again.
            if ((curTime - lastBackPressTime) > 2000L) {
                lastBackPressTime = curTime
                ToastUtils2.showShort("再按一次退出应用")
            } else {
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    open fun checkUserAgreement() {
        // The first callback opens the agreement page for a type; the second receives the accept
        // or decline result.
        PrivacyDialog.showUserAgreement(this, { type ->
            startAgreementActivity(type)
        }, { isAgreed: Boolean ->
            if (isAgreed) {
                // 已同意
                acceptAgreementOpreate()
            } else {
                // 未同意退出弹框
                showRetainXPopup()
            }
        })
        // The hook runs right after the dialog is requested, not from a show callback as in
        // showPrivacyPopup.
        onPrivacyPopupShown()
    }

    /**
     * Inverts the base class default.
     */
    override fun isCreateBaseTitleBar() = !super.isCreateBaseTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the timing used by the startup log lines.
        startTime = System.currentTimeMillis()

        // 第一时间判断是否同意过隐私政策
        if (CSLocalFlagMMKVUtil.isAcceptAgreement) {
            // 已同意过
            onSplashFailure()
        } else {
            // 未同意过
            checkUserAgreement()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("baseSpalshMvp", "onResume")
        // An ad that loaded while the activity was paused is shown here. The display timer
        // restarts on every resume.
        if (isAdLoaded) {
            adShowTimer.start()
            getSplashContainer()?.setGoneIf(false)
            splashAd?.bindContainer(getBottomContainer())
        }
        // 暂停中则恢复计时
        if (adLoadTimer.getState() == 2) {
            adLoadTimer.resume()
        }
        // Read as isAdFinished || (!isShowSplashAd && isJumpedToOtherPage). This goes home after
        // the ad ends, or on return from a guide or VIP page when no ad is shown.
        if (isAdFinished || !isShowSplashAd && isJumpedToOtherPage) {
            startActivityAndPreloadAds()
        }
    }

    override fun onPause() {
        super.onPause()
        // 计时中则暂停
        if (adLoadTimer.getState() == 1) {
            // State 1 is running, so only a running timeout is paused.
            adLoadTimer.pause()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        // Inverts the base class default.
        return !super.isRegisterEventBus()
    }

    override fun isCanShowHotSplash(): Boolean {
        // Inverts the base class default.
        return !super.isCanShowHotSplash()
    }

}
