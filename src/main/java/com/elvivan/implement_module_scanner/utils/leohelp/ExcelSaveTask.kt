/*
 * Runs in the background to pick a unique .xls name in the download picture directory and copy the
 * temporary file there. It then saves a RealmWordBean record of type 3 for the resulting path and
 * notifies the listener once the transaction succeeds. The name is unique only when neither a file
 * on disk nor a type-3 record already uses it.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import app.brivetec.LogHelper
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.bean.arealm.RealmWordBean
import app.brivetec.SuccessListener
import files.FileUtils
import io.realm.Realm
import app.realm.RealmTransactor
import app.scan.tools.StoragePaths
import java.io.File
import java.util.UUID

class ExcelSaveTask(
    private val userFileName: String,
    private val tempPath: String,
    private val listener: SuccessListener
) : ThreadUtils.SimpleTask<String>() {

    override fun doInBackground(): String {
        var fileName = userFileName
        if (!fileName.endsWith(".xls")) {
            fileName += ".xls"
        }
        // The first dot splits the name, so "a.b" becomes "a.b.xls" with base "a" and ext "b.xls".
        // A leading dot gives index 0, which falls to the else branch.
        val dotIndex = fileName.indexOf(".")
        val base: String
        val ext: String
        if (dotIndex > 0) {
            base = fileName.substring(0, dotIndex)
            ext = fileName.substring(dotIndex + 1)
        } else {
            base = fileName
            ext = "xls"
        }

        var targetPath = StoragePaths.getDownloadPictureDir() + fileName
        var targetFile = File(targetPath)
        var exists = true
        var counter = 1

        // Append a counter until neither a file nor a saved record uses the name
        Realm.getDefaultInstance().use { realm ->
            while (exists) {
                // Passing type 3 matches the fileType written by saveWordRecord. For example,
                // "report" becomes "report.xls", then "report(1).xls", then "report(2).xls" until
                // a free name is found.
                if (targetFile.exists() || DocumentHelpUtil.delegateWordRecordExists(realm, fileName, 3)) {
                    fileName = base + "(" + counter + ")." + ext
                    targetPath = StoragePaths.getDownloadPictureDir() + fileName
                    targetFile = File(targetPath)
                    counter++
                } else {
                    exists = false
                }
            }
        }

        // If the copy fails, the temp path itself is returned and recorded. When the paths are
        // already equal, no copy is made.
        val destPath = if (tempPath != targetPath) {
            if (!FileUtils.copyFile(File(tempPath), File(targetPath))) {
                FileUtils.getFileName(tempPath)
                tempPath
            } else {
                targetPath
            }
        } else {
            targetPath
        }
        return destPath
    }

    override fun onSuccess(finalPath: String) {
        // The record's title is taken from the final path, so it may be the temp file's name
        // rather than the chosen one.
        val title = FileUtils.getFileName(finalPath)
        RealmTransactor.executeTransactionWithSuccess(
            { realm -> saveWordRecord(title, finalPath, realm) },
            { notifySuccess(listener) }
        )
    }

    override fun onFail(error: Throwable) {
        LogHelper.logMessage("保存失败")
    }

    override fun onCancel() {}

    companion object {
        /**
         * Called only after the record's transaction succeeds.
         */
        private fun notifySuccess(listener: SuccessListener) {
            listener.onSuccess()
        }

        private fun saveWordRecord(title: String, path: String, realm: Realm) {
            // A random UUID serves as the primary key, so each save creates a new record.
            val bean = realm.createObject(RealmWordBean::class.java, UUID.randomUUID().toString())
            bean.title = title
            bean.fileType = 3
            bean.wordPath = path
        }
    }
}
