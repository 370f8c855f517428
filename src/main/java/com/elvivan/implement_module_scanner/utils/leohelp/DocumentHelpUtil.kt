/*
 * Turns scanned images into PDF, Word and Excel files and removes handwriting from images by
 * chaining a few steps. Images are merged into a local PDF by PdfCreateTask, the PDF or image is
 * uploaded with ImageUploader, and the returned URL is posted to a server task with RxHttp. The
 * result comes back base64 encoded in a BaseTaksBean and is decoded to a file or bitmap. The
 * result then goes to a rename popup plus a Realm RealmWordBean record, or straight to a path or
 * bitmap callback. Every path shows and hides the same loading view on the caller's activity, so
 * the activity must be a BaseBindingActivity and, for the network steps, a LifecycleOwner.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import app.coupon.BitmapCallback
import app.coupon.SuccessCallback
import app.coupon.ImageUploader
import app.coupon.StringSuccessCallback
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.elvivan.module.bean.BaseTaksBean
import com.elvivan.module.bean.ExcelResultBean
import com.elvivan.module.bean.HandWriteBean
import com.elvivan.module.bean.arealm.RealmWordBean
import app.realm.RealmTransactor
import app.animation.BitmapUtils
import app.animation.MyXPopupUtils
import doctask.PdfCreateTask
import pdfkit.PdfCallback
import io.realm.Realm
import me.charity.core.base.activity.BaseBindingActivity
import app.brivetec.LogHelper
import app.scan.tools.StoragePaths
import files.FileUtils
import rxhttp.wrapper.param.RxHttp
import rxutil.bindLifecycle
import java.io.File
import java.util.UUID

/**
 * 文档辅助工具
 */
object DocumentHelpUtil {

    /**
     * Writes the images as one PDF, a page per image, named [title] in the documents dir; [listener]
     * runs once it is written.
     */
    fun imagesToPdf(activity: Activity, files: List<String>, title: String, listener: SuccessCallback) {
        // The cast throws ClassCastException for any Activity that is not a BaseBindingActivity;
        // every entry point below makes the same cast.
        val mActivity = activity as BaseBindingActivity<*>
        // removeSuffix strips one trailing ".pdf" only, so "report.pdf" becomes "report" and
        // "a.pdf.pdf" becomes "a.pdf". The list is copied into an ArrayList for the task.
        PdfCreateTask(mActivity, ArrayList(files), StoragePaths.getDocumentDir(), title.removeSuffix(".pdf"),
            object : PdfCallback {
                // The loading view appears when the task starts and is hidden in onFinish whatever
                // the outcome.
                override fun onStart() = mActivity.showLoadingView("转换中...", false)

                override fun onFinish(isSuccess: Boolean, path: String) {
                    mActivity.hideLoadingView()
                    // The listener hears only of success, and the written path is not passed on.
                    if (isSuccess) listener.onSuccess()
                }
            }).execute()
    }

    /** [imagesToPdf] posted to the main looper 500 ms later, like the other conversions. */
    fun convertImagesToPdfDelayed(activity: Activity, files: List<String>, title: String, listener: SuccessCallback) {
        // A Handler on the main looper is used, so imagesToPdf runs on the main thread after the
        // delay whichever thread called this.
        Handler(Looper.getMainLooper()).postDelayed({ imagesToPdf(activity, files, title, listener) }, 500)
    }


    /**
     * 去手写
     *
     * @param activity          Activity
     * @param mPicEditCropBean  图片裁剪数据
     * @param listener          回调
     * @param isProgress        是否显示loading
     * @param seqGpt            功能类型
     */
    @JvmStatic
    fun removeHandwriting(
        activity: Activity,
        mPicEditCropBean: PicEditCropBean,
        listener: BitmapCallback,
        isProgress: Boolean = true,
        seqGpt: Int = CameraExActivity.DEFAULT_TYPE
    ) {
        val mActivity = activity as BaseBindingActivity<*>
        // When isProgress is false no loading view is shown, but every end path still calls
        // hideLoadingView.
        if (isProgress) {
            mActivity.showLoadingView("", false)
        }

        LogUtils.d("看看当前去手写", mPicEditCropBean.filterPath, mPicEditCropBean.gaoqingPath)
        // Step one uploads the filtered image at filterPath. Only the URL returned on success
        // reaches the server request.
        ImageUploader.uploadFile(mPicEditCropBean.filterPath, object : FileSaveListener {
            override fun onSuccess(url: String) {
                // Step two posts the uploaded URL as a handwriting-erase task. The response is
                // mapped to BaseTaksBean and bound to the activity, which must also implement
                // LifecycleOwner or the cast throws.
                RxHttp.postJson("/open/scan/task/go/handwritten/v2")
                    .add("functionId", 9014)
                    .add("img", url)
                    .add("removeType", "handwritten_erase")
                    .toObservableResponse(BaseTaksBean::class.java)
                    .bindLifecycle(activity as LifecycleOwner)
                    .subscribe({
                        // On success, base64toHand hides the loading view itself before decoding.
                        base64toHand(mActivity, it, mPicEditCropBean, listener)
                    }) {
                        mActivity.hideLoadingView()
                        it.message?.let { it1 -> LogHelper.logMessage(it1) }
                        // Both the request error and the upload failure end in hideLoadingView, a
                        // log entry and listener.onCancel.
                        listener.onCancel()
                    }
            }

            override fun onFail(error: String?) {
                mActivity.hideLoadingView()
                if (error != null) {
                    LogHelper.logMessage(error)
                }
                listener.onCancel()
            }
        })
    }

    /**
     * 图片转 Excel
     *
     * @param activity  Activity
     * @param files     图片路径
     * @param title     文件名称
     * @param listener  回调
     */
    @JvmStatic
    fun imageToExcel(activity: Activity, files: String, title: String, listener: SuccessCallback) {
        val mActivity = activity as BaseBindingActivity<*>
        // After 500 ms the loading view is shown and the single image path in files is uploaded.
        Handler(Looper.getMainLooper()).postDelayed({
            mActivity.showLoadingView("转换中...", false)
            ImageUploader.uploadFile(files, object : FileSaveListener {
                override fun onSuccess(url: String) {
                    // The uploaded image URL goes to the same table OCR request that imagesToExcel
                    // uses for its merged PDF.
                    letterToTable(url, activity, title, listener)
                }

                override fun onFail(error: String?) {
                    // On upload failure only the loading view is hidden and the error text logged;
                    // listener is not called.
                    mActivity.hideLoadingView()
                    if (error != null) {
                        LogHelper.logMessage(error)
                    }
                }
            })
        }, 500L)
    }

    /**
     * 图片列表转 Word（先合成 PDF），回调文件路径
     *
     * @param activity  Activity
     * @param files     图片列表
     * @param title     文件名称
     * @param listener  回调
     */
    @JvmStatic
    fun imagesToWord(activity: Activity, files: List<String>, title: String, listener: StringSuccessCallback) {
        val mActivity = activity as BaseBindingActivity<*>
        // The PDF is named by the current time in milliseconds, so title plays no part in the PDF
        // name. In pdfToWord and saveDecodedWord it only decides between a ".docx" and a ".doc"
        // extension.
        Handler(Looper.getMainLooper()).postDelayed({
            PdfCreateTask(mActivity, files.toCollection(ArrayList()), StoragePaths.getDocumentDir(),
                System.currentTimeMillis().toString(), object : PdfCallback {
                    override fun onFinish(success: Boolean, path: String) {
                        if (success) {
                            // The merged PDF file, not the images, is uploaded, and its URL is
                            // what the Word conversion receives.
                            ImageUploader.uploadFile(path, object : FileSaveListener {
                                override fun onSuccess(url: String) {
                                    pdfToWord(url, mActivity, title, listener)
                                }

                                override fun onFail(error: String?) {
                                    mActivity.hideLoadingView()
                                    if (error != null) {
                                        LogHelper.logMessage(error)
                                    }
                                }
                            })
                        } else {
                            mActivity.hideLoadingView()
                            // A failed PDF merge logs the server_error string rather than any
                            // error detail.
                            LogHelper.logMessage(mActivity.getString(R.string.server_error))
                        }
                    }

                    override fun onStart() {
                        // The loading view shown here stays up through upload and conversion until
                        // saveDecodedWord or an error branch hides it.
                        mActivity.showLoadingView("转换中...", false)
                    }
                }).execute()
        }, 500L)
    }

    /**
     * 图片列表转 Word（先合成 PDF），保存并命名
     *
     * @param activity   Activity
     * @param files      图片列表
     * @param title      文件名称
     * @param funPage    功能页面
     * @param funName    功能名称
     * @param orderFrom  订单来源
     * @param listener   回调
     */
    @JvmStatic
    fun imagesToWordAndSave(
        activity: Activity,
        files: List<String>,
        title: String,
        funPage: String,
        funName: String,
        orderFrom: String,
        listener: SuccessCallback
    ) {
        val mActivity = activity as BaseBindingActivity<*>
        // There is no 500 ms main-looper delay here; the PDF task is built and executed at once on
        // the calling thread.
        PdfCreateTask(mActivity, files.toCollection(ArrayList()), StoragePaths.getDocumentDir(),
            System.currentTimeMillis().toString(), object : PdfCallback {
                override fun onFinish(success: Boolean, path: String) {
                    if (success) {
                        ImageUploader.uploadFile(path, object : FileSaveListener {
                            override fun onSuccess(url: String) {
                                // The converted Word data ends in decodeWordBean, which asks the
                                // user for a name and stores a Realm record, instead of returning
                                // a path.
                                pdfToWordAndSave(url, mActivity, title, funPage, funName, orderFrom, listener)
                            }

                            override fun onFail(error: String?) {
                                mActivity.hideLoadingView()
                                if (error != null) {
                                    LogHelper.logMessage(error)
                                }
                            }
                        })
                    } else {
                        mActivity.hideLoadingView()
                        LogHelper.logMessage(mActivity.getString(R.string.server_error))
                    }
                }

                override fun onStart() {
                    mActivity.showLoadingView("转换中...", false)
                }
            }).execute()
    }

    /**
     * 图片列表转 Excel（先合成 PDF）
     *
     * @param activity  Activity
     * @param files     图片列表
     * @param title     文件名称
     * @param listener  回调
     */
    @JvmStatic
    fun imagesToExcel(activity: Activity, files: List<String>, title: String, listener: SuccessCallback) {
        val mActivity = activity as BaseBindingActivity<*>
        Handler(Looper.getMainLooper()).postDelayed({
            // Same merge-and-upload chain as imagesToWord, but the PDF URL goes to the table OCR
            // request and title becomes the default name in the Excel rename popup.
            PdfCreateTask(mActivity, files.toCollection(ArrayList()), StoragePaths.getDocumentDir(),
                System.currentTimeMillis().toString(), object : PdfCallback {
                    override fun onFinish(success: Boolean, path: String) {
                        if (success) {
                            ImageUploader.uploadFile(path, object : FileSaveListener {
                                override fun onSuccess(url: String) {
                                    // letterToTable passes the OCR result on to base64toExcel.
                                    letterToTable(url, mActivity, title, listener)
                                }

                                override fun onFail(error: String?) {
                                    mActivity.hideLoadingView()
                                    if (error != null) {
                                        LogHelper.logMessage(error)
                                    }
                                }
                            })
                        } else {
                            mActivity.hideLoadingView()
                            LogHelper.logMessage(mActivity.getString(R.string.server_error))
                        }
                    }

                    override fun onStart() {
                        mActivity.showLoadingView("转换中...", false)
                    }
                }).execute()
        }, 500L)
    }

    /**
     * 解码 Word 数据，弹窗命名后保存
     *
     * @param activity  Activity
     * @param bean      BaseTaksBean
     * @param title     文件名称
     * @param listener  回调
     */
    internal fun decodeWordBean(activity: Activity, bean: BaseTaksBean, title: String, listener: SuccessCallback) {
        val mActivity = activity as BaseBindingActivity<*>
        // Decoding and writing happen on a pool thread, and only the popup work is switched back
        // to the UI thread.
        ThreadUtils.getFixedPool(10).execute {
            // The temp name, such as "temp_<millis>_word.doc", sits in the picture dir until it is
            // copied to the user's chosen name.
            val tempFilePath = StoragePaths.getPictureDir() + "temp_" + System.currentTimeMillis() + "_word.doc"
            FileIOUtils.writeFileFromBytesByStream(tempFilePath, EncodeUtils.base64Decode(bean.result), true)
            ThreadUtils.runOnUiThread {
                mActivity.hideLoadingView()
                val renameFolderXPopup = RenameFolderXPopup(activity)
                // The popup opens pre-filled with title, which the user may edit before
                // confirming.
                renameFolderXPopup.setFoldText(title)
                renameFolderXPopup.setOnMessageClickListener(RenameFolderXPopup.RenameListener { fileNameInput ->
                    renameFolderXPopup.dismiss()
                    // The first block runs with the realm inside a transaction. listener.onSuccess
                    // is handed over as the block to run on success.
                    RealmTransactor.executeTransactionWithSuccess({ realm ->
                        var userFileName = fileNameInput
                        // The check is on the ".doc" suffix only, so "report" becomes "report.doc"
                        // and "report.docx" becomes "report.docx.doc".
                        if (!userFileName.endsWith(".doc")) {
                            userFileName += ".doc"
                        }

                        // The split uses the first dot. "a.b.doc" gives name "a" and extension
                        // "b.doc", so a clash yields "a(1).b.doc". A leading dot, as in ".doc",
                        // has index 0 and takes the else branch, giving ".doc(1).doc".
                        val indexPoint = userFileName.indexOf(".")
                        val name: String
                        val preName: String
                        if (indexPoint > 0) {
                            name = userFileName.substring(0, indexPoint)
                            preName = userFileName.substring(indexPoint + 1)
                        } else {
                            name = userFileName
                            preName = "doc"
                        }

                        // 文件或同名记录已存在时追加序号
                        var finalFileName = userFileName
                        var count = 1
                        var targetPath = StoragePaths.getPictureDir() + finalFileName
                        var file = File(targetPath)
                        // The loop runs until no file sits at the path and no Word record
                        // (fileType 1) has the title. If "report.doc" and "report(1).doc" are
                        // taken, count moves 1 to 2 and the result is "report(2).doc".
                        while (file.exists() || realm.isWordRecordExists(finalFileName, 1)) {
                            finalFileName = "$name($count).$preName"
                            targetPath = StoragePaths.getPictureDir() + finalFileName
                            file = File(targetPath)
                            count++
                        }

                        var saveFilePath = tempFilePath
                        // On a successful copy the temp file is deleted and the record points at
                        // the new path. If the copy fails, the record keeps the temp path and
                        // takes the temp file's name as its title.
                        if (tempFilePath != targetPath) {
                            if (FileUtils.copyFile(File(tempFilePath), File(targetPath))) {
                                saveFilePath = targetPath
                                FileUtils.delete(tempFilePath)
                            } else {
                                finalFileName = FileUtils.getFileName(tempFilePath)
                            }
                        }

                        // Each record gets a random UUID string as its primary key, so saving the
                        // same title twice never collides on the key.
                        val wordBean = realm.createObject(RealmWordBean::class.java, UUID.randomUUID().toString())
                        wordBean.title = finalFileName
                        // fileType 1 marks Word records; base64toExcel writes 2. The name check
                        // compares only records of the same type, while the file check covers any
                        // file in the picture dir.
                        wordBean.fileType = 1
                        wordBean.wordPath = saveFilePath
                    }, {
                        listener.onSuccess()
                    })
                })
                MyXPopupUtils.showPopup(activity, renameFolderXPopup)
            }
        }
    }

    /**
     * 解码 Excel 数据，弹窗命名后保存
     *
     * @param activity  Activity
     * @param bean      BaseTaksBean
     * @param title     文件名称
     * @param listener  回调
     */
    private fun base64toExcel(activity: Activity, bean: BaseTaksBean, title: String, listener: SuccessCallback) {
        val mActivity = activity as BaseBindingActivity<*>
        ThreadUtils.getFixedPool(10).execute {
            val tempFilePath = StoragePaths.getPictureDir() + "temp_" + System.currentTimeMillis() + "_excel.xls"
            // getData reads the typed payload; excel holds the base64 spreadsheet bytes.
            val excelBean = bean.getData<ExcelResultBean>()
            // If the response carries no ExcelResultBean, the loading view is hidden, the
            // server_error text is logged and the rename popup never opens.
            if (excelBean == null) {
                ThreadUtils.runOnUiThread {
                    mActivity.hideLoadingView()
                    LogHelper.logMessage(mActivity.getString(R.string.server_error))
                }
                return@execute
            }
            // Decoded bytes go to a temp ".xls" file before the popup opens.
            FileIOUtils.writeFileFromBytesByStream(tempFilePath, EncodeUtils.base64Decode(excelBean.excel), true)
            ThreadUtils.runOnUiThread {
                mActivity.hideLoadingView()
                val renameFolderXPopup = RenameFolderXPopup(activity)
                renameFolderXPopup.setFoldText(title)
                renameFolderXPopup.setOnMessageClickListener(RenameFolderXPopup.RenameListener { fileNameInput ->
                    renameFolderXPopup.dismiss()
                    // Unlike decodeWordBean, the save runs as an IO task with its own default
                    // Realm instance, which use closes after the transaction.
                    ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
                        override fun doInBackground(): Boolean {
                            Realm.getDefaultInstance().use { realm ->
                                realm.executeTransaction {
                                    var userFileName = fileNameInput
                                    // Same suffix rule as the Word path, so "sheet.xlsx" becomes
                                    // "sheet.xlsx.xls".
                                    if (!userFileName.endsWith(".xls")) {
                                        userFileName += ".xls"
                                    }

                                    val indexPoint = userFileName.indexOf(".")
                                    val name: String
                                    val preName: String
                                    if (indexPoint > 0) {
                                        name = userFileName.substring(0, indexPoint)
                                        preName = userFileName.substring(indexPoint + 1)
                                    } else {
                                        name = userFileName
                                        preName = "xls"
                                    }

                                    // 文件或同名记录已存在时追加序号
                                    var finalFileName = userFileName
                                    var count = 1
                                    var targetPath = StoragePaths.getPictureDir() + finalFileName
                                    var file = File(targetPath)
                                    // Uniqueness is checked against records with fileType 2, the
                                    // Excel records.
                                    while (file.exists() || realm.isWordRecordExists(finalFileName, 2)) {
                                        finalFileName = "$name($count).$preName"
                                        targetPath = StoragePaths.getPictureDir() + finalFileName
                                        file = File(targetPath)
                                        count++
                                    }

                                    var saveFilePath = tempFilePath
                                    if (tempFilePath != targetPath) {
                                        if (FileUtils.copyFile(File(tempFilePath), File(targetPath))) {
                                            saveFilePath = targetPath
                                            FileUtils.delete(tempFilePath)
                                        } else {
                                            finalFileName = FileUtils.getFileName(tempFilePath)
                                        }
                                    }

                                    // The record reuses RealmWordBean and tells Excel from Word
                                    // only by fileType 2.
                                    val tableBean = realm.createObject(RealmWordBean::class.java, UUID.randomUUID().toString())
                                    tableBean.title = finalFileName
                                    tableBean.fileType = 2
                                    tableBean.wordPath = saveFilePath
                                }
                            }
                            // The task always returns true once the transaction completes.
                            return true
                        }

                        override fun onSuccess(result: Boolean?) {
                            // listener.onSuccess is called from the task's onSuccess, after the
                            // record is committed.
                            listener.onSuccess()
                        }
                    })
                })
                MyXPopupUtils.showPopup(activity, renameFolderXPopup)
            }
        }
    }

    /**
     * pdf 转 word，回调文件路径
     *
     * @param fileUrl           文档地址
     * @param activity          Activity
     * @param fileName          文档名称
     * @param fileSaveListener  回调
     */
    internal fun pdfToWord(fileUrl: String, activity: Activity, fileName: String, fileSaveListener: StringSuccessCallback) {
        val mActivity = activity as BaseBindingActivity<*>
        // This request sets 60000 ms connect, read and write timeouts; the other requests here use
        // the client's defaults.
        RxHttp.postJson("/open/scan/task/file/conversion/v2").add("functionId", 9022).add("fileUrl", fileUrl)
            .add("convertType", "pdfToWord").connectTimeout(60000L).readTimeout(60000L).writeTimeout(60000L)
            .toObservableResponse(BaseTaksBean::class.java)
            .bindLifecycle(activity as LifecycleOwner)
            .subscribe({
                // The decoded document is written to a temp file and its path passed to the
                // listener. The loading view is hidden there.
                saveDecodedWord(mActivity, it, fileName, fileSaveListener)
            }, {
                mActivity.hideLoadingView()
                // Any request error hides the loading view and logs the generic server_error
                // string instead of the throwable's message.
                LogHelper.logMessage(mActivity.getString(R.string.server_error))
            })
    }

    /**
     * pdf 转 word，弹窗命名后保存
     *
     * @param fileUrl           文档地址
     * @param activity          Activity
     * @param fileName          文档名称
     * @param funPage           功能页面
     * @param funName           功能名称
     * @param orderFrom         订单来源
     * @param fileSaveListener  回调
     */
    internal fun pdfToWordAndSave(
        fileUrl: String,
        activity: Activity,
        fileName: String,
        funPage: String,
        funName: String,
        orderFrom: String,
        fileSaveListener: SuccessCallback
    ) {
        val mActivity = activity as BaseBindingActivity<*>
        RxHttp.postJson("/open/scan/task/file/conversion/v2").add("functionId", 9022).add("fileUrl", fileUrl)
            .add("convertType", "pdfToWord").connectTimeout(60000L).readTimeout(60000L).writeTimeout(60000L)
            .toObservableResponse(BaseTaksBean::class.java)
            .bindLifecycle(activity as LifecycleOwner)
            .subscribe({
                // Same request as pdfToWord, but the result goes to the rename-and-record flow.
                decodeWordBean(mActivity, it, fileName, fileSaveListener)
            }, {
                mActivity.hideLoadingView()
                LogHelper.logMessage(mActivity.getString(R.string.server_error))
            })
    }

    /**
     * 图片转 Excel
     *
     * @param imgUrl            文档地址
     * @param activity          Activity
     * @param fileName          文档名称
     * @param fileSaveListener  回调
     */
    private fun letterToTable(imgUrl: String, activity: Activity, fileName: String, fileSaveListener: SuccessCallback) {
        val mActivity = activity as BaseBindingActivity<*>
        // The multipage table OCR request is shared by the single-image and merged-PDF Excel
        // paths.
        RxHttp.postJson("/open/scan/task/ocr/identify/v2").add("functionId", 9005).add("img", imgUrl)
            .add("ocrType", "tableMultipage").toObservableResponse(BaseTaksBean::class.java)
            .bindLifecycle(activity as LifecycleOwner)
            .subscribe({
                // base64toExcel hides the loading view or reports a missing payload.
                base64toExcel(mActivity, it, fileName, fileSaveListener)
            }, {
                mActivity.hideLoadingView()
                LogHelper.logMessage(mActivity.getString(R.string.server_error))
            })
    }

    /**
     * 保存解码后的 Word 数据到临时文件
     *
     * @param activity          Activity
     * @param taskBean          BaseTaksBean
     * @param fileName          文件名称
     * @param fileSaveListener  回调
     */
    internal fun saveDecodedWord(activity: Activity, taskBean: BaseTaksBean, fileName: String, fileSaveListener: StringSuccessCallback) {
        val mActivity = activity as BaseBindingActivity<*>
        ThreadUtils.getFixedPool(10).execute {
            val preName = when {
                // A fileName ending in ".docx" keeps ".docx". Any other name, such as "scan.pdf",
                // "a.b.doc" or one with no dot, gives ".doc".
                fileName.endsWith(".docx") -> ".docx"
                else -> ".doc"
            }

            // A name looks like "temp_word_<millis>_<first 8 UUID chars>.doc". The UUID part keeps
            // two calls in the same millisecond apart. The file is neither renamed nor recorded in
            // Realm, so the caller owns it.
            val filePath = "${StoragePaths.getPictureDir()}temp_word_${System.currentTimeMillis()}_${UUID.randomUUID().toString().substring(0, 8)}$preName"
            FileIOUtils.writeFileFromBytesByStream(filePath, EncodeUtils.base64Decode(taskBean.result), true)
            ThreadUtils.runOnUiThread {
                mActivity.hideLoadingView()
                // The listener gets the absolute temp path on the UI thread after the loading view
                // is hidden.
                fileSaveListener.onSuccess(filePath)
            }
        }
    }

    /**
     * The match is exact on title and fileType, so the same name stored as Word (1) does not block
     * an Excel (2) save.
     */
    private fun Realm.isWordRecordExists(fileName: String, fileType: Int): Boolean {
        return where(RealmWordBean::class.java).equalTo("title", fileName).equalTo("fileType", fileType).findFirst() != null
    }

    /**
     * 解码去手写结果，保存图片并回调
     */
    internal fun base64toHand(activity: Activity, taskBean: BaseTaksBean, bean: PicEditCropBean, listener: BitmapCallback) {
        (activity as BaseBindingActivity<*>).hideLoadingView()
        // The !! throws NullPointerException when the response carries no HandWriteBean.
        val resultBean = taskBean.getData<HandWriteBean>()
        val byteArray = EncodeUtils.base64Decode(resultBean!!.image)
        val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        // The cleaned bitmap overwrites the file at filterPath, the same file that was uploaded.
        BitmapUtils.saveBitmap(bitmap, bean.filterPath)
        // A missing or empty gaoqingPath is given a new path such as "picture-filter-<millis>.jpg"
        // in the picture dir before it is written.
        if (bean.gaoqingPath.isNullOrEmpty()) {
            bean.gaoqingPath = StoragePaths.getPictureDir() + "picture-filter-" + System.currentTimeMillis() + ".jpg"
        }

        BitmapUtils.saveBitmap(bitmap, bean.gaoqingPath)
        // The bean and the listener receive the same Bitmap instance.
        bean.filterBitmap = bitmap
        listener.onBitmapReady(bitmap)
    }
}
