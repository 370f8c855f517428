/*
 * Turns splash-ad callbacks into analytics events, timer cancellation, changes to the ad-ready and
 * dismissed flags, and navigation on BaseSplashMvpActivity. All shared state lives in the activity
 * and is read or set through its static accessors, so the listener keeps no state of its own. The
 * show path records ecpm and ends the splash flow. Load success marks the ad ready and attaches it
 * only while the activity is resumed. Failure and close both set the dismissed flag and go to the
 * main screen only when the activity is resumed.
 */
package com.elvivan.module.basepage.activity

import ad.callback.AdEventListener2
import ads.SplashAd
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import app.servicecenter.ServiceCenterUtil
import app.servicecenter.ServiceCenterApi
import app.core.ext.setGoneIf

class BaseSplashAdListener(
    private val activity: BaseSplashMvpActivity,
) : AdEventListener2 {
    override fun onAdClicked() {
    }

    /**
     * Acts as the show callback (its log text is onSplashAdShow). It records the ecpm and network
     * type on the activity, sends an exposure event to the analytics agent when one exists, and
     * sends a custom show event.
     */
    override fun reportEvent(ecpm: String, networkType: String) {
        activity.recordEcpm(ecpm, networkType)
        ServiceCenterUtil.getMobClickAgent()?.onEventObject(
            activity,
            "splash_ad_exposure",
            mapOf("ad_position_id" to BaseSplashMvpActivity.getAdPositionId(activity), "ad_channel" to "1", "ad_from" to networkType),
        )
        ServiceCenterApi.trackCustomEvent(
            activity,
            CSCustomEventBean().apply {
                eventName = "show_splash_ad"
                extendAttribute1 = BaseSplashMvpActivity.getAdPositionId(activity)
                extendAttribute2 = "1"
            },
        )
        LogUtils.e("baseSpalshMvp", "onSplashAdShow")
        // Both timers are cancelled so that neither fires its finish handler while the ad is on
        // screen. adReady is cleared because the ad has been used.
        BaseSplashMvpActivity.getSplashTimer(activity).cancel()
        BaseSplashMvpActivity.getTimeoutTimer(activity).cancel()
        BaseSplashMvpActivity.setAdReady(activity, false)
        activity.presenter.setEcpm(ecpm)
        activity.finishSplashFlow()
    }

    /**
     * Load-success callback: it reports the request success to both trackers before changing any
     * state.
     */
    override fun handleResult(ad: SplashAd) {
        LogUtils.e("baseSpalshMvponSplashLoadSuccess")
        activity.markAdLoaded()
        ServiceCenterUtil.getMobClickAgent()?.onEventObject(
            activity,
            "splash_ad_request_success",
            mapOf("ad_position_id" to BaseSplashMvpActivity.getAdPositionId(activity), "ad_channel" to "1"),
        )
        ServiceCenterApi.trackCustomEvent(
            activity,
            CSCustomEventBean().apply {
                eventName = "splash_ad_request_success"
                extendAttribute1 = BaseSplashMvpActivity.getAdPositionId(activity)
                extendAttribute2 = "1"
            },
        )
        // Only the splash timer is cancelled here. The timeout timer keeps running until the ad
        // shows or closes.
        BaseSplashMvpActivity.getSplashTimer(activity).cancel()
        BaseSplashMvpActivity.setAdReady(activity, true)
        // If the activity is not resumed, adReady stays true but nothing is bound and the
        // container is not changed here.
        if (activity.lifecycle.currentState ==
            androidx.lifecycle.Lifecycle.State.RESUMED
        ) {
            activity.adContainer?.setGoneIf(false)
            BaseSplashMvpActivity.getSplashAd(activity)?.bindContainer(activity.rootView)
        }
    }

    /**
     * Failure callback: only the analytics agent gets a fail event, with no custom event as the
     * other paths send.
     */
    override fun onAdFailed(errorCode: Int, errorMsg: String) {
        LogUtils.e("baseSpalshMvponSplashLoadFail:code:$errorCode,msg:$errorMsg")
        activity.markAdFailed()
        ServiceCenterUtil.getMobClickAgent()?.onEventObject(
            activity,
            "splash_ad_request_fail",
            mapOf("ad_position_id" to BaseSplashMvpActivity.getAdPositionId(activity), "ad_channel" to "1"),
        )
        // Dismissed is set even when the splash is no longer active, so later checks see the ad as
        // finished.
        BaseSplashMvpActivity.setSplashDismissed(activity, true)
        if (BaseSplashMvpActivity.isSplashActive(activity)) {
            BaseSplashMvpActivity.getSplashTimer(activity).cancel()
            if (activity.lifecycle.currentState ==
                androidx.lifecycle.Lifecycle.State.RESUMED
            ) {
                BaseSplashMvpActivity.navigateToMain(activity)
            }
        }
    }

    /**
     * Close callback: both timers and the ready flag are cleared before navigating, so no timer
     * can start a second navigation.
     */
    override fun onAdClosed() {
        BaseSplashMvpActivity.getSplashTimer(activity).cancel()
        BaseSplashMvpActivity.getTimeoutTimer(activity).cancel()
        BaseSplashMvpActivity.setAdReady(activity, false)
        BaseSplashMvpActivity.setSplashDismissed(activity, true)
        if (activity.lifecycle.currentState ==
            androidx.lifecycle.Lifecycle.State.RESUMED
        ) {
            BaseSplashMvpActivity.navigateToMain(activity)
        }
    }
}
