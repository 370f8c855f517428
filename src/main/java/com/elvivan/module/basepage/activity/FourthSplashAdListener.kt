/*
 * Reacts to the splash ad's callbacks for the splash activity. A loaded ad is bound into the
 * activity's splash container, an exposure reports its ecpm and notifies the activity, and a
 * failure or close sends the user to the main screen. Every callback except onAdClicked and onEcpm
 * records an event through the optional click-agent service, and load success and exposure also go
 * through trackCustomEvent. All state (timers and the showing, closed and finished flags) lives on
 * the activity and is read and written through its static helpers, so this listener keeps no state
 * of its own.
 */
package com.elvivan.module.basepage.activity

import ads.nativead.AdContainer
import ad.callback.AdEventListener2
import app.core.ext.setGoneIf
import app.servicecenter.ServiceCenterUtil
import app.servicecenter.ServiceCenterApi
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean

/**
 * 广告事件监听类
 */
class FourthSplashAdListener(
    private val activity: BaseSplashDoubleAdvBindingActivity
) : AdEventListener2 {

    override fun onAdClicked() {
    }

    /**
     * Load success: the splash timer is cancelled and the showing flag is set before the
     * isSplashActive check, so both happen even when the ad is not bound.
     */
    override fun handleResult(ad: AdContainer) {
        LogUtils.e("baseSpalshMvp4onSplashLoadSuccess")
        // 对广告事件的回调进行埋点统计
        ServiceCenterUtil.mobClickAgentService?.onEventObject(
            activity,
            "splash_ad_request_success",
            mapOf(
                "ad_position_id" to BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity),
                "ad_channel" to "1"
            )
        )
        // A second record of the same load success, sent through the custom-event channel with the
        // position id and channel in the extend attributes.
        ServiceCenterApi.trackCustomEvent(
            activity,
            CSCustomEventBean().apply {
                eventName = "splash_ad_request_success"
                extendAttribute1 = BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity)
                extendAttribute2 = "1"
            }
        )


        // 取消计时器
        BaseSplashDoubleAdvBindingActivity.getSplashTimer(activity).cancel()
        // 标记广告显示状态
        BaseSplashDoubleAdvBindingActivity.setAdShowing(activity, true)
        // 页面仍处于开屏流程时才展示广告
        if (BaseSplashDoubleAdvBindingActivity.isSplashActive(activity)) {
            // Existing views are removed so that the ad becomes the container's only content.
            activity.splashContainer?.removeAllViews()
            activity.adContainer?.setGoneIf(false)
            // If startTime returns null, the safe call skips binding and no ad is attached.
            BaseSplashDoubleAdvBindingActivity.startTime(activity)?.bindContainer(activity.splashContainer)
        }
    }

    override fun onEcpm(ecpm: String) {
        super.onEcpm(ecpm)
    }

    /**
     * Exposure: the click-agent event name differs from the custom event name, and only the
     * click-agent event carries networkType as ad_from.
     */
    override fun onAdShown(ecpm: String, networkType: String) {
        LogUtils.e("baseSpalshMvp4\u7b2c\u56db\u4e2a\u5e7f\u544a\u5c55\u793a\u6210\u529f")
        ServiceCenterUtil.mobClickAgentService?.onEventObject(
            activity,
            "splash_ad_exposure",
            mapOf(
                "ad_position_id" to BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity),
                "ad_channel" to "1",
                "ad_from" to networkType // 使用回调参数
            )
        )

        ServiceCenterApi.trackCustomEvent(
            activity,
            CSCustomEventBean().apply {
                eventName = "show_splash_ad"
                extendAttribute1 = BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity)
                extendAttribute2 = "1"
            }
        )


        // 取消所有计时器
        BaseSplashDoubleAdvBindingActivity.getSplashTimer(activity).cancel()
        // Both timers are cancelled here, unlike on load success, where only the splash timer is
        // cancelled.
        BaseSplashDoubleAdvBindingActivity.getTimeoutTimer(activity).cancel()
        // 修改状态
        BaseSplashDoubleAdvBindingActivity.setAdShowing(activity, false)
        // The ecpm from this callback is reported before the activity is told that the ad was
        // shown.
        activity.apiManager.reportEcpm(ecpm)
        activity.onAdShown()
    }

    /**
     * Failure sends no trackCustomEvent, only the click-agent event.
     */
    override fun onAdFailed(code: Int, errorMsg: String) {
        LogUtils.e("baseSpalshMvp4onSplashLoadFail:code:$code,msg:$errorMsg mSpaceId:${BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity)}")
        // 对广告事件的回调进行埋点统计
        ServiceCenterUtil.mobClickAgentService?.onEventObject(
            activity,
            "splash_ad_request_fail",
            mapOf(
                "ad_position_id" to BaseSplashDoubleAdvBindingActivity.getAdPositionId(activity),
                "ad_channel" to "1"
            )
        )
        // The finished flag is set before the isSplashActive check, so it is recorded even when no
        // navigation follows.
        BaseSplashDoubleAdvBindingActivity.setSplashFinished(activity, true)
        // 取消定时器
        BaseSplashDoubleAdvBindingActivity.getSplashTimer(activity).cancel()
        // 检查 Activity 是否存活
        if (BaseSplashDoubleAdvBindingActivity.isSplashActive(activity)) {
            // 切换到主页
            BaseSplashDoubleAdvBindingActivity.navigateToMain(activity)
        }
    }

    override fun onAdClosed() {
        // This guard makes the close callback run at most once: a repeated close returns here, so
        // navigateToMain is called only on the first close.
        if (BaseSplashDoubleAdvBindingActivity.isAdClosed(activity)) {
            return
        }
        BaseSplashDoubleAdvBindingActivity.setAdClosed(activity, true)

        LogUtils.e("baseSpalshMvp4 onClose")
        // 取消所有计时器
        BaseSplashDoubleAdvBindingActivity.getSplashTimer(activity).cancel()
        BaseSplashDoubleAdvBindingActivity.getTimeoutTimer(activity).cancel()
        // 修改状态
        BaseSplashDoubleAdvBindingActivity.setAdShowing(activity, false)
        // Unlike the failure path, navigation here does not check isSplashActive.
        BaseSplashDoubleAdvBindingActivity.setSplashFinished(activity, true)
        // 切换到主页
        BaseSplashDoubleAdvBindingActivity.navigateToMain(activity)
    }



}
