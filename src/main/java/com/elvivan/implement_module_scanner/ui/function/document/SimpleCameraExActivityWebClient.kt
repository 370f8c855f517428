/*
 * Treats page events from a web client as capture events for the camera activity. Page start and
 * page finish both rebuild the activity's view. Each non-empty title is handled as a captured
 * image path and joins the shared selection list. When the list reaches the capture interval the
 * activity finishes. Otherwise the image is decoded into a full-size cover that animates down onto
 * the thumbnail slot before it becomes the preview.
 */
package com.elvivan.implement_module_scanner.ui.function.document

import android.graphics.BitmapFactory
import androidx.constraintlayout.widget.ConstraintLayout
import app.camera.mode.CameraModeResolver
import app.core.ext.getContextDimension
import app.web.WebClient
import me.charity.core.R
import ui.extensions.setVisible

class SimpleCameraExActivityWebClient(
    private val activity: SimpleCameraExActivity
) : WebClient {

    override fun onPageStarted() {
        activity.initView()
    }

    override fun onReceivedTitle(title: String?) {
        if (title.isNullOrEmpty()) return

        activity.selectedPaths.add(title)
        if (activity.selectedPaths.size == CameraModeResolver.getCaptureInterval(activity.functionId, true, true, true, true, null)) {
            activity.finishWithResult()
        } else {
            activity.previewBitmap?.recycle()
            activity.previewBitmap = BitmapFactory.decodeFile(title)
            activity.mBinding.imgCover.setImageBitmap(activity.previewBitmap)
            activity.mBinding.imgCover.setVisible()

            val lp = activity.mBinding.imgCover.layoutParams as ConstraintLayout.LayoutParams
            val taskWidth = activity.getContextDimension(R.dimen.dp_375)
            val taskHeight = activity.getContextDimension(R.dimen.dp_500)
            val minus = activity.getContextDimension(R.dimen.dp_35)
            // At fraction 1 the width is taskWidth minus dw, which leaves the cover at minus by
            // minus.
            val dw = taskWidth - minus
            val dh = taskHeight - minus
            // These are offsets from the cover to the thumbnail slot. Scaling them by the fraction
            // lands the cover on the slot when the animation ends.
            val ox = activity.mBinding.inputImages.left - activity.mBinding.imgCover.left
            val oy = activity.mBinding.inputImages.top - activity.mBinding.imgCover.top

            // The animator is shared across captures, and a duration of 0 marks it as not yet set
            // up, so the listener is attached only once. That listener keeps the layout params,
            // sizes and offsets captured on the first setup.
            if (activity.blackCoverAnimator.duration == 0L) {
                activity.blackCoverAnimator.duration = 350
                // Shrink the cover image and move it onto the thumbnail slot
                activity.blackCoverAnimator.addUpdateListener {
                    val fraction = it.animatedValue as Float
                    lp.width = (taskWidth - fraction * dw).toInt()
                    lp.height = (taskHeight - fraction * dh).toInt()
                    activity.mBinding.imgCover.layoutParams = lp
                    activity.mBinding.imgCover.translationX = fraction * ox
                    activity.mBinding.imgCover.translationY = fraction * oy

                    // The preview is shown only once the cover has finished moving.
                    if (fraction == 1f) {
                        activity.showPreviewBitmap(activity.previewBitmap)
                    }
                }
            }
            activity.blackCoverAnimator.start()
        }
    }

    override fun onPageFinished() {
        activity.initView()
    }
}
