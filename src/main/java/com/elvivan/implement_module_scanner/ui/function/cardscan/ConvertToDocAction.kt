/*
 * Turns a title the user typed into a Word export and records the result. onTitleEntered shows a
 * loading view, normalises the title to end in ".doc", and splits it into a base name and an
 * extension. It then asks the activity to export asynchronously and passes a SaveRecordAction to
 * be called with the exported path. That action writes a RealmWordBean inside a Realm transaction
 * and, on success, hides the loading view and hands the crop beans and click type back to the
 * activity.
 */
package com.elvivan.implement_module_scanner.ui.function.cardscan

import app.realm.RealmTransactor
import app.scan.tools.StoragePaths
import files.FileUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.module.bean.arealm.RealmWordBean
import io.realm.Realm
import java.io.File
import java.util.UUID

class ConvertToDocAction(
    private val activity: LicenseResultActivity,
    private val cropBeans: List<PicEditCropBean>,
    private val clickType: Int
) : Function1<String, Unit> {

    /**
     * Lets the activity call this object as a plain (String) -> Unit callback with the entered
     * title.
     */
    override fun invoke(titleTxt: String): Unit = onTitleEntered(titleTxt)

    fun onTitleEntered(titleTxt: String) {
        // The loading view is opened here and closed only by hideLoadingAndRefresh, so an export
        // that never calls back leaves it showing.
        activity.showLoadingView("转换中...", false)
        val sb = StringBuilder(titleTxt)
        // The check is case-sensitive: "Report" and "Report.DOC" both get ".doc" appended, while
        // "Report.doc" is left as is.
        if (!titleTxt.endsWith(".doc")) {
            sb.append(".doc")
        }
        var pTitleTxt = sb.toString()
        var filename: String
        var extName: String
        // The split is at the first dot, so "my.scan.doc" gives base "my" and extension
        // "scan.doc". The title always contains a dot, so the else branch runs only when the dot
        // is at index 0, as with ".doc".
        val indexOf = pTitleTxt.indexOf(".")
        if (indexOf > 0) {
            filename = pTitleTxt.substring(0, indexOf)
            extName = pTitleTxt.substring(indexOf + 1)
        } else {
            filename = pTitleTxt
            extName = "doc"
        }
        // The activity's filePath must be set before a title is entered, otherwise the !! throws.
        val filePath = activity.filePath!!
        activity.exportWordAsync(
            filePath,
            pTitleTxt,
            SaveRecordAction(pTitleTxt, activity, filename, extName, cropBeans, clickType)
        )
    }

    /**
     * Receives the exported file's path and stores a record of type 1 for it, keeping the names
     * computed in onTitleEntered.
     */
    class SaveRecordAction(
        private val userFileName: String,
        private val activity: LicenseResultActivity,
        private val fileNameWithoutExt: String,
        private val fileExtension: String,
        private val cropBeans: List<PicEditCropBean>,
        private val clickType: Int
    ) : Function1<String, Unit> {

        override fun invoke(path: String): Unit = onPathReady(path)

        fun onPathReady(pResPdf: String) {
            RealmTransactor.executeTransactionWithSuccess(
                RealmTransactor.Transaction { realm ->
                    saveRecord(userFileName, activity, fileNameWithoutExt, fileExtension, pResPdf, realm)
                },
                { hideLoadingAndRefresh(activity, cropBeans, clickType) }
            )
        }

        companion object {
            @JvmStatic
            private fun saveRecord(
                userFileName: String,
                activity: LicenseResultActivity,
                fileNameWithoutExt: String,
                fileExtension: String,
                pdfPath: String,
                realm: Realm
            ) {
                var pTitleTxt = userFileName
                var res = pdfPath
                var i = 1
                var filePath = StoragePaths.getDocumentDir() + pTitleTxt
                var file = File(filePath)
                var candidateName = pTitleTxt
                // Append "(n)" until the name is free both on disk and in the records
                while (true) {
                    // Tries the plain title first, then base(1).ext, base(2).ext and so on, until
                    // neither a file in the document directory nor a type-1 record uses the name.
                    // For example, "my.scan.doc" next becomes "my(1).scan.doc".
                    if ((file.exists() || activity.hasWordRecord(realm, candidateName, 1)).not()) {
                        break
                    }
                    candidateName = fileNameWithoutExt + "(" + i + ")." + fileExtension
                    filePath = StoragePaths.getDocumentDir() + candidateName
                    file = File(filePath)
                    i++
                    pTitleTxt = candidateName
                }
                // The string comparison is against the last candidate path. When FileUtils reports
                // the canonical paths as the same file, the record uses the candidate path.
                // Otherwise the stored title is taken from the exported file's own name.
                if (res != filePath) {
                    if (FileUtils.isSameFile(FileUtils.getCanonicalPath(res), FileUtils.getCanonicalPath(filePath))) {
                        FileUtils.delete(res)
                        res = filePath
                    } else {
                        pTitleTxt = FileUtils.getFileName(res)
                    }
                }
                // Realm writes need an open transaction, which onPathReady supplies. A random UUID
                // serves as the primary key.
                val realmObject = realm.createObject(RealmWordBean::class.java, UUID.randomUUID().toString())
                realmObject.setTitle(pTitleTxt)
                realmObject.setFileType(1)
                realmObject.setWordPath(res)
            }

            @JvmStatic
            private fun hideLoadingAndRefresh(
                activity: LicenseResultActivity,
                cropBeans: List<PicEditCropBean>,
                clickType: Int
            ) {
                // Passed as the success callback, so it runs after the record is committed.
                activity.hideLoadingView()
                activity.dispatchByCurrentId(cropBeans, clickType)
            }
        }
    }
}
