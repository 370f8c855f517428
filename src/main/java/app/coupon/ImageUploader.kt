/*
 * Uploads a local image file through OssUploader.uploadFaceImage and reports the result to a
 * FileSaveListener on the main thread. The public methods differ only in how they prepare the file
 * first: re-encoding it through ImageCompressor, copying a path that ends in "webp" to a new name,
 * or sending the given path unchanged. Each method builds its own anonymous UploadCallback. That
 * callback ignores start and progress events and treats a null or empty success path as a failure.
 * Otherwise it passes the returned path to listener.onSuccess. The object has no fields, so calls
 * share no state.
 */
package app.coupon

import android.graphics.Bitmap
import app.imageloader.OssUploader
import app.scan.tools.StoragePaths
import app.imageloader.ImageCompressor
import files.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.elvivan.implement_module_scanner.utils.leohelp.FileSaveListener

object ImageUploader {
    /**
     * Re-encodes the image at path as JPEG through ImageCompressor.compressToFile and uploads that new
     * file, so the source file itself is never sent.
     */
    @JvmStatic
    fun uploadJpeg(path: String, listener: FileSaveListener) {
        // The returned tempPath, not path, is what gets uploaded and logged as the second value.
        // The explicit String type means a null result fails at this line, before any upload
        // starts.
        val tempPath: String = ImageCompressor.compressToFile(
            Utils.getApp(), path, Bitmap.CompressFormat.JPEG
        )
        // The markers "0000", "1111" and "2222" tell the three log stages apart: before upload,
        // success callback and failure callback.
        LogUtils.e("看看当前什么情况", "0000", path, tempPath)
        // The callback is an anonymous object, so inside the runOnUiThread lambdas `this` is that
        // object and its private notify helpers are reachable. The listener is captured from the
        // enclosing call.
        OssUploader.getInstance().uploadFaceImage(tempPath, object : OssUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

            // Both null and empty count as failure, so listener.onSuccess only ever receives a
            // non-empty string. For example, an absolutePath of "" takes the first branch and the
            // listener gets onFail.
            override fun onSuccess(absolutePath: String?) {
                LogUtils.e("看看当前什么情况", "1111", absolutePath)
                if (absolutePath == null || absolutePath.length == 0) {
                    // ThreadUtils.runOnUiThread puts every listener call on the main thread,
                    // whichever thread OssUploader calls back on. Listener code may therefore
                    // touch views directly.
                    ThreadUtils.runOnUiThread { this.notifyEmptyFailure(listener) }
                } else {
                    ThreadUtils.runOnUiThread { this.notifySuccess(listener, absolutePath) }
                }
            }

            // absolutePath is ignored here. An uploader error reaches the listener only as the
            // fixed message, with no detail attached.
            override fun onFailure(absolutePath: String?) {
                LogUtils.e("看看当前什么情况", "2222")
                ThreadUtils.runOnUiThread { this.notifyFailure(listener) }
            }

            // notifyEmptyFailure and notifyFailure send the same text, so the listener cannot tell
            // an empty result from an upload error. Only the log marker differs: "1111" for the
            // empty case and "2222" for the error.
            private fun notifyEmptyFailure(listener: FileSaveListener) {
                listener.onFail("图片上传失败，请稍后再试")
            }

            private fun notifyFailure(listener: FileSaveListener) {
                listener.onFail("图片上传失败，请稍后再试")
            }

            // remote is the success path reported by OssUploader, passed to the listener
            // unchanged.
            private fun notifySuccess(listener: FileSaveListener, remote: String) {
                listener.onSuccess(remote)
            }
        })
    }

    /**
     * Follows the same flow as uploadJpeg, but asks ImageCompressor for PNG output, so the
     * uploaded file is a PNG-encoded copy of the source.
     */
    @JvmStatic
    fun uploadPng(path: String, listener: FileSaveListener) {
        val tempPath: String = ImageCompressor.compressToFile(
            Utils.getApp(), path, Bitmap.CompressFormat.PNG
        )
        LogUtils.e("看看当前什么情况", "0000", path, tempPath)
        OssUploader.getInstance().uploadFaceImage(tempPath, object : OssUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

            // Uses the same null-or-empty check as uploadJpeg, so an empty result still reaches
            // the listener as onFail.
            override fun onSuccess(absolutePath: String?) {
                LogUtils.e("看看当前什么情况", "1111", absolutePath)
                if (absolutePath == null || absolutePath.length == 0) {
                    ThreadUtils.runOnUiThread { this.notifyEmptyFailure(listener) }
                } else {
                    ThreadUtils.runOnUiThread { this.notifySuccess(listener, absolutePath) }
                }
            }

            override fun onFailure(absolutePath: String?) {
                LogUtils.e("看看当前什么情况", "2222")
                ThreadUtils.runOnUiThread { this.notifyFailure(listener) }
            }

            private fun notifyEmptyFailure(listener: FileSaveListener) {
                listener.onFail("图片上传失败，请稍后再试")
            }

            private fun notifyFailure(listener: FileSaveListener) {
                listener.onFail("图片上传失败，请稍后再试")
            }

            private fun notifySuccess(listener: FileSaveListener, remote: String) {
                listener.onSuccess(remote)
            }
        })
    }

    /**
     * Uploads whatever file ImageCompressor.compressToWebp returns instead of a re-encoded copy. The
     * listener behaves as in uploadJpeg.
     */
    @JvmStatic
    fun uploadCompressed(path: String, listener: FileSaveListener) {
        // Unlike uploadJpeg and uploadPng, no CompressFormat is passed here. Any choice of output
        // format is made inside compressToWebp.
        val tempPath: String = ImageCompressor.compressToWebp(Utils.getApp(), path)
        LogUtils.e("看看当前什么情况", "0000", path, tempPath)
        OssUploader.getInstance().uploadFaceImage(tempPath, object : OssUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

            override fun onSuccess(absolutePath: String?) {
                LogUtils.e("看看当前什么情况", "1111", absolutePath)
                if (absolutePath == null || absolutePath.length == 0) {
                    ThreadUtils.runOnUiThread { this.notifyEmptyFailure(listener) }
                } else {
                    ThreadUtils.runOnUiThread { this.notifySuccess(listener, absolutePath) }
                }
            }

            override fun onFailure(absolutePath: String?) {
                LogUtils.e("看看当前什么情况", "2222")
                ThreadUtils.runOnUiThread { this.notifyFailure(listener) }
            }

            private fun notifyEmptyFailure(listener: FileSaveListener) {
                listener.onFail("图片上传失败，请稍后再试")
            }

            private fun notifyFailure(listener: FileSaveListener) {
                listener.onFail("图片上传失败，请稍后再试")
            }

            private fun notifySuccess(listener: FileSaveListener, remote: String) {
                listener.onSuccess(remote)
            }
        })
    }

    /**
     * Uploads path exactly as given, with no compression and no copy. It also skips the "0000" log
     * line, so only the success or failure marker shows in the log.
     */
    @JvmStatic
    fun uploadFile(path: String, listener: FileSaveListener) {
        OssUploader.getInstance().uploadFaceImage(path, object : OssUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

            override fun onSuccess(absolutePath: String?) {
                LogUtils.e("看看当前什么情况", "1111", absolutePath)
                if (absolutePath == null || absolutePath.length == 0) {
                    ThreadUtils.runOnUiThread { this.notifyEmptyFailure(listener) }
                } else {
                    ThreadUtils.runOnUiThread { this.notifySuccess(listener, absolutePath) }
                }
            }

            override fun onFailure(absolutePath: String?) {
                LogUtils.e("看看当前什么情况", "2222")
                ThreadUtils.runOnUiThread { this.notifyFailure(listener) }
            }

            private fun notifyEmptyFailure(listener: FileSaveListener) {
                listener.onFail("图片上传失败，请稍后再试")
            }

            private fun notifyFailure(listener: FileSaveListener) {
                listener.onFail("图片上传失败，请稍后再试")
            }

            private fun notifySuccess(listener: FileSaveListener, remote: String) {
                listener.onSuccess(remote)
            }
        })
    }

    /**
     * Prepares a new file only when the path ends in "webp"; any other path is uploaded as is.
     */
    @JvmStatic
    fun uploadImage(path: String, listener: FileSaveListener) {
        LogUtils.e("看看当前什么情况", "0000", path)
        // WebP input is uploaded from a copy with a .png name in the picture directory
        val tempPath: String =
            if (path.endsWith("webp")) StoragePaths.pictureDir + "picture-filter-" + System.currentTimeMillis() + ".png" else path
        // tempPath equals path exactly when no new name was built, so the copy runs only for webp
        // input.
        if (tempPath != path) {
            // Runs before uploadFaceImage is called, so the upload is handed the copied file's
            // path rather than the original.
            FileUtils.copyAssetFile(path, tempPath)
        }
        // From here on the callback handling matches the other methods, including the
        // null-or-empty check on the success path.
        OssUploader.getInstance().uploadFaceImage(tempPath, object : OssUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

            override fun onSuccess(absolutePath: String?) {
                LogUtils.e("看看当前什么情况", "1111", absolutePath)
                if (absolutePath == null || absolutePath.length == 0) {
                    ThreadUtils.runOnUiThread { this.notifyEmptyFailure(listener) }
                } else {
                    ThreadUtils.runOnUiThread { this.notifySuccess(listener, absolutePath) }
                }
            }

            override fun onFailure(absolutePath: String?) {
                LogUtils.e("看看当前什么情况", "2222")
                ThreadUtils.runOnUiThread { this.notifyFailure(listener) }
            }

            private fun notifyEmptyFailure(listener: FileSaveListener) {
                listener.onFail("图片上传失败，请稍后再试")
            }

            private fun notifyFailure(listener: FileSaveListener) {
                listener.onFail("图片上传失败，请稍后再试")
            }

            private fun notifySuccess(listener: FileSaveListener, remote: String) {
                listener.onSuccess(remote)
            }
        })
    }

    /**
     * Behaves like uploadFile, except it writes the "0000" log line first, with path logged in
     * both slots because no prepared copy exists.
     */
    @JvmStatic
    fun uploadPath(path: String, listener: FileSaveListener) {
        LogUtils.e("看看当前什么情况", "0000", path, path)
        OssUploader.getInstance().uploadFaceImage(path, object : OssUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

            // A success with a null or empty path is still reported through onFail. Only a
            // non-empty path reaches onSuccess.
            override fun onSuccess(absolutePath: String?) {
                LogUtils.e("看看当前什么情况", "1111", absolutePath)
                if (absolutePath == null || absolutePath.length == 0) {
                    ThreadUtils.runOnUiThread { this.notifyEmptyFailure(listener) }
                } else {
                    ThreadUtils.runOnUiThread { this.notifySuccess(listener, absolutePath) }
                }
            }

            // Any failure the uploader reports leads to the same onFail message, posted to the
            // main thread.
            override fun onFailure(absolutePath: String?) {
                LogUtils.e("看看当前什么情况", "2222")
                ThreadUtils.runOnUiThread { this.notifyFailure(listener) }
            }

            private fun notifyEmptyFailure(listener: FileSaveListener) {
                listener.onFail("图片上传失败，请稍后再试")
            }

            private fun notifyFailure(listener: FileSaveListener) {
                listener.onFail("图片上传失败，请稍后再试")
            }

            private fun notifySuccess(listener: FileSaveListener, remote: String) {
                listener.onSuccess(remote)
            }
        })
    }
}
