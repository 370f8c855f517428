/*
 * Receives the path of a produced file and finishes saving it on the UI thread. An empty or null
 * path hides the loading view and logs a failure. Otherwise a Realm transaction picks a name that
 * is not used on disk or in word records, moves the file there, records it for process type 0, and
 * stores the final path in activity.foldText. The success step then hides the loading view and
 * either navigates to the results screen for type 0 or shows the containing folder for type 1.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

import android.text.TextUtils
import com.elvivan.module.bean.arealm.RealmWordBean
import app.realm.RealmTransactor
import files.FileUtils
import io.realm.Realm
import java.io.File
import java.util.UUID
import app.brivetec.LogHelper.logMessage
import ui.effects.navigateFromActivity
import app.scan.tools.ImagePreviewHelper
import app.scan.tools.StoragePaths

class SaveFileCallback(
    private val activity: DocumentSingleDetailActivity,
    private val userFileName: String,
    private val fileNameWithoutExt: String,
    private val fileExtension: String,
    private val processType: Int
) : (String?) -> Unit {

    /**
     * The result is posted to the UI thread because handling it touches the activity's views.
     */
    override fun invoke(path: String?) {
        activity.runOnUiThread {
            handleSaveResult(
                path,
                activity,
                userFileName,
                fileNameWithoutExt,
                fileExtension,
                processType
            )
        }
    }

    private companion object {
        private fun handleSaveResult(
            path: String?,
            activity: DocumentSingleDetailActivity,
            userFileName: String,
            fileNameWithoutExt: String,
            fileExtension: String,
            processType: Int
        ) {
            if (TextUtils.isEmpty(path)) {
                activity.hideLoadingView()
                logMessage("制作失败，请稍后重试")
                return
            }

            // Name selection, the record check and createObject all run inside one transaction.
            // finishSaveTask is passed as the success handler.
            RealmTransactor.executeTransactionWithSuccess(
                { realm ->
                    saveUniqueFile(
                        userFileName,
                        activity,
                        fileNameWithoutExt,
                        fileExtension,
                        path,
                        processType,
                        realm
                    )
                },
                { finishSaveTask(activity, processType) }
            )
        }

        private fun saveUniqueFile(
            userFileName: String,
            activity: DocumentSingleDetailActivity,
            fileNameWithoutExt: String,
            fileExtension: String,
            path: String?,
            processType: Int,
            realm: Realm
        ) {
            // userFileName is tried first, and numbering starts only once it collides.
            var fileName = userFileName
            var savedPath = path
            var saveFilePath = StoragePaths.getDocumentDir() + fileName
            var saveFile = File(saveFilePath)
            var num = 1

            // 文件名已存在（本地或记录中）时追加序号
            while (saveFile.exists() || activity.hasWordRecord(realm, fileName, 1)) {
                // Example: with base "scan" and extension "docx", a taken name becomes
                // "scan(1).docx", then "scan(2).docx", until no file and no type-1 record uses it.
                // Numbered names are built from the base and extension, not from userFileName.
                fileName = "$fileNameWithoutExt($num).$fileExtension"
                saveFilePath = StoragePaths.getDocumentDir() + fileName
                saveFile = File(saveFilePath)
                num++
            }

            // If the produced file is not already at the chosen path, it is copied there and the
            // source is deleted. If the copy fails, the file stays put and its current name is
            // used instead.
            if (savedPath != saveFilePath) {
                if (FileUtils.copy(FileUtils.getFileByPath(savedPath!!), FileUtils.getFileByPath(saveFilePath))) {
                    FileUtils.delete(savedPath)
                    savedPath = saveFilePath
                } else {
                    fileName = FileUtils.getFileName(savedPath)
                }
            }

            // Only type 0 creates a RealmWordBean, keyed by a random UUID. Its fileType 1 matches
            // the value used in the collision check above.
            if (processType == 0) {
                val realmWordBean = realm.createObject(
                    RealmWordBean::class.java,
                    UUID.randomUUID().toString()
                )
                realmWordBean.title = fileName
                realmWordBean.fileType = 1
                realmWordBean.wordPath = savedPath
            }

            // foldText hands the final path to finishSaveTask, which reads it for type 1.
            activity.foldText = savedPath!!
        }

        private fun finishSaveTask(activity: DocumentSingleDetailActivity, processType: Int) {
            activity.hideLoadingView()
            // Any other process type only hides the loading view.
            when (processType) {
                0 -> activity.navigateFromActivity(
                    "/scanner/fragment/DocumentResultsActivity"
                )

                1 -> ImagePreviewHelper.showFilesInFold(
                    activity,
                    activity.foldText,
                    "*"
                )
            }
        }
    }
}
