/*
 * Countdown listener for the splash screen that only logs on tick and on stop. When the countdown
 * finishes, it logs the lifecycle state and starts the next activity with ad preloading, but only
 * while the activity is resumed.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import com.blankj.utilcode.util.LogUtils
import com.elvivan.lib_common_new.util.timer.CountDownTimer

class BaseSplashTickListener(
    private val activity: BaseSplashMvpActivity<*, *, *>,
) : CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        LogUtils.e("baseSpalshMvponTick")
    }

    override fun onStop(remainingTime: Long) {
        LogUtils.e("baseSpalshMvponCancel")
    }

    override fun onFinish() {
        LogUtils.e(
            "baseSpalshMvp",
            "onFinish",
            activity.lifecycle.currentState,
        )
        // When the timer finishes in the background, nothing happens here, so leaving the screen
        // at that moment skips this navigation.
        if (activity.lifecycle.currentState ==
            androidx.lifecycle.Lifecycle.State.RESUMED
        ) {
            activity.startActivityAndPreloadAds()
        }
    }
}
