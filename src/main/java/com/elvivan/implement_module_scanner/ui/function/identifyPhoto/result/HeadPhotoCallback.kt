/*
 * Lays out a head crop and the source photo on two 1000x1000 canvases so the detected body is
 * centred horizontally with its top at y 120. It stores both bitmaps on the presenter, then asks
 * the presenter to resize the view.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.bean.Body
import callback.ScanCallback

class HeadPhotoCallback(
        private val body: Body,
        private val presenter: IdentifyPhotoResultPresenter,
        private val sourceBitmap: Bitmap,
        private val viewWidth: Int,
        private val viewHeight: Int
) : ScanCallback() {
    override fun onBitmap(headBit: Bitmap) {
        val quickAddHead = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)
        val headCanvas = Canvas(quickAddHead)
        //从画布宽度的一半开始画，再往左偏移0.5*body.width
        val leftDx = 500f - body.width / 2
        val startHeadY = 120f
        headCanvas.drawBitmap(headBit, leftDx, startHeadY, null)
        presenter.clothesBitmap = quickAddHead
        //缩放后，body的y坐标到图片底部的距离(scaledHeight-body.y)*缩放比例等于1150
        val scaledHeight = presenter.scaledHeight
        // The scale makes the span from the body top to the bottom of the scaled image 1150 px:
        // scaledHeight 2000 and body.y 850 give 1150 / 1150 = 1.0. scaledHeight must exceed body.y
        // for the scale to be positive.
        val scaleByH = 1150f / (scaledHeight - body.y)
        LogUtils.d("算出当前当前的距离", "这里需要缩放到少呢", scaledHeight, body.y, scaleByH)
        val resultC = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)
        val matrix = Matrix()
        matrix.postScale(scaleByH, scaleByH)
        val scaledSourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height, matrix, true)
        //需要把body的x中心放在画布的竖直中心500，也就是scaledSourceBitmap需要往左边偏移((body.x+0.5*body.width)*scaleByH-500)
        val leftDxResult = 500 - (body.x + body.width / 2) * scaleByH
        //把body的顶部放在120这个位置，也就是scaledSourceBitmap需要往上偏移body.y*scaleByH
        val startResultY = 120f - body.y * scaleByH
        Canvas(resultC)
                .drawBitmap(scaledSourceBitmap, leftDxResult, startResultY, null)
        presenter.resultBitmap = resultC

        // Runs only after both clothesBitmap and resultBitmap have been set above.
        presenter.resizeView(viewWidth, viewHeight)
    }
}
