/*
 * Passes each splash API manager event straight to the matching method on the owning activity.
 */
package com.elvivan.module.basepage.activity

import com.elvivan.module.basepage.util.CSBaseSplashApiManager

internal class SplashApiCallback(private val activity: BaseSplashDoubleAdvBindingActivity) : CSBaseSplashApiManager.SplashListener {
    override fun onAdLoaded() {
        activity.onAdLoaded()
    }

    override fun onAdShowStart() {
        activity.onAdShowStart()
    }

    override fun onAdClose() {
        // Closing the ad goes to the activity's login-success handler, not to a separate ad-close
        // handler.
        activity.onLoginSuccess()
    }

    override fun onAdFail() {
        activity.onAdFail()
    }
}
