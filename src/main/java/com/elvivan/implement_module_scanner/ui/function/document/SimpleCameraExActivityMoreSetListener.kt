/*
 * Applies the more-settings popup toggles to the camera activity: the auto-crop switch turns the
 * preview controller's JavaScript on or off, and the grid-line switch shows or hides the grid
 * overlay.
 */
package com.elvivan.implement_module_scanner.ui.function.document

import com.elvivan.implement_module_scanner.ui.function.camera.dialog.CameraMoreSetXpopup
import app.core.ext.setVisibleIf

class SimpleCameraExActivityMoreSetListener(
    private val activity: SimpleCameraExActivity
) : CameraMoreSetXpopup.MoreSetListener {

    override fun onAutoCropChanged(open: Boolean) {
        activity.previewController.setJavaScriptEnabled(open)
    }

    override fun onGridLinesChanged(open: Boolean) {
        activity.mBinding.gridLineView.setVisibleIf(open)
    }
}
