/*
 * Runs when an animation ends: it hides the camera preview view, then fades the black cover view
 * out over 200 milliseconds.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.animation.ViewAnimations
import ui.extensions.setInvisible

internal class BlackCoverFadeListener(
    private val activity: CameraExActivity,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        activity.mBinding.previewView.setInvisible()
        ViewAnimations.fadeOut(activity.mBinding.viewBlackCover, duration = 200L)
    }
}
