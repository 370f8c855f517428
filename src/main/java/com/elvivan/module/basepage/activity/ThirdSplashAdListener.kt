/*
 * Handles third-party splash ad events for the owning activity by reading and setting its shared
 * flags, timers and containers. Load, failure and exposure are reported to analytics. A successful
 * load stops the countdown and shows the ad only when the activity is in the foreground and
 * resumed. A failure marks the ad closed and may move on. Exposure resets splash state and
 * compares the ecpm with the minimum. Closing either binds the second ad or moves to the next
 * page.
 */
package com.elvivan.module.basepage.activity

import app.servicecenter.ServiceCenterApi
import ads.nativead.AdContainer
import androidx.lifecycle.Lifecycle
import ad.callback.AdEventListener2
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import app.core.ext.setGoneIf
import app.servicecenter.ServiceCenterUtil.getMobClickAgentService
import java.math.BigDecimal

internal class ThirdSplashAdListener(private val activity: BaseSplashDoubleAdvBindingActivity) : AdEventListener2 {
    override fun handleResult(ad: AdContainer) {
        LogUtils.e("baseSpalshMvp3onSplashLoadSuccess")
        getMobClickAgentService()?.onEventObject(activity, "splash_ad_request_success", mutableMapOf(
            "ad_position_id" to activity.mSpaceId,
            "ad_channel" to "1",
        ))
        ServiceCenterApi.trackCustomEvent(activity, CSCustomEventBean(
            eventName = "splash_ad_request_success",
            extendAttribute1 = activity.mSpaceId,
            extendAttribute2 = "1"
        ))
        // The countdown is stopped before the foreground check, so an ad that loads while the
        // activity is in the background leaves the timer stopped and nothing shown.
        activity.countDownTimer.stop()
        activity.mIsAdShowing = true

        // 判断条件：activity必须在前台，且需要登录的情况下，首次加载，要不就是不需要登录的情况，并且Activity状态必须是RESUMED
        if (!(activity.mIsActivityForeground && (activity.isFirstLoad || !activity.mNeedLogin) && activity.lifecycle.currentState == Lifecycle.State.RESUMED)) {
            return
        }

        // 移除启动页布局
        activity.splashContainer?.removeAllViews()
        // 显示广告布局
        activity.adContainer?.setGoneIf(false)

        // The ad is bound to the splash container that was just emptied, and then the activity
        // shows it.
        activity.mSplashAd?.bindContainer(activity.splashContainer)
        activity.showSplashAd()
    }

    override fun onAdFailed(code: Int, errorMsg: String) {
        LogUtils.e("baseSpalshMvp3onSplashLoadFail:code:$code,msg:$errorMsg mSpaceId:${activity.mSpaceId}")
        getMobClickAgentService()?.onEventObject(activity, "splash_ad_request_fail", mutableMapOf(
            "ad_position_id" to activity.mSpaceId,
            "ad_channel" to "1",
        ))

        // Setting mIsAdClosed here makes any later onAdClosed call return at once.
        activity.mIsAdClosed = true
        activity.mCountDownFinished = true // 标记倒计时完成
        // On failure the activity moves on only when mNavigateAfterFail is set and the foreground
        // and login condition holds. The resumed state is not checked on this path.
        if (activity.mNavigateAfterFail) {
            activity.countDownTimer.stop()
            if (activity.mIsActivityForeground && (activity.isFirstLoad || !activity.mNeedLogin)) {
                activity.navigateToNextPage()// 加载失败,无广告
            }
        }
    }

    override fun reportEvent(ecpm: String, networkType: String) {
        getMobClickAgentService()?.onEventObject(activity, "splash_ad_exposure", mutableMapOf(
            "ad_position_id" to activity.mSpaceId,
            "ad_channel" to "1",
            "ad_from" to networkType,
        ))
        ServiceCenterApi.trackCustomEvent(activity, CSCustomEventBean(
            eventName = "show_splash_ad",
            extendAttribute1 = activity.mSpaceId,
            extendAttribute2 = "1"
        ))

        activity.countDownTimer.stop()
        activity.countDownLogger.stop()
        activity.mIsAdShowing = false
        activity.apiManager.setSplashError(ecpm)
        activity.resetSplashState()

        // 判断广告价格
        activity.mShouldShowAd = (if (ecpm.isEmpty()) BigDecimal(0) else BigDecimal(ecpm)) >= BigDecimal(activity.mSplashMinEcpm)
        LogUtils.e("baseSpalshMvp3第三个广告展示成功  mIsShowAd4：" + activity.mIsShowAd)
    }

    override fun onAdClicked() {}

    override fun onAdClosed() {
        if (activity.mIsAdClosed) return // 防止重复调用
        LogUtils.e("baseSpalshMvp3 onClose")

        activity.countDownTimer.stop()
        activity.mIsAdShowing = false
        activity.mIsAdClosed = true

        // 清理广告对象，防止内存泄漏
        activity.mSplashAd?.destroy()

        // When mIsShowAd is set and the second splash ad has loaded, mStartSplashAd takes over the
        // container. If it has not loaded, the activity moves on only when mNavigateAfterClose is
        // set.
        if (activity.mIsShowAd) {
            if (activity.mIsAdLoadedSplash) {
                // 移除启动页布局
                activity.splashContainer?.removeAllViews()
                // 显示广告布局
                activity.adContainer?.setGoneIf(false)

                activity.mStartSplashAd?.bindContainer(activity.splashContainer)
            } else if (activity.mNavigateAfterClose) {
                activity.navigateToNextPage()
            }
        } else {
            // With no further ad to show, the countdown is marked finished and the activity moves
            // on directly.
            activity.mCountDownFinished = true // 标记倒计时完成
            activity.navigateToNextPage()
        }
    }


}
