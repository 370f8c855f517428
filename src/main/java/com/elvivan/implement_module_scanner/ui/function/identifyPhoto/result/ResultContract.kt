/*
 * Declares the result MVP pair: the presenter processes a nullable file with width, background
 * colour and size, and the view displays the outcomes.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import mvpbase.IBaseView
import mvpbase.BasePresenter

import android.graphics.Bitmap

import java.io.File

class ResultContract {

    interface ResultView : IBaseView {

        fun showBitmap(bitmap: Bitmap)

        /**
         * Overrides hideLoading from IBaseView, but leaves it abstract here.
         */
        override fun hideLoading()

        fun showSaveResult(save: String, isSave: Boolean)

        fun showShareResult(share: String?, requestCode: Int)
    }

    interface ResultPresenter : BasePresenter<ResultView> {

        fun processImage(originFile: File?, width: Int, bgColor: Int, size: Int)

    }
}
