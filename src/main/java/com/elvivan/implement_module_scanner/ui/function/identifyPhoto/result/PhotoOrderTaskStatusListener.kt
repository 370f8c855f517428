/*
 * Handles the task status for one photo order that has already failed with a captured error. On
 * failure, it passes CenterServicesUtils the top activity, the error's mapped code and detail, a
 * fixed bundle naming the order source and function, and an IntegralView callback. That callback
 * either retries through the presenter's forwardPostAuth or shows an error dialog whose flag
 * depends on the error code. The constructor holds every value the retry needs, so each instance
 * serves a single order and error.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import androidx.core.os.bundleOf

import app.brivetec.BriveTecHelpUtil
import app.brivetec.CenterServicesUtils

import app.channel.ErrorMessageMapper

import com.blankj.utilcode.util.ActivityUtils

import com.elvivan.module.bean.BaseTaksBean

import integral.IntegralView

import callback.BodyListener

internal class PhotoOrderTaskStatusListener(
    private val error: Throwable,
    private val presenter: IdentifyPhotoResultPresenter,
    private val orderId: String,
    private val orderType: Int,
    private val productName: String,
    private val productCode: String,
    private val pageType: Int,
    private val pageId: Int,
    private val bodyListener: BodyListener
) : BriveTecHelpUtil.TaskStatusListener {

    override fun onSuccess(bean: BaseTaksBean) {
    }

    override fun onFailure() {
        CenterServicesUtils.instance.navigateWithBundle(
            ActivityUtils.getTopActivity(),
            ErrorMessageMapper.getErrorCode(error),
            1036L,
            bundleOf(
                "orderFrom" to "Idphoto",
                "functionPage" to "阿里高清人体分割",
                "function" to "阿里高清人体分割"
            ),
            ErrorMessageMapper.getErrorDetail(error),
            object : IntegralView {
                // Re-sends the post-auth request with exactly the values captured at construction,
                // so the retry targets the same order and reports to the same body listener.
                override fun onRetry() {
                    presenter.forwardPostAuth(
                        orderId,
                        orderType,
                        productName,
                        productCode,
                        pageType,
                        pageId,
                        bodyListener
                    )
                }

                override fun onMessage(message: String?) {
                    // A mapped code of 500 sets the dialog flag to true. Any other code, such as
                    // 404, sets it to false. Either way, the dialog text comes from the mapped
                    // error message.
                    if (ErrorMessageMapper.getErrorCode(error) == 500) {
                        presenter.view.showErrorDialog(
                            ErrorMessageMapper.getErrorMessage(
                                error
                            ), true
                        )
                    } else {
                        presenter.view.showErrorDialog(
                            ErrorMessageMapper.getErrorMessage(
                                error
                            ), false
                        )
                    }
                }

                override fun otherError() {
                    // Applies the same 500-versus-other rule as onMessage, so both callbacks show
                    // an identical dialog for the same error.
                    if (ErrorMessageMapper.getErrorCode(error) == 500) {
                        presenter.view.showErrorDialog(
                            ErrorMessageMapper.getErrorMessage(
                                error
                            ), true
                        )
                    } else {
                        presenter.view.showErrorDialog(
                            ErrorMessageMapper.getErrorMessage(
                                error
                            ), false
                        )
                    }
                }
            }
        )
    }
}
