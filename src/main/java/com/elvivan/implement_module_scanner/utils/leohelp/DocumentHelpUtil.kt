package com.elvivan.implement_module_scanner.utils.leohelp

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.coupon.SuccessCallback
import app.scan.tools.StoragePaths
import doctask.PdfCreateTask
import pdfkit.PdfCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import app.brivetec.BriveTecHelpUtil
import app.brivetec.CenterServicesUtils
import brivetec.LogUtils
import app.channel.ErrorMessageMapper
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.bean.BaseTaksBean
import coupon.ResultCallback
import io.reactivex.rxjava3.functions.Consumer
import integral.IntegralView
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

object DocumentHelpUtil {

    /**
     * Writes the images as one PDF, a page per image, named [title] in the documents dir; [listener]
     * runs once it is written.
     */
    fun imagesToPdf(activity: Activity, files: List<String>, title: String, listener: SuccessCallback) {
        val mActivity = activity as BaseBindingActivity<*>
        PdfCreateTask(mActivity, ArrayList(files), StoragePaths.getDocumentDir(), title.removeSuffix(".pdf"),
            object : PdfCallback {
                override fun onStart() = mActivity.showLoadingView("转换中...", false)

                override fun onFinish(isSuccess: Boolean, path: String) {
                    mActivity.hideLoadingView()
                    if (isSuccess) listener.onSuccess()
                }
            }).execute()
    }

    /** [imagesToPdf] posted to the main looper 500 ms later, like the other conversions. */
    fun convertImagesToPdfDelayed(activity: Activity, files: List<String>, title: String, listener: SuccessCallback) {
        Handler(Looper.getMainLooper()).postDelayed({ imagesToPdf(activity, files, title, listener) }, 500)
    }

    class UrlCallback(
        private val activity: Activity,
        private val fileName: String,
        private val callback: ResultCallback,
        private val loadingHolder: Ref.ObjectRef<BaseBindingActivity<*>>
    ) : FileSaveListener{
        override fun onSuccess(url: String) {
            // The loading view is left showing on success, so the table OCR step owns hiding it.
            delegateTableOcr(url, activity, fileName, callback)
        }

        override fun onFailure(errMsg: String?) {
            // The holder is shared across the callback chain, so its element must be set before
            // any callback fires. It supplies both the loading view and the string resource.
            loadingHolder.element.hideLoadingView()
            LogUtils.logMessage(loadingHolder.element.getString(R.string.server_error))
        }
    }

    class ErrorConsumer<T>(
        private val activity: Activity,
        private val loadingHolder: Ref.ObjectRef<BaseBindingActivity<*>>,
        private val outputPath: String,
        private val callback: ResultCallback,
        private val pageName: String,
        private val functionName: String,
        private val orderSource: String,
        private val sourcePath: String
    ) : Consumer<T> {
        override fun accept(t: T) {
            // T is cast unchecked, so a non-Throwable value throws ClassCastException here instead
            // of reaching the task-status query.
            val error = t as Throwable
            // The activity must also be a LifecycleOwner. This cast fails at runtime otherwise.
            BriveTecHelpUtil.queryTaskStatus(activity as LifecycleOwner, error, PayInfoCallback(
                loadingHolder,
                outputPath,
                callback,
                error,
                pageName,
                functionName,
                orderSource,
                sourcePath,
                activity
            ))
        }

        /**
         * This handles the task-status result for a failed request. On success the task's bean is
         * converted to the output path, and on failure the error page is opened.
         */
        class PayInfoCallback(
            private val loadingHolder: Ref.ObjectRef<BaseBindingActivity<*>>,
            private val outputPath: String,
            private val callback: ResultCallback,
            private val error: Throwable,
            private val pageName: String,
            private val functionName: String,
            private val orderSource: String,
            private val sourcePath: String,
            private val activity: Activity
        ) : BriveTecHelpUtil.TaskStatusListener {
            override fun onSuccess(bean: BaseTaksBean) {
                delegateBeanConvert(loadingHolder.element, bean, outputPath, callback)
            }

            // Opens the error page for the failed function on top of the current activity
            override fun onFailure() {
                val utils = CenterServicesUtils
                // Navigation starts from whichever activity is on top when the query fails, not
                // from the stored activity.
                val top = ActivityUtils.getTopActivity()
                utils.navigateWithBundle(
                    top,
                    ErrorMessageMapper.mapErrorCode(error),
                    9022,
                    bundleOf(
                        "functionPage" to pageName,
                        "function" to functionName,
                        "orderFrom" to orderSource
                    ),
                    ErrorMessageMapper.mapErrorMessage(error),
                    IntegralUnlockCallback(
                        sourcePath, activity, outputPath, pageName, functionName, orderSource, callback, loadingHolder
                    )
                )
            }

            class IntegralUnlockCallback(
                private val sourcePath: String,
                private val activity: Activity,
                private val outputPath: String,
                private val pageName: String,
                private val functionName: String,
                private val orderSource: String,
                private val callback: ResultCallback,
                private val loadingHolder: Ref.ObjectRef<BaseBindingActivity<*>>
            ) : IntegralView{
                override fun onRetry() {
                    // Retry reruns the whole PDF-to-Word request with the arguments captured when
                    // this chain was built.
                    delegateRequestPdfToWord(sourcePath, activity, outputPath, pageName, functionName, orderSource, callback)
                }

                /**
                 * The message is ignored. Only the loading view is dismissed.
                 */
                override fun onMessage(message: String?) {
                    loadingHolder.element.hideLoadingView()
                }

                override fun otherError() {
                    loadingHolder.element.hideLoadingView()
                    LogUtils.logMessage("系统繁忙，请稍后再试")
                }
            }
        }
    }


}
