/*
 * Turns an entered title into a .pdf file name, shows a loading view and asks the activity to
 * generate the document, with a SaveWordRecordAction receiving the name parts.
 */
package com.elvivan.implement_module_scanner.ui.function.cardscan

import com.elvivan.implement_module_scanner.bean.PicEditCropBean

class PdfTitleSaver(
    private val activity: LicenseResultActivity,
    private val arraylist: List<PicEditCropBean>,
    private val clickType: Int
) : (String) -> Unit {
    override fun invoke(titleTxt: String) {
        convertTitleToPdf(titleTxt)
    }

    fun convertTitleToPdf(titleTxt: String) {
        activity.showLoadingView("转换中...", false)
        var filePathName = if (!titleTxt.endsWith(".pdf")) titleTxt + ".pdf" else titleTxt
        // Splits at the first dot: "a.b" becomes "a.b.pdf", with name "a" and suffix "b.pdf". A
        // leading dot keeps the whole name and uses the suffix "pdf".
        val indexEdPos = filePathName.indexOf(".")
        var mFileName = if (indexEdPos > 0) filePathName.substring(0, indexEdPos) else filePathName
        var mFileSuffix = if (indexEdPos > 0) filePathName.substring(indexEdPos + 1) else "pdf"
        activity.generateDocument(
            activity.filePath!!, filePathName,
            SaveWordRecordAction(filePathName, activity, mFileName, mFileSuffix, arraylist, clickType)
        )
    }
}
