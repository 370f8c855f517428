package com.elvivan.module.basepage.activity

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.TL7tggG7IiIHqySM4Sww_2
import com.blankj.utilcode.util.uWnDFDKKFLsLXouJhcJT_2

/**
 * Boolean参数Callback
 *
 * 同意时执行同意操作，否则调用工具方法，并在 300ms 后执行下一步
 */
class SplashRetryCallback(
    private val activity: BaseSplashBindingActivity
) : (Boolean) -> Unit {

    override fun invoke(isAccepted: Boolean) {
        if (isAccepted) {
            activity.acceptAgreementOperate()
        } else {
            uWnDFDKKFLsLXouJhcJT_2.TTdKJnhiRKhTdwoGIHud()
            // The follow-up is posted to the main looper 300 ms later. It holds no activity
            // reference, so it runs whatever the page state is.
            Handler(Looper.getMainLooper()).postDelayed({
                scheduleRetry()
            }, 300L)
        }
    }

    companion object {
        private fun scheduleRetry() {
            TL7tggG7IiIHqySM4Sww_2.uWnDFDKKFLsLXouJhcJT()
        }
    }
}
