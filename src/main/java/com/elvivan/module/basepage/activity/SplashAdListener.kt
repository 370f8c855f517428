/*
 * Receives callbacks for the primary native ad of a splash activity and drives the splash flow
 * from them. A successful load reports to analytics, stops splashTimer, may bind the ad into the
 * shared container and then starts the backup ad load. The exposure report compares the ad's eCPM
 * with configEcpm and stores the result in isShowAdv. onAdClosed later reads that flag to choose
 * between swapping in the backup ad, finishing the activity or staying put.
 */
package com.elvivan.module.basepage.activity

import app.servicecenter.ServiceCenterApi
import adcallback.AdListener
import ads.nativead.AdContainer
import app.core.ext.setGoneIf
import app.servicecenter.ServiceCenterUtil
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import java.math.BigDecimal

class SplashAdListener(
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
        activity.splashTimer.cancel()
        activity.setAdLoaded(true)

        if (activity.canShowSplash() && (!activity.isInForeground || activity.isSplashTimeout)) {
            activity.adContainer?.removeAllViews()
            activity.adPlaceholder?.setGoneIf(false)
            activity.nativeAd?.bindContainer(activity.adContainer)
        }
        // The backup load starts only after a successful primary load, because onAdFailed never
        // calls it.
        activity.loadFallbackAd()
    }

    override fun onAdClosed() {
        // This guard lets the close logic run once: a repeated close callback, or one arriving
        // after onAdFailed set the flag, returns here.
        if (activity.isAdClosed) return
        activity.setAdClosed(true)
        activity.splashTimer.cancel()
        // When isShowAdv is false the activity finishes. When it is true, there is no backup and
        // shouldFinishOnClose is false, the activity stays open.
        if (activity.isShowAdv) {
            if (activity.isFallbackEnabled) {
                activity.adContainer?.removeAllViews()
                activity.adPlaceholder?.setGoneIf(false)
                activity.fallbackNativeAd?.bindContainer(activity.adContainer)
            } else if (activity.shouldFinishOnClose) {
                activity.finish()
            }
        } else {
            activity.finish()
        }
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
        activity.setAdLoaded(false)
        // Marking the ad closed here makes a later onAdClosed return at its guard.
        // SplashAdFallbackListener then treats the primary ad as gone.
        activity.setAdClosed(true)
        activity.splashTimer.cancel()
        if (activity.canShowSplash() && (!activity.isInForeground || activity.isSplashTimeout)) {
            activity.finish()
        }
    }

    override fun onAdClicked() {
    }

    override fun onEcpm(ecpm: String) {
        super.onEcpm(ecpm)
    }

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

        // An empty eCPM counts as zero. Any other text goes to BigDecimal's string constructor,
        // which throws NumberFormatException on non-numeric input.
        val ecpmNum: BigDecimal = if (ecpm.isEmpty()) BigDecimal(0)
        else BigDecimal(ecpm)
//匹配上了就标记为可以播放开屏广告
        activity.setShowAdv(ecpmNum >= BigDecimal(activity.configEcpm))
        LogUtils.e("baseHotSpalsh3 第三个广告展示成功 isShowAdv4:${activity.isShowAdv} ecpmNum:$ecpmNum config ecpm:${activity.configEcpm}")
    }

}
