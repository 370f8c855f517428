/*
 * Boolean callback that, ignoring the flag, asks the activity to save the watermarked image.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

/**
 * 保存图片操作动作
 */
class SaveImagesAction(
    private val activity: DocumentSingleDetailActivity
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        // 保存图片到本地
        activity.saveWatermarkedImage()
    }
}
