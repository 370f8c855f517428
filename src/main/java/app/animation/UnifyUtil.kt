package app.animation

import app.scan.tools.StoragePaths
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils

object UnifyUtil {

    /**
     * Writes the image as a Word file named fileName (".docx" added when it has no extension) in
     * the document folder, off the main thread; reports whether it was written on the main thread.
     */
    @JvmStatic
    fun convertImageToFile(imagePath: String?, fileName: String, callback: (Boolean) -> Unit) {
        val target = StoragePaths.getDocumentDir() + if (fileName.contains(".")) fileName else "$fileName.docx"
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                var written = false
                WordDocumentHelper.createWordDocument(imagePath, fileName) { path ->
                    written = path != null && FileUtils.move(path, target)
                }
                return written
            }

            override fun onSuccess(result: Boolean) {
                callback(result)
            }
        })
    }
}
