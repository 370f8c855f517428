/*
 * Bridges WebClient callbacks to CameraExActivity. Page start and finish both call callInitView,
 * and onReceivedTitle treats its argument as a captured image path. Each path is queued, and the
 * hint and subtitle are refreshed. Once the capture limit is reached the activity navigates on.
 * Otherwise the image is shown in imgCover, and switchAnimator shrinks it and slides it toward
 * inputImages.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import android.animation.ValueAnimator
import android.graphics.BitmapFactory
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.ext.getContextDimension
import app.web.WebClient
import me.charity.core.R
import ui.extensions.setGone
import ui.extensions.setVisible

class ScanResultListener(val activity: CameraExActivity) : WebClient {
    override fun onPageStarted() {
        activity.callInitView()
    }

    override fun onReceivedTitle(filePath: String?) {
        // Null or empty paths are ignored, so nothing is queued or animated.
        if (filePath.isNullOrEmpty()) return
        val croppedBitmap = activity.cropForIdentify(filePath)
        activity.pendingPaths.add(filePath)
        activity.updateIdentifyHint()
        activity.mBinding.licenseFocusModeInputImage.setGone()
        activity.isFragmentsPreviewing = false

        activity.updateSubtitle()

        // The size check runs after the add, so with a limit of 3 the third path navigates without
        // animating.
        if (activity.pendingPaths.size == activity.captureLimit()) {
            activity.navigateNext()
        } else {
            // The previous cover bitmap is recycled before it is replaced, and decoding the file
            // is the fallback when cropping yields null.
            activity.pendingBitmap?.recycle()
            activity.pendingBitmap = croppedBitmap ?: BitmapFactory.decodeFile(filePath)
            activity.mBinding.imgCover.setImageBitmap(activity.pendingBitmap)
            val view = activity.mBinding.imgCover
            view.setVisible()
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            val startWidth = activity.getContextDimension(R.dimen.dp_375).toFloat()
            val startHeight = activity.getContextDimension(R.dimen.dp_500).toFloat()
            val endSize = activity.getContextDimension(R.dimen.dp_35).toFloat()
            // This code block updates the ImageView's size and position and triggers the transform end callback when the animation reaches the end.
            fun updateCoverView(animation: ValueAnimator) {
                // Interpolates linearly from start toward endSize. For example, start 375, end 35
                // and animated value 0.5 give 375 - 340 * 0.5 = 205.
                fun calcValue(start: Float, diff: Float) =
                    (start - diff * (animation.animatedValue as Float)).toInt()

                val diffWidth = startWidth - endSize
                params.width = calcValue(startWidth, diffWidth)
                val diffHeight = startHeight - endSize
                params.height = calcValue(startHeight, diffHeight)
                view.layoutParams = params
                view.translationX = activity.pendingCount * (animation.animatedValue as Float)
                view.translationY = (activity.lastPosition * (animation.animatedValue as Float))
                if (animation.animatedValue as Float == 1f) {
                    activity.showCapturedBitmap(activity.pendingBitmap)
                }
            }
            // These offsets are measured before the animation starts, so full translation at value
            // 1 places the cover on the top-left of inputImages.
            activity.pendingCount = activity.mBinding.inputImages.left - view.left
            activity.lastPosition = (activity.mBinding.inputImages.top - view.top).toFloat()
            // A zero duration marks an unconfigured animator, so the duration and update listener
            // are set only on the first call, and later calls just restart the animator.
            if (activity.switchAnimator.duration == 0L) {
                activity.switchAnimator.duration = 350L
                activity.switchAnimator.addUpdateListener { updateCoverView(it) }
            }
            activity.switchAnimator.start()
        }
    }

    override fun onPageFinished() {
        activity.callInitView()
    }
}
