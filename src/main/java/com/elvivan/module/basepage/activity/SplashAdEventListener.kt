/*
 * Connects a splash ad's callbacks to the activity that hosts it, keeping the activity's ad flags,
 * countdown timer and ad view in step with the ad. Each callback first reports an event to the
 * service center, tagged with the activity's ad position id and channel "2". It then stops the
 * splash countdown. A close or failure marks the ad finished, destroys it and ends the splash. A
 * successful load marks the ad showing and binds it into the activity's container.
 */
package com.elvivan.module.basepage.activity

import app.servicecenter.ServiceCenterApi
import app.core.ext.setGoneIf
import app.servicecenter.ServiceCenterUtil
import ad.callback.AdEventListener2
import ads.nativead.AdContainer
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean

class SplashAdEventListener(val activity: BaseHotSplashDoubleBindingActivity) : AdEventListener2 {

    override fun onAdClosed() {
        // The early return stops a late close callback from destroying the ad or ending a splash
        // that has already finished.
        if (activity.isSplashFinished()) return
        activity.setAdFinished(true)
        activity.setAdShowing(false)
        activity.getSplashTimer().stopCountDown()
        activity.getSplashAd()?.destroy()
        activity.finishSplash()
    }

    override fun onAdFailed(code: Int, errorMsg: String) {
        ServiceCenterUtil.getService()?.apply {
            onEventObject(
                activity,
                "splash_ad_request_fail",
                mutableMapOf(
                    "ad_position_id" to activity.getAdPositionId(),
                    "ad_channel" to "2"
                )
            )
        }

        activity.setAdFinished(true)
        activity.setAdShowing(false)
        activity.getSplashTimer().stopCountDown()
        // The flags and timer are always reset, but the ad is destroyed and the splash ended only
        // when ads are allowed and the activity is visible.
        if (activity.isAdAllowed() && activity.isActivityVisible()) {
            activity.getSplashAd()?.destroy()
            activity.finishSplash()
        }
    }

    override fun onAdClicked() {
    }

    override fun handleResult(ad: AdContainer) {
        ServiceCenterUtil.getService()?.apply {
            onEventObject(
                activity,
                "splash_ad_request_success",
                mutableMapOf(
                    "ad_position_id" to activity.getAdPositionId(),
                    "ad_channel" to "2"
                )
            )
        }

        val bean = CSCustomEventBean()
        bean.eventName = "splash_ad_request_success"
        bean.extendAttribute1 = activity.getAdPositionId()
        bean.extendAttribute2 = "2"
        ServiceCenterApi.trackCustomEvent(activity, bean)
        // Stopping the countdown here keeps the timer from finishing the activity while the loaded
        // ad is on screen.
        activity.getSplashTimer().stopCountDown()
        activity.setAdShowing(true)
        if (activity.isAdAllowed() && activity.isActivityVisible()) {
            // Clearing the container first keeps an earlier view from staying under the new ad,
            // and the placeholder is made visible before binding.
            activity.getAdContainerView()?.removeAllViews()
            activity.getAdPlaceholderView()?.setGoneIf(false)
            activity.getSplashAd()?.bindContainer(activity.getAdContainerView())
        }
    }

    override fun reportEvent(ecpm: String, networkType: String) {
        ServiceCenterUtil.getService()?.apply {
            onEventObject(
                activity,
                "splash_ad_exposure",
                mutableMapOf(
                    "ad_position_id" to activity.getAdPositionId(),
                    "ad_channel" to "2",
                    "ad_from" to networkType.toString()
                )
            )
        }
        val bean = CSCustomEventBean()
        bean.eventName = "splash_ad_exposure"
        bean.extendAttribute1 = activity.getAdPositionId()
        bean.extendAttribute2 = "2"
        ServiceCenterApi.trackCustomEvent(activity, bean)

        LogUtils.e("baseHotSpalsh2  第二个广告展示成功 ")
    }

}
