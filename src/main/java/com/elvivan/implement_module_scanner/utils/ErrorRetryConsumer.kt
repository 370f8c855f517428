/*
 * Logs each failure's code, message and text, then splits by code: 60001 carries a
 * GaoQingResultBean that is passed back to the task-status check, and any other code is reported
 * with its message through listener.onProgress.
 */
package com.elvivan.implement_module_scanner.utils

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.bean.GaoQingResultBean
import app.animation.DownloadListener
import app.channel.ErrorMessageMapper
import io.reactivex.rxjava3.functions.Consumer

/**
 * 错误消费者
 */
class ErrorRetryConsumer<T : Any>(val owner: LifecycleOwner?, val listener: DownloadListener) : Consumer<T> {

    override fun accept(error: T) {
        onError(error as Throwable)
    }

    fun onError(throwable: Throwable) {
        LogUtils.d("中台智能高清处理", "1111Error", ErrorMessageMapper.getErrorCode(throwable), ErrorMessageMapper.getErrorMessage(throwable), throwable.toString())
        if (ErrorMessageMapper.getErrorCode(throwable) == 60001) {
            // The data attached to a 60001 error is cast without a type check, so any other type
            // throws inside accept.
            val result = ErrorMessageMapper.getErrorData(throwable) as GaoQingResultBean
            GaoQingUtil.checkTaskStatus(result, owner!!, listener)
        } else {
            listener.onProgress(ErrorMessageMapper.getErrorCode(throwable), ErrorMessageMapper.getErrorMessage(throwable))
        }
    }
}
