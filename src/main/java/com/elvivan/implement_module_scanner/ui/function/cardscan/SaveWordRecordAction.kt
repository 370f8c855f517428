/*
 * Callback that receives the exported Word path and stores a RealmWordBean of type 2 for it inside
 * a Realm transaction. It then hides the activity's loading view and passes the crop beans and
 * click type to dispatchByCurrentId. The caller supplies the user's file name, already split into
 * base name and extension.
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

class SaveWordRecordAction(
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
                // Only type-2 records count as name clashes. With "Card.doc" taken on disk, the
                // loop checks "Card(1).doc", then "Card(2).doc".
                if ((file.exists() || activity.hasWordRecord(realm, candidateName, 2)).not()) {
                    break
                }
                candidateName = fileNameWithoutExt + "(" + i + ")." + fileExtension
                filePath = StoragePaths.getDocumentDir() + candidateName
                file = File(filePath)
                i++
                pTitleTxt = candidateName
            }
            // If FileUtils treats the export path and the chosen path as one file, the record
            // points at the chosen path. If not, the title comes from the exported file's name.
            if (res != filePath) {
                if (FileUtils.isSameFile(FileUtils.getCanonicalPath(res), FileUtils.getCanonicalPath(filePath))) {
                    FileUtils.delete(res)
                    res = filePath
                } else {
                    pTitleTxt = FileUtils.getFileName(res)
                }
            }
            val realmObject = realm.createObject(RealmWordBean::class.java, UUID.randomUUID().toString())
            realmObject.setTitle(pTitleTxt)
            // The same type 2 that the clash check above passes to hasWordRecord.
            realmObject.setFileType(2)
            realmObject.setWordPath(res)
        }

        @JvmStatic
        private fun hideLoadingAndRefresh(
            activity: LicenseResultActivity,
            cropBeans: List<PicEditCropBean>,
            clickType: Int
        ) {
            activity.hideLoadingView()
            // Called from the transaction's success callback, so the activity's handling runs
            // after the record is stored.
            activity.dispatchByCurrentId(cropBeans, clickType)
        }
    }
}
