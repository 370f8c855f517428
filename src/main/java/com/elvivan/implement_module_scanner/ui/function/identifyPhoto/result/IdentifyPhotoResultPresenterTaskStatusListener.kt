/*
 * Does nothing when the task succeeds. When it fails, it sends the user from the current top
 * activity into a service flow for function 10005, passing the error's code as userId and its
 * title as the message. It also supplies an IdentifyPhotoResultPresenterIntegralView built from
 * the same error and request arguments, so that flow can report the error or retry the
 * face-template request.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import android.app.Activity
import androidx.core.os.bundleOf
import apierror.getCode
import apierror.getTitle
import app.brivetec.BriveTecHelpUtil
import app.brivetec.CenterServicesUtils
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.bean.BaseTaksBean

class IdentifyPhotoResultPresenterTaskStatusListener(
    private val error: Throwable,
    private val presenter: IdentifyPhotoResultPresenter,
    private val filePath: String,
    private val fileName: String,
    private val width: Int,
    private val height: Int,
    private val orientation: Int
) : BriveTecHelpUtil.TaskStatusListener {
    override fun onSuccess(bean: BaseTaksBean) {
    }

    override fun onFailure() {
        // Navigation starts from whichever activity is on top when the failure arrives.
        val topActivity: Activity = ActivityUtils.getTopActivity()
        CenterServicesUtils.navigateWithBundle(
            activity = topActivity,
            userId = error.getCode(),
            fucntionId = 10005L,
            bundle =  bundleOf(
                "functionPage" to "阿里人脸检测点",
                "function" to "阿里人脸检测点"
            ),
            errorMessage = error.getTitle(),
            integralView = IdentifyPhotoResultPresenterIntegralView(
                presenter = presenter,
                error = error,
                filePath = filePath,
                fileName = fileName,
                width = width,
                height = height,
                orientation = orientation
            ),
        )
    }
}
