/*
 * Maps each SplashListener callback one-to-one onto an activity method, so the activity holds all
 * the behaviour for these events.
 */
package com.elvivan.module.basepage.activity

import com.elvivan.module.basepage.util.CSBaseSplashAiticiApiManager

/**
 * [BaseSplashAiticiMvpActivity] 内 SplashListener 各回调逻辑
 */
class ActivitySplashListener(private val activity: BaseSplashAiticiMvpActivity) : CSBaseSplashAiticiApiManager.SplashListener {
    override fun onAdShowStart() {
        activity.onOaidRequested()
    }

    /**
     * A loaded ad is passed on as onTimerFinished.
     */
    override fun onAdLoaded() {
        activity.onTimerFinished()
    }

    override fun onAdFail() {
        activity.checkPrivacyAndLaunch()
    }

    override fun onAdClick() {
        activity.onSplashAdClick()
    }

    /**
     * A closed ad is passed on as onLoginSuccess.
     */
    override fun onAdClose() {
        activity.onLoginSuccess()
    }
}
