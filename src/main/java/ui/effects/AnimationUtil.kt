/*
 * Extension helpers that start or stop property animations on a View. Each start helper builds
 * ObjectAnimators on translationY, scale or rotation, wraps them in an AnimatorSet, starts it at
 * once and returns it, so the caller keeps the handle needed to cancel it. The pulse and rotation
 * helpers first set the pivot to the view's current centre.
 */
package ui.effects

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * 清除动画
 */
fun View.clearAnimations() {
    clearAnimation()
    // Together these stop legacy View animations and the ViewPropertyAnimator, but not the
    // ObjectAnimator-based sets returned below, which must be cancelled through the returned set.
    animate().cancel()
}

/**
 * 开始上下弹跳动画（无限重复）
 */
fun View.startBounce(amplitude: Float = 20f, duration: Long = 1000): AnimatorSet {
    return startBounceRepeat(amplitude, duration, ObjectAnimator.INFINITE)
}

/**
 * 开始弹跳动画（带指定重复次数）
 * @param repeatCount ObjectAnimator.INFINITE 表示无限重复
 */
fun View.startBounceRepeat(amplitude: Float = 20f, duration: Long = 1000, repeatCount: Int = ObjectAnimator.INFINITE): AnimatorSet {
    // Keyframes 0 → -amplitude → 0 are evenly spaced, so with amplitude 20 and duration 1000 the
    // view rises 20 px over 500 ms and returns over the next 500 ms.
    val animator = ObjectAnimator.ofFloat(this, "translationY", 0f, -amplitude, 0f).apply {
        this.duration = duration
        this.repeatCount = repeatCount
        repeatMode = ObjectAnimator.RESTART
        // A null interpolator gives linear timing, so the bounce keeps a constant speed and does
        // not ease.
        interpolator = null
    }

    return AnimatorSet().apply {
        play(animator)
        start()
    }
}

/**
 * 开始缩放动画（无限缩放）
 */
fun View.startPulse(): AnimatorSet {
    // If the view is not laid out yet, width and height are 0, and the pivot falls at the top-left
    // corner.
    pivotX = width / 2f
    pivotY = height / 2f

    // Each leg goes from 1.05 to 0.9, and REVERSE plays it back, so one full pulse takes 2000 ms.
    val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.05f, 0.9f).apply {
        duration = 1000
        repeatCount = ObjectAnimator.INFINITE
        repeatMode = ObjectAnimator.REVERSE
    }
    val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.05f, 0.9f).apply {
        duration = 1000
        repeatCount = ObjectAnimator.INFINITE
        repeatMode = ObjectAnimator.REVERSE
    }

    return AnimatorSet().apply {
        playTogether(scaleXAnimator, scaleYAnimator)
        start()
    }
}

/**
 * 开始旋转动画
 * @param direction 1 表示顺时针，-1 表示逆时针
 * @param duration 旋转一圈的时间(ms)
 * @param repeatCount ObjectAnimator.INFINITE 表示无限重复
 */
fun View.startRotation(direction: Int = 1, duration: Int = 1000, repeatCount: Int = ObjectAnimator.INFINITE): AnimatorSet {
    pivotX = width / 2f
    pivotY = height / 2f

    // Any positive direction turns to 360; zero or a negative value turns to -360, so 0 counts as
    // counter-clockwise.
    val animator = ObjectAnimator.ofFloat(this, "rotation", 0f, if (direction > 0) 360f else -360f).apply {
        this.duration = duration.toLong()
        this.repeatCount = repeatCount
        // RESTART jumps back to 0, which is the same angle as 360, so repeats look seamless,
        // although the default interpolator eases each turn.
        this.repeatMode = ObjectAnimator.RESTART
    }

    return AnimatorSet().apply {
        play(animator)
        start()
    }
}

/**
 * 开始无限旋转动画
 * @param direction 1 表示顺时针，-1 表示逆时针
 * @param duration 旋转一圈的时间(ms)
 */
fun View.startRotationInfinite(direction: Int = 1, duration: Int = 1000): AnimatorSet {
    pivotX = width / 2f
    pivotY = height / 2f

    val animator = ObjectAnimator.ofFloat(this, "rotation", 0f, if (direction > 0) 360f else -360f).apply {
        this.duration = duration.toLong()
        this.repeatCount = ObjectAnimator.INFINITE
        this.repeatMode = ObjectAnimator.RESTART
        this.interpolator = null // 匀速无限旋转
    }

    return AnimatorSet().apply {
        play(animator)
        start()
    }
}
