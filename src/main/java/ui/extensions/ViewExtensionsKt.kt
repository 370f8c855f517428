/*
 * Visibility shortcuts for View, plus an infinite scale pulse; pulseScale returns a started
 * AnimatorSet that keeps running until it is cancelled.
 */
package ui.extensions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.isVisible() = visibility == View.VISIBLE

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.isInvisible() = visibility == View.INVISIBLE

fun View.setGone() {
    visibility = View.GONE
}

fun View.isGone() = visibility == View.GONE

fun View.applyVisibility(visible: Boolean, invisible: Boolean = false) {
    // visible takes precedence, and invisible only chooses INVISIBLE over GONE when visible is
    // false. For example, (false, true) gives INVISIBLE and (false) gives GONE.
    visibility = if (visible) View.VISIBLE else if (invisible) View.INVISIBLE else View.GONE
}


/**
 * 使用示例：
 *   btn.pulseScale()           // 默认参数
 *   btn.pulseScale(1.2f, 0.8f) // 自定义缩放范围
 */
fun View.pulseScale(
    fromScale: Float = 1.05f,  // 放大比例（默认1.05）
    toScale: Float = 0.9f     // 缩小比例（默认0.9）
): AnimatorSet {
    // 设置中心点为 View 的中心
    pivotX = width / 2f
    pivotY = height / 2f

    return AnimatorSet().apply {
        // 水平动画
        val scaleXAnimator = ObjectAnimator.ofFloat(this@pulseScale, "scaleX", fromScale, toScale).apply {
            // The first pass jumps to fromScale and animates to toScale over 1000 ms, then REVERSE
            // brings it back, so the defaults cycle from 1.05 to 0.9 and back in 2000 ms.
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }

        // 垂直动画
        val scaleYAnimator = ObjectAnimator.ofFloat(this@pulseScale, "scaleY", fromScale, toScale).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }

        playTogether(scaleXAnimator, scaleYAnimator)
        start()
    }
}
