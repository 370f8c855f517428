/*
 * Ends the native-ad stage when its countdown finishes by destroying mNativeAd and setting
 * mIsCountDownFinished. Ticks do nothing.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.elvivan.lib_common_new.util.timer.CountDownTimer

class NativeAdCountDownListener(private val activity: BaseSplashDoubleAdvBindingActivity) : CountDownTimer.CountDownListener {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.apply {
            mNativeAd?.destroy()
            mIsCountDownFinished = true
            // If the activity is not resumed, the flag is the only record that the countdown
            // completed.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                jumpToMain()
            }
        }
    }
}
