package document

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.blankj.utilcode.util.LogUtils

/** File-type helpers for the pictures handed to the editors. */
object DocumentUtilsKotlin {

    /** The MIME type of a content uri, or of a file as its header decodes; null when unknown. */
    @JvmStatic
    fun getMimeType(context: Context, path: String): String? {
        if (path.startsWith("content:")) return context.contentResolver.getType(Uri.parse(path))
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        return bounds.outMimeType
    }

    /** Logs a picture whose type is not an image the editor can decode. */
    @JvmStatic
    fun checkMimeType(mimeType: String?, path: String) {
        if (mimeType == null || !mimeType.startsWith("image/")) LogUtils.w("not an image ($mimeType): $path")
    }
}
