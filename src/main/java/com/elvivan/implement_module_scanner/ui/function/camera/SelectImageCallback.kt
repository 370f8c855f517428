/*
 * Takes images chosen in the picture selector and folds them into the camera activity's state.
 * Each resolved path is appended to the activity's selectedImagePaths, and the newest one is
 * decoded to replace the preview bitmap. The total count then sets the fragment on screen to its
 * multi-image or single-image state. After the subtitle is refreshed, reaching the activity's
 * capture limit moves on to the next step. All the state touched here lives on the activity.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.luck.picture.lib.interfaces.OnResultCallbackListener
import android.graphics.BitmapFactory
import app.animation.PictureSelectorUtil
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import ui.extensions.setGone

internal class SelectImageCallback(private val activity: CameraExActivity) : OnResultCallbackListener<LocalMedia> {
    /**
     * Cancelling the picker leaves the selection, preview and fragment state unchanged.
     */
    override fun onCancel() {
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        // Only the first item's MIME type is checked. A batch led by a non-image is dropped whole,
        // while later items are never checked.
        if (!PictureMimeType.isHasImage(result[0].mimeType)) {
            return
        }

        result.forEach {
            // Items whose path cannot be resolved are skipped, so the count may grow by less than
            // result.size.
            PictureSelectorUtil.resolvePath(it)?.let { path ->
                activity.selectedImagePaths.add(path)
                activity.updateIdentifyHint()
                bindingOf(activity).licenseFocusModeInputImage.setGone()
            }
        }

        // Replace the preview with the most recently selected image
        activity.pendingBitmap?.recycle()
        // decodeFile gives null for an unreadable file, and with no stored path the preview is
        // also set to null.
        activity.pendingBitmap = activity.selectedImagePaths.lastOrNull()?.let {
            BitmapFactory.decodeFile(it)
        }
        activity.showCapturedBitmap(activity.pendingBitmap)

        // Two or more images put the current fragment in its multi-image flag state and mark the
        // preview ready but not previewing. Exactly one image reverses both, and zero changes
        // neither.
        if (activity.selectedImagePaths.size > 1) {
            // Fragments are matched by equality. If the current one matches none of the four, only
            // isFragmentsPreviewing changes.
            if (currentFragmentOf(activity) == scanDocumentFragmentOf(activity)) {
                activity.isPreviewReady = true
                scanDocumentFragmentOf(activity)?.multipleMode = true
                scanDocumentFragmentOf(activity)?.updateSelectionState(false)
            } else if (currentFragmentOf(activity) == pdfFragmentOf(activity)) {
                activity.isPreviewReady = true
                pdfFragmentOf(activity)?.singleMode = true
                pdfFragmentOf(activity)?.updateMode(false)
            } else if (currentFragmentOf(activity) == wordFragmentOf(activity)) {
                activity.isPreviewReady = true
                wordFragmentOf(activity)?.multiMode = true
                wordFragmentOf(activity)?.updateSelection(false)
            } else if (currentFragmentOf(activity) == ocrFragmentOf(activity)) {
                activity.isPreviewReady = true
                ocrFragmentOf(activity)?.multiPage = true
                ocrFragmentOf(activity)?.refreshModeSelection(false)
            }
            activity.isFragmentsPreviewing = false
        } else if (activity.selectedImagePaths.size == 1) {
            if (currentFragmentOf(activity) == scanDocumentFragmentOf(activity)) {
                activity.isPreviewReady = false
                scanDocumentFragmentOf(activity)?.multipleMode = false
                scanDocumentFragmentOf(activity)?.updateSelectionState(false)
            } else if (currentFragmentOf(activity) == pdfFragmentOf(activity)) {
                activity.isPreviewReady = false
                pdfFragmentOf(activity)?.singleMode = false
                pdfFragmentOf(activity)?.updateMode(false)
            } else if (currentFragmentOf(activity) == wordFragmentOf(activity)) {
                activity.isPreviewReady = false
                wordFragmentOf(activity)?.multiMode = false
                wordFragmentOf(activity)?.updateSelection(false)
            } else if (currentFragmentOf(activity) == ocrFragmentOf(activity)) {
                activity.isPreviewReady = false
                ocrFragmentOf(activity)?.multiPage = false
                ocrFragmentOf(activity)?.refreshModeSelection(false)
            }
            activity.isFragmentsPreviewing = true
        }
        activity.updateSubtitle()
        // Continue automatically once the required number of images is selected
        if (activity.selectedImagePaths.size == activity.captureLimit()) {
            // Navigation fires only when the count equals captureLimit(). With a limit of 3, one
            // stored image plus two picked gives 3 and moves on, while ending at 4 does not.
            activity.navigateNext()
        }
    }
}
