package com.elvivan.implement_module_scanner.ui.tab.file.detail

import app.brivetec.LogHelper
import pdfkit.PdfCallback

/**
 * Bitmap保存监听器
 */
class BitmapSaveListener(
    private val activity: DocumentSingleDetailActivity
) : PdfCallback {
    /**
     * The rename dialog is shown only on success; the loading view from onStart always hides.
     */
    override fun onFinish(isSuccess: Boolean, path: String) {
        activity.hideLoadingView()
        if (isSuccess) {
            activity.showTitledRenameDialog(path, 6)
        } else {
            LogHelper.logMessage("制作失败，请稍后重试")
        }
    }

    override fun onStart() {
        activity.showLoadingView("制作中", false)
    }
}
