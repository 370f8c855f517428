/*
 * Infinite pulse animations that scale a view between 1 and 0.9 about its centre and differ only
 * in duration. Each returns an already-started AnimatorSet that the caller must cancel to stop the
 * pulse.
 */
package ui.extensions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * 使用示例：
 *   btn.pulseShort()  // 短版本
 *   btn.pulseLong()   // 长版本
 */

// 短节奏动画
fun View.pulseShort() = AnimatorSet().apply {
    // AnimatorSet has no pivot or size, so these resolve to the View, putting the pivot at its
    // centre at the current layout size.
    pivotX = width / 2f; pivotY = height / 2f

    val scaleXAnimator = ObjectAnimator.ofFloat(this@pulseShort, "scaleX", 1f, 0.9f).apply {
        // REVERSE with 600 ms per pass gives a 1200 ms shrink-and-grow cycle; pulseLong's 700 ms
        // gives 1400 ms.
        duration = 600L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    val scaleYAnimator = ObjectAnimator.ofFloat(this@pulseShort, "scaleY", 1f, 0.9f).apply {
        duration = 600L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    playTogether(scaleXAnimator, scaleYAnimator)
    start()
}

// 长节奏动画
fun View.pulseLong() = AnimatorSet().apply {
    pivotX = width / 2f; pivotY = height / 2f

    val scaleXAnimator = ObjectAnimator.ofFloat(this@pulseLong, "scaleX", 1f, 0.9f).apply {
        duration = 700L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    val scaleYAnimator = ObjectAnimator.ofFloat(this@pulseLong, "scaleY", 1f, 0.9f).apply {
        duration = 700L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    playTogether(scaleXAnimator, scaleYAnimator)
    start()
}
