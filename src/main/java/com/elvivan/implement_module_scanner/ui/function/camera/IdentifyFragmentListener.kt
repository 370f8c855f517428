/*
 * Handles the identify fragment's callbacks. Retake discards the captured photo files, and confirm
 * returns the activity to take-photo mode with the chosen subtitle.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import app.animation.TempFileUtils
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.IdentifyFragment

internal class IdentifyFragmentListener(
    private val activity: CameraExActivity,
) : IdentifyFragment.LicenseListener {
    override fun onRetake() {
        // The files are deleted before the list is cleared, because the list supplies their paths.
        TempFileUtils.deleteTempFiles(activity.capturedPaths())
        activity.capturedPaths().clear()
        activity.updateIdentifyHint()
    }

    override fun onConfirm(mode: Int, subTitle: String) {
        activity.showTakePhotoMode()
        activity.mBinding.txtSubTitle.text = subTitle
    }
}
