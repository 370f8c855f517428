/*
 * Listens to the splash countdown: ticks change nothing, and when the countdown completes the host
 * activity is finished, ending the splash.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import com.elvivan.lib_common_new.util.timer.CountDownTimer

class SplashCountDownListener(val activity: BaseHotSplashDoubleBindingActivity<*>) :
    CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(millis: Long) {
        // Nothing is updated on each tick.
    }

    override fun onFinish() {
        activity.finish()
    }
}
