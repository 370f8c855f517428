package com.elvivan.module.basepage.activity

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.TL7tggG7IiIHqySM4Sww_2
import com.blankj.utilcode.util.uWnDFDKKFLsLXouJhcJT_2

class BaseSplashResultHandler(
    private val activity: BaseSplashMvpActivity,
) : (Boolean) -> Unit {
    override fun invoke(allGranted: Boolean) {
        if (allGranted) {
            activity.continueSplash()
        } else {
            uWnDFDKKFLsLXouJhcJT_2.TTdKJnhiRKhTdwoGIHud()
            // Relaunch is posted 300 ms later on the main looper rather than run at once, so it
            // follows the preceding call.
            Handler(Looper.getMainLooper()).postDelayed({
                relaunchApp()
            }, 300)
        }
    }

    companion object {
        private fun relaunchApp() {
            TL7tggG7IiIHqySM4Sww_2.uWnDFDKKFLsLXouJhcJT()
        }
    }
}
