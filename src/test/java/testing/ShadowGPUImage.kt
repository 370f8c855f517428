package testing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/**
 * GPUImage on a host without OpenGL ES (the real one renders through EGL): the image is filtered
 * on the CPU with an android.graphics ColorMatrix, greyscale and contrast as their shaders compute
 * them; any other filter (the plain one, sharpen) hands back an unchanged copy. Use with
 * `@Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])`.
 */
@Implements(GPUImage::class)
class ShadowGPUImage {
    private var filter: GPUImageFilter? = null
    private var image: Bitmap? = null

    @Implementation
    protected fun __constructor__(context: Context) {
    }

    @Implementation
    protected fun setFilter(filter: GPUImageFilter) {
        this.filter = filter
    }

    @Implementation
    protected fun setImage(bitmap: Bitmap) {
        image = bitmap
    }

    @Implementation
    protected fun getBitmapWithFilterApplied(): Bitmap {
        val out = image!!.copy(Bitmap.Config.ARGB_8888, true)
        val matrix = ColorMatrix()
        when (val f = filter) {
            is GPUImageGrayscaleFilter -> matrix.setSaturation(0f)
            is GPUImageContrastFilter -> {
                val c = ReflectionHelpers.getField<Float>(f, "contrast")
                matrix.set(floatArrayOf(c, 0f, 0f, 0f, 128 * (1 - c), 0f, c, 0f, 0f, 128 * (1 - c), 0f, 0f, c, 0f, 128 * (1 - c), 0f, 0f, 0f, 1f, 0f))
            }
            else -> return out
        }
        val m = matrix.array
        val w = out.width
        val h = out.height
        val px = IntArray(w * h)
        out.getPixels(px, 0, w, 0, 0, w, h)
        for (i in px.indices) {
            val c = intArrayOf(Color.red(px[i]), Color.green(px[i]), Color.blue(px[i]), Color.alpha(px[i]))
            val v = IntArray(4) { r -> (m[r * 5] * c[0] + m[r * 5 + 1] * c[1] + m[r * 5 + 2] * c[2] + m[r * 5 + 3] * c[3] + m[r * 5 + 4]).toInt().coerceIn(0, 255) }
            px[i] = Color.argb(v[3], v[0], v[1], v[2])
        }
        out.setPixels(px, 0, w, 0, 0, w, h)
        return out
    }
}
