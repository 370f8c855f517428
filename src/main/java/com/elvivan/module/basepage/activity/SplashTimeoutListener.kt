/*
 * Timeout countdown listener for the splash screen. When it finishes, it destroys the activity's
 * splash ad if one exists and then navigates through navigateAfterTimeout; its other callbacks add
 * nothing beyond the interface defaults.
 */
package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import com.elvivan.lib_common_new.util.timer.CountDownTimer

class SplashTimeoutListener(private val activity: BaseSplashDoubleAdvBindingActivity) :
    CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(millis: Long) {
    }

    override fun onPause(millis: Long) {
        super.onPause(millis)
    }

    override fun onResume(millis: Long) {
        super.onResume(millis)
    }

    override fun onFinish() {
        // If no splash ad is held, the safe call skips destroy and only the navigation runs.
        BaseSplashDoubleAdvBindingActivity.getSplashAd(activity)?.destroy()
        BaseSplashDoubleAdvBindingActivity.navigateAfterTimeout(activity)
    }

    override fun onStart(millis: Long) {
        super.onStart(millis)
    }

    override fun onStop(millis: Long) {
        super.onStop(millis)
    }
}
