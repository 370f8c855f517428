/*
 * Splash countdown listener that logs ticks and stops. When the countdown finishes, it sends the
 * user to the main screen only if the activity is RESUMED, so a countdown that ends while the page
 * is paused or in the background navigates nowhere.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.LogUtils
import com.elvivan.lib_common_new.util.timer.CountDownTimer

class LoggingSplashCountDownListener(private val activity: BaseSplashDoubleAdvBindingActivity) : CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(millis: Long) {
        LogUtils.e("baseSpalshMvponTick")
    }

    override fun onPause(millis: Long) {
        super.onPause(millis)
    }

    override fun onResume(millis: Long) {
        super.onResume(millis)
    }

    override fun onFinish() {
        // 仅在页面处于前台时跳转
        LogUtils.e("baseSpalshMvp", "onFinish", activity.lifecycle.currentState)
        // In any state other than RESUMED, onFinish only logs, and this listener does not retry
        // the navigation later.
        if (activity.lifecycle.currentState ==
            Lifecycle.State.RESUMED
        ) {
            BaseSplashDoubleAdvBindingActivity.navigateToMain(activity)
        }
    }

    override fun onStart(millis: Long) {
        super.onStart(millis)
    }

    override fun onStop(millis: Long) {
        LogUtils.e("baseSpalshMvponCancel")
    }

}
