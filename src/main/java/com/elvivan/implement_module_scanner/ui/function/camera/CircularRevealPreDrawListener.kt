/*
 * Plays a circular reveal of the camera view on its next pre-draw pass. The reveal grows from a
 * given screen point out to the view's farthest corner. The center is stored on the activity in
 * view-local coordinates, and BlackCoverFadeListener runs when the reveal ends.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.RevealAnimations

internal class CircularRevealPreDrawListener(
    private val cameraView: ConstraintLayout,
    private val centerX: Int,
    private val centerY: Int,
    private val activity: CameraExActivity,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // The listener removes itself first, because pre-draw fires before every frame and the
        // reveal must start only once.
        cameraView.viewTreeObserver.removeOnPreDrawListener(this)
        val location = IntArray(2)
        cameraView.getLocationOnScreen(location)
        // centerX and centerY are screen coordinates, so the view's on-screen origin is
        // subtracted. For example, 540 on screen with the view at x=40 gives 500.
        val relCX = centerX - location[0]
        val relCY = centerY - location[1]
        activity.revealCenterX = relCX
        activity.revealCenterY = relCY
        val w = cameraView.width
        val h = cameraView.height
        // The reveal must reach the farthest corner from the center.
        val corners = listOf(
            activity.distanceOf(relCX.toFloat(), relCY.toFloat()),
            activity.distanceOf((w - relCX).toFloat(), relCY.toFloat()),
            activity.distanceOf(relCX.toFloat(), (h - relCY).toFloat()),
            activity.distanceOf((w - relCX).toFloat(), (h - relCY).toFloat()),
        )
        val endRadius = corners.maxOrNull() ?: 0f
        val anim = ViewAnimationUtils.createCircularReveal(
            cameraView,
            relCX,
            relCY,
            0f,
            endRadius
        )
        anim.duration = 400L
        anim.interpolator = RevealAnimations.interpolator
        cameraView.visibility = View.VISIBLE
        anim.addListener(BlackCoverFadeListener(activity))
        anim.start()
        // Returning true lets the current frame draw.
        return true
    }
}
