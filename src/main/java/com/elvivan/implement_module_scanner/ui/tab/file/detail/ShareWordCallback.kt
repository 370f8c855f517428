/*
 * Receives the path of a produced Word file and handles it on the UI thread. The loading view is
 * always hidden first. An empty or null path only logs a failure. Otherwise the file is copied
 * into the document temp directory under shareWordTitle, and an app chooser for that copy opens
 * after the share popup dismisses.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

import android.text.TextUtils
import files.FileUtils
import app.brivetec.LogHelper.logMessage
import app.scan.tools.StoragePaths

class ShareWordCallback(
    private val activity: DocumentSingleDetailActivity,
    private val shareWordTitle: String
) : (String?) -> Unit {

    override fun invoke(path: String?) {
        activity.runOnUiThread {
            shareWordResult(activity, path, shareWordTitle)
        }
    }

    private companion object {
        private fun shareWordResult(
            activity: DocumentSingleDetailActivity,
            path: String?,
            shareWordTitle: String
        ) {
            activity.hideLoadingView()
            if (TextUtils.isEmpty(path)) {
                logMessage("制作失败，请稍后重试")
                return
            }
            
            path?.let { filePath ->
                val documentTempDir = StoragePaths.getDocumentTempDir()
                val sharePath = documentTempDir + shareWordTitle
                FileUtils.copy(FileUtils.getFileByPath(filePath), FileUtils.getFileByPath(sharePath))
                
                // The chooser waits for the popup to finish closing, and everFileSharePopup must
                // already be set at this point.
                activity.everFileSharePopup!!.dismissWith {
                    shareFile(activity, sharePath)
                }
            }
        }

        private fun shareFile(activity: DocumentSingleDetailActivity, sharePath: String) {
            activity.showAppChooser(arrayListOf(sharePath), 3)
        }
    }
}
