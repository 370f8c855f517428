/*
 * Shares one process-wide Bitmap through a weak reference, so handing an image across callers does
 * not keep it alive.
 */
package app.animation

import android.graphics.Bitmap
import java.lang.ref.WeakReference

object BitmapCache {

    @JvmField
    var bitmapRef: WeakReference<Bitmap>? = null

    // 设置 Bitmap
    @JvmStatic
    fun setBitmap(bitmap: Bitmap?) {
        bitmapRef = bitmap?.let { WeakReference(it) }
    }

    // 获取 Bitmap
    @JvmStatic
    fun getBitmap(): Bitmap? {
        // Null when nothing was set, after clear, or once the bitmap is collected.
        return bitmapRef?.get()
    }

    // 清除 Bitmap
    @JvmStatic
    fun clear() {
        bitmapRef?.clear()  //WeakReference.clear() 只是清除该弱引用本身的指向（把弱引用置空）。它并不销毁或释放它所引用的 Bitmap 对象的内存！
        bitmapRef = null
    }
}
