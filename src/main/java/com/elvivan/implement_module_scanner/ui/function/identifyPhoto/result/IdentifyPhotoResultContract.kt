package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import android.graphics.Bitmap
import mvpbase.BasePresenter
import mvpbase.IBaseView
import java.io.File

/**
 * ID-photo result screen (IdentResultActivity) and its presenter.
 */
class IdentifyPhotoResultContract {

    interface View : IBaseView {
        /** Work on the photo has started: show the loading pop. */
        fun detectHandler()

        /** Shows the photo as it now looks (cut-out, background, clothes). */
        fun showBitmap(bitmap: Bitmap)

        /** A step failed: the message is shown when isError is set, and the screen closes. */
        fun showMessage(message: String, isError: Boolean)

        fun showSavedToast(msg: String?, code: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun onPhotoSelected(file: File?, resourceId: Int, viewWidth: Int, viewHeight: Int)
    }
}
