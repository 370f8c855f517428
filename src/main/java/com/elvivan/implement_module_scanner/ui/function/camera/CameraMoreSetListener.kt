/*
 * Passes the two toggles of the more-settings popup on to the activity. The auto-crop switch goes
 * to the camera helper's setJavaScriptEnabled, and the grid-lines switch sets the grid line view's
 * visibility.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.dialog.CameraMoreSetXpopup
import app.core.ext.setVisibleIf

internal class CameraMoreSetListener(
    private val activity: CameraExActivity,
) : CameraMoreSetXpopup.MoreSetListener {
    override fun onAutoCropChanged(isChecked: Boolean) {
        activity.cameraHelper().setJavaScriptEnabled(isChecked)
    }

    override fun onGridLinesChanged(isChecked: Boolean) {
        activity.mBinding.gridLineView.setVisibleIf(isChecked)
    }
}
