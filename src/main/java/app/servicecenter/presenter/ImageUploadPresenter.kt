/*
 * Uploads one local image file through OssUploader's face-image upload and shows its outcome in
 * the view. uploadImage registers an anonymous callback for the upload. onStart shows a loading
 * message. onSuccess hides it and passes the returned URL to onImageUploaded. onFailure hides it
 * and shows a fixed failure text.
 */
package app.servicecenter.presenter

import app.imageloader.OssUploader
import com.blankj.utilcode.util.ThreadUtils
import contract.ImageUploadContract
import javax.inject.Inject
import mvpbase.BasePresenterImpl

/**
 * Presenter for uploading images
 */
class ImageUploadPresenter @Inject constructor() : BasePresenterImpl<ImageUploadContract.View>(),
    ImageUploadContract.Presenter {
    override fun uploadImage(filePath: String) {
        // Each callback that touches the view wraps that work in a Runnable passed to
        // ThreadUtils.runOnUiThread; keep new view calls on the same path.
        OssUploader.getInstance().uploadFaceImage(
            filePath,
            object : OssUploader.UploadCallback {
                override fun onStart() {
                    ThreadUtils.runOnUiThread(Runnable {
                        view.showLoading("正在上传图片")
                    })
                }

                override fun onProgress(current: Long, total: Long) {

                }

                override fun onSuccess(url: String) {
                    ThreadUtils.runOnUiThread(Runnable {
                        view.hideLoading()
                        view.onImageUploaded(url)
                    })
                }

                // The uploader's message is not passed on, so the user sees the same fixed text
                // whatever the cause.
                override fun onFailure(message: String) {
                    ThreadUtils.runOnUiThread(Runnable {
                        view.hideLoading()
                        view.showFailed("图片上传失败，请稍后再试")
                    })
                }
            })
    }
}
