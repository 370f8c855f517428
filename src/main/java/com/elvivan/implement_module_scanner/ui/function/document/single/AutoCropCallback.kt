/*
 * Handles the auto-crop result for PicEditSingleActivity: a ready bitmap replaces the image in
 * messageText, and both outcomes hide autoCropLayout.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import android.graphics.Bitmap
import app.coupon.BitmapCallback
import ui.extensions.setGone

class AutoCropCallback(private val activity: PicEditSingleActivity) :
    BitmapCallback {
    override fun onBitmapReady(resultBitmap: Bitmap) {
        PicEditSingleActivity.bindingOf(activity).messageText.setImageBitmap(resultBitmap)
        PicEditSingleActivity.bindingOf(activity).autoCropLayout.setGone()
    }

    override fun onCancel() {
        // Cancelling leaves the shown image untouched and only hides the crop layout.
        PicEditSingleActivity.bindingOf(activity).autoCropLayout.setGone()
    }
}
