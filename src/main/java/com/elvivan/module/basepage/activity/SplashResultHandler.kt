package com.elvivan.module.basepage.activity

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.TL7tggG7IiIHqySM4Sww_2
import com.blankj.utilcode.util.uWnDFDKKFLsLXouJhcJT_2

/**
 * Called with whether the agreement was accepted.
 */
class SplashResultHandler(private val activity: BaseSplashDoubleAdvBindingActivity) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        if (accepted) {
            activity.acceptAgreementOperate()
        } else {
            uWnDFDKKFLsLXouJhcJT_2.TTdKJnhiRKhTdwoGIHud()
            // On rejection, the follow-up runs 300 ms later on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                runDelayedAction()
            }, 300)
        }
    }

    companion object {

        /**
         * Kept in the companion so it needs no activity instance.
         */
        private fun runDelayedAction() {
            TL7tggG7IiIHqySM4Sww_2.uWnDFDKKFLsLXouJhcJT()
        }
    }
}
