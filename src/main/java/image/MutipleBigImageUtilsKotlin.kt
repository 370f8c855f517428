package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ImageUtils
import java.io.File

/** Scales large pictures down before they are cropped and edited. */
object MutipleBigImageUtilsKotlin {

    /**
     * The image at [path] scaled down to fit [maxWidth] x [maxHeight], written to the cache dir; [path]
     * itself when it already fits or can't be decoded.
     */
    @JvmStatic
    fun resizeImage(context: Context, path: String, maxWidth: Int, maxHeight: Int): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || (bounds.outWidth <= maxWidth && bounds.outHeight <= maxHeight)) return path
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxOf(maxWidth, 1) && bounds.outHeight / (sample * 2) >= maxOf(maxHeight, 1)) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return path
        val scale = minOf(maxWidth.toFloat() / bounds.outWidth, maxHeight.toFloat() / bounds.outHeight)
        val scaled = Bitmap.createScaledBitmap(
            bitmap, (bounds.outWidth * scale).toInt().coerceAtLeast(1), (bounds.outHeight * scale).toInt().coerceAtLeast(1), true
        )
        val out = File(context.cacheDir, "resize_${System.currentTimeMillis()}_${File(path).name}")
        return if (ImageUtils.save(scaled, out, Bitmap.CompressFormat.JPEG)) out.absolutePath else path
    }
}
