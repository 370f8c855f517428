/*
 * When the countdown ends, this destroys the activity's startTime object and sets
 * mCountDownIsFinished. It opens the next page only if the activity is RESUMED. Ticks do nothing.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.elvivan.lib_common_new.util.timer.CountDownTimer

/**
 * 开屏页倒计时工具类倒计时结束监听器
 * */
class StartSplashAdCountDownListener(private val activity: BaseSplashDoubleAdvBindingActivity) : CountDownTimer.CountDownListener {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.startTime?.destroy()

        //倒计时结束
        activity.mCountDownIsFinished = true
        //如果此时该页面已经展示出来
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            activity.gotoNextPage()
        }
    }
}
