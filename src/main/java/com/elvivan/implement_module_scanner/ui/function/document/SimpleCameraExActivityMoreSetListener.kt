package com.elvivan.implement_module_scanner.ui.function.document

import com.elvivan.implement_module_scanner.ui.function.camera.dialog.CameraMoreSetXpopup
import ui.extensions.setVisible

class SimpleCameraExActivityMoreSetListener(
    private val activity: SimpleCameraExActivity
) : CameraMoreSetXpopup.MoreSetListener {

    override fun onAutoCropChanged(open: Boolean) {
        // Auto-crop state is kept by the popup. Grid lines only toggle view visibility.
        activity.moreSetPopup.setAutoCrop(open)
    }

    override fun onGridLinesChanged(open: Boolean) {
        activity.mBinding.gridLineView.setVisible(open)
    }
}
