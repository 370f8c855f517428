/*
 * Acts on the boolean result of the privacy dialog: agreeing calls showExitHint, and refusing
 * closes every activity and then exits the app.
 */
package com.elvivan.module.basepage.activity

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils

/**
 * 隐私协议对话框结果处理
 */
class PrivacyResultHandler(private val activity: BaseSplashAiticiMvpActivity) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        if (agreed) {
            activity.showExitHint()
        } else {
            ActivityUtils.finishAllActivities()
            // The exit is posted to the main looper 300 ms after finishAllActivities, so it runs
            // later rather than immediately.
            Handler(Looper.getMainLooper()).postDelayed({ exitApp() }, 300)
        }
    }

    private fun exitApp() {
        AppUtils.exitApp()
    }
}
