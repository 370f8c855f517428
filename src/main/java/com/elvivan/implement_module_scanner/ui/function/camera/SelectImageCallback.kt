package com.elvivan.implement_module_scanner.ui.function.camera

import callback.FragmentHelper
import android.graphics.BitmapFactory
import app.animation.PictureSelectorUtil
import app.camera.mode.CameraModeResolver
import media.TypeUtils
import com.leo.picture.lib.entity.LocalMedia
import extensions.setGone

internal class SelectImageCallback(private val activity: CameraExActivity) : FragmentHelper<LocalMedia> {
    override fun onCancel() {
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        // Only the first item's type is checked; if it doesn't match, the whole batch is ignored.
        if (!TypeUtils.isMediaType(result[0].mimeType)) {
            return
        }

        result.forEach {
            // Items whose path resolves to null are skipped without updating the hint or hiding
            // the input image.
            PictureSelectorUtil.resolvePath(it)?.let { path ->
                activity.selectedImagePaths.add(path)
                activity.updateIdentifyHint()
                bindingOf(activity).licenseFocusModeInputImage.setGone()
            }
        }

        // Replace the preview with the most recently selected image
        activity.pendingBitmap?.recycle()
        // decodeFile returns null when the file can't be decoded, so pendingBitmap may be null
        // here.
        activity.pendingBitmap = BitmapFactory.decodeFile(
            activity.selectedImagePaths[activity.selectedImagePaths.lastIndex]
        )
        activity.showCapturedBitmap(activity.pendingBitmap)

        // Two or more images switch the current fragment to its multi-image mode; exactly one
        // switches it back. Zero changes nothing.
        if (activity.selectedImagePaths.size > 1) {
            if (currentFragmentOf(activity) == scanDocumentFragmentOf(activity)) {
                activity.isPreviewReady = true
                scanDocumentFragmentOf(activity)?.setMultipleMode(true)
                scanDocumentFragmentOf(activity)?.updateSelectionState(false)
            } else if (currentFragmentOf(activity) == pdfFragmentOf(activity)) {
                activity.isPreviewReady = true
                pdfFragmentOf(activity)?.setSingleMode(true)
                pdfFragmentOf(activity)?.updateMode(false)
            } else if (currentFragmentOf(activity) == wordFragmentOf(activity)) {
                activity.isPreviewReady = true
                wordFragmentOf(activity)?.setMultiMode(true)
                wordFragmentOf(activity)?.updateSelection(false)
            } else if (currentFragmentOf(activity) == ocrFragmentOf(activity)) {
                activity.isPreviewReady = true
                ocrFragmentOf(activity)?.setMultiPage(true)
                ocrFragmentOf(activity)?.refreshModeSelection(false)
            }
            // Set after the branch, so it applies even when no known fragment is current.
            activity.isFragmentsPreviewing = false
        } else if (activity.selectedImagePaths.size == 1) {
            if (currentFragmentOf(activity) == scanDocumentFragmentOf(activity)) {
                activity.isPreviewReady = false
                scanDocumentFragmentOf(activity)?.setMultipleMode(false)
                scanDocumentFragmentOf(activity)?.updateSelectionState(false)
            } else if (currentFragmentOf(activity) == pdfFragmentOf(activity)) {
                activity.isPreviewReady = false
                pdfFragmentOf(activity)?.setSingleMode(false)
                pdfFragmentOf(activity)?.updateMode(false)
            } else if (currentFragmentOf(activity) == wordFragmentOf(activity)) {
                activity.isPreviewReady = false
                wordFragmentOf(activity)?.setMultiMode(false)
                wordFragmentOf(activity)?.updateSelection(false)
            } else if (currentFragmentOf(activity) == ocrFragmentOf(activity)) {
                activity.isPreviewReady = false
                ocrFragmentOf(activity)?.setMultiPage(false)
                ocrFragmentOf(activity)?.refreshModeSelection(false)
            }
            activity.isFragmentsPreviewing = true
        }
        activity.updateSubtitle()
        // Continue automatically once the required number of images is selected
        if (activity.selectedImagePaths.size == CameraModeResolver.getCaptureInterval(
                functionId = activity.functionId,
                scanSingleMode = scanDocumentFragmentOf(activity)?.hasSelection() == true,
                ocrSingleMode = ocrFragmentOf(activity)?.hasSelection() == true,
                wordMultipleMode = wordFragmentOf(activity)?.hasSelection() == true,
                imgPdfMultipleMode = pdfFragmentOf(activity)?.hasSelection() == true,
                identifyType = identifyFragmentOf(activity)?.selectedType
            )
        ) {
            activity.navigateNext()
        }
    }
}
