/*
 * Countdown listener that ignores ticks and, when the countdown finishes, logs the lifecycle state
 * and opens the main page only if the activity is resumed.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.LogUtils
import com.elvivan.lib_common_new.util.timer.CountDownTimer

/**
 * 倒计时Callback
 *
 * 倒计时结束时，若页面处于 RESUMED 状态则跳转主页
 */
class SplashTimerCallback(
    private val activity: BaseSplashBindingActivity<*>
) : CountDownTimer.CountDownListener {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        LogUtils.e("baseSpalshMvp", "onFinish", activity.lifecycle.currentState)
        // A finish while the activity is paused or stopped produces no navigation here; only the
        // log line records it.
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.goToMainPage()
        }
    }
}
