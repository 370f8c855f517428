/*
 * Declares the contracts for the photo result screen. One is a presenter that takes a chosen photo
 * file with its width, height and rotation in degrees. The other is a view that shows an error, an
 * empty state, a bitmap or an error dialog.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import android.graphics.Bitmap

import java.io.File

import mvpbase.BasePresenter
import mvpbase.IBaseView

internal class FileSaveListener {
    interface PlayerEventListener : BasePresenter<IdentifyPhotoResultView> {
        fun onPhotoSelected(file: File?, width: Int, height: Int, degrees: Int)
    }

    interface IdentifyPhotoResultView : IBaseView {
        fun showError(errorMsg: String?, errorSize: Int)
        fun showEmptyView()
        fun showBitmap(bitmap: Bitmap)
        fun showErrorDialog(functionPage: String, isFailed: Boolean)
    }
}
