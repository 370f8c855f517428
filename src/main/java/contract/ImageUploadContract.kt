package contract

import mvpbase.BasePresenter
import mvpbase.BaseView2

/**
 * Uploads one image and hands back its address.
 */
class ImageUploadContract {
    interface View : BaseView2 {
        fun onImageUploaded(url: String)
    }

    interface Presenter : BasePresenter<View> {
        fun uploadImage(filePath: String)
    }
}
