/*
 * Relays upload results from OssUploader. Start and progress are ignored, while success and
 * failure are both posted to the UI thread before they reach the listener or the view.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import callback.TextListener
import app.imageloader.OssUploader
import com.blankj.utilcode.util.ThreadUtils

class UploadCallback(private val textListener: TextListener?, private val presenter: IdentifyPhotoResultPresenter) : OssUploader.UploadCallback {
    override fun onStart() {

    }

    override fun onProgress(currentSize: Long, totalSize: Long) {

    }

    override fun onSuccess(url: String) {
        ThreadUtils.runOnUiThread { textListener?.onText(url) }
    }

    /**
     * The failure message is dropped; the view always shows the same fixed text.
     */
    override fun onFailure(message: String) {
        ThreadUtils.runOnUiThread {
            showUploadError(presenter)
        }
    }

    companion object {

        private fun showUploadError(presenter: IdentifyPhotoResultPresenter) {
            presenter.getView().showMessage("制作图片上传失败，请稍后重试", true)
        }
    }
}
