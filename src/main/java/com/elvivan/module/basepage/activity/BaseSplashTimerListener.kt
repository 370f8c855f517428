/*
 * Countdown listener that ignores ticks. When the countdown finishes, it starts the next activity
 * and preloads ads, but only if the activity is resumed.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import com.elvivan.lib_common_new.util.timer.CountDownTimer

class BaseSplashTimerListener(
    private val activity: BaseSplashMvpActivity<*, *, *>,
) : CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (activity.lifecycle.currentState ==
            androidx.lifecycle.Lifecycle.State.RESUMED
        ) {
            activity.startActivityAndPreloadAds()
        }
    }
}
