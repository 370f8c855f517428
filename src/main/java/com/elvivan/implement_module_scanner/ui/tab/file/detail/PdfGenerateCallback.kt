/*
 * Handles PDF generation events: a loading view covers the work, a failure only logs a message,
 * and a success leads to sharing.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

import app.brivetec.LogHelper
import pdfkit.PdfCallback

class PdfGenerateCallback(
    private val activity: DocumentSingleDetailActivity
) : PdfCallback {
    override fun onStart() {
        activity.showLoadingView("制作中", false)
    }

    override fun onFinish(isSuccess: Boolean, path: String) {
        activity.hideLoadingView()
        if (!isSuccess) {
            LogHelper.logMessage("制作失败，请稍后重试")
            return
        }
        val pdflist = ArrayList<String>()
        pdflist.add(path)
        // The `!!` throws if the share popup is null, and the app chooser opens only after the
        // popup has dismissed, with a one-element path list.
        activity.everFileSharePopup!!
            .dismissWith { activity.showAppChooser(pdflist, 2) }
    }
}
