/*
 * Helpers that render a measured view into a bitmap, save bitmaps as JPEG files, flip an image
 * file in place, crop by four corner points through SmartCropper and scale bitmaps uniformly.
 * rotateFlipFile decodes, transforms and then relies on saveBitmap, so it returns what saveBitmap
 * returns.
 */
package app.animation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import android.view.View
import kotlin.jvm.JvmStatic
import me.pqpo.smartcropperlib.SmartCropper

object BitmapUtils {
    @JvmStatic
    fun captureView(view: View): Bitmap {
        // The bitmap takes the measured size, so the view must be measured first; a zero size
        // makes createBitmap throw.
        val screenShot: Bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screenShot)
        // Laying out at the origin makes draw paint the view at the bitmap's top-left.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(canvas)

        return screenShot
    }


    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, filePath: String?): String {
        try {
            val file = java.io.File(filePath)
            if (!file.exists()) {
                file.createNewFile()
            }
            val out = java.io.FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            return file.absolutePath
        } catch (e: java.io.IOException) {
            com.blankj.utilcode.util.LogUtils.d("当前不是有吗", e.toString())
            // On IOException an empty string comes back instead of a path, so callers must check
            // for it.
            return ""
        }
    }

    /**
     * 将矩形转换为四个角点
     */
    @JvmStatic
    fun rectToPoints(x: Int, y: Int, width: Int, height: Int): Array<Point> {
        return arrayOf<Point>(
            Point(x, y),  //左上
            Point(x + width, y),  //右上
            Point(x + width, y + height),  //右下
            Point(x, y + height) //左下
        )
    }

    @JvmStatic
    fun rotateFlipFile(filePath: String?): String {
        val bitmap: Bitmap = BitmapFactory.decodeFile(filePath)
        val matrix: Matrix = Matrix()
        // 旋转原图
        matrix.setRotate(180f)
        // Mirroring first and then rotating 180° maps (x, y) to (x, −y), so the net result is a
        // vertical flip.
        matrix.preScale(-1f, 1f) // 翻转
        //创建新的图片
        val resizedBitmap: Bitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.getWidth(),
            bitmap.getHeight(),
            matrix,
            false
        )
        // This writes over the source path and replaces the original file.
        return saveBitmap(resizedBitmap, filePath)
    }

   @JvmStatic
   fun cropBitmap(bitmap: Bitmap,points:Array<Point>): Bitmap = SmartCropper.crop(
        bitmap,
        points,
    )

    //缩放
    @JvmStatic
  fun scaleBitmap(bitmap: Bitmap,scale:Float):Bitmap{
       val m = Matrix()
       m.setScale(scale, scale);
      // With filter true the pixels are smoothed, and scale 0.5 on a 200×100 bitmap gives 100×50.
      return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }
}
