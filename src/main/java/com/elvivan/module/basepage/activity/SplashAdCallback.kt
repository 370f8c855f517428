/*
 * Receives splash ad lifecycle events and turns each one into analytics calls and state changes on
 * the hosting splash activity, which it reaches through that activity's public fields and methods.
 * Load success and load failure both cancel the timeout dialog and set a load flag, but they only
 * bind or tear down the ad when both progress-view flags are true. Exposure also stops the
 * countdown timer, reports the ecpm and hands control back through onSplashAdShow. Closing
 * destroys the ad and moves to the next step, unless the activity is already doing so.
 */
package com.elvivan.module.basepage.activity

import app.servicecenter.ServiceCenterApi
import ad.callback.AdEventListener2
import nativead.SplashAd
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import app.servicecenter.ServiceCenterUtil.mobClickAgentService
import app.core.ext.setGoneIf

/**
 * 开屏广告回调
 */
class SplashAdCallback(private val activity: BaseSplashDoubleAdvBindingActivity) : AdEventListener2 {

    override fun onAdClicked() {
    }

    /**
     * Success is reported twice, once to the click-analytics service and once as a custom event,
     * both with channel "1".
     */
    override fun handleResult(ad: SplashAd) {
        LogUtils.e("baseSpalshMvp2onSplashLoadSuccess")

        mobClickAgentService?.onEventObject(
            activity,
            "splash_ad_request_success",
            mapOf(
                "ad_position_id" to activity.spaceId,
                "ad_channel" to "1"
            )
        )

        //广告加载成功，埋点
        ServiceCenterApi.trackCustomEvent(
            activity, CSCustomEventBean().apply {
                eventName = "splash_ad_request_success"
                extendAttribute1 = activity.spaceId
                extendAttribute2 = "1"
            }
        )

        activity.mTimeOutProgressDialog.cancel()
        activity.mIsLoadSuccess = true
        //展示广告
        if (activity.enableShowProgressView && activity.enableShowProgressViewByShouldSelfShow) {
            // The container is cleared before binding so that it holds only this splash ad.
            activity.mAdContainer?.removeAllViews()
            activity.mAdRootLayout?.setGoneIf(false)
            activity.mSplashAd?.bindContainer(activity.mAdContainer)
        }
    }

    override fun onAdFailed(errCode: Int, errorMsg: String) {
        LogUtils.e("baseSpalshMvp2onSplashLoadFail:code:" + errCode + ",msg:" + errorMsg + " mSpaceId:" + activity.spaceId)

        mobClickAgentService?.onEventObject(
            activity,
            "splash_ad_request_fail",
            mapOf(
                "ad_position_id" to activity.spaceId,
                "ad_channel" to "1"
            )
        )

        activity.mTimeOutProgressDialog.cancel()
        activity.mIsLoadFailed = true

        // When either flag is false, failure only sets mIsLoadFailed and leaves the activity to
        // decide when to continue.
        if (activity.enableShowProgressView && activity.enableShowProgressViewByShouldSelfShow) {
            activity.mSplashAd?.destroy()
            activity.onLastSplashAdvClosedAndGoToNextStep()
        }
    }

    override fun reportEvent(ecpm: String, networkType: String) {
        LogUtils.e("baseSpalshMvp2第二个广告展示成功")
        mobClickAgentService?.onEventObject(
            activity,
            "splash_ad_exposure",
            mapOf(
                "ad_position_id" to activity.spaceId,
                "ad_channel" to "1",
                "ad_from" to networkType,
            )
        )

        ServiceCenterApi.trackCustomEvent(
            activity, CSCustomEventBean().apply {
                eventName = "show_splash_ad"
                extendAttribute1 = activity.spaceId
                extendAttribute2 = "1"
            }
        )
        activity.mTimeOutProgressDialog.cancel()
        activity.mCountTimer.cancel()
        activity.mIsLoadSuccess = false
        // The ecpm string from the network is forwarded unchanged to the api manager.
        activity.apiManager.reportEcpm(ecpm)
        activity.onSplashAdShow()
    }

    override fun onAdClosed() {
        // If the activity is already moving on, the close is ignored, so that it does not destroy
        // the ad or call the next step a second time.
        if (activity.isGoToNext) {
            return
        }

        LogUtils.e("baseSpalshMvp2  onClose")
        activity.mTimeOutProgressDialog.cancel()
        activity.mCountTimer.cancel()
        activity.mIsLoadSuccess = false
        activity.mIsLoadFailed = true

        //销毁广告
        activity.mSplashAd?.destroy()
        activity.onLastSplashAdvClosedAndGoToNextStep()
    }
}
