/*
 * When the hide animation ends, this makes the camera view invisible, tells the activity the hide
 * finished and turns off the transition animation.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

internal class HideLayoutAnimatorListener(
    private val cameraView: ConstraintLayout,
    private val activity: CameraExActivity,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        try {
            cameraView.visibility = View.INVISIBLE
            activity.onHideFinished()
            activity.overridePendingTransition(0, 0)
        } finally {
            // This runs in finally so that exitAnimating is reset even if a step above throws.
            activity.exitAnimating = false
        }
    }
}
