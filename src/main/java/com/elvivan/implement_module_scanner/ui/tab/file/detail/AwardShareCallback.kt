/*
 * Passes a reward tap from the award share popup to the detail activity, which then shows its
 * reward video.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.AwardShareXPopup

class AwardShareCallback(
    private val activity: DocumentSingleDetailActivity
) : AwardShareXPopup.OnRewardClickListener {
    override fun onRewardClick() {
        activity.showRewardVideo()
    }
}
