/*
 * This countdown listener only logs its ticks and its stop, and when it finishes it moves on only
 * if the activity is resumed. Unlike the ad countdown listener, it does not destroy the ad or set
 * mCountDownFinished.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.LogUtils
import com.elvivan.lib_common_new.util.timer.CountDownTimer

internal class SplashCountDownLogger(private val activity: BaseSplashDoubleAdvBindingActivity) : CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        LogUtils.e("baseSpalshMvponTick")
    }

    override fun onFinish() {
        LogUtils.e("baseSpalshMvp", "onFinish", activity.lifecycle.currentState)

        // 只有在Activity处于前台时才跳转
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.navigateToNextPage()
        }
    }

    override fun onStop(countdownTime: Long) {
        LogUtils.e("baseSpalshMvponCancel")
    }
}
