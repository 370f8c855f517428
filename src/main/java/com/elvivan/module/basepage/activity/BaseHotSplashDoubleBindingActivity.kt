/*
 * Runs a hot-launch splash screen that tries full-screen ad containers one after another and
 * finishes itself when an ad closes, fails or a ten-second timer runs out. onCreate calls
 * loadSplashConfig, which sets the first scene's unit id on detectOk and starts previewBuffer. If
 * that ad fails before showing, applyPreviewConfig reads a second scene and, two seconds later,
 * sets MODE_ALT_TWO's unit id and starts MODE_ALT_ONE. A failure there, or previewBuffer expiring,
 * calls requestPreviewSplashAd. The listeners hold the activity weakly and share its flags,
 * chiefly hasResumed and eventBeanLazy.
 */
package com.elvivan.module.basepage.activity

import app.servicecenter.ServiceCenterApi
import ad.config.provider.ADConfigProvider
import ad.router.AdServiceProvider
import ads.nativead.AdContainer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.core.ext.setGoneIf
import app.servicecenter.ServiceCenterUtil.getMobClickAgentService
import json.JsonUtil
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import me.charity.core.base.activity.BaseBindingActivity
import java.lang.ref.WeakReference

abstract class BaseHotSplashDoubleBindingActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {
    /**
     * Negates whatever BaseBindingActivity returns, so a base value of true becomes false for
     * every subclass.
     */
    override fun isCreateBaseTitleBar(): Boolean = super.isCreateBaseTitleBar().not()

    /**
     * Also inverts the base class's answer: true from super yields false here.
     */
    override fun isCanShowHotSplash(): Boolean = super.isCanShowHotSplash().not()

    /**
     * applyPreviewConfig hides this group with setGoneIf(true) before the second request; a null
     * return skips the hiding.
     */
    abstract fun getPreviewGroup(): ViewGroup?

    abstract fun getSplashContainer(): ViewGroup?

    private var detectHandler = false
    /**
     * Read from the first scene config and set to 0 when the bean or its value is missing.
     */
    private var ecpm = 0
    /**
     * Set only on applyPreviewConfig's disabled path; onResume finishes the activity while it is
     * true.
     */
    private var splashDisabled = false
    /**
     * Set in onResume and cleared on applyPreviewConfig's disabled path. Most listener close paths
     * finish only while it is true and otherwise record the close in eventBeanLazy.
     */
    private var hasResumed = false
    private var messageText: Boolean = false
    /**
     * The second scene's spaceId, or "" if absent. It is both the unit id for MODE_ALT_TWO and
     * previewRetryAd and the ad_position_id in their events.
     */
    private var previewRectNormalColor: String = ""
    /**
     * The second scene's ecpm, 0 when the bean has no value.
     */
    private var previewRectUnnormalColor: Int = 0
    /**
     * The first scene's spaceId, or "" if absent, used as the unit id for detectOk and
     * splashRetryAd.
     */
    private var startDownloadFileJoinPoint: String = ""
    /**
     * Records that an ad showed, was clicked or closed before resume.
     * SplashAdReportListener.onAdFailed and SplashAdListener.onClose finish when it is set.
     */
    private var eventBeanLazy = false
    /**
     * Set once MODE_ALT_TWO's listener sees onCreate; the disabled branch of applyPreviewConfig
     * reads it.
     */
    private var defaultEnabled = false
    /**
     * Makes the delayed second request in applyPreviewConfig run at most once.
     */
    private var previewWidth = false
    private var detectResult = false
    private var cameraView = false
    private var handler = false
    /**
     * Only while this is true do the click callbacks set handler.
     */
    private var screenPreviewBackColor = false

    // 10秒超时计时器（热启动广告等待）
    private val previewBuffer: CountDownTimer by lazy {
        // 10 * 1000 = 10000 ms total with a 1000 ms tick, bound to the activity lifecycle.
        // loadSplashConfig starts it, and detectOk's onCreate stops it. If it expires first,
        // requestPreviewSplashAd runs.
        CountDownTimer(lifecycle, 10 * 1000, 1000).apply {
            setListener(SplashJumpCountdownListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }

    /**
     * Started by requestSplashAd. When it expires, the activity finishes only if hasResumed is
     * true.
     */
    private val MODE_DEFAULT: CountDownTimer by lazy {
        CountDownTimer(lifecycle, 10 * 1000, 1000).apply {
            setListener(SplashTimerFinishListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }
    
    // 10秒保护倒计时器
    private val MODE_ALT_ONE: CountDownTimer by lazy {
        // Started two seconds into applyPreviewConfig's request. Its listener finishes the
        // activity unconditionally after 10 s, whatever the ad did.
        CountDownTimer(lifecycle, 10 * 1000, 1000).apply {
            setListener(SplashCountdownListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }
    
    /**
     * Started by requestPreviewSplashAd. SplashAdListener pauses it when its ad creates, closes or
     * fails.
     */
    private val MODE_NONE: CountDownTimer by lazy {
        CountDownTimer(lifecycle, 10 * 1000, 1000).apply {
            setListener(SplashTimerFinishListenerAlt(this@BaseHotSplashDoubleBindingActivity))
        }
    }

    /**
     * Each container comes from its own lazy getFullScreenVideoAd call, so it is created on first
     * access with its own listener. A null result makes every later ?. call a no-op. This one
     * serves requestSplashAd.
     */
    private val splashRetryAd: AdContainer? by lazy {
        AdServiceProvider.getFullScreenVideoAd(this)?.also { ad ->
            ad.setAdListener(SplashAdFallbackListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }

    /**
     * The second-scene container, used by applyPreviewConfig's delayed request and observed by
     * SplashAdEventListener.
     */
    private val MODE_ALT_TWO: AdContainer? by lazy {
        AdServiceProvider.getFullScreenVideoAd(this)?.also { ad ->
            ad.setAdListener(SplashAdEventListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }


    /**
     * The first container; loadSplashConfig touches it first and finishes when it is null.
     */
    private val detectOk: AdContainer? by lazy {
        AdServiceProvider.getFullScreenVideoAd(this)?.also { ad ->
            ad.setAdListener(SplashAdReportListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }

    /**
     * The container for requestPreviewSplashAd, observed by SplashAdListener.
     */
    private val previewRetryAd: AdContainer? by lazy {
        AdServiceProvider.getFullScreenVideoAd(this)?.also { ad ->
            ad.setAdListener(SplashAdListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        // loadSplashConfig may call finish() here, but the method keeps going, so the hot launch
        // event below is still reported.
        loadSplashConfig()
        // 上报热启动事件
        val eventBean = CSCustomEventBean().apply {
            eventName = "app_launch"
            extendAttribute1 = "hot"
        }
        ServiceCenterApi.trackCustomEvent(this, eventBean)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The timers are lazy, so stopping them here also creates any timer that was never used.
        this.MODE_DEFAULT.stop()
        this.previewBuffer.stop()
        this.MODE_ALT_ONE.stop()
        this.MODE_NONE.stop()
    }

    /**
     * No super call, so the back key does nothing and only the finish paths close this screen.
     */
    override fun onBackPressed() {
        // 禁用返回键
    }

    override fun onPause() {
        super.onPause()
        // Only timers whose getState() reads 1 are paused. onResume resumes only those reading 2.
        if (previewBuffer.getState() == 1)
            previewBuffer.pause()
        if (MODE_DEFAULT.getState() == 1)
            MODE_DEFAULT.pause()
        if (MODE_ALT_ONE.getState() == 1)
            MODE_ALT_ONE.pause()
        if (MODE_NONE.getState() == 1)
            MODE_NONE.pause()
    }

    override fun onResume() {
        super.onResume()
        // Set before the timers resume, so close callbacks arriving from now on finish immediately
        // instead of deferring.
        hasResumed = true
        // finish() does not return, so the timer resume checks below still run.
        if (splashDisabled) {
            finish()
        }
        if (previewBuffer.getState() == 2)
            previewBuffer.resume()
        if (MODE_DEFAULT.getState() == 2)
            MODE_DEFAULT.resume()
        if (MODE_ALT_ONE.getState() == 2)
            MODE_ALT_ONE.resume()
        if (MODE_NONE.getState() == 2)
            MODE_NONE.resume()
    }

    fun applyPreviewConfig() {
        // 解析预加载配置
        val bean = ADConfigProvider.getSenceAd("gromoreSplash4","splashHotLaunch")?.let {
            JsonUtil.fromJson<ADSenceConfigBean>(it.toString(), ADSenceConfigBean::class.java)
        }
        var flag = false
        if(bean != null){
            // Only status 1 enables the second request; for example, status 0 or 2 disables it.
            flag = when (bean.status) {
                1-> true
                else -> false
            }
            previewRectNormalColor = bean.spaceId ?: ""
            previewRectUnnormalColor = bean.value?.ecpm ?: 0
        }
        // Disabled path: it marks the screen disabled, clears hasResumed so onResume finishes and
        // later close events defer, and stops MODE_ALT_ONE.
        if (flag.not()) {
            // 预加载关闭，直接设置跳过标志并结束
            splashDisabled = true
            hasResumed = false
            detectResult = true
            MODE_ALT_ONE.stop()
            // Finishes now only if an earlier close or show was recorded and either MODE_ALT_TWO
            // never created or messageText is set. For example, eventBeanLazy=true with
            // defaultEnabled=false finishes. With eventBeanLazy=false it just returns and waits
            // for onResume.
            if (eventBeanLazy && (defaultEnabled.not() || messageText)) {
                finish()
                return
            }
            return
        }
        if (previewWidth) {
            return
        }
        previewWidth = true
        // The preview group is hidden at once, before the two-second delay.
        getPreviewGroup()?.setGoneIf(true)
        // The runnable runs 2000 ms later on the main looper. The activity may have finished in
        // that gap, hence the isFinishing/isDestroyed check first.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isFinishing || isDestroyed) return@postDelayed
            getMobClickAgentService()?.onEventObject(this, "splash_ad_request", mapOf("ad_position_id" to previewRectNormalColor, "ad_channel" to "2"))
            // This is the first access to MODE_ALT_TWO, so the container and its
            // SplashAdEventListener are created here.
            MODE_ALT_TWO?.setAdUnitId(previewRectNormalColor)
            val eventBean = CSCustomEventBean().apply {
                eventName = "request_splash_ad"
                extendAttribute1 = previewRectNormalColor
                extendAttribute2 = "2"
            }
            ServiceCenterApi.trackCustomEvent(this, eventBean)
            // Starts the 10 s cap for the second request; SplashCountdownListener then finishes
            // unconditionally.
            MODE_ALT_ONE.start()
        }, 2000)
    }



    private fun loadSplashConfig() {
        // Reading detectOk creates it. If null, the method finishes without events, a unit id or
        // the timer.
        if(detectOk == null){
            finish()
            return
        }
        // 解析预加载配置
        val bean = ADConfigProvider.getSenceConfig("gromoreSplash2", "splashHotLaunch")
        startDownloadFileJoinPoint = bean?.spaceId?: ""
        ecpm = bean?.value?.ecpm ?: 0
        getMobClickAgentService()?.onEventObject(this, "splash_ad_request", mapOf("ad_position_id" to startDownloadFileJoinPoint, "ad_channel" to "2"))
        val eventBean = CSCustomEventBean().apply {
            eventName = "request_splash_ad"
            extendAttribute1 = startDownloadFileJoinPoint
            extendAttribute2 = "2"
        }
        ServiceCenterApi.trackCustomEvent(this, eventBean)
        detectOk?.setAdUnitId(startDownloadFileJoinPoint)
        // Once the unit id is set, a 10 s wait begins. If detectOk never reaches onCreate, expiry
        // triggers requestPreviewSplashAd.
        previewBuffer.start()
    }

    /**
     * Reuses the first scene's id on a separate container, splashRetryAd, and bounds it with
     * MODE_DEFAULT.
     */
    fun requestSplashAd() {
        getMobClickAgentService()?.onEventObject(this, "splash_ad_request", mapOf("ad_position_id" to startDownloadFileJoinPoint, "ad_channel" to "2"))
        splashRetryAd?.setAdUnitId(startDownloadFileJoinPoint)
        val eventBean = CSCustomEventBean().apply {
            eventName = "request_splash_ad"
            extendAttribute1 = startDownloadFileJoinPoint
            extendAttribute2 = "2"
        }
        ServiceCenterApi.trackCustomEvent(this, eventBean)
        MODE_DEFAULT.start()
    }


    /**
     * Uses previewRectNormalColor, which is still "" if applyPreviewConfig has not parsed a
     * spaceId. Reached from previewBuffer expiry and from SplashAdEventListener.onAdFailed.
     */
    fun requestPreviewSplashAd() {
        getMobClickAgentService()?.onEventObject(this, "splash_ad_request", mapOf("ad_position_id" to previewRectNormalColor, "ad_channel" to "2"))
        previewRetryAd?.setAdUnitId(previewRectNormalColor)
        val eventBean = CSCustomEventBean().apply {
            eventName = "request_splash_ad"
            extendAttribute1 = previewRectNormalColor
            extendAttribute2 = "2"
        }
        ServiceCenterApi.trackCustomEvent(this, eventBean)
        MODE_NONE.start()
    }


    /**
     * 倒计时控制器
     */
    class SplashCountdownListener(hotActivity: BaseHotSplashDoubleBindingActivity<*>) : CountDownTimer.CountDownListener {
        /**
         * Weak reference, so a pending timer callback does not keep the activity reachable; once
         * cleared, onFinish does nothing.
         */
        private var wr = WeakReference(hotActivity)

        override fun onTick(millisUntilFinished: Long) {
            // 倒计时进行中，可以在这里更新UI（如果需要显示倒计时）
        }

        override fun onFinish() {
            // Unlike the MODE_DEFAULT and MODE_NONE listeners, this finishes without checking
            // hasResumed.
            val activity = wr.get() ?: return
            // 无论广告加载成功还是失败，超时10秒都要跳转
            activity.finish()
        }
    }

    /**
     * 开屏预览缓冲控制器
     */
    class SplashJumpCountdownListener(hotActivity: BaseHotSplashDoubleBindingActivity<*>) : CountDownTimer.CountDownListener {
        private var wr = WeakReference(hotActivity)

        override fun onTick(millisUntilFinished: Long) {
            // 开屏预览缓冲进行中，可以在这里更新UI（如果需要显示倒计时）
        }

        override fun onFinish() {
            // Expiry of previewBuffer moves on to the previewRetryAd request.
            val activity = wr.get() ?: return
            // 缓冲10秒到期后请求备用开屏广告
            activity.requestPreviewSplashAd()
        }
    }

    /**
     * 里面展示广告
     */
    class SplashTimerFinishListener(hotActivity: BaseHotSplashDoubleBindingActivity<*>) : CountDownTimer.CountDownListener {
        private var wr = WeakReference(hotActivity)

        override fun onTick(millisUntilFinished: Long) {
            // 倒计时进行中，可以在这里更新UI（如果需要显示倒计时）
        }

        override fun onFinish() {
            // If the activity has not resumed, nothing happens and no deferral flag is set, so
            // exit then depends on onResume or other callbacks.
            if (wr.get()?.hasResumed == true) {
                wr.get()?.finish()
            }
        }
    }

    /**
     * 不展示广告时的倒计时
     */
    class SplashTimerFinishListenerAlt(hotActivity: BaseHotSplashDoubleBindingActivity<*>) : CountDownTimer.CountDownListener {
        private var wr = WeakReference(hotActivity)

        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            // Same rule for MODE_NONE: finish only after onResume has run.
            if (wr.get()?.hasResumed == true) {
                wr.get()?.finish()
            }
        }
    }

    /**
     * 热启动广告事件监听
     */
    class SplashAdEventListener(hotActivity: BaseHotSplashDoubleBindingActivity<*>) : ad.callback.SplashAdListener {
        private var wr = WeakReference(hotActivity)

        /**
         * Reports the show under the second scene's id and sets defaultEnabled for
         * applyPreviewConfig's finish check.
         */
        override fun onCreate() {
            wr.get()?.apply {
                getMobClickAgentService()?.onEventObject(this, "splash_ad_show", mapOf("ad_position_id" to wr.get()!!.previewRectNormalColor, "ad_channel" to "2"))
                wr.get()?.defaultEnabled = true
            }
        }

        override fun onAdClicked() {
            if(wr.get()!!.screenPreviewBackColor){
                wr.get()?.handler = true
            }
            wr.get()?.apply {
                getMobClickAgentService()?.onEventObject(this, "splash_ad_click", mapOf("ad_position_id" to wr.get()!!.previewRectNormalColor, "ad_channel" to "2"))
                val eventBean = CSCustomEventBean().apply {
                    eventName = "splash_ad_click"
                    extendAttribute1 = previewRectNormalColor
                    extendAttribute2 = "2"
                }
                ServiceCenterApi.trackCustomEvent(this, eventBean)
            }
        }

        /**
         * Logs a skip, then finishes if resumed; otherwise eventBeanLazy records the close for
         * later checks.
         */
        override fun onDismiss() {
            wr.get()?.apply {
                getMobClickAgentService()?.onEventObject(this, "splash_ad_skip", mapOf("ad_position_id" to wr.get()!!.previewRectNormalColor, "ad_channel" to "2"))
                val eventBean = CSCustomEventBean().apply {
                    eventName = "splash_ad_skip"
                    extendAttribute1 = previewRectNormalColor
                    extendAttribute2 = "2"
                }
                ServiceCenterApi.trackCustomEvent(this, eventBean)
                if (hasResumed) {
                    finish()
                } else {
                    wr.get()?.eventBeanLazy = true
                }
            }
        }

        override fun onClose() {
            wr.get()?.apply {
                if (hasResumed) {
                    finish()
                } else {
                    wr.get()?.eventBeanLazy = true
                }
            }
        }

        /**
         * Not an interface override, so it runs only when called by name; it follows the same
         * finish-or-defer rule.
         */
        fun onAdTimeOver() {
            wr.get()?.apply {
                if (hasResumed) {
                    finish()
                } else {
                    wr.get()?.eventBeanLazy = true
                }
            }
        }

        override fun onAdClosed() {
            wr.get()?.apply {
                if (hasResumed) {
                    finish()
                } else {
                    wr.get()?.eventBeanLazy = true
                }
            }
        }

        /**
         * The second scene failed, so control falls through to the previewRetryAd request, which
         * has its own MODE_NONE timeout.
         */
        override fun onAdFailed(code: Int, errorMsg: String) {
            wr.get()?.apply {
                wr.get()?.detectResult = true
                wr.get()?.requestPreviewSplashAd()
            }
        }

        fun onAdVideoComplete() {
            if (wr.get()?.hasResumed == true) {
                wr.get()?.finish()
            } else {
                wr.get()?.eventBeanLazy = true
            }
        }

        fun onAdVideoSkipped() {
            if (wr.get()?.hasResumed == true) {
                wr.get()?.finish()
            } else {
                wr.get()?.eventBeanLazy = true
            }
        }
    }

    /**
     * 热启动广告加载事件监听（AdContainer版本）
     */
    class SplashAdListener(hotActivity: BaseHotSplashDoubleBindingActivity<*>) : ad.callback.SplashAdListener {
        private var wr = WeakReference(hotActivity)

        /**
         * MODE_NONE is paused first so its onFinish cannot fire after this, and the activity
         * finishes regardless of hasResumed.
         */
        override fun onAdClosed() {
            wr.get()?.MODE_NONE?.pause()
            wr.get()?.finish()
        }

        override fun onCreate() {
            // Holds the 10 s cap while the ad shows. onResume may restart it if its state then
            // reads 2.
            wr.get()?.MODE_NONE?.pause()
        }

        override fun onAdClicked() {
            if(wr.get()!!.screenPreviewBackColor){
                wr.get()?.handler = true
            }
            wr.get()?.apply {
                getMobClickAgentService()?.onEventObject(this, "splash_ad_click", mapOf("ad_position_id" to wr.get()!!.previewRectNormalColor, "ad_channel" to "2"))
                val eventBean = CSCustomEventBean().apply {
                    eventName = "splash_ad_click"
                    extendAttribute1 = previewRectNormalColor
                    extendAttribute2 = "2"
                }
                ServiceCenterApi.trackCustomEvent(this, eventBean)
            }
        }

        override fun onClose() {
            wr.get()?.apply {
                // Also finishes when eventBeanLazy is already set. For example, a first onClose
                // before resume sets the flag, and a second onClose finishes.
                if (hasResumed || eventBeanLazy) {
                    MODE_NONE.pause()
                    finish()
                } else {
                    wr.get()?.eventBeanLazy = true
                }
            }
        }

        /**
         * This is the last request in the chain, so a failure ends the screen.
         */
        override fun onAdFailed(code: Int, errorMsg: String) {
            wr.get()?.MODE_NONE?.pause()
            wr.get()?.finish()
        }

        /**
         * Logs a skip. Unlike onClose, it checks only hasResumed, not eventBeanLazy.
         */
        override fun onDismiss() {
            wr.get()?.apply {
                getMobClickAgentService()?.onEventObject(this, "splash_ad_skip", mapOf("ad_position_id" to wr.get()!!.previewRectNormalColor, "ad_channel" to "2"))
                val eventBean = CSCustomEventBean().apply {
                    eventName = "splash_ad_skip"
                    extendAttribute1 = previewRectNormalColor
                    extendAttribute2 = "2"
                }
                ServiceCenterApi.trackCustomEvent(this, eventBean)
                if (hasResumed) {
                    MODE_NONE.pause()
                    finish()
                } else {
                    wr.get()?.eventBeanLazy = true
                }
            }
        }

        fun onAdTimeOver() {
            wr.get()?.apply {
                if (hasResumed) {
                    MODE_NONE.pause()
                    finish()
                } else {
                    wr.get()?.eventBeanLazy = true
                }
            }
        }

        fun onAdVideoComplete() {
            wr.get()?.apply {
                if (hasResumed) {
                    MODE_NONE.pause()
                    finish()
                } else {
                    wr.get()?.eventBeanLazy = true
                }
            }
        }

        fun onAdVideoSkipped() {
            wr.get()?.apply {
                if (hasResumed) {
                    MODE_NONE.pause()
                    finish()
                } else {
                    wr.get()?.eventBeanLazy = true
                }
            }
        }
    }

    /**
     * 热启动广告上报监听（AdContainer版本）
     */
    class SplashAdReportListener(hotActivity: BaseHotSplashDoubleBindingActivity<*>) : ad.callback.SplashAdListener {
        private var wr = WeakReference(hotActivity)

        override fun onCreate() {
            // Marks that the first ad showed and stops previewBuffer, so its expiry will no longer
            // trigger requestPreviewSplashAd.
            wr.get()?.eventBeanLazy = true
            wr.get()?.previewBuffer?.stop()
            wr.get()?.apply {
                getMobClickAgentService()?.onEventObject(this, "splash_ad_show", mapOf("ad_position_id" to wr.get()!!.startDownloadFileJoinPoint, "ad_channel" to "2"))
            }
        }

        /**
         * The first ad's close callbacks finish without checking hasResumed.
         */
        override fun onAdClosed() {
            wr.get()?.finish()
        }

        override fun onClose() {
            wr.get()?.finish()
        }

        override fun onDismiss() {
            wr.get()?.finish()
        }

        override fun onAdClicked() {
            // A click also sets eventBeanLazy, so a later failure callback finishes instead of
            // starting the second scene.
            wr.get()?.eventBeanLazy = true
            wr.get()?.apply {
                getMobClickAgentService()?.onEventObject(this, "splash_ad_click", mapOf("ad_position_id" to wr.get()!!.startDownloadFileJoinPoint, "ad_channel" to "2"))
                val eventBean = CSCustomEventBean().apply {
                    eventName = "splash_ad_click"
                    extendAttribute1 = startDownloadFileJoinPoint
                    extendAttribute2 = "2"
                }
                ServiceCenterApi.trackCustomEvent(this, eventBean)
            }
        }

        /**
         * If the first ad already showed or was clicked, it pauses previewBuffer and finishes.
         * Otherwise detectHandler ensures applyPreviewConfig runs only once per activity.
         */
        override fun onAdFailed(code: Int, errorMsg: String) {
            wr.get()?.detectResult = true

            wr.get()?.apply {
                if (eventBeanLazy) {
                    previewBuffer.pause()
                    wr.get()?.finish()
                    // apply is inline, so this return leaves onAdFailed itself, not just the
                    // lambda.
                    return
                }
                if (detectHandler) return
                detectHandler = true
                // 首个开屏加载失败，改用预加载配置请求
                applyPreviewConfig()
            }
        }
    }

    /**
     * 兜底广告加载监听
     */
    inner class SplashAdFallbackListener(hotActivity: BaseHotSplashDoubleBindingActivity<*>) : ad.callback.SplashAdListener {
        /**
         * The class is inner and so also holds its outer instance strongly. wr refers to the
         * activity passed in, which splashRetryAd's setup makes the same one.
         */
        private var wr = WeakReference(hotActivity)

        /**
         * Finish if resumed; otherwise record the close in eventBeanLazy.
         */
        override fun onAdClosed() {
            wr.get()?.apply {
                if (hasResumed) {
                    finish()
                } else {
                    wr.get()?.eventBeanLazy = true
                }
            }
        }

        override fun onDismiss() {
            wr.get()?.apply {
                if (hasResumed) {
                    finish()
                } else {
                    wr.get()?.eventBeanLazy = true
                }
            }
        }

        override fun onClose() {
            wr.get()?.apply {
                if (hasResumed) {
                    finish()
                } else {
                    wr.get()?.eventBeanLazy = true
                }
            }
        }

        /**
         * The fallback container also failed, so the activity finishes without checking
         * hasResumed.
         */
        override fun onAdFailed(code: Int, errorMsg: String) {
            // 兜底广告也加载失败，直接跳转
            wr.get()?.finish()
        }

        fun onAdTimeOver() {
            wr.get()?.apply {
                if (hasResumed) {
                    finish()
                } else {
                    wr.get()?.eventBeanLazy = true
                }
            }
        }

        fun onAdVideoComplete() {
            wr.get()?.apply {
                if (hasResumed) {
                    finish()
                } else {
                    wr.get()?.eventBeanLazy = true
                }
            }
        }

        fun onAdVideoSkipped() {
            wr.get()?.apply {
                if (hasResumed) {
                    finish()
                } else {
                    wr.get()?.eventBeanLazy = true
                }
            }
        }
    }

}
