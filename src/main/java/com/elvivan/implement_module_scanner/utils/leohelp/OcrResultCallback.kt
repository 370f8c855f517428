/*
 * Handles the outcome of a task-status query made after an error. A recovered BaseTaksBean goes
 * through DocumentHelpUtil.base64toHand as on the normal path. On failure, the loading view is
 * hidden and navigation carries the original error's code and message.
 */
package com.elvivan.implement_module_scanner.utils.leohelp

import app.animation.ImageProcessor
import android.app.Activity
import app.brivetec.BriveTecHelpUtil.TaskStatusListener
import app.brivetec.CenterServicesUtils
import app.channel.ErrorMessageMapper
import app.coupon.BitmapCallback
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.module.bean.BaseTaksBean
import kotlin.jvm.internal.Ref
import me.charity.core.base.activity.BaseBindingActivity

class OcrResultCallback(
    private val activityRef: Ref.ObjectRef<BaseBindingActivity<*>>,
    private val cropBean: PicEditCropBean,
    private val callback: BitmapCallback,
    private val error: Throwable,
    private val typeCode: Int,
    private val activity: Activity,
    private val withBitmap: Boolean
) : TaskStatusListener {

    override fun onSuccess(bean: BaseTaksBean) {
        DocumentHelpUtil.base64toHand(activityRef.element, bean, cropBean, callback)
    }

    override fun onFailure() {
        // Hides loading before navigating, using the activity the Ref holds at failure time.
        activityRef.element.hideLoadingView()
        // Navigation starts from the activity currently on top, not the stored one. The bundle's
        // order source comes from typeCode via ImageProcessor.toTypeName, and IntegralCallback
        // receives the same context plus the error.
        CenterServicesUtils.navigateWithBundle(
            ActivityUtils.getTopActivity(),
            ErrorMessageMapper.getErrorCode(error),
            9014L,
            bundleOf("functionPage" to "去手写", "function" to "去手写接口", "orderFrom" to ImageProcessor.toTypeName(typeCode)),
            ErrorMessageMapper.getErrorMessage(error),
            IntegralCallback(
                activity,
                cropBean,
                callback,
                withBitmap,
                typeCode,
                error
            )
        )
    }
}
