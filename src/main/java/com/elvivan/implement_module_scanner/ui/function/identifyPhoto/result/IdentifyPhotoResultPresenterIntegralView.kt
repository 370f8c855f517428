/*
 * Adapts a failed face-template request to the IntegralView callbacks. It keeps the original error
 * and the request arguments, so the error callbacks can show the error's message and a retry can
 * resend the same request.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import apierror.getMessage
import integral.IntegralView

class IdentifyPhotoResultPresenterIntegralView(
    private val presenter: IdentifyPhotoResultPresenter,
    private val error: Throwable,
    private val filePath: String,
    private val fileName: String,
    private val width: Int,
    private val height: Int,
    private val orientation: Int
) : IntegralView {
    override fun otherError() {
        presenter.view.showMessage(
            message = error.getMessage(),
            isError = true
        )
    }

    override fun do_on_MESSAGE_PERMISSION_GRANTED(message: String?) {
        presenter.view.showMessage(
            message = error.getMessage(),
            isError = true
        )
    }

    override fun onRetry() {
        // Replays the stored request unchanged, with orientation passed as followAuthType.
        presenter.forwardDetectFaceTemplate(
            file = filePath,
            name = fileName,
            w = width,
            h = height,
            followAuthType = orientation
        )
    }
}
