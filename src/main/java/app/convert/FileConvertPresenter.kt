package app.convert

import app.brivetec.BriveTecHelpUtil
import app.brivetec.LogHelper
import app.imageloader.OssUploader
import app.scan.tools.StoragePaths
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.bean.BaseTaksBean
import com.elvivan.module.bean.arealm.RealmOutFileBean
import rxhttp.wrapper.param.RxHttp
import mvpbase.BasePresenterImpl
import app.channel.ErrorMessageMapper
import rxutil.bindLifecycle
import ui.extensions.onTrue
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils

//文件提取Presenter 网络请求
class FileConvertPresenter @javax.inject.Inject constructor() :
    BasePresenterImpl<FileExportContracts.FileExportListener>(),
    FileExportContracts.FileExportBatchListener {

    /**
     * Uploads the local file at bean.path and hands the returned URL to exportPageNamed with the
     * same fileChangeType. A failed upload or an empty URL ends the export through
     * view.exportFinished, so no conversion request is sent.
     */
    override fun exportPage(bean: RealmOutFileBean, fileChangeType: Int) {
        LogUtils.d(
            "转换文件相关",
            "开始转换了...",
            bean.title,
            bean.path
        )
        // 上传文件到OSS
        OssUploader.getInstance()
            .uploadFaceImage(
                bean.path,
                object : OssUploader.UploadCallback {
                    override fun onStart() {
                    }

                    override fun onProgress(currentSize: Long, totalSize: Long) {
                    }

                    override fun onSuccess(url: String?) {
                        LogUtils.d(
                            "转换文件相关",
                            "上传文件成功",
                            url
                        )
                        // The view is called inside runOnUiThread, so it is reached on the main
                        // thread whichever thread the upload callback runs on.
                        ThreadUtils.runOnUiThread {
                            // 地址为空时直接结束，否则发起转换
                            url.isNullOrEmpty()
                                .onTrue { view.exportFinished(bean) }
                                .otherwise { exportPageNamed(bean, url!!, fileChangeType) }
                        }
                    }

                    override fun onFailure(error: String?) {
                        // A failed upload ends the export the same way an empty URL does, and the
                        // error text is not passed to the view.
                        ThreadUtils.runOnUiThread { view.exportFinished(bean) }
                    }
                }
            )
    }

    /**
     * Picks the server's convertType and the output file name from pdfChangeType and the title.
     * Type 1 converts to PDF, 2 to .docx, 3 to .xlsx, and any other value to .ppt.
     */
    override fun exportPageNamed(
        bean: RealmOutFileBean,
        url: String,
        pdfChangeType: Int
    ) {
        var convertType = ""
        var fileName = ""
        when (pdfChangeType) {
            // Only ".doc" and ".docx" titles count as Word. Every other title in type 1 is sent as
            // "excelToPdf".
            1 -> {
                if (bean.title.endsWith(".doc")) {
                    convertType = "wordToPdf"
                    fileName = bean.title
                        .removeSuffix(".doc") + ".pdf"
                }
                else if (bean.title.endsWith(".docx")) {
                    convertType = "wordToPdf"
                    fileName = bean.title
                        .removeSuffix(".docx") + ".pdf"
                    LogUtils.d("文件名","2222",fileName)
                }
                else {
                    // "report.xlsx" does not end with ".xls", so it takes the second branch:
                    // "report" + ".pdf" gives "report.pdf".
                    if(bean.title.endsWith(".xls")){
                        fileName = bean.title
                            .replace(".xls", "") + ".pdf"
                    }else{
                        fileName = bean.title
                            .replace(".xlsx", "") + ".pdf"
                    }
                    convertType = "excelToPdf"


                }
            }

            2 -> {
                convertType = "pdfToWord"
                // replace drops every occurrence of ".pdf", not only the suffix. For example,
                // "scan.pdf" becomes "scan.docx".
                fileName = bean.title
                    .replace(".pdf", "") + ".docx"
            }

            3 -> {
                convertType = "pdfToExcel"
                fileName = bean.title
                    .replace(".pdf", "") + ".xlsx"
            }

            else -> {
                convertType = "pdfToPpt"
                fileName = bean.title
                    .replace(".pdf", "") + ".ppt"
            }
        }
        LogUtils.d("新的转换文档", "!!!!", "当前的文件地址：$url")
        // Sends the uploaded file's URL and the chosen convertType as JSON, allowing 60 seconds
        // each to connect, read and write. The subscription is bound to the view's lifecycle
        // owner. A successful response goes straight to saveResult with the name computed above.
        RxHttp.postJson("/open/scan/task/file/conversion/v2")//文件转换2
            .add(
                "functionId",
                9022
            )
            .add(
                "fileUrl", url
            )
            .add(
                "convertType",
                convertType
            )
            .connectTimeout(60000)
            .readTimeout(60000)
            .writeTimeout(60000)
            .toObservableResponse(BaseTaksBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ saveResult(it, fileName, bean) })
            { e ->
                // 请求失败时查询任务状态
                BriveTecHelpUtil.queryTaskStatus(
                    view.bindLifecycleOwner(),
                    e,
                    object : BriveTecHelpUtil.TaskStatusListener {
                        // The task-status query can still recover the result after the request
                        // failed. It is then saved exactly like a direct response.
                        override fun onSuccess(res: BaseTaksBean) {
                            saveResult(res, fileName, bean)
                        }

                        // Only when the status query also fails does the export end. The original
                        // request error is then mapped to a message and logged.
                        override fun onFailure() {
                            view.exportFinished(bean)
                            LogHelper.logMessage(ErrorMessageMapper.map(e))
                        }
                    })
            }
    }

    /**
     * Decodes the task result as Base64 file bytes and writes them under the download directory
     * with the converted name, e.g. "report.docx" becomes StoragePaths.downloadPictureDir +
     * "report.pdf".
     */
    private fun saveResult(result: BaseTaksBean, fileName: String, bean: RealmOutFileBean) {
        LogUtils.d("新的转换文档", "0000", "转换成功 ==== $result")
        // The directory and file name are joined by plain concatenation, with no separator added
        // between them.
        val localPath = StoragePaths.getDownloadPictureDir() + fileName
        // runCatching turns a decoding exception into null, so malformed Base64 is handled like an
        // empty result.
        val bytes = runCatching { EncodeUtils.base64Decode(result.result) }.getOrNull()//解码为文件字节
        // An empty result, bytes that fail to decode, or a failed write each end the export
        // without a file reaching exportFile.
        if (bytes == null || bytes.isEmpty() || !FileIOUtils.writeFileFromBytesByStream(localPath, bytes)) {
            view.exportFinished(bean)
            return
        }
        // The name without its extension, so "report.xlsx" gives "report" (the view adds the type's extension).
        view.exportFile(localPath, fileName.substringBeforeLast("."), bean)
    }


}
