/*
 * Countdown listener with an empty tick handler whose only effect is finishing the activity when
 * the countdown completes.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint

import com.elvivan.lib_common_new.util.timer.CountDownTimer

class SplashTimerFinishListenerAlt(private val activity: BaseHotSplashDoubleBindingActivity<*>) : CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(millis: Long) {
    }

    override fun onFinish() {
        activity.finish()
    }
}
