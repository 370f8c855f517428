/*
 * Runs the app's launch screen, from the privacy agreement through login and an optional splash
 * ad, and then navigates to the next page. onCreate either requests the launch config at once or
 * shows the agreement dialog; accepting it initializes the SDK and polls for an OAID for up to 2 s
 * before apiManager loads the config. apiManager's listener either opens the login page or,
 * through requestUserRiskAuthCallback, routes to a guide, VIP or main page, while a login event
 * calls onLoginSuccess, which may load the splash ad and start a 10 s timer. The ad callbacks and
 * both timers set canFinishSplash, and any routing that arrives while an ad is still running sets
 * pendingShow so that navigation waits until the ad closes, fails or times out.
 */
package com.elvivan.module.basepage.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import aspect.annotation.ClickTrace
import ad.config.provider.ADConfigProvider
import ad.router.AdServiceProvider
import ads.nativead.AdContainer
import ad.callback.SplashAdListener
import app.imageloader.ShortcutHelper
import app.channel.RxHttpHeader
import app.user.UserInfoManager
import app.imageloader.SwitchConfigManager
import ads.event.AdEvent
import app.servicecenter.ServiceCenterApi
import json.JsonUtil
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import app.basepage.localflag.PrivacyDialog
import ui.effects.navigateFromActivity
import app.servicecenter.ServiceCenterUtil
import toast.ToastUtils2
import app.core.ext.setGoneIf
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.module.auth.constant.AuthConstant
import com.elvivan.module.basepage.app.BaseApp
import com.elvivan.module.basepage.util.CSBaseSplashApiManager
import com.elvivan.module.basepage.widget.dialog.CSUserAgreementXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import me.charity.core.base.activity.BaseBindingActivity

/**
 * 产品基础模块闪屏页
 *
 *  启动页广告Activity
 */
abstract class BaseSplashBindingActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {
    // 开屏计时起点
    private var splashStartTime: Long = 0L

    // 广告是否准备好可以结束开屏
    private var canFinishSplash = false

    // 广告是否开启（从配置动态加载）
    private var splashAdEnabled = true

    // 标记：广告未结束时延后跳转
    private var pendingShow = false

    // 标记：onResume 时展示广告
    private var adPendingOnResume = false

    // 标记：广告已展示
    private var adShown = false

    var riskAuthShown = false

    // 防止重复触发跳转：已经启动了新页面，等待新页面承接
    private var navigatingToNext = false

    private var pendingFinish = false

    // 返回键双击退出相关
    private var lastBackPressTime: Long = 0L

    /**
     * When false, onKeyDown consumes every back press; onLoginSuccess sets it to false, so once
     * login succeeds back no longer leaves the app.
     */
    protected var canExitOnBack = true

    /**
     * Hard 10 s limit on the ad phase, ticking every 1 s and bound to the lifecycle; when it ends
     * it goes to the main page whatever the ad state. It is started only in loadSplashAdConfig,
     * paused in onPause and resumed in onResume, so time spent in the background does not count.
     */
    private val tenSecondTimer by lazy {
        CountDownTimer(lifecycle, 10000L, 1000L).also {
            it.setListener(object : CountDownTimer.CountDownListener {
                override fun onFinish() {
                    goToMainPage()
                }

                override fun onTick(currenTime: Long) {}
            })
        }
    }
    /**
     * Started only when the ad is bound to its container; 5 s later it ends the ad phase even if
     * no close callback came.
     */
    private val fiveSecondTimer by lazy {
        CountDownTimer(lifecycle, 5000L, 1000L).also {
            it.setListener(object : CountDownTimer.CountDownListener {
                override fun onFinish() {
                    // 广告展示超时，视为广告结束
                    canFinishSplash = true
                    goToMainPage()
                }

                override fun onTick(currenTime: Long) {}
            })
        }
    }

    /**
     * 接入商广告模块提供的 SplashAd（可选，不接也不影响）
     */
    private val splashAd: AdContainer? by lazy {
        // Null when the provider has no full-screen ad, and loadSplashAdConfig then turns ads off.
        // The listener is attached once, on the first access of this property.
        AdServiceProvider.getFullScreenVideoAd(this)?.also { ad ->
            ad.setAdListener(object : SplashAdListener {
                // If the page is already resumed, the ad is bound now and the flag is cleared
                // again, so onResume does not bind it a second time.
                override fun onCreate() {
                    // Loading does not display the ad. Display is deferred to the next onResume,
                    // or done now when the page is already resumed.
                    adPendingOnResume = true
                    onSplashAdStart()
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        adPendingOnResume = false
                        fiveSecondTimer.start()
                        splashAdContainer?.setGoneIf(false)
                        splashAd?.bindContainer(splashAdLayout)
                    }
                }

                // The network type is always reported as an empty string.
                override fun onEcpm(ecpm: String) {
                    adShown = true
                    onAdEcpmReported(ecpm, "")
                }

                override fun onAdClicked() {
                    onSplashAdClicked()
                }

                // Navigation happens here only if routing already asked for it through
                // pendingShow; otherwise canFinishSplash lets the next routeToNextPage or onResume
                // call go straight to the main page.
                override fun onAdClosed() {
                    canFinishSplash = true
                    onSplashAdClosed()
                    if (pendingShow) {
                        goToMainPage()
                    }
                }

                override fun onAdFailed(errorCode: Int, message: String) {
                    canFinishSplash = true
                    onSplashAdFailed()
                    if (pendingShow) {
                        goToMainPage()
                    }
                }
            })
        }
    }

    /**
     * 登录网络请求管理类
     */
    val apiManager: CSBaseSplashApiManager by lazy {
        // Listener mapping: a failed load leads to onSplashLoaded, which opens the login page, and
        // a show start leads to requestUserRiskAuthCallback, which routes onward; the close and
        // loaded callbacks do nothing.
        CSBaseSplashApiManager(this).also { m ->
            m.listener = object : CSBaseSplashApiManager.SplashListener {
                override fun onAdFail() {
                    this@BaseSplashBindingActivity.onSplashLoaded()
                }

                override fun onAdShowStart() {
                    requestUserRiskAuthCallback()
                }

                override fun onAdClose() {}

                override fun onAdLoaded() {}
            }
        }
    }

    /**
     * Set only once loadSplashAdConfig has decided ads are on; it is sent in the request_splash_ad
     * event.
     */
    private var splashAdSpaceId: String = ""

    /**
     * 开屏广告外层容器（不需要广告时返回 null）
     */
    abstract val splashAdContainer: ViewGroup?

    /**
     * 承载开屏广告的布局（不需要广告时返回 null）
     */
    abstract val splashAdLayout: ViewGroup?

    override fun isRegisterEventBus(): Boolean = !super.isRegisterEventBus()

    override fun isCreateBaseTitleBar(): Boolean = !super.isCreateBaseTitleBar()

    override fun isCanShowHotSplash(): Boolean = !super.isCanShowHotSplash()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.e("splash time loginSuccess onCreate:" + (System.currentTimeMillis() - BaseApp.startTimeMillis))
        // Each later phase resets this start time, so the logged durations measure that phase
        // alone.
        splashStartTime = System.currentTimeMillis()
        // 用户是否同意协议
        if (CSLocalFlagMMKVUtil.isAcceptAgreement) {
            requestSplashConfig()
        } else {
            showAgreementDialog()
        }
    }

    /**
     * 用户是否同意
     * */
    fun isAgree(): Boolean = CSLocalFlagMMKVUtil.isAcceptAgreement

    /**
     * 弹出隐私协议弹框
     */
    open fun showAgreementDialog() {
        // The first lambda opens the agreement page for a tapped link type; the second receives
        // the choice, and declining leads to the retain dialog, which finishes the activity on a
        // second decline.
        PrivacyDialog.showUserAgreement(this, { type -> startAgreementActivity(type) }) { agree ->
            if (agree) {
                acceptAgreementOpreate()
            } else {
                showRetainXPopup()
            }
        }
        onAgreementDialogShown()
    }

    /**
     * 登录成功了
     * */
    open fun onLoginSuccess() {
        LogUtils.e("splash time loginSuccess loginSuccess:" + (System.currentTimeMillis() - splashStartTime))
        splashStartTime = System.currentTimeMillis()
        loadSplashAdConfig()
        // Back is disabled from here, before the ad config is loaded and the apiManager calls run
        // in the fixed order below.
        canExitOnBack = false
        val eventBean = CSCustomEventBean().apply {
            eventName = "app_launch"
            extendAttribute1 = "cold"
        }
        ServiceCenterApi.trackCustomEvent(this, eventBean)
        apiManager.resumeSplash()
        apiManager.openSplash()
        apiManager.pauseSplash()
        apiManager.loadSplash()
        apiManager.releaseSplash()
    }

    /**
     * 初始化广告配置（从 SwitchConfigManager 读取开关，从 ADConfigProvider 读取广告位）
     */
    fun loadSplashAdConfig() {
        splashStartTime = System.currentTimeMillis()
        // Ads end up on only if every check passes: the global switch, status 1 on the slot
        // config, a container, a layout and an ad. For example, isAppADShow true with bean.status
        // 2 gives false.
        splashAdEnabled = SwitchConfigManager.isAppADShow

        var resolvedAdSlotId = ""
        // If the scene config is missing or does not parse, the slot id stays empty while the
        // switch alone decides.
        val adConfig = ADConfigProvider.getSenceAd("gromoreSplash", "spashCodeLaunch")
        if (adConfig != null) {
            val bean = JsonUtil.fromJson(adConfig.toString(), ADSenceConfigBean::class.java)
            if (bean != null) {
                // 广告位 status 字段也作为开关：status=1 开启，其他值关闭
                splashAdEnabled = splashAdEnabled && bean.status == 1
                resolvedAdSlotId = bean.spaceId ?: ""
            }
        }
        if (splashAdContainer == null || splashAdLayout == null || splashAd == null) {
            splashAdEnabled = false
        }
        // On the first launch (count 1 or less), ads stay off unless the service center config is
        // enabled; a null service center counts as not enabled.
        if (CSLocalFlagMMKVUtil.appLanuchTimes <= 1
            && ServiceCenterUtil.getServiceCenter()?.getConfig()?.isEnabled != true) {
            splashAdEnabled = false
        }
        // When ads are off the 10 s timer never starts, and routing goes straight to the main page
        // because splashAdEnabled is false.
        if (!splashAdEnabled) return
        splashAdSpaceId = resolvedAdSlotId
        val bean = CSCustomEventBean().apply {
            eventName = "request_splash_ad"
            extendAttribute1 = splashAdSpaceId
            extendAttribute2 = "1"
        }
        ServiceCenterApi.trackCustomEvent(this, bean)
        // Order here: the subclass load hook, analytics, the 10 s timer, then the ad unit id set
        // on the container.
        loadSplashAd(resolvedAdSlotId)
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(
            this, "splash_ad_request", mutableMapOf<String, Any>().apply {
                put("ad_position_id", resolvedAdSlotId)
                put("ad_channel", "1")
            }
        )
        tenSecondTimer.start()
        splashAd?.setAdUnitId(resolvedAdSlotId)
        LogUtils.e("baseSpalshMvp", "loadSplashAD")
    }

    /**
     * 加载广告（子类按需重写）
     */
    open fun loadSplashAd(spaceId: String) {}

    /**
     * 广告加载完成
     * */
    open fun onSplashAdStart() {}

    /**
     * 广告展示，上报 ecpm 数据
     * */
    open fun onAdEcpmReported(ecpm: String, networkType: String) {}

    /**
     * 广告被点击
     * */
    open fun onSplashAdClicked() {}

    /**
     * 广告被关闭
     * */
    open fun onSplashAdClosed() {}

    /**
     * 广告加载失败
     * */
    open fun onSplashAdFailed() {}

    /**
     * 隐私协议弹框弹出后
     * */
    open fun onAgreementDialogShown() {}

    /**
     * 跳转到主页面：先预加载广告缓存，再打开主页面入口
     */
    fun goToMainPage() {
        // Reached from both timers, the ad close and fail callbacks, onResume and routing, and
        // each call preloads again before opening the main entrance.
        preloadAds()
        openMainEntrance()
    }

    /**
     * 打开主页面入口，并结束当前页面
     */
    open fun openMainEntrance() {
        // The main route comes from the service center, which is asserted non-null here.
        navigateFromActivity(ServiceCenterUtil.getServiceCenter()!!.getMainRouterPath(), null, true)
    }

    /**
     *  将开屏的广告缓存预加载进缓存池
     */
    fun preloadAds() {
        // Skipped entirely when no banner ad provider exists.
        AdServiceProvider.getBannerAd(this)?.let { cache ->
            val switchConfig = SwitchConfigManager
            // Each list is parsed only when its JSON string is non-empty. The size is set
            // whenever a cache exists.
            if (!switchConfig.groMoreInterstitialFullPreloadList.isNullOrEmpty()) {
                // Each switch string is parsed with Gson as a JSON array of strings.
                val adSlotInterstitialFullList: List<String> = JsonUtil.fromJson(
                    switchConfig.groMoreInterstitialFullPreloadList,
                    object : TypeToken<List<String>>() {}.type
                )
                cache.setKeywords(adSlotInterstitialFullList)
            }
            // The horizontal list and then the vertical list are passed to setExcludedKeywords, in
            // that order.
            if (!switchConfig.groMoreHorizontalFeedPreloadList.isNullOrEmpty()) {
                val adSlotHorizontalNativeList: List<String> = JsonUtil.fromJson(
                    switchConfig.groMoreHorizontalFeedPreloadList,
                    object : TypeToken<List<String>>() {}.type
                )
                cache.setExcludedKeywords(adSlotHorizontalNativeList)
            }
            if (!switchConfig.groMoreVerticalFeedPreloadList.isNullOrEmpty()) {
                val adSlotVerticalNativeList: List<String> = JsonUtil.fromJson(
                    switchConfig.groMoreVerticalFeedPreloadList,
                    object : TypeToken<List<String>>() {}.type
                )
                cache.setExcludedKeywords(adSlotVerticalNativeList)
            }
            // Width is the screen width in pixels, and height is passed as 0.
            cache.setSize(com.blankj.utilcode.util.ScreenUtils.getScreenWidth(), 0)
        }
    }

    /**
     * 显示引导页面
     */
    fun showGuidePage() {
        // With no stored reloading beans, routing continues at once.
        if (CSLocalFlagMMKVUtil.reloadingBeans.isNullOrEmpty()) {
            routeToNextPage()
        } else {
            SwitchConfigManager.splashFlag = false
            // When face check is off, face function entries are dropped. For example, [face,
            // other] becomes [other], while [face] alone filters to an empty list and the full
            // stored list is sent instead; when face check is on, beans is null and the full list
            // is sent too.
            val beans = if (!SwitchConfigManager.isFaceCheckOn()) {
                CSLocalFlagMMKVUtil.reloadingBeans!!.filter {
                    !AuthConstant.isFace(it.functionId)
                }
            } else {
                null
            }
            // Marks that another page was launched, so that onResume with ads off goes to the main
            // page when the user comes back.
            navigatingToNext = true
            navigateFromActivity(
                ServiceCenterUtil.getServiceCenter()?.getToken() ?: "/servicecenter/entrance/GuidePageActivity",
                bundleOf("guidePageList" to if (beans.isNullOrEmpty()) CSLocalFlagMMKVUtil.reloadingBeans else beans)
            )
        }
    }

    /**
     * 同意用户隐私协议
     */
    @ClickTrace
    open fun acceptAgreementOpreate() {
        // The flag is saved first, so on later launches onCreate skips the dialog.
        CSLocalFlagMMKVUtil.isAcceptAgreement = true
        ServiceCenterUtil.getServiceCenter()?.initSdk(application)
        ServiceCenterUtil.attachSubModules(application)
        // Resetting the start time begins the 2 s OAID wait from this moment.
        splashStartTime = System.currentTimeMillis()
        checkOAIDGet()
    }

    /**
     * 弹出隐私政策弹窗
     * */
    @ClickTrace
    open fun showUserAgreementXPopup() {
        // It cannot be dismissed by back or by an outside touch, so the user must pick an option.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {})
            .asCustom(
                CSUserAgreementXPopup(this).apply {
                    setOnAgreementClickListener { type -> startAgreementActivity(type) }
                    setOnXPopupClickListener { agree ->
                        if (agree) {
                            acceptAgreementOpreate()
                        } else {
                            showRetainXPopup()
                        }
                    }
                }
            ).show()
    }

    /**
     * 显示挽留弹窗
     */
    @ClickTrace
    open fun showRetainXPopup() {
        // Declining a second time finishes the activity.
        PrivacyDialog.showRetainDialog(this) { agree ->
            if (agree) {
                acceptAgreementOpreate()
            } else {
                finish()
            }
        }
    }

    /**
     * 开启隐私政策界面
     */
    @ClickTrace
    protected fun startAgreementActivity(type: Int) {
        navigateFromActivity("/servicecenter/entrance/AgreementActivity", bundleOf("type" to type))
    }

    override fun finish() {
        // Logged on every finish, including when the user declines the agreement.
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(this, "home.enter")
        super.finish()
    }

    /**
     * Double-press exit: a press at t=0 shows a toast, a second press at t=1500 ms finishes all
     * activities, and a press at t=2500 ms shows the toast again and restarts the window.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!canExitOnBack) {
                return true
            }
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastBackPressTime > 2000L) {
                lastBackPressTime = currentTimeMillis
                ToastUtils2.showShort("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528")
            } else {
                ActivityUtils.finishAllActivities()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Binds the ad deferred by its onCreate callback, clearing the flag so it is bound only
        // once.
        if (adPendingOnResume) {
            LogUtils.e("baseSpalshMvp", "onResume")
            adPendingOnResume = false
            fiveSecondTimer.start()
            splashAdContainer?.setGoneIf(false)
            splashAd?.bindContainer(splashAdLayout)
        }
        // 状态 2：计时器已暂停
        if (tenSecondTimer.getState() == 2) {
            tenSecondTimer.resume()
        }
        // Goes on to the main page when the ad phase has ended, or when ads are off and the user
        // returns from a guide or VIP page.
        if (canFinishSplash || (!splashAdEnabled && navigatingToNext)) {
            goToMainPage()
        }
    }

    override fun onPause() {
        super.onPause()
        // 状态 1：计时器运行中
        if (tenSecondTimer.getState() == 1) {
            tenSecondTimer.pause()
        }
    }

    /**
     *  等待获取 OAID（最多 2 秒，每 200ms 检查一次），之后加载启动页配置
     * */
    fun checkOAIDGet() {
        // Polls every 200 ms on a new main-looper Handler until an OAID is present, the fetch is
        // flagged done, or 2000 ms have passed since acceptAgreementOpreate, which allows at most
        // about ten retries.
        if (RxHttpHeader.mobileOAID.isEmpty()
            && !RxHttpHeader.isGetOAID
            && System.currentTimeMillis() - splashStartTime < 2000L) {
            Handler(Looper.getMainLooper()).postDelayed({ checkOAIDGet() }, 200L)
            return
        }
        LogUtils.e("checkOAIDGet:time:" + (System.currentTimeMillis() - splashStartTime) + " isGetOAID:" + RxHttpHeader.isGetOAID + "  oaid:" + RxHttpHeader.mobileOAID)
        requestSplashConfig()
    }

    /**
     * 加载启动页需要的配置项
     */
    open fun requestSplashConfig() {
        apiManager.loadSplash()
    }

    /**
     * 风控校验回调
     */
    open fun requestUserRiskAuthCallback() {
        // The config switch picks the guide page path over direct routing.
        if (SwitchConfigManager.isStartGuideVIPActivity) {
            showGuidePage()
        } else {
            routeToNextPage()
        }
        LogUtils.e("splash time loginSuccess requestUserRiskAuthCallback:" + (System.currentTimeMillis() - splashStartTime))
    }

    /**
     * 根据配置决定跳转到路由页还是主页面
     */
    fun routeToNextPage() {
        // Existing shortcuts are always removed; they are published again only when shortcuts are
        // switched on.
        if (SwitchConfigManager.isOpenShortcut) {
            ShortcutHelper.removeAllShortcuts(this)
            ShortcutHelper.publishShortcuts(this, ShortcutHelper.dynamicShortcuts)
        } else {
            ShortcutHelper.removeAllShortcuts(this)
        }
        val userType = ServiceCenterUtil.getUserOperateService()?.getVipLevel()
        val initFinished = ServiceCenterUtil.getSubModuleInitService()?.isDebugMode()
        // Takes the VIP route when screen pay is on and either isDebugMode is not false, the VIP
        // level is unknown, or the level is above 1. For example, screen pay on with false and
        // level 1 falls through to the ad check.
        if (SwitchConfigManager.canOpenScreenPay
            && (initFinished != false || userType == null || userType > 1)) {
            jumpToRouteOrMain()
            return
        }
        if (splashAdEnabled && !canFinishSplash) {
            pendingShow = true
        } else {
            goToMainPage()
        }
    }

    /**
     * 接收登录成功事件
     */
    override fun messageEventBusMain(messageEvent: AdEvent) {
        // Only the EventLogin_1 code is handled; any other event is ignored.
        if (messageEvent.eventCode == "EventLogin_1") {
            if (SwitchConfigManager.isStartGuideVIPActivity) {
                apiManager.showSplash()
            }
            if (SwitchConfigManager.canOpenScreenPay) {
                apiManager.cancelSplash()
            }
            onLoginSuccess()
        }
    }

    /**
     * 跳转到目标路由或主页面
     */
    fun jumpToRouteOrMain() {
            // With no route bean, this behaves like the end of routeToNextPage: it waits for the
            // ad or goes to the main page.
            if (SwitchConfigManager.vipJumpRoutePathBean == null) {
                if (splashAdEnabled && !canFinishSplash) {
                    pendingShow = true
                } else {
                    goToMainPage()
                }
            } else {
                // With an empty real route, non-members go to the configured VIP router path;
                // members wait for the ad or go to the main page.
                if (SwitchConfigManager.vipJumpRoutePathBean!!.getRealRoutePath().isNullOrEmpty()) {
                    if (!UserInfoManager.isMember) {
                        navigatingToNext = true
                        val token = ServiceCenterUtil.getServiceCenter()!!.getConfig().vipRouterPath
                        navigateFromActivity(token, bundleOf("orderFrom" to "splash_page"))
                    } else if (splashAdEnabled && !canFinishSplash) {
                        // 广告未结束，等待广告结束
                        pendingShow = true
                    } else {
                        goToMainPage()
                    }
                } else {
                    // With a real route, non-members jump to it directly, while members follow the
                    // same ad wait or main page rule.
                    if (!UserInfoManager.isMember) {
                        // 直接跳转到目标路由
                        navigatingToNext = true
                        SwitchConfigManager.vipJumpRoutePathBean!!
                            .jumpToAnyWhereWithRoute(this, bundleOf("orderFrom" to "splash_page"))
                    } else if (splashAdEnabled && !canFinishSplash) {
                        // 广告未结束，等待广告结束
                        pendingShow = true
                    } else {
                        goToMainPage()
                    }
                }
            }
    }

    /** 启动页配置加载完成后的处理 */
    open fun onSplashLoaded() {
        // Reached when apiManager reports a failed load; login success then comes back through the
        // event bus to onLoginSuccess.
        ServiceCenterApi.openLoginPage(this, null)
    }
}
