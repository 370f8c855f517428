/*
 * Receives callbacks for the backup native ad of a splash activity and mirrors them into that
 * activity's state. Success and failure both report to two analytics services, cancel
 * fallbackTimer and record whether the backup ad loaded. Closing the backup ad finishes the
 * activity. The activity's isAdClosed flag, which SplashAdListener sets, decides whether a result
 * acts now or is left to the primary ad's close handler.
 */
package com.elvivan.module.basepage.activity

import app.servicecenter.ServiceCenterApi
import adcallback.AdListener
import ads.nativead.AdContainer
import app.core.ext.setGoneIf
import app.servicecenter.ServiceCenterUtil
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean

class SplashAdFallbackListener(
    private val activity: BaseHotSplashDoubleBindingActivity
) : AdListener {

    override fun handleResult(ad: AdContainer) {
        // ad 加载成功
        ServiceCenterUtil.getMobClickAgentService()
            ?.onEventObject(
                activity,
                "splash_ad_request_success",
                mutableMapOf(
                    "ad_position_id" to activity.adPositionId,
                    "ad_channel" to "2"
                )
            )
        ServiceCenterApi.trackCustomEvent(
            activity,
            CSCustomEventBean().apply {
                eventName = "splash_ad_request_success"
                extendAttribute1 = activity.adPositionId
                extendAttribute2 = "2"
            }
        )
        activity.fallbackTimer.cancel()
        activity.setFallbackLoaded(true)

        // The primary ad closed before this load finished, so the backup ad is bound here.
        // Clearing the container first removes whatever the primary ad left in it.
        if (activity.isAdClosed) {
            activity.adContainer?.removeAllViews()
            activity.adPlaceholder?.setGoneIf(false)
            activity.fallbackNativeAd?.bindContainer(activity.adContainer)
        }
    }

    override fun onAdClosed() {
        activity.fallbackTimer.cancel()
        activity.finish()
    }

    override fun onAdFailed(errorCode: Int, errorMsg: String) {
        ServiceCenterUtil.getMobClickAgentService()
            ?.onEventObject(
                activity,
                "splash_ad_request_fail",
                mutableMapOf(
                    "ad_position_id" to activity.adPositionId,
                    "ad_channel" to "2"
                )
            )
        activity.setAdFailed(true)
        activity.setFallbackLoaded(false)
        activity.fallbackTimer.cancel()

        // With the primary ad already gone there is nothing else to show, so the activity ends.
        // Otherwise the primary ad's close handler decides what happens.
        if (activity.isAdClosed) {
            activity.finish()
        }
    }

    override fun onAdClicked() {
    }

    override fun onEcpm(ecpm: String) {
        super.onEcpm(ecpm)
    }

    /**
     * Reports the backup ad's exposure. Unlike the primary listener it does not compare the eCPM,
     * so isShowAdv is left unchanged.
     */
    override fun reportEvent(ecpm: String, networkType: String) {
        ServiceCenterUtil.getMobClickAgentService()
            ?.onEventObject(
                activity,
                "splash_ad_exposure",
                mutableMapOf(
                    "ad_position_id" to activity.adPositionId,
                    "ad_channel" to "2",
                    "ad_from" to networkType.toString()
                )
            )
        ServiceCenterApi.trackCustomEvent(
            activity,
            CSCustomEventBean().apply {
                eventName = "splash_ad_exposure"
                extendAttribute1 = activity.adPositionId
                extendAttribute2 = "2"
            }
        )
        LogUtils.e("baseHotSpalsh4 第四个广告展示成功")
    }

}
