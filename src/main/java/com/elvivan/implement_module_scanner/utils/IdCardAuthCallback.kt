/*
 * Receives the outcome of the navigation started by GaoQingErrorConsumer. onRetry reruns
 * GaoQingUtil.cropCard with the stored parameters, otherError logs the stored error and ends the
 * flow, and onMessage opens the camera activity.
 */
package com.elvivan.implement_module_scanner.utils

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import app.brivetec.LogHelper
import app.channel.ErrorMessageMapper
import app.core.ext.navigateActivity
import com.blankj.utilcode.util.ActivityUtils
import integral.IntegralView

//解锁的回调
class IdCardAuthCallback(
    private val type: Int,
    private val name: String,
    private val owner: LifecycleOwner,
    private val path: String,
    private val width: Int,
    private val height: Int,
    private val quality: Int,
    private val rotation: Int,
    private val depth: Int,
    private val mode: Int,
    private val listener: (Bitmap) -> Unit,
    private val fileListener: () -> Unit,
    private val error: Throwable
) : IntegralView {
    /**
     * The arguments are passed in the same order the error consumer captured them, so the retried
     * request matches the failed one.
     */
    override fun onRetry() {
        GaoQingUtil.cropCard(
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
            fileListener
        )
    }

    /**
     * fileListener is the same end-of-flow callback used for failed or canceled tasks.
     */
    override fun otherError() {
        //输出错误信息并结束流程
        LogHelper.logMessage(ErrorMessageMapper.getErrorMessage(error))
        fileListener()
    }

    /**
     * The message argument is ignored.
     */
    override fun onMessage(message: String?) {
        val activity = ActivityUtils.getTopActivity()
        activity.navigateActivity("/scanner/activity/CameraExActivity")
    }
}
