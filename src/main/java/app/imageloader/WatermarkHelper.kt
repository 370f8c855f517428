/*
 * Decodes images from file paths with ImageUtils and stamps a scaled watermark onto a source
 * bitmap. addWatermarkToFile decodes the source and delegates to addWatermark. The scaled
 * watermark is recycled after compositing, so only the returned bitmap stays usable.
 */
package app.imageloader

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils

object WatermarkHelper {

    /**
     * 给图片添加水印
     */
    fun addWatermarkToFile(srcImageDesPath: String, watermarkDesPath: String): Bitmap {
        val srcImageBitmap = ImageUtils.getBitmap(srcImageDesPath)
        return addWatermark(srcImageBitmap, watermarkDesPath)
    }

    // Scales the watermark to 1/2.6 of the source width and draws it at the bottom-right corner, 10px inset
    fun addWatermark(srcBitmap: Bitmap, watermarkDesPath: String): Bitmap {
        val watermarkBitmap = ImageUtils.getBitmap(watermarkDesPath)
        val scaleWatermarkBitmapWidth = srcBitmap.width / 2.6f

        val srcW: Int
        val srcH: Int
        val newW: Int
        val newH: Int
        srcW = watermarkBitmap.width
        srcH = watermarkBitmap.height
        // The watermark keeps its aspect ratio. For example, a 1040px-wide source gives a target
        // width of 400. A 200x50 watermark then gets a scale of 2, so it becomes 400x100 and is
        // drawn at x = 630.
        val scale = scaleWatermarkBitmapWidth / srcW
        newW = scaleWatermarkBitmapWidth.toInt()
        newH = (srcH * scale).toInt()
        val watermarkBitmapMatrix = ImageUtils.scale(watermarkBitmap, newW, newH)
        val newBitmap = ImageUtils.addImageWatermark(srcBitmap,
            watermarkBitmapMatrix,
            srcBitmap.width - watermarkBitmapMatrix.width - 10,
            srcBitmap.height - watermarkBitmapMatrix.height - 10,
            255)
        // This is safe only because addImageWatermark has already drawn the scaled copy.
        watermarkBitmapMatrix.recycle()
        return newBitmap
    }


}
