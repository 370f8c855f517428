/*
 * Listens to splash ad callbacks and reports each load, exposure and failure to the analytics
 * service and the custom-event tracker, then drives the host activity's timers and navigation. A
 * successful load cancels the ten-second timer and marks an ad as pending. It binds the ad to the
 * container only while the activity is resumed. Exposure and close cancel both timers and clear
 * that pending flag. Close and failure both allow the splash to finish and go to the main page
 * when the activity is resumed, but failure does so only when a finish is already pending.
 */
package com.elvivan.module.basepage.activity

import app.servicecenter.ServiceCenterApi
import ad.callback.AdEventListener2
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import ads.nativead.AdContainer
import app.servicecenter.ServiceCenterUtil
import app.core.ext.setGoneIf

/**
 * 广告事件监听器
 *
 * 处理开屏广告的加载、曝光、关闭和失败回调，并上报相应事件。
 */
class BaseSplashBindingAdListener(
    private val activity: BaseSplashBindingActivity
) : AdEventListener2 {

    override fun onAdClicked() {
    }

    /**
     * Exposure callback: it forwards ecpm and network type to the activity, reports the exposure
     * with the network as ad_from, stops both timers, clears the pending flag and hands ecpm to
     * the API manager.
     */
    override fun reportEvent(ecpm: String, networkType: String) {
        activity.onAdEcpmReported(ecpm, networkType)
        // Analytics reporting is skipped when no service is registered; the custom event below is
        // still tracked.
        ServiceCenterUtil.getMobClickAgentService()?.let { service ->
            val params = mutableMapOf<String, String>()
            params["ad_position_id"] = activity.peekSplashSpaceId()
            params["ad_channel"] = "1"
            params["ad_from"] = networkType
            service.onEventObject(activity, "splash_ad_exposure", params)
        }
        val bean = CSCustomEventBean().apply {
            eventName = "show_splash_ad"
            extendAttribute1 = activity.peekSplashSpaceId()
            extendAttribute2 = "1"
        }
        ServiceCenterApi.trackCustomEvent(activity, bean)
        activity.peekTenSecondTimer().cancel()
        activity.peekFiveSecondTimer().cancel()
        activity.setAdPendingOnResume(false)
        activity.getApiManager().setSplashError(ecpm)
        activity.onSplashAdClosed()
    }

    override fun onAdClosed() {
        activity.peekTenSecondTimer().cancel()
        activity.peekFiveSecondTimer().cancel()
        activity.setAdPendingOnResume(false)
        activity.setCanFinishSplash(true)
        // If the close arrives while the activity is not resumed, no navigation is triggered here
        // and only canFinishSplash is left set.
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.triggerGoToMain()
        }
    }

    override fun onAdFailed(errorCode: Int, errorMsg: String) {
        LogUtils.e("baseSpalshMvponSplashLoadFail:code:" + errorCode + ",msg:" + errorMsg)
        activity.onBeforeSplash()
        ServiceCenterUtil.getMobClickAgentService()?.let { service ->
            val params = mutableMapOf<String, String>()
            params["ad_position_id"] = activity.peekSplashSpaceId()
            params["ad_channel"] = "1"
            service.onEventObject(activity, "splash_ad_request_fail", params)
        }
        activity.setCanFinishSplash(true)
        // Navigation happens only if a finish was already requested, and only in that case is the
        // ten-second timer cancelled; the five-second timer is not touched on failure.
        if (activity.isPendingFinish()) {
            activity.peekTenSecondTimer().cancel()
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                activity.triggerGoToMain()
            }
        }
    }

    override fun handleResult(ad: AdContainer) {
        LogUtils.e("baseSpalshMvponSplashLoadSuccess")
        activity.onSplashAdStart()
        ServiceCenterUtil.getMobClickAgentService()?.let { service ->
            val params = mutableMapOf<String, String>()
            params["ad_position_id"] = activity.peekSplashSpaceId()
            params["ad_channel"] = "1"
            service.onEventObject(activity, "splash_ad_request_success", params)
        }
        val bean = CSCustomEventBean().apply {
            eventName = "splash_ad_request_success"
            extendAttribute1 = activity.peekSplashSpaceId()
            extendAttribute2 = "1"
        }
        ServiceCenterApi.trackCustomEvent(activity, bean)
        activity.peekTenSecondTimer().cancel()
        // The pending flag is set even when the activity is not resumed, in which case the
        // container is neither shown nor bound here.
        activity.setAdPendingOnResume(true)
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.findSplashAdContainer()?.let { setGoneIf(it, false) }
            activity.peekSplashAd()?.bindContainer(activity.getSplashAdContainer())
        }
    }
}
