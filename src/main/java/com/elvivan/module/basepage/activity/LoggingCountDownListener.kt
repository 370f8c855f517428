/*
 * A countdown listener like ActivityCountDownListener, but it also logs each tick, the finish with
 * the current lifecycle state, and a stop.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.LogUtils
import com.elvivan.lib_common_new.util.timer.CountDownTimer

/**
 * 倒计时监听（输出日志）
 */
class LoggingCountDownListener(private val activity: BaseSplashAiticiMvpActivity) : CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        LogUtils.e("baseSpalshMvponTick")
    }

    override fun onFinish() {
        // The lifecycle state is logged because the jump below only happens when that state is
        // RESUMED.
        LogUtils.e("baseSpalshMvp", "onFinish", activity.lifecycle.currentState)
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.jumpToNextPage()
        }
    }

    /**
     * A stop is only logged; it never causes navigation.
     */
    override fun onStop(millisUntilFinished: Long) {
        LogUtils.e("baseSpalshMvponCancel")
    }
}
