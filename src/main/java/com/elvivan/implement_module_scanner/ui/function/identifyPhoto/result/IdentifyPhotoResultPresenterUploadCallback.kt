/*
 * Handles the outcome of an image upload. On success it switches to the UI thread and continues
 * with a presenter request chosen by type. On failure it shows an upload-failed message on the UI
 * thread. Progress and start events are ignored.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import com.blankj.utilcode.util.ThreadUtils
import callback.BodyListener
import app.imageloader.OssUploader

class IdentifyPhotoResultPresenterUploadCallback(
    private val type: Int,
    private val presenter: IdentifyPhotoResultPresenter,
    private val sampleWidth: Int,
    private val sampleHeight: Int,
    private val bodyListener: BodyListener?
) : OssUploader.UploadCallback {
    private fun showUploadFailed(presenter: IdentifyPhotoResultPresenter) {
        presenter.getView().showMessage(
            message = "制作图片上传失败，请稍后重试",
            isError = true
        )
    }

    override fun onSuccess(url: String) = ThreadUtils.runOnUiThread {
        // Only types 1 and 3 lead anywhere. Any other type drops the uploaded URL without showing
        // a message.
        when (type) {
            1 -> {
                presenter.requestBody(url, type, sampleWidth, sampleHeight, bodyListener)
            }

            3 -> {
                presenter.imageUrl = url
                presenter.requestFaceAuth(url, type, "head", "", sampleWidth, sampleHeight, bodyListener)
            }
        }
    }

    override fun onFailure(message: String) {
        ThreadUtils.runOnUiThread { showUploadFailed(presenter = presenter) }
    }

    override fun onProgress(current: Long, total: Long) {

    }

    override fun onStart() {

    }
}
