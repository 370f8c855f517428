/*
 * Acts on the result of a grant prompt. When everything is granted, the activity accepts the
 * agreement. Otherwise every activity is finished and, 300 ms later on the main looper, the app
 * exits.
 */
package com.elvivan.module.basepage.activity

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils

class BaseSplashResultHandler(
    private val activity: BaseSplashMvpActivity<*, *, *>,
) : (Boolean) -> Unit {
    override fun invoke(allGranted: Boolean) {
        if (allGranted) {
            activity.acceptAgreementOpreate()
        } else {
            ActivityUtils.finishAllActivities()
            Handler(Looper.getMainLooper()).postDelayed({
                relaunchApp()
            }, 300)
        }
    }

    companion object {
        /**
         * Despite its name, this only calls AppUtils.exitApp and does not start the app again.
         */
        private fun relaunchApp() {
            AppUtils.exitApp()
        }
    }
}
