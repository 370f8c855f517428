/*
 * Reacts to the first splash ad's lifecycle callbacks on a hot-start splash activity, sending each
 * analytics event both to the click-analytics agent and to ServiceCenterApi. reportEvent compares
 * the shown ad's ecpm with the activity's configured ecpm and stores the result in isShowAdv2.
 * onAdClosed later reads that flag to choose between showing the backup ad and leaving the splash.
 * Load, failure and close each stop the activity's countdown timer, and failure and close also set
 * adClosed and destroy the first ad container.
 */
package com.elvivan.module.basepage.activity

import app.servicecenter.ServiceCenterApi
import ad.callback.AdEventListener2
import ads.nativead.AdContainer
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean

import java.math.BigDecimal

class FirstHotSplashAdListener(private val activity: BaseHotSplashDoubleBindingActivity) : AdEventListener2 {
    override fun reportEvent(ecpm: String, networkType: String) {
        ServiceCenterUtil.mobClickAgent?.onEventObject(
            activity,
            "splash_ad_exposure",
            mapOf(
                "ad_position_id" to activity.adPositionId,
                "ad_channel" to "2",
                "ad_from" to networkType.toString()
            )
        )
        ServiceCenterApi.trackCustomEvent(
            activity, CSCustomEventBean().apply {
                eventName = "show_splash_ad"
                extendAttribute1 = activity.adPositionId
                extendAttribute2 = "2"
            }
        )
        // An empty ecpm counts as zero, so the backup ad is allowed only when the configured ecpm
        // is zero or less; a non-numeric string makes the BigDecimal constructor throw.
        val bigDecimalEcpm: BigDecimal = if (ecpm.isEmpty()) {
            BigDecimal(0) // 返回默认值 0
        } else {
            BigDecimal(ecpm) // 转换为 BigDecimal
        }
        // BigDecimal comparison ignores scale: an ecpm of "10.50" against a configured 10.5 gives
        // true, and so does 12 against 10.
        activity.isShowAdv2 = bigDecimalEcpm >= BigDecimal(activity.configEcpm)
        LogUtils.e("baseHotSpalsh1 第一个广告展示成功 isShowAdv2:" + activity.isShowAdv2 + "  ecpmNum:" + bigDecimalEcpm + " config ecpm:" + activity.configEcpm)
    }

    override fun handleResult(ad: AdContainer) {
        ServiceCenterUtil.mobClickAgent?.onEventObject(
            activity,
            "splash_ad_request_success",
            mapOf(
                "ad_position_id" to activity.adPositionId,
                "ad_channel" to "2"
            )
        )
        ServiceCenterApi.trackCustomEvent(
            activity, CSCustomEventBean().apply {
                eventName = "splash_ad_request_success"
                extendAttribute1 = activity.adPositionId
                extendAttribute2 = "2"
            }
        )
        // Stopping the countdown keeps its finish callback from firing while the loaded ad is on
        // screen.
        activity.countDownTimer.stop()
        activity.jumpViewGroup?.setGoneIf(false)
        activity.adContainer?.bindContainer(activity.adContainerView)
    }

    override fun onAdFailed(errorCode: Int, errorMsg: String) {
        ServiceCenterUtil.mobClickAgent?.onEventObject(
            activity,
            "splash_ad_request_fail",
            mapOf(
                "ad_position_id" to activity.adPositionId,
                "ad_channel" to "2"
            )
        )
        activity.countDownTimer.stop()
        activity.adClosed = true
        activity.adContainer?.destroy()
        activity.skipSplash()
    }

    override fun onAdClosed() {
        activity.adClosed = true
        activity.countDownTimer.stop()
        activity.adContainer?.destroy()
        // Show the backup ad only when it is available and the first ad's ecpm reached the configured one
        if (activity.canShowAdv2 && activity.isShowAdv2) {
            // Clears the first ad's views so the backup ad binds into an empty container.
            activity.adContainerView?.removeAllViews()
            activity.jumpViewGroup?.setGoneIf(false)
            activity.backupAdContainer?.bindContainer(activity.adContainerView)
        } else {
            activity.skipSplash()
        }
    }

    override fun onAdClicked() {
    }
}
