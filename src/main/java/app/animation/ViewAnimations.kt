/*
 * Fades and pulses a View through its ViewPropertyAnimator; each call first cancels the view's
 * running animation and sets start values, so calls can follow one another.
 */
package app.animation

import android.animation.Animator
import android.view.View
import kotlin.jvm.JvmStatic

object ViewAnimations {

    @JvmStatic
    fun fadeOut(
        view: View,
        duration: Long = 500L,
        alpha: Float = 1f,
        endAlpha: Float = 0f,
        startDelay: Long = 500L
    ) {
        view.animate().cancel()
        // This is set after cancelling, so a view left GONE by an earlier fadeOut shows again.
        view.visibility = View.VISIBLE
        view.alpha = alpha
        
        view.animate()
            .alpha(endAlpha)
            .setDuration(duration)
            .setStartDelay(startDelay)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Once the fade ends, the view is hidden and takes no layout space.
                    view.visibility = View.GONE
                }

                override fun onAnimationCancel(animator: Animator) {
                    /* Do nothing */
                }

                override fun onAnimationRepeat(animator: Animator) {
                    /* Do nothing */
                }
            })
            .start()
    }

    @JvmStatic
    fun fadeIn(
        view: View,
        duration: Long = 500L,
        alpha: Float = 0f,
        endAlpha: Float = 1f
    ) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.alpha = alpha

        view.animate()
            .alpha(endAlpha)
            .setDuration(duration)
            .setStartDelay(duration)
            .setListener(null)
            .start()
    }

    @JvmStatic
    fun pulse(view: View) {
        view.animate().cancel()
        view.scaleX = 1.2f
        view.scaleY = 1.2f
        // The pivot is centered; before layout, width and height are 0, so the pivot sits at the
        // top-left.
        view.pivotX = view.width / 2f
        view.pivotY = view.height / 2f
        
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(400L)
            .start()
    }
}
