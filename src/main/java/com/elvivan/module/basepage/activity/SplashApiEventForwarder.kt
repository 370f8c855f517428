/*
 * Forwards each CSBaseSplashApiManager splash callback to one fixed activity method, for example
 * onAdFail calls onUserRiskAuthCallback and onAdClose calls onLoginSuccess.
 */
package com.elvivan.module.basepage.activity

import com.elvivan.module.basepage.util.CSBaseSplashApiManager

/**
 * 开屏 API 事件转发
 *
 * 将 CSBaseSplashApiManager 的回调转发给 Activity 处理。
 */
class SplashApiEventForwarder(
    private val activity: BaseSplashBindingActivity
) : CSBaseSplashApiManager.SplashListener {

    override fun onAdLoaded() {
        activity.onActivityReady()
    }

    override fun onAdShowStart() {
        activity.onSplashLoaded()
    }

    override fun onAdFail() {
        activity.onUserRiskAuthCallback()
    }

    override fun onAdClose() {
        activity.onLoginSuccess()
    }
}
