package com.elvivan.implement_module_scanner.ui.tab.file.detail

import pdfkit.PdfCallback

/**
 * Bitmap保存监听器
 */
class BitmapSaveListener(
    private val activity: DocumentSingleDetailActivity
) : PdfCallback {
    /**
     * The success flag b is not checked; the loading view from onStart always hides.
     */
    override fun onFinish(isSuccess: Boolean, path: String) {
        activity.hideLoadingView()
        activity.showTitledRenameDialog(path, 6)
    }

    override fun onStart() {
        activity.showLoadingView("制作中", false)
    }
}
