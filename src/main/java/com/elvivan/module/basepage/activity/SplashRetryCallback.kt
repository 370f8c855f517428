/*
 * Handles the agreement result: acceptance runs the activity's accept routine, while refusal
 * finishes every activity and then, 300 ms later on the main thread, exits the app.
 */
package com.elvivan.module.basepage.activity

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils

/**
 * Boolean参数Callback
 *
 * 同意时执行同意操作，否则调用工具方法，并在 300ms 后执行下一步
 */
class SplashRetryCallback(
    private val activity: BaseSplashBindingActivity<*>
) : (Boolean) -> Unit {

    override fun invoke(isAccepted: Boolean) {
        if (isAccepted) {
            activity.acceptAgreementOpreate()
        } else {
            ActivityUtils.finishAllActivities()
            // The exit is posted to the main looper with a 300 ms delay rather than called right
            // after finishing all activities.
            Handler(Looper.getMainLooper()).postDelayed({
                scheduleRetry()
            }, 300L)
        }
    }

    companion object {
        /**
         * Only exits the application; this is the sole action taken after the delay.
         */
        private fun scheduleRetry() {
            AppUtils.exitApp()
        }
    }
}
