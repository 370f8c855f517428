/*
 * Builds a full-resolution image once a colour layer bitmap arrives. The layer is scaled up onto a
 * canvas the size of the original photo, and the outfit id the presenter last used is compared
 * with the one passed in. With no outfit, the original is drawn over the layer, watermarked and
 * shown directly; otherwise the presenter composites the outfit, with a callback chosen by whether
 * the outfit changed.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import com.elvivan.implement_module_scanner.bean.ClothesBean
import callback.ScanCallback
import kotlin.jvm.internal.Ref

class ColorMatchCallback(
        private val originBitmap: Bitmap,
        private val presenter: IdentifyPhotoResultPresenter,
        private val clothesBean: ClothesBean?
) : ScanCallback() {
    override fun onBitmap(colorBit: Bitmap) {
        //这里的色彩贴图是UI本来缩放后的图片比例。需要放大到原图同等比例大小，不然贴图会出问题
        val result = Ref.ObjectRef<Bitmap>().apply {
            element = Bitmap.createBitmap(originBitmap.width, originBitmap.height, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(result.element!!)
        // Height alone sets one uniform scale: a 1000 px tall layer for a 2000 px tall original
        // gives 2, so both sides double and anything wider than the original is cropped at the
        // right.
        val scale = originBitmap.height.toFloat() / colorBit.height//统一用高来算缩放就好了
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        val scaleColorBit = Bitmap.createBitmap(colorBit, 0, 0, colorBit.width, colorBit.height, matrix, true)
        canvas.drawBitmap(scaleColorBit, 0f, 0f, null)


        // The previous id is clothesInfo's id if set, else savedClothes' id, else -1; a null
        // clothesBean also counts as -1, so two empty states match.
        val preClothesId = if (presenter.clothesInfo != null) {
            presenter.clothesInfo?.id
        } else if (presenter.savedClothes == null) {
            -1
        } else {
            presenter.savedClothes?.id
        }
        val newClothesId = clothesBean?.id ?: -1
        if (preClothesId != newClothesId) {
            //说明装备变了，需要去加载装备
            if (newClothesId == -1) {
                //没有选择装备，直接绘制原图
                canvas.drawBitmap(originBitmap, 0f, 0f, null)
                presenter.drawWatermark(result.element!!, canvas)
                // The old bitmap is recycled to release its pixels before being replaced; a
                // changed-outfit result is kept as cutBitmap and clothesInfo is updated, while the
                // unchanged branch below replaces previewBitmap instead.
                presenter.cutBitmap?.recycle()
                presenter.cutBitmap = null
                presenter.cutBitmap = result.element!!
                presenter.clothesInfo = clothesBean
                presenter.getView().hideLoading()
                presenter.getView().showBitmap(result.element!!)
                return
            }
            presenter.compositeClothes(originBitmap, canvas, clothesBean, ClothesRecycleCallback(presenter, result, clothesBean))
        } else {
            //装备没有变化，那么只是改颜色
            if (clothesBean == null) {
                //没有装备，直接绘制原图就行了

                canvas.drawBitmap(originBitmap, 0f, 0f, null)
                presenter.drawWatermark(result.element!!, canvas)
                presenter.previewBitmap?.recycle()
                presenter.previewBitmap = null
                presenter.previewBitmap = result.element!!
                presenter.getView().hideLoading()
                presenter.getView().showBitmap(result.element!!)
                return

            }
            // The outfit is the same, so BitmapRecycleCallback is used instead of
            // ClothesRecycleCallback.
            presenter.compositeClothes(originBitmap, canvas, clothesBean, BitmapRecycleCallback(presenter, result))
        }


    }
}
