/*
 * Shared reveal settings: two extra keys for the reveal center's x and y, a 400 ms default
 * duration, and one decelerating interpolator instance.
 */
package app.animation

import android.animation.TimeInterpolator
import android.view.animation.DecelerateInterpolator

object RevealAnimations {
    const val EXTRA_CIRCULAR_REVEAL_X = "extra_circular_reveal_x"
    const val EXTRA_CIRCULAR_REVEAL_Y = "extra_circular_reveal_y"
	const val DEFAULT_DURATION = 400L
	val interpolator: TimeInterpolator = DecelerateInterpolator()
	
}
