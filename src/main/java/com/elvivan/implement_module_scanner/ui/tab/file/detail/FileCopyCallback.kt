/*
 * Handles a successful string result for the detail activity. With directResult, it opens the
 * rename dialog on the returned path. Otherwise it copies the file into the document temp
 * directory under fileName, then opens an app chooser for that copy once the share popup has
 * closed.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

import app.coupon.StringSuccessCallback
import files.FileUtils
import app.scan.tools.StoragePaths

class FileCopyCallback(
    private val directResult: Boolean,
    private val activity: DocumentSingleDetailActivity,
    private val fileName: String
) : StringSuccessCallback {

    override fun onSuccess(url: String) {
        if (directResult) {
            activity.showTitledRenameDialog(url, 5)
            return
        }

        val tempFilePath = StoragePaths.getDocumentTempDir() + fileName
        FileUtils.copy(FileUtils.getFileByPath(url), FileUtils.getFileByPath(tempFilePath))
        
        val fileList = ArrayList<String>().apply {
            add(tempFilePath)
        }
        
        // The chooser opens only after the popup has finished dismissing. everFileSharePopup must
        // be non-null here.
        activity.everFileSharePopup!!.dismissWith {
            shareWordList(activity, fileList)
        }
    }

    companion object {
        private fun shareWordList(
            activity: DocumentSingleDetailActivity,
            wordlist: ArrayList<String>
        ) {
            activity.showAppChooser(wordlist, 3)
        }
    }
}
