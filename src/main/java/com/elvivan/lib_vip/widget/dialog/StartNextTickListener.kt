/*
 * Countdown listener for the popup's start button: it shows the remaining seconds on each tick,
 * then restores the plain label and enables the button.
 */
package com.elvivan.lib_vip.widget.dialog

import android.annotation.SuppressLint
import com.elvivan.lib_common_new.util.timer.CountDownTimer

class StartNextTickListener(private val popup: PaymentAgreementDescXPopup) : CountDownTimer.CountDownListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 2500 ms left shows 2s.
        popup.binding?.startNextStep?.text = "立即开始试用${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        popup.binding?.startNextStep?.apply {
            text = "立即开始试用"
            isEnabled = true
        }
    }
}
