/*
 * When the countdown ends, this listener destroys the splash ad and marks the countdown as
 * finished. It then moves to the next page only if the activity is currently resumed.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.elvivan.lib_common_new.util.timer.CountDownTimer

internal class SplashAdCountDownListener(private val activity: BaseSplashDoubleAdvBindingActivity) : CountDownTimer.CountDownListener {
    override fun onFinish() {
        activity.mSplashAd?.destroy()
        activity.mCountDownFinished = true // 标记倒计时完成

        // 只有在Activity处于前台时才跳转
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.navigateToNextPage()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
    }
}
