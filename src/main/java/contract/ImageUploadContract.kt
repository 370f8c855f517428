package contract

import mvpbase.BasePresenter
import mvpbase.IBaseView

/**
 * Uploads one image and hands back its address.
 */
class ImageUploadContract {
    interface View : IBaseView {
        fun onImageUploaded(url: String)
    }

    interface Presenter : BasePresenter<View> {
        fun uploadImage(filePath: String)
    }
}
