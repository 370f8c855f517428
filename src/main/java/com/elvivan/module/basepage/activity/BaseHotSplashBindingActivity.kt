/*
 * Shows a full-screen ad when the app is re-entered and closes itself when the ad closes, fails or
 * times out. onCreate reports a launch, reads the ad unit id from scene config, reports a request,
 * passes the id to the lazily built ad container and starts a ten-second countdown whose finish
 * closes the screen. The ad listener stops that countdown on show, close or failure; on show it
 * reveals the splash container and binds the ad into it. Each ad stage also sends analytics
 * events, and subclasses supply both containers and may react through the open hook methods.
 */
package com.elvivan.module.basepage.activity

import app.servicecenter.ServiceCenterApi
import ad.callback.SplashAdListener
import ad.config.provider.ADConfigProvider
import ad.router.AdServiceProvider
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import me.charity.core.base.activity.BaseBindingActivity
import ads.nativead.AdContainer
import app.servicecenter.ServiceCenterUtil.getMobClickAgentService
import app.core.ext.setGoneIf

abstract class BaseHotSplashBindingActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {

    /**
     * Filled in onCreate from scene config and copied into every analytics event; it stays empty
     * until then.
     */
    private var adPositionId: String = ""
    /**
     * Set on load failure so onResume also calls finish when the activity comes back to the
     * foreground after a failure.
     */
    private var adFailed = false

    /**
     * Bound to the lifecycle and runs 10000 ms in 1000 ms ticks. If no ad callback stops it within
     * ten seconds, onFinish closes the activity. Ticks do nothing.
     */
    private val countDownTimer by lazy {
        CountDownTimer(lifecycle, 10000, 1000).apply {
            setListener(object : CountDownTimer.CountDownListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(seconds: Long) {}
                override fun onFinish() {
                    finish()
                }
            })
        }
    }

    /**
     * Null when the ad service returns no full-screen ad, and onCreate then finishes at once.
     * Because of lazy, the listener is attached only once.
     */
    private val splashAd: AdContainer? by lazy {
        AdServiceProvider.getFullScreenVideoAd(this)?.apply {
            setAdListener(object : SplashAdListener {
                // The countdown is stopped before the ad is bound, so the ten-second timeout
                // cannot close the screen while the ad is showing.
                override fun onCreate() {
                    onAdShown()

                    val analytics = getMobClickAgentService()
                    analytics?.onEventObject(
                        this@BaseHotSplashBindingActivity,
                        "splash_ad_request_success",
                        mutableMapOf<String, String>().apply {
                            put("ad_position_id", adPositionId)
                            put("ad_channel", "2")
                        }
                    )
                    ServiceCenterApi.trackCustomEvent(
                        this@BaseHotSplashBindingActivity,
                        CSCustomEventBean().apply {
                            eventName = "splash_ad_request_success"
                            extendAttribute1 = adPositionId
                            extendAttribute2 = "2"
                        }
                    )

                    countDownTimer.stop()
                    splashContainer?.setGoneIf(false)
                    splashAd?.bindContainer(adContainer)
                }

                // Closes the screen right away instead of waiting for the timeout, and records the
                // failure for onResume.
                override fun onAdFailed(errorCode: Int, errorMsg: String) {
                    onAdLoadFailed()

                    val analytics = getMobClickAgentService()
                    analytics?.onEventObject(
                        this@BaseHotSplashBindingActivity,
                        "splash_ad_request_fail",
                        mutableMapOf<String, String>().apply {
                            put("ad_position_id", adPositionId)
                            put("ad_channel", "2")
                        }
                    )

                    adFailed = true
                    countDownTimer.stop()
                    finish()
                }

                // Reports exposure and forwards the eCPM to the hook. It neither stops the timer
                // nor closes the screen.
                override fun onEcpm(ecpm: String) {
                    val networkType = ""
                    onEcpmReceived(ecpm, networkType)

                    val analytics = getMobClickAgentService()
                    analytics?.onEventObject(
                        this@BaseHotSplashBindingActivity,
                        "splash_ad_exposure",
                        mutableMapOf<String, String>().apply {
                            put("ad_position_id", adPositionId)
                            put("ad_channel", "2")
                            put("ad_from", networkType)
                        }
                    )
                    ServiceCenterApi.trackCustomEvent(
                        this@BaseHotSplashBindingActivity,
                        CSCustomEventBean().apply {
                            eventName = "show_splash_ad"
                            extendAttribute1 = adPositionId
                            extendAttribute2 = "2"
                        }
                    )
                }

                // Stopping the timer first keeps its onFinish from calling finish a second time.
                override fun onAdClosed() {
                    countDownTimer.stop()
                    finish()
                }

                override fun onAdClicked() {}
            })
        }
    }

    /**
     * Returns the opposite of the base class's answer; isCreateBaseTitleBar below does the same.
     */
    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarDarkFont(false)
        }
        ServiceCenterApi.trackCustomEvent(
            this,
            CSCustomEventBean().apply {
                eventName = "app_launch"
                extendAttribute1 = "hot"
            }
        )

        // With no ad container nothing can be shown, so the activity closes before any request is
        // reported or the timer starts.
        splashAd ?: run {
            finish()
            return
        }

        // A missing scene config or space id gives an empty string rather than null.
        val spaceId = ADConfigProvider.getSenceConfig("gromoreSplash2", "splashHotLaunch")?.spaceId.orEmpty()
        adPositionId = spaceId
        // Lets subclasses inspect the id before the request is reported and sent.
        checkSpaceId(adPositionId)

        val analytics = getMobClickAgentService()
        analytics?.onEventObject(
            this,
            "splash_ad_request",
            mutableMapOf<String, String>().apply {
                put("ad_position_id", adPositionId)
                put("ad_channel", "2")
            }
        )
        ServiceCenterApi.trackCustomEvent(
            this,
            CSCustomEventBean().apply {
                eventName = "request_splash_ad"
                extendAttribute1 = adPositionId
                extendAttribute2 = "2"
            }
        )
        splashAd?.setAdUnitId(spaceId)
        // The timer starts only after the ad unit id is set, so the ten-second window covers
        // loading.
        countDownTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.stop()
    }

    override fun onPause() {
        super.onPause()
        // pause the running countdown while the activity is in the background
        if (countDownTimer.getState() == 1) countDownTimer.pause()
    }

    override fun onResume() {
        super.onResume()
        // Covers a failure that arrived while the activity was in the background.
        if (adFailed) finish()
        // resume a paused countdown
        if (countDownTimer.getState() == 2) countDownTimer.resume()
    }

    /**
     * The override skips super, so the back button cannot leave the splash. It ends only through
     * ad close, failure or the timeout.
     */
    override fun onBackPressed() {}

    /**
     * The hooks are empty by default, so subclasses override only the ones they need.
     */
    open fun checkSpaceId(spaceId: String) {}

    open fun onAdShown() {}

    open fun onAdLoadFailed() {}

    open fun onEcpmReceived(ecpm: String, networkType: String) {}

    /**
     * Receives the ad through bindContainer once it is created. splashContainer is the view made
     * visible at the same moment, and either one may be null.
     */
    abstract val adContainer: ViewGroup?

    abstract val splashContainer: ViewGroup?
}
