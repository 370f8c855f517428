/*
 * Handles images picked from the gallery for the camera activity. Resolved paths are appended to
 * the activity's shared selection list, and the newest one is decoded into the preview. The
 * activity finishes once the list size equals the capture interval for its function.
 */
package com.elvivan.implement_module_scanner.ui.function.document

import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.animation.PictureSelectorUtil
import app.camera.mode.CameraModeResolver
import files.FileUtils
import com.luck.picture.lib.entity.LocalMedia
import android.graphics.BitmapFactory

class SimpleCameraExActivityResultCallback(
    private val activity: SimpleCameraExActivity
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        // Only the first item's type is checked, and if it is not an image the whole batch is
        // dropped; an empty result list throws here.
        if (!FileUtils.isImageFile(result[0].realPath)) return

        result.forEach {
            PictureSelectorUtil.resolvePath(it)?.let(activity.selectedPaths::add)
        }

        if (activity.selectedPaths.isEmpty()) return

        // The old bitmap is recycled before the field is replaced, so only the bitmap on screen
        // keeps its pixels.
        activity.previewBitmap?.recycle()
        activity.previewBitmap = BitmapFactory.decodeFile(activity.selectedPaths[activity.selectedPaths.lastIndex])
        activity.showPreviewBitmap(activity.previewBitmap)

        // The test is exact equality: with an interval of 3, going from 2 to 3 paths finishes, but
        // a batch that goes from 2 to 4 does not.
        if (activity.selectedPaths.size == CameraModeResolver.getCaptureInterval(activity.functionId, true, true, true, true, null)) {
            activity.finishWithResult()
        }
    }

    override fun onCancel() = Unit
}
