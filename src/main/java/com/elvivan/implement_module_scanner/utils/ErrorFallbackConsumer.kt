/*
 * Splits failures by error code: code 60001 carries a GaoQingResultBean whose task status is
 * checked again, while any other code is passed with its message to listener.onProgress.
 */
package com.elvivan.implement_module_scanner.utils

import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import app.animation.DownloadListener
import app.channel.ErrorMessageMapper
import io.reactivex.rxjava3.functions.Consumer

class ErrorFallbackConsumer<T : Any>(val owner: LifecycleOwner?, val listener: DownloadListener) : Consumer<T> {

    override fun accept(error: T) {
        onError(error as Throwable)
    }

    fun onError(throwable: Throwable) {
        if (ErrorMessageMapper.getErrorCode(throwable) == 60001) {
            // For this code the attached error data must be a GaoQingResultBean, or this cast
            // throws.
            val result = ErrorMessageMapper.getErrorData(throwable) as GaoQingResultBean
            GaoQingUtil.checkTaskStatus(result, owner!!, listener)
        } else {
            listener.onProgress(ErrorMessageMapper.getErrorCode(throwable), ErrorMessageMapper.getErrorMessage(throwable))
        }
    }
}
