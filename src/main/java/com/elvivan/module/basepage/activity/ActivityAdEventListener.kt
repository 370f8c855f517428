/*
 * Forwards the splash ad callbacks to the owning BaseSplashAiticiMvpActivity, sends analytics
 * events through ServiceCenterUtil.mobClickAgentService, and updates the activity's shared flags.
 * reportEvent handles exposure, handleResult handles a successful load, and onAdClosed and
 * onAdFailed end the ad flow. The oaidRequested flag becomes true on load and false on exposure or
 * close. The adFinished flag is set on close or failure. Navigation through jumpToNextPage happens
 * only while the activity's lifecycle is RESUMED.
 */
package com.elvivan.module.basepage.activity

import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import ad.callback.AdEventListener2
import ads.nativead.AdContainer
import app.core.ext.setGoneIf
import app.servicecenter.ServiceCenterUtil

/**
 * [BaseSplashAiticiMvpActivity] 内 AdEventListener2 各回调逻辑
 */
class ActivityAdEventListener(private val activity: BaseSplashAiticiMvpActivity) : AdEventListener2 {

    /**
     * On exposure, two analytics events are sent (both are skipped when mobClickAgentService is
     * null). Pending adViewLazy and apiManager work is then cancelled, the ecpm is recorded, and
     * onAdShowBegin runs last.
     */
    override fun reportEvent(ecpm: String, networkType: String) {
        activity.onEcpmReported(ecpm, networkType)
        val reportEventName = "splash_ad_exposure"
        ServiceCenterUtil.mobClickAgentService?.onEventObject(activity, reportEventName, mutableMapOf<String, String>().apply {
            put("ad_position_id", activity.adPositionId)
            put("ad_channel", "1")
            // Holds the network type reported by the ad callback, as a string.
            put("ad_from", "$networkType")
        })
        val reportEventName2 = "show_splash_ad"
        val reportEventData2 = CSCustomEventBean().apply {
            eventName = reportEventName2
            extendAttribute1 = "冷启动"
        }
        ServiceCenterUtil.mobClickAgentService?.onCustomEvent(activity, reportEventData2)
        LogUtils.e("baseSpalshMvp", "onSplashAdShow")
        activity.adViewLazy.cancel()
        activity.apiManager.cancel()
        activity.oaidRequested = false

        // The ecpm is recorded only after the cancellations, so the recorder sees exposure after
        // loading has stopped.
        activity.ecpmRecorder.record(ecpm)
        activity.onAdShowBegin()
    }

    /**
     * On load success, onAdShowBegin runs before the request-success event is sent, and only
     * adViewLazy is cancelled; apiManager is left running.
     */
    override fun handleResult(ad: AdContainer) {
        LogUtils.e("baseSpalshMvponSplashLoadSuccess")
        activity.onAdShowBegin()
        val opSplashRequestSuccess = "splash_ad_request_success"
        ServiceCenterUtil.mobClickAgentService?.onEventObject(activity, opSplashRequestSuccess, mutableMapOf<String, String>().apply {
            put("ad_position_id", activity.adPositionId)
            put("ad_channel", "1")
        })
        activity.adViewLazy.cancel()
        activity.oaidRequested = true
        // When the activity is not RESUMED, the ad layout stays hidden and spaceId is not bound to
        // splashContainer in this callback.
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.adLayout?.setGoneIf(false)
            activity.spaceId?.bindContainer(activity.splashContainer)
        }
    }

    override fun onAdClosed() {
        activity.adViewLazy.cancel()
        activity.apiManager.cancel()
        activity.oaidRequested = false
        // adFinished is set even when the activity is not RESUMED, in which case this callback
        // does not navigate.
        activity.adFinished = true
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.jumpToNextPage()
        }
    }

    override fun onAdFailed(i: Int, errorMsg: String) {
        LogUtils.e("baseSpalshMvponSplashLoadFail:code:$i,msg:$errorMsg")
        activity.onAdLoadFailed()
        ServiceCenterUtil.mobClickAgentService?.onEventObject(activity, "splash_ad_request_fail", mutableMapOf<String, String>().apply {
            put("ad_position_id", activity.adPositionId)
            put("ad_channel", "1")
        })
        activity.adFinished = true
        // After a failure, the activity moves on only if toNextSuccess is already true; otherwise
        // only adFinished is set.
        if (activity.toNextSuccess) {
            activity.adViewLazy.cancel()
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                activity.jumpToNextPage()
            }
        }
    }

    /**
     * Clicks trigger no action in this listener.
     */
    override fun onAdClicked() {
    }
}
