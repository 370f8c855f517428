/*
 * When a homework mode is selected, the activity switches to take-photo mode and shows the chosen
 * subtitle in its subtitle text.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.HomeWorkFragment

internal class HomeWorkTitleListener(
    private val activity: CameraExActivity,
) : HomeWorkFragment.OnSelectListener {
    override fun onSelected(mode: Int, subTitle: String) {
        activity.showTakePhotoMode()
        activity.mBinding.txtSubTitle.text = subTitle
    }
}
