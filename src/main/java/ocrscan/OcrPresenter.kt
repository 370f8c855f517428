/*
 * Uploads a local image, sends the returned URL to an OCR identify endpoint and hands the parsed
 * result to the fragment view. Both public methods follow the same chain: the upload callback, a
 * JSON POST bound to the view's lifecycle owner, and on error a task-status query that may still
 * yield a result. If that query fails as well, an unlock screen is opened with an IntegralView
 * callback that can either restart the whole method from the upload or end the scan. Failure paths
 * that do not retry end with showResult(null). The two methods differ only in the ocrType value
 * sent.
 */
package ocrscan

import contract.OcrScanContract.FragmentView
import contract.OcrScanContract.OcrContract

import rxhttp.wrapper.param.RxHttp

import androidx.core.os.bundleOf

import app.brivetec.BriveTecHelpUtil
import app.brivetec.CenterServicesUtils
import app.brivetec.LogHelper

import app.coupon.ImageUploader

import rxutil.RxHelper

import app.channel.ErrorMessageMapper

import json.JsonUtil

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.bean.OcrResultBean
import com.elvivan.implement_module_scanner.utils.leohelp.FileSaveListener
import com.elvivan.module.bean.BaseTaksBean

import javax.inject.Inject
import integral.IntegralView

import mvpbase.BasePresenterImpl

class OcrPresenter @Inject constructor() :
    BasePresenterImpl<FragmentView>(), OcrContract {
    /**
     * 开始扫描
     * @param path 图片路径
     */
    override fun recognizeImage(path: String) {
        // The request is built only inside onSuccess, so nothing reaches the OCR endpoint when the
        // upload fails.
        ImageUploader.uploadImage(path, object : FileSaveListener {
            override fun onSuccess(url: String) { //上传成功后是ossUrl
                LogUtils.d("这里又出什么要盒子", "oss上传url_1111", url)
                // The body carries the uploaded URL, not the local path, together with a fixed
                // functionId and ocrType.
                val request = RxHttp.postJson("/open/scan/task/ocr/identify/v2")
                    .add("functionId", 9005)
                    .add("img", url)
                    .add(
                        "ocrType",
                        "tencentOcr"
                    ) //选择OCR识别类型（有道:youDaoOcr 腾讯：tencentOcr）
                    .toObservableResponse(BaseTaksBean::class.java)
                // The observable is passed through RxHelper.bindLifecycle with the view's
                // lifecycle owner before subscribing.
                RxHelper.bindLifecycle(request, getView().bindLifecycleOwner())
                    .subscribe({ bean: BaseTaksBean ->
                        LogUtils.d("拍照识字", bean.result)
                        // bean.result is a JSON string that is parsed into OcrResultBean before it
                        // reaches the view.
                        getView().showResult(JsonUtil.fromJson(bean.result, OcrResultBean::class.java))
                    }, { e ->
                        BriveTecHelpUtil.queryTaskStatusForView(getView(), e, object : BriveTecHelpUtil.TaskStatusListener {
                            // A request error is handed, with its throwable, to
                            // queryTaskStatusForView; a result recovered there is parsed exactly
                            // like a direct response.
                            override fun onSuccess(bean: BaseTaksBean) {
                                getView().showResult(JsonUtil.fromJson(bean.result, OcrResultBean::class.java))
                            }

                            // The error code and message passed on both come from e, the original
                            // request error, not from the status query.
                            override fun onFailure() {
                                //任务需要解锁时弹出积分解锁弹窗
                                CenterServicesUtils.navigateWithBundle(
                                    ActivityUtils.getTopActivity(),
                                    ErrorMessageMapper.getErrorCode(e), 9005L,
                                    bundleOf("functionPage" to "文字识别", "function" to "ocr识别"),
                                    ErrorMessageMapper.getErrorMessage(e),
                                    object : IntegralView {
                                        override fun onRetry() { //当前接口重试回调
                                            // Retrying re-runs the whole method, so the image is
                                            // uploaded again and a fresh URL is sent.
                                            recognizeImage(path) //重新发起请求
                                        }

                                        // The dialog's own message is ignored. The text logged
                                        // comes from the original error e, and the view gets null
                                        // to end the scan.
                                        override fun onMessage(message: String?) {
                                            LogHelper.logMessage(ErrorMessageMapper.toMessage(e))
                                            getView().showResult(null)
                                        }

                                        // Handled exactly like onMessage: log the text derived
                                        // from e, then end the scan with null.
                                        override fun otherError() {
                                            LogHelper.logMessage(ErrorMessageMapper.toMessage(e))
                                            getView().showResult(null)
                                        }
                                    })
                            }
                        })
                    })
            }

            // The listener's msg is not used; a fixed text is logged and the view is told the scan
            // ended without a result.
            override fun onFail(msg: String?) {
                LogHelper.logMessage("服务器处理失败~")
                getView().showResult(null)
            }
        })
    }


    /**
     * 扫描识别文件内容
     * @param filePath 文件路径
     */
    override fun recognizeFile(filePath: String) {
        // Same chain as recognizeImage, only with a different ocrType value; a change to one
        // method's flow has to be repeated here.
        ImageUploader.uploadImage(filePath, object : FileSaveListener {
            override fun onSuccess(url: String) {
                LogUtils.d("这里又出什么要盒子", "oss上传url_1111", url)
                val request = RxHttp.postJson("/open/scan/task/ocr/identify/v2")
                    .add("functionId", 9005)
                    .add("img", url)
                    .add("ocrType", "youDaoOcr")
                    .toObservableResponse(BaseTaksBean::class.java)
                // As above, the subscription is bound to the view's lifecycle owner before any
                // result or error is delivered.
                RxHelper.bindLifecycle(request, getView().bindLifecycleOwner())
                    .subscribe({ bean: BaseTaksBean ->
                        LogUtils.d("拍照识字", bean.result)
                        getView().showResult(JsonUtil.fromJson(bean.result, OcrResultBean::class.java))
                    }, { e ->
                        BriveTecHelpUtil.queryTaskStatusForView(getView(), e, object : BriveTecHelpUtil.TaskStatusListener {
                            // The status query's recovered result is parsed the same way as a
                            // direct response.
                            override fun onSuccess(bean: BaseTaksBean) {
                                getView().showResult(JsonUtil.fromJson(bean.result, OcrResultBean::class.java))
                            }

                            override fun onFailure() {
                                //任务需要解锁时弹出积分解锁弹窗
                                CenterServicesUtils.navigateWithBundle(
                                    ActivityUtils.getTopActivity(),
                                    ErrorMessageMapper.getErrorCode(e), 9005L,
                                    bundleOf("functionPage" to "文字识别", "function" to "ocr识别"),
                                    ErrorMessageMapper.getErrorMessage(e),
                                    object : IntegralView {
                                        override fun onRetry() { //当前接口重试回调
                                            // Retry re-enters recognizeFile, not recognizeImage,
                                            // so the same ocrType is kept on the new upload.
                                            recognizeFile(filePath)
                                        }

                                        // As in recognizeImage, the message argument is unused;
                                        // the logged text comes from e.
                                        override fun onMessage(message: String?) {
                                            LogHelper.logMessage(ErrorMessageMapper.toMessage(e))
                                            getView().showResult(null)
                                        }

                                        override fun otherError() {
                                            LogHelper.logMessage(ErrorMessageMapper.toMessage(e))
                                            getView().showResult(null)
                                        }
                                    })
                            }
                        })
                    })
            }

            // Upload failure here also ignores msg and ends the scan with showResult(null).
            override fun onFail(msg: String?) {
                LogHelper.logMessage("服务器处理失败~")
                getView().showResult(null)
            }
        })
    }
}
