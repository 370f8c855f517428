package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import mvp.ResultBase
import mvp.ResultListener

import android.graphics.Bitmap

import java.io.File

class ResultContract {

    interface ResultView : ResultBase {

        fun showBitmap(bitmap: Bitmap)

        fun hideLoading()

        fun showSaveResult(save: String, isSave: Boolean)

        /**
         * share may be null here, unlike save in showSaveResult.
         */
        fun showShareResult(share: String?, requestCode: Int)
    }

    interface ResultPresenter : ResultListener<ResultView> {

        /**
         * originFile may be null; no range is enforced on width, bgColor or size.
         */
        fun processImage(originFile: File?, width: Int, bgColor: Int, size: Int)

    }
}
