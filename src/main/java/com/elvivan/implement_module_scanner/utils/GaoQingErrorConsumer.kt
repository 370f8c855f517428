/*
 * Handles a failed crop request. For error code 60001 it resumes status polling with the result
 * bean carried inside the error. Any other code goes to CenterServicesUtils.navigateWithBundle
 * together with the top activity, the code, the mapped message and an IdCardAuthCallback. That
 * callback holds every original crop parameter, so the request can be reissued unchanged.
 */
package com.elvivan.implement_module_scanner.utils

import android.graphics.Bitmap
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import app.brivetec.CenterServicesUtils
import app.channel.ErrorMessageMapper
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.bean.GaoQingResultBean
import io.reactivex.rxjava3.functions.Consumer

class GaoQingErrorConsumer<T : Any>(
    private val owner: LifecycleOwner,
    private val listener: (Bitmap) -> Unit,
    private val fileListener: () -> Unit,
    private val type: Int,
    private val name: String,
    private val path: String,
    private val width: Int,
    private val height: Int,
    private val quality: Int,
    private val rotation: Int,
    private val depth: Int,
    private val mode: Int
) : Consumer<T> {
    override fun accept(t: T) {
        // The emitted value must be a Throwable, because the cast throws ClassCastException for
        // any other T.
        val it = t as Throwable
        when (ErrorMessageMapper.getErrorCode(it)) {
            //需要轮询
            60001 -> {
                // For this code the error data is cast to GaoQingResultBean, and queryCropStatus
                // continues the polling loop shown in GaoQingStatusConsumer.
                val bean = ErrorMessageMapper.getErrorData(it) as GaoQingResultBean
                GaoQingUtil.queryCropStatus(bean, owner, listener, fileListener)
            }
            else -> {
                // The code and message are read again from the same throwable. The callback keeps
                // the throwable so that otherError can log it later.
                CenterServicesUtils.navigateWithBundle(
                    ActivityUtils.getTopActivity(),
                    ErrorMessageMapper.getErrorCode(it),
                    9014L,
                    bundleOf(
                        "functionPage" to "\u5361\u8bc1\u626b\u63cf",
                        "function" to "\u667a\u80fd\u9ad8\u6e05",
                        "orderFrom" to "Idcard"
                    ),
                    ErrorMessageMapper.getErrorMessage(it),
                    IdCardAuthCallback(
                        type,
                        name,
                        owner,
                        path,
                        width,
                        height,
                        quality,
                        rotation,
                        depth,
                        mode,
                        listener,
                        fileListener,
                        it
                    )
                )
            }
        }
    }
}
