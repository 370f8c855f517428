/*
 * Identifies an object from a photo. identify stores the path and type, then uploads the image
 * through OssUploader. A non-empty URL is posted to the identify endpoint with functionId 9018,
 * and items from the type string, parsed as a query string, go to ScanSettings and the request.
 * Results go to the view's showResult. Request errors go to BriveTecHelpUtil, whose listener
 * either shows a recovered result or opens an error page whose retry resends the same URL.
 */
package com.elvivan.implement_module_scanner.ui.function.identify

import androidx.core.os.bundleOf
import app.animation.ScanSettings
import app.brivetec.BriveTecHelpUtil
import app.brivetec.CenterServicesUtils
import app.channel.ErrorMessageMapper
import app.imageloader.OssUploader
import rxhttp.wrapper.param.RxHttp
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.bean.BaseTaksBean
import javax.inject.Inject
import integral.IntegralView
import rxutil.RxHelper
import mvpbase.BasePresenterImpl

class ObjectIdentifyPresenter @Inject constructor() : BasePresenterImpl<ObjectIdentifyContract.ObjectIdentifyView>(), ObjectIdentifyContract.ObjectIdentifyPresenterContract {

    /**
     * 图片路径
     */
    var imagePath: String = ""
    /**
     * Holds a query string such as templateId=12&type=food; identify must set it before
     * requestIdentify reads it.
     */
    var imageType: String = ""

    /**
     * 简单的 URL 查询字符串解析工具
     */
    fun parseQuery(input: String): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // Parts without '=' are dropped and a later duplicate key overwrites an earlier one; limit
        // 2 keeps further '=' in the value, so "a=b=c" maps a to "b=c".
        input.split("&").forEach { part ->
            val entry = part.split("=", limit = 2)
            if (entry.size == 2) {
                map[entry[0]] = entry[1]
            }
        }
        return map
    }

    /**
     * 上传图片到 oss
     */
    fun uploadImage(path: String) {
        // onStart and onProgress do nothing; only onSuccess with a non-empty URL continues to
        // requestIdentify.
        OssUploader.getInstance().uploadFaceImage(path, object : OssUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(current: Long, total: Long) {
            }

            override fun onSuccess(imageUrl: String?) {
                if (imageUrl.isNullOrEmpty()) {
                    // An empty URL and onFailure both show the same message through runOnUiThread.
                    ThreadUtils.runOnUiThread {
                        getView().showError("图片上传失败，请稍后再试")
                    }
                } else {
                    LogUtils.d(
                        "拍照计数",
                        "1111",
                        imageUrl
                    )
                    // Called directly inside the upload callback, with no thread switch.
                    requestIdentify(imageUrl)
                }
            }

            override fun onFailure(imageUrl: String?) {
                ThreadUtils.runOnUiThread {
                    getView().showError("图片上传失败，请稍后再试")
                }
            }
        })
    }

    override fun identify(imagePath: String, type: String) {
        // Both fields are stored before the upload starts, so imageType is ready when the upload
        // callback calls requestIdentify.
        this.imagePath = imagePath
        this.imageType = type
        uploadImage(imagePath)
    }


    fun requestIdentify(url: String) {
        // For "templateId=12&type=food" this stores "12" and itemType becomes "food"; a missing
        // templateId stores the text "null", because toString is called on the null lookup.
        ScanSettings.gpt_templateid = parseQuery(imageType)["templateId"].toString()
        val bean = RxHttp.postJson("/open/scan/task/object/identify/v2")
            .add("functionId", 9018)
            .add("img", url).add("itemType", parseQuery(imageType)["type"])
            .toObservableResponse(BaseTaksBean::class.java)
        // The request is tied to the view's lifecycle owner. Any error goes to BriveTecHelpUtil
        // with the throwable and the uploaded URL, so a retry can skip the upload.
        RxHelper.observe(bean, getView().bindLifecycleOwner()).subscribe(
            { getView().showResult(it) },
            {
                BriveTecHelpUtil.queryTaskStatusForView(
                    view, it, UnlockCallback(
                        this, it, url
                    )
                )
            }
        )
    }

    /**
     * A nested class without inner, so it keeps the presenter as an explicit field.
     */
    class UnlockCallback(
        private val presenter: ObjectIdentifyPresenter,
        private val throwable: Throwable,
        private val imageString: String
    ) :
        BriveTecHelpUtil.TaskStatusListener {
        override fun onSuccess(bean: BaseTaksBean) {
            presenter.getView().showResult(bean)
        }

        /**
         * Uses the top activity, and the same throwable for both the error code and the message;
         * 9018L matches the functionId sent in the request.
         */
        override fun onFailure() {

            // 处理失败情况
            CenterServicesUtils.navigateWithBundle(
                ActivityUtils.getTopActivity(),
                ErrorMessageMapper.getErrorCode(throwable),
                9018L,
                bundleOf(
                    "functionPage" to "万物识图",
                    "function" to "物体识别接口",
                    "orderFrom" to "Recognize"
                ),
                ErrorMessageMapper.getErrorMessage(throwable),
                ScanErrorCallback(presenter, throwable, imageString)
            )
        }

        /**
         * onRetry resends the already uploaded URL, so no new upload happens. onMessage and
         * otherError ignore their argument and show the message mapped from the original
         * throwable.
         */
        class ScanErrorCallback(
            private val presenter: ObjectIdentifyPresenter,
            private val throwable: Throwable,
            private val imageString: String
        ) : IntegralView {
            override fun onRetry() {
                presenter.requestIdentify(imageString)
            }

            override fun onMessage(message: String?) {
                presenter.getView().showError(ErrorMessageMapper.getErrorMessage(throwable))
            }

            override fun otherError() {
                presenter.getView().showError(ErrorMessageMapper.getErrorMessage(throwable))
            }
        }

    }
}
