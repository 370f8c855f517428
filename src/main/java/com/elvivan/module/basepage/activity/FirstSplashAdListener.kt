/*
 * Handles callbacks for the first splash ad on the activity, reports request and exposure events,
 * and decides what follows the ad. A load success marks the ad loaded and binds it when the
 * activity is resumed. Exposure compares the reported eCPM with minEcpm and stores the result in
 * mIsShowAdv2. On close, that flag and mIsAdv2Id choose between binding mNativeAd into the splash
 * container and calling finishSplash. A load failure finishes at once. The callbacks coordinate
 * only through the activity's mIsAdLoaded, mIsAdClosed and mIsShowAdv2 flags and its timers.
 */
package com.elvivan.module.basepage.activity

import adcallback.AdListener
import ads.nativead.AdContainer
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import eventreport.showCSCustomEvent
import app.servicecenter.ServiceCenterUtil.mobClickAgentService
import app.core.ext.setGoneIf
import java.math.BigDecimal

class FirstSplashAdListener(private val activity: BaseSplashDoubleAdvBindingActivity) : AdListener {

    override fun handleResult(ad: AdContainer) {
        LogUtils.e("baseSpalshMvp1 onSplashLoadSuccess")
        with(activity) {
            mobClickAgentService?.onEventObject(
                this,
                "splash_ad_request_success",
                mutableMapOf(
                    "ad_position_id" to mSpaceId,
                    "ad_channel" to "1"
                )
            )
            showCSCustomEvent(this, CSCustomEventBean().apply {
                this.eventName = "splash_ad_request_success"
                this.extendAttribute1 = mSpaceId
                this.extendAttribute2 = "1"
            })
            // The load succeeded, so the pending simpleCountDownTimer is stopped before it can
            // fire.
            simpleCountDownTimer.cancel()
            mIsAdLoaded = true
            // The ad is bound and adTimer started only while resumed; otherwise the ad stays
            // loaded but unbound here.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                adContainer()?.setGoneIf(false)
                mSplashAd?.bindContainer(splashContainer())
                startAdTimer()
            }
        }
    }

    override fun onAdFailed(code: Int, errorMsg: String) {
        LogUtils.e("baseSpalshMvp1 onSplashLoadFail:code:$code,msg:$errorMsg mSpaceId:${activity.mSpaceId}")
        with(activity) {
            mobClickAgentService?.onEventObject(
                this,
                "splash_ad_request_fail",
                mutableMapOf(
                    "ad_position_id" to mSpaceId,
                    "ad_channel" to "1"
                )
            )
            // Setting mIsAdClosed makes a later onAdClosed return early, so finishSplash is called
            // only from this path.
            mIsAdClosed = true
            simpleCountDownTimer.cancel()
            mSplashAd?.destroy()
            finishSplash()
        }
    }

    override fun reportEvent(ecpm: String, networkType: String) {
        with(activity) {
            simpleCountDownTimer.cancel()
            mobClickAgentService?.onEventObject(
                this,
                "splash_ad_exposure",
                mutableMapOf(
                    "ad_position_id" to mSpaceId,
                    "ad_channel" to "1",
                    "ad_from" to networkType
                )
            )
            showCSCustomEvent(this, CSCustomEventBean().apply {
                this.eventName = "show_splash_ad"
                this.extendAttribute1 = mSpaceId
                this.extendAttribute2 = "1"
            })
            // Exposure means the ad is on screen, so adTimer stops and mIsAdLoaded is cleared.
            adTimer.cancel()
            mIsAdLoaded = false
            // An empty eCPM counts as zero when compared with the threshold
            val decimal = if (ecpm.isEmpty()) BigDecimal(0) else BigDecimal(ecpm)
            // For example, an ecpm of "12.5" against a minEcpm of 10 gives true. A non-numeric
            // ecpm makes the BigDecimal constructor throw NumberFormatException.
            mIsShowAdv2 = decimal >= BigDecimal(minEcpm)
            LogUtils.e("baseSpalshMvp1 第一个广告展示成功 isShowAdv2:$mIsShowAdv2")
        }
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
        // Close handling runs at most once, because it also returns after onAdFailed.
        if (activity.mIsAdClosed) {
            return
        }
        activity.apply {
            mIsAdLoaded = false
            mIsAdClosed = true
            LogUtils.e("baseSpalshMvp1 onClose")
            simpleCountDownTimer.cancel()
            mSplashAd?.destroy()
            // The old ad views are removed before mNativeAd is bound into the same container.
            if (mIsAdv2Id && mIsShowAdv2) {
                splashContainer()?.removeAllViews()
                adContainer()?.setGoneIf(false)
                mNativeAd?.bindContainer(splashContainer())
            } else {
                finishSplash()
            }
        }
    }

}
