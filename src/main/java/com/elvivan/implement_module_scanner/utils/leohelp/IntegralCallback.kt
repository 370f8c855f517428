/*
 * Responds to the outcome of a handwriting-removal request for a PicEditCropBean. A retry runs
 * DocumentHelpUtil.removeHandwriting again with the same arguments, while a message or other error
 * ends the flow through callback.onCancel.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import android.app.Activity
import app.brivetec.LogHelper
import app.channel.ErrorMessageMapper
import app.coupon.BitmapCallback
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import integral.IntegralView

internal class IntegralCallback(
    private val activity: Activity,
    private val cropBean: PicEditCropBean,
    private val callback: BitmapCallback,
    private val flag: Boolean,
    private val index: Int,
    private val error: Throwable
) : IntegralView {

    override fun onRetry() {
        DocumentHelpUtil.removeHandwriting(activity, cropBean, callback, flag, index)
    }

    override fun onMessage(msg: String?) {
        callback.onCancel()
    }

    /**
     * Logs the mapped text of the error captured at construction before cancelling.
     */
    override fun otherError() {
        LogHelper.logMessage(ErrorMessageMapper.toMessage(error))
        callback.onCancel()
    }
}
