/*
 * Runs the app's splash flow: on create it either starts initialization at once, when the
 * agreement flag is already stored, or shows the privacy dialog first. Accepting stores the flag,
 * initializes services and polls up to 2 seconds for an OAID before requesting init through the
 * api manager. Guide, login-success and login-required requests that arrive before onPageReady are
 * recorded in pending flags and replayed once the page is ready. The splash ad loads under a
 * 10-second timer and, when showAdOnResume is set, is shown on resume under a 5-second timer. The
 * flow ends by routing to the main page path, which finishes this activity.
 */
package com.elvivan.module.basepage.activity

import ad.config.provider.ADConfigProvider
import ad.router.AdServiceProvider
import ads.nativead.AdContainer
import ads.AdSlotHorizontalNativeInfo
import ads.AdSlotInterstitialFullInfo
import ads.AdSlotVerticalNativeInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import aop.SingleClick
import com.lxj.xpopup.interfaces.SimpleCallback
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.module.basepage.util.CSBaseSplashAiticiApiManager
import com.elvivan.module.basepage.widget.dialog.CSUserAgreementXPopup
import com.lxj.xpopup.core.BasePopupView
import app.imageloader.ShortcutHelper
import app.imageloader.SwitchConfigManager
import ads.event.AdEvent
import ui.extensions.setVisible
import ext.startRoute
import json.JsonUtil
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import app.basepage.localflag.PrivacyDialog
import login.LoginHelper
import me.charity.core.base.activity.BaseMvpActivity
import mvpbase.BasePresenterImpl
import mvpbase.IBaseView
import oaid.OaidHelper
import com.lxj.xpopup.XPopup
import app.core.ext.navigateTo
import app.servicecenter.ServiceCenterUtil
import toast.ToastUtils2
import app.user.UserInfoManager

/**
 * 启动页基类：用户协议、初始化、开屏广告及后续跳转
 */
abstract class BaseSplashAiticiMvpActivity<VB : ViewBinding, V : IBaseView, P : BasePresenterImpl<V>> :
    BaseMvpActivity<VB, V, P>() {

    private var agreementPopupShown = false
    /**
     * Set instead of navigating when ads are enabled but agreementAccepted is still false; both
     * initLoginAndAgreement and handleReloadingRoute make this choice.
     */
    var pendingJump = false
    /**
     * Set when the splash leaves for the guide page or the VIP or saved route; onResume then goes
     * home if ads are disabled.
     */
    var jumpedToOtherPage = false
    /**
     * Baseline for the elapsed-time logs and for the 2-second OAID wait; it is reset on acceptance
     * and on login success.
     */
    private var startTime: Long = 0
    /**
     * This flag and the two other pending flags are set by their request methods so that
     * onPageReady can replay those requests.
     */
    private var loginSuccessPending = false
    private var guidePending = false
    /**
     * Time of the last back press that showed the exit toast.
     */
    private var lastBackTime: Long = 0
    /**
     * When true, onResume and the routing methods go straight home; it is separate from the
     * persisted flag read by isAgreementAccepted.
     */
    var agreementAccepted = false
    private var resumeFlag = false
    private var needLoginPending = false
    /**
     * When true, every onResume starts the 5-second timer, hides the ad container and shows the
     * native ad in the splash container.
     */
    var showAdOnResume = false
    /**
     * Gate for the guide, login-success and need-login flows; until onPageReady sets it, those
     * calls only record their pending flag.
     */
    private var pageReady = false
    private var guidePageShown = false
    /**
     * Cleared in onLoginSuccess, after which the back key is consumed without exiting.
     */
    private var allowBackExit = true

    // ===================== Timer模块 =====================
    val timer10s: CountDownTimer by lazy {
        // Lifecycle-bound 10-second countdown with 1-second ticks, started in loadSplashAd so that
        // it covers the whole ad load.
        CountDownTimer(lifecycle, 10000L, 1000L).apply {
            setOnCountDownListener(ExitCountDownListener(this@BaseSplashAiticiMvpActivity))
        }
    }

    /**
     * Lifecycle-bound 5-second countdown with 1-second ticks, started each time onResume shows the
     * ad.
     */
    val timer5s: CountDownTimer by lazy {
        CountDownTimer(lifecycle, 5000L, 1000L).apply {
            setOnCountDownListener(SplashCountDownListener(this@BaseSplashAiticiMvpActivity))
        }
    }

    // ===================== 广告加载Listener模块 =====================
    val adView: AdContainer? by lazy {
        // Built lazily, so the listener is attached once; when the provider gives no native ad
        // this stays null and loadSplashAd disables ads.
        AdServiceProvider.getNativeAd(this)?.apply {
            setAdListener(SplashAdViewListener(this@BaseSplashAiticiMvpActivity))
        }
    }

    // ===================== Api模块 =====================
    val apiManager: CSBaseSplashAiticiApiManager by lazy {
        // Built on first use, with a listener that receives the manager's results.
        CSBaseSplashAiticiApiManager(this).apply { listener = SplashListener(this@BaseSplashAiticiMvpActivity) }
    }

    /**
     * Starts as true, so before loadSplashAd recomputes it, routing defers whenever
     * agreementAccepted is false.
     */
    var adEnabled = true
    /**
     * Assigned only when loadSplashAd actually goes on to request an ad.
     */
    var spaceId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        // Returning users skip the dialog and the OAID wait; first-time users reach init only
        // through acceptAgreementOpreate.
        if (CSLocalFlagMMKVUtil.isAgreeAgreement()) {
            startInit()
        } else {
            showAgreementDialog()
        }
    }

    /**
     * Negates the base class's answer instead of returning a constant, so the result flips
     * whatever the base returns.
     */
    override fun isRegisterEventBus(): Boolean {
        return !super.isRegisterEventBus()
    }

    override fun messageEventBusMain(messageEvent: AdEvent) {
        when (messageEvent.eventCode) {
            "EventLogin_1" -> {
                // With the startup-check switch on, the splash is paused before the login-success
                // handling runs.
                if (SwitchConfigManager.isStartupCheckEnabled()) {
                    apiManager.pauseSplash()
                }
                onLoginSuccess()
            }

            "GUILD_FINISH" -> {
                // The splash is closed and shown again before navigating home, which finishes this
                // activity.
                apiManager.closeSplash()
                apiManager.showSplash()
                navigateToHome()
            }
        }
    }

    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    abstract fun getAdContainer(): ViewGroup?

    abstract fun getSplashContainer(): ViewGroup?

    fun isAgreementAccepted(): Boolean {
        return CSLocalFlagMMKVUtil.isAgreeAgreement()
    }

    /**
     * 等待OAID获取完成（最多2秒）后再开始初始化
     */
    fun checkOaid() {
        // Retries every 200 ms while the OAID is empty, not yet fetched and under 2000 ms have
        // passed since startTime. For example, if nothing arrives, about ten retries follow and
        // init then starts with an empty OAID.
        if (OaidHelper.getOaid().isEmpty()
            && !OaidHelper.isOaidFetched()
            && System.currentTimeMillis() - startTime < 2000L
        ) {
            Handler(Looper.getMainLooper()).postDelayed({ checkOaid() }, 200L)
            return
        }
        LogUtils.e(
            "checkOAIDGet:time:" + (System.currentTimeMillis() - startTime) +
                " isGetOAID:" + OaidHelper.isOaidFetched() +
                "  oaid:" + OaidHelper.getOaid()
        )
        startInit()
    }

    open fun startInit() {
        apiManager.requestInit()
    }

    // ===================== 业务逻辑模块 =====================
    fun initLoginAndAgreement() {
        // warmUp runs in both branches; dynamic shortcuts are published only when the preload
        // switch is on.
        if (SwitchConfigManager.isShortcutPreloadEnabled()) {
            ShortcutHelper.warmUp(this)
            ShortcutHelper.publishShortcuts(this, ShortcutHelper.getDynamicShortcuts())
        } else {
            ShortcutHelper.warmUp(this)
        }

        val vipLevel = ServiceCenterUtil.getUserOperateService()?.getVipLevel()
        val debugMode = ServiceCenterUtil.getSubModuleInitService()?.isDebugMode()
        // With the switch on, the route-reload path is taken unless debugMode is exactly false and
        // vipLevel is non-null and at most 1. For example, false and 1 skip it, vipLevel 2 takes
        // it, and a missing service takes it as well.
        if (SwitchConfigManager.isStartupCheckEnabled() && (debugMode != false || vipLevel == null || vipLevel > 1)) {
            handleReloadingRoute()
            return
        }

        // Defers the jump while ads are enabled and the agreement field is false; otherwise it
        // preloads and goes home.
        if (adEnabled && !agreementAccepted) {
            pendingJump = true
        } else {
            startActivityAndPreloadAds()
        }
    }

    fun goToGuidePage() {
        // Clearing the flag sends the next onInitFinish to the login routing instead of the guide.
        SwitchConfigManager.setFirstLaunch(false)
        jumpedToOtherPage = true
        // Falls back to the fixed route when the service center or its path is null.
        val path = ServiceCenterUtil.getServiceCenter()?.getGuidePagePath()
            ?: "/servicecenter/entrance/GuidePageActivity"
        startRoute(this, path)
    }

    /**
     * 读取开屏广告配置并开始加载开屏广告
     */
    fun loadSplashAd() {
        LogUtils.e("splash time loginSuccess:" + (System.currentTimeMillis() - startTime))
        // Starts from the global switch and is narrowed by each later check; any failed check
        // returns before the request is logged or the timer starts.
        adEnabled = SwitchConfigManager.isSplashAdEnabled()
        val config = ADConfigProvider.getConfig("gromoreSplash", "spashCodeLaunch")
        var adSpaceId = ""
        if (config != null) {
            val bean: ADSenceConfigBean? = JsonUtil.fromJson(config.toString(), ADSenceConfigBean::class.java)
            if (bean != null) {
                // The scene config must have status 1. The space id stays empty when the config or
                // its spaceId is missing, and load then receives an empty id.
                adEnabled = adEnabled && bean.status == 1
                bean.spaceId?.let { adSpaceId = it }
            }
        }
        // Showing the ad needs both containers and a native ad.
        if (getAdContainer() == null || getSplashContainer() == null || adView == null) {
            adEnabled = false
        }
        val center = ServiceCenterUtil.getServiceCenter()
        val showFirstLaunchAd = center != null && center.config.isShowFirstLaunchAd()
        // On the first launch (count at most 1), ads are disabled unless the service center asks
        // for a first-launch ad; a null center counts as not asking.
        if (CSLocalFlagMMKVUtil.getLaunchCount() <= 1 && !showFirstLaunchAd) {
            adEnabled = false
        }
        if (!adEnabled) {
            return
        }
        spaceId = adSpaceId
        // The hook receives the id before the analytics events and the load.
        onSpaceIdReady(adSpaceId)
        ServiceCenterUtil.getMobClickAgentService()?.let {
            val map = LinkedHashMap<String, String>()
            map["ad_position_id"] = adSpaceId
            map["ad_channel"] = "1"
            it.onEventMap(this, "splash_ad_request", map)
        }
        val eventBean = CSCustomEventBean()
        eventBean.eventName = "request_splash_ad"
        eventBean.extendAttribute1 = "冷启动"
        ServiceCenterUtil.getMobClickAgentService()?.onCustomEventUpload(this, eventBean)
        // Started before load so that the countdown covers the request; onPause and onResume pause
        // and resume it according to its state.
        timer10s.start()
        adView?.load(adSpaceId)
        LogUtils.e("baseSpalshMvp", "startLoadAd")
    }

    @SingleClick
    open fun acceptAgreementOpreate() {
        // Persisted first, so the next onCreate takes the direct init path.
        CSLocalFlagMMKVUtil.setAgreeAgreement(true)
        ServiceCenterUtil.getServiceCenter()?.initAfterAgreement(application)
        ServiceCenterUtil.initServices(application)
        // Resetting here makes the 2-second OAID window count from acceptance rather than from
        // onCreate.
        startTime = System.currentTimeMillis()
        checkOaid()
    }

    /**
     * 协议挽留弹窗
     */
    @SingleClick
    open fun showRetainXPopup() {
        // The retain dialog's result goes to RetainPopupListener.
        PrivacyDialog.showRetain(this, RetainPopupListener(this))
    }

    /**
     * 跳转下一页并预加载广告
     */
    @SingleClick
    fun startActivityAndPreloadAds() {
        // Preloading runs before navigateToHome, which finishes this activity.
        preloadAds()
        navigateToHome()
    }

    @SingleClick
    fun startAgreementActivity(type: Int) {
        navigateTo(this, "/servicecenter/entrance/AgreementActivity", bundleOf("type" to type))
    }

    open fun onLoginSuccess() {
        // Recorded before the readiness check so that onPageReady can replay this call.
        loginSuccessPending = true
        if (!pageReady) {
            return
        }
        LogUtils.e("splash time loginSuccess:" + (System.currentTimeMillis() - startTime))
        startTime = System.currentTimeMillis()
        loadSplashAd()
        // From here on the back key is swallowed, so the user cannot exit during the ad and data
        // loads.
        allowBackExit = false
        // Same close-then-show order as the GUILD_FINISH handler; the three data loads follow.
        apiManager.closeSplash()
        apiManager.showSplash()
        apiManager.loadUserData()
        apiManager.loadConfigData()
        apiManager.loadExtraData()
    }

    open fun onNeedLogin() {
        // Deferred in the same way as onLoginSuccess until the page is ready.
        needLoginPending = true
        if (!pageReady) {
            return
        }
        LoginHelper.startLogin(this)
    }

    fun requestGuidePage() {
        guidePending = true
        if (pageReady) {
            goToGuidePage()
        }
    }

    open fun onInitFinish() {
        // A first launch goes to the guide, which clears the flag; later launches go through the
        // login and agreement routing.
        if (SwitchConfigManager.isFirstLaunch()) {
            goToGuidePage()
        } else {
            initLoginAndAgreement()
        }
        LogUtils.e("splash time loginSuccess:" + (System.currentTimeMillis() - startTime))
    }

    /**
     * 页面就绪后执行之前挂起的操作
     */
    fun onPageReady() {
        // Set before replaying so that the replayed calls pass their readiness checks instead of
        // deferring again; the order is guide, login success, then need login.
        pageReady = true
        if (guidePending) {
            requestGuidePage()
        }
        if (loginSuccessPending) {
            onLoginSuccess()
        }
        if (needLoginPending) {
            onNeedLogin()
        }
    }

    /**
     * home前预加载广告
     */
    fun preloadAds() {
        // Runs only when the provider returns a banner ad. Each slot list is parsed only when its
        // JSON is non-empty; the interstitial list goes to setKeywords, both native lists go to
        // setExcludedKeywords, and the size is always set.
        AdServiceProvider.getBannerAd(this)?.apply {
            val config = SwitchConfigManager
            if (!config.getAdSlotInterstitialFullList().isNullOrEmpty()) {
                val adSlotInterstitialFullList: List<AdSlotInterstitialFullInfo> = JsonUtil.fromJsonType(
                    config.getAdSlotInterstitialFullList(),
                    object : TypeToken<List<AdSlotInterstitialFullInfo>>() {}.type
                )
                setKeywords(adSlotInterstitialFullList)
            }
            if (!config.getAdSlotHorizontalNativeList().isNullOrEmpty()) {
                val adSlotHorizontalNativeList: List<AdSlotHorizontalNativeInfo> = JsonUtil.fromJsonType(
                    config.getAdSlotHorizontalNativeList(),
                    object : TypeToken<List<AdSlotHorizontalNativeInfo>>() {}.type
                )
                setExcludedKeywords(adSlotHorizontalNativeList)
            }
            if (!config.getAdSlotVerticalNativeList().isNullOrEmpty()) {
                val adSlotVerticalNativeList: List<AdSlotVerticalNativeInfo> = JsonUtil.fromJsonType(
                    config.getAdSlotVerticalNativeList(),
                    object : TypeToken<List<AdSlotVerticalNativeInfo>>() {}.type
                )
                setExcludedKeywords(adSlotVerticalNativeList)
            }
            setSize(config.getNativeWidth(), config.getNativeHeight())
        }
    }

    override fun finish() {
        // Logged on every finish, including the one triggered by navigateToHome.
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(this, "home.enter")
        super.finish()
    }

    open fun showAgreementXPopup() {
        // Back presses and outside touches cannot dismiss the popup, so the user must answer; the
        // popup is destroyed on dismiss.
        val builder = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                    // The flag and the hook fire on actual display, whereas showAgreementDialog
                    // calls the hook right after asking for display.
                    agreementPopupShown = true
                    onAgreementDialogShow()
                }
            })
        val popup = CSUserAgreementXPopup(this)
        popup.setOnAgreementClickListener { type -> startAgreementActivity(type) }
        popup.setOnXPopupClickListener { agree ->
            if (agree) {
                acceptAgreementOpreate()
            } else {
                showRetainXPopup()
            }
        }
        builder.asCustom(popup).show()
    }

    open fun showAgreementDialog() {
        // The second callback gets the user's choice: true accepts, and false opens the retain
        // dialog.
        PrivacyDialog.show(
            this,
            { type: Int -> startAgreementActivity(type) },
            { agree: Boolean ->
                if (agree) {
                    acceptAgreementOpreate()
                } else {
                    showRetainXPopup()
                }
            }
        )
        onAgreementDialogShow()
    }

    open fun navigateToHome() {
        // Assumes the service center exists; a null result throws NullPointerException.
        val center = ServiceCenterUtil.getServiceCenter()!!
        navigateTo(this, center.getMainPagePath(), finish = true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // After login success, back presses are consumed with no toast.
            if (!allowBackExit) {
                return true
            }
            val currentTimeMillis = System.currentTimeMillis()
            // Two presses within 2000 ms exit. A first press at t=0 shows the toast and a second
            // at t=1500 finishes all activities, while a second at t=2500 shows the toast again
            // and restarts the window.
            if (currentTimeMillis - lastBackTime > 2000L) {
                lastBackTime = currentTimeMillis
                ToastUtils2.show("再按一次退出应用")
            } else {
                ActivityUtils.finishAllActivities()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Only pauses when the timer's state is 1; onResume resumes it only when the state is 2.
        if (timer10s.state == 1) {
            timer10s.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("baseSpalshMvp", "onResume")
        // The ad is re-shown and the 5-second timer restarted on every resume while the flag stays
        // set.
        if (showAdOnResume) {
            timer5s.start()
            val container = getAdContainer()
            if (container != null) {
                setVisible(container, false)
            }
            adView?.show(getSplashContainer())
        }
        if (timer10s.state == 2) {
            timer10s.resume()
        }
        // The && binds first, so this reads as agreementAccepted or (ads disabled and the page
        // already left). For example, returning from the guide page with ads off goes home.
        if (agreementAccepted || !adEnabled && jumpedToOtherPage) {
            startActivityAndPreloadAds()
        }
    }

    /**
     * 有待恢复的路由时按会员状态跳转，否则进入首页流程
     */
    fun handleReloadingRoute() {
        // With no saved route, this makes the same defer-or-go-home choice as
        // initLoginAndAgreement.
        if (CSLocalFlagMMKVUtil.getReloadingBean() == null) {
            if (adEnabled && !agreementAccepted) {
                pendingJump = true
            } else {
                startActivityAndPreloadAds()
            }
            return
        }
        val bean = CSLocalFlagMMKVUtil.getReloadingBean()!!
        // When the saved route has no real path, non-VIP users are sent to the VIP page with
        // orderFrom set to splash_page, and VIP users continue normally.
        if (bean.realRoutePath.isNullOrEmpty()) {
            if (!UserInfoManager.isVip()) {
                jumpedToOtherPage = true
                val center = ServiceCenterUtil.getServiceCenter()!!
                navigateTo(this, center.getVipPagePath(), bundleOf("orderFrom" to "splash_page"))
            } else if (adEnabled && !agreementAccepted) {
                pendingJump = true
            } else {
                startActivityAndPreloadAds()
            }
            return
        }
        // When the saved route has a path, non-VIP users jump there through the bean's own route
        // method, and VIP users continue normally.
        if (!UserInfoManager.isVip()) {
            jumpedToOtherPage = true
            CSLocalFlagMMKVUtil.getReloadingBean()!!
                .jumpToAnyWhereWithRoute(this, bundleOf("orderFrom" to "splash_page"))
        } else if (adEnabled && !agreementAccepted) {
            pendingJump = true
        } else {
            startActivityAndPreloadAds()
        }
    }

    /**
     * Empty hooks that subclasses override to react to ad and dialog events.
     */
    open fun onAdClick() {}

    open fun onAdLoadFailed() {}

    open fun onAdClose() {}

    open fun onAgreementDialogShow() {}

    open fun onAdShowBegin() {}

    open fun onAdEcpm(ecpm: String, networkType: String) {}

    open fun onSpaceIdReady(spaceId: String) {}
}
