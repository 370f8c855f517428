/*
 * Countdown listener that logs each tick and each stop, and when the countdown finishes goes to
 * the main page only while the activity is resumed.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.LogUtils
import com.elvivan.lib_common_new.util.timer.CountDownTimer

/**
 * 倒计时回调
 *
 * 记录计时与取消日志；倒计时结束时，若页面处于 RESUMED 状态则跳转主页。
 */
class SplashTimerListener(
    private val activity: BaseSplashBindingActivity<*>
) : CountDownTimer.CountDownListener {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        LogUtils.e("baseSpalshMvponTick")
    }

    override fun onFinish() {
        LogUtils.e("baseSpalshMvp", "onFinish", activity.lifecycle.currentState)
        // When the timer ends outside the resumed state, nothing navigates and only the preceding
        // log entry records the state.
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.goToMainPage()
        }
    }

    /**
     * A stop only logs and never navigates, unlike onFinish.
     */
    override fun onStop(millisUntilFinished: Long) {
        LogUtils.e("baseSpalshMvponCancel")
    }
}
