/*
 * Listens to the splash countdown and moves to the next page when it finishes, but only if the
 * activity is RESUMED at that moment.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.elvivan.lib_common_new.util.timer.CountDownTimer

/**
 * 倒计时监听
 */
class ActivityCountDownListener(private val activity: BaseSplashAiticiMvpActivity) : CountDownTimer.CountDownListener {
    /**
     * Ticks are ignored, so no remaining time is shown from this listener.
     */
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.jumpToNextPage()
        }
    }
}
