/*
 * Handles saving a converted PDF and then renaming it. onStart shows a loading view, and onSaved
 * hides it; on success it opens a rename popup, and confirming that popup records the file. Inside
 * one Realm transaction, the confirmation picks a name that is unused both on disk and among
 * type-2 word records. It then copies the saved file into the document directory under that name
 * and creates a RealmWordBean, and listener.onSuccess follows the transaction. Every callback
 * dereferences activityRef.element, so that must be set before any of them runs.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import app.animation.MyXPopupUtils
import app.bitmap.BitmapSaver
import app.brivetec.LogHelper
import app.brivetec.SuccessListener
import files.FileUtils
import app.realm.RealmTransactor
import app.scan.tools.ScanPaths
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.elvivan.module.bean.arealm.RealmWordBean
import java.io.File
import java.util.UUID
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

internal class PdfConvertCallback(
    private val activityRef: Ref.ObjectRef<BaseBindingActivity<*>>,
    private val foldText: String,
    private val listener: SuccessListener
) : BitmapSaver {

    companion object {
        @JvmStatic
        fun onRenameConfirmed(
            renameFolderXPopup: Ref.ObjectRef<RenameFolderXPopup>,
            path: String,
            listener: SuccessListener,
            name: String
        ) {
            // The reference is filled in onSaved before the popup is shown, so it is non-null by
            // the time a name is confirmed.
            renameFolderXPopup.element!!.dismiss()

            RealmTransactor.executeTransactionWithSuccess(
                { realm ->
                    var displayName = name

                    // 确保文件名后缀为 .pdf
                    if (!displayName.endsWith(".pdf")) {
                        displayName = "$displayName.pdf"
                    }

                    // The first dot is used, so "a.b.pdf" splits into base "a" and extension
                    // "b.pdf", and a renamed copy becomes "a(1).b.pdf".
                    val dotPos = displayName.indexOf(".")
                    val baseName: String
                    val ext: String

                    if (dotPos > 0) {
                        baseName = displayName.substring(0, dotPos)
                        ext = displayName.substring(dotPos + 1)
                    } else {
                        baseName = displayName
                        ext = "pdf"
                    }

                    var counter = 1
                    var target = "${ScanPaths.getDocumentDir()}$displayName"
                    var targetFile = File(target)

                    // 追加序号，直到文件名在磁盘和数据库中都不重复
                    while (true) {
                        if (targetFile.exists() || DocumentHelpUtil.delegateWordRecordExists(
                                realm,
                                displayName,
                                2
                            )
                        ) {
                            displayName = "$baseName($counter).$ext"
                            counter++
                            target = "${ScanPaths.getDocumentDir()}$displayName"
                            targetFile = File(target)
                        } else {
                            break
                        }
                    }

                    var sourcePath = path
                    if (sourcePath != target) {
                        val copied = FileUtils.copyFile(File(sourcePath), File(target))
                        if (copied) {
                            sourcePath = target
                        } else {
                            // When the copy fails, the record keeps the original path, so its
                            // title is taken from that file rather than from the chosen name.
                            displayName = FileUtils.getFileName(sourcePath)
                        }
                    }

                    val bean = realm.createObject(
                        RealmWordBean::class.java,
                        UUID.randomUUID().toString()
                    )
                    bean.title = displayName
                    bean.fileType = 2
                    bean.wordPath = sourcePath
                },
                { listener.onSuccess() }
            )
        }
    }

    override fun onSaved(success: Boolean, path: String) {
        activityRef.element!!.hideLoadingView()

        if (success) {
            // Held in a Ref so that the click listener can reach and dismiss the popup it is
            // attached to.
            val renameFolderXPopup = Ref.ObjectRef<RenameFolderXPopup>()
            renameFolderXPopup.element = RenameFolderXPopup(activityRef.element!!).apply {
                this.setFoldText(foldText)
                this.setOnMessageClickListener { name ->
                    onRenameConfirmed(renameFolderXPopup, path, listener, name)
                }
            }
            MyXPopupUtils.showPopup(activityRef.element!!, renameFolderXPopup.element!!)
        } else {
            LogHelper.logMessage(activityRef.element!!.getString(R.string.server_error))
        }
    }

    override fun onStart() {
        activityRef.element!!.showLoadingView("转换中...", false)
    }
}
