/*
 * Handles the agreement result: acceptance passes to the activity's acceptAgreementOperate, while
 * refusal finishes every activity and then exits the app 300 ms later on the main looper.
 */
package com.elvivan.module.basepage.activity

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils

class SplashResultHandler(private val activity: BaseSplashDoubleAdvBindingActivity) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        if (accepted) {
            activity.acceptAgreementOperate()
        } else {
            ActivityUtils.finishAllActivities()
            // The exit is posted instead of being called directly, so it runs after the current
            // main-thread work has completed.
            Handler(Looper.getMainLooper()).postDelayed({
                runDelayedAction()
            }, 300)
        }
    }

    companion object {

        private fun runDelayedAction() {
            AppUtils.exitApp()
        }
    }
}
