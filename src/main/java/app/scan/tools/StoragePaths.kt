/*
 * Builds fixed folder paths under the internal and external storage roots that StorageEnv reports,
 * and copies raw and asset resources into its resource-copy folder. The paths are plain strings,
 * fixed once when the object is first used. The get…Dir methods pass them to ensureDir, so a
 * folder is created only when it is asked for. The remaining helpers read assets and turn content
 * URIs, URLs and paths into file paths, names and extensions.
 */
package app.scan.tools

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.annotation.RawRes
import files.FileUtils
import storage.StorageEnv
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.IOException

/**
 * 通用存储与文件路径工具。
 */
object StoragePaths {
    /**
     * 获得手机内部:Picture
     */
    @JvmField
    val pictureDir = StorageEnv.getInternalStoragePath() + File.separator + "Picture"

    /**
     * 获得手机内部:PictureTemp
     */
    @JvmField
    val pictureTempDir = pictureDir + File.separator + "PictureTemp"

    /**
     * 获得手机内部:CountModel
     */
    @JvmField
    val countModelDir = StorageEnv.getInternalStoragePath() + File.separator + "CountModel"

    /**
     * 获得手机内部:Document
     */
    @JvmField
    val documentDir = StorageEnv.getInternalStoragePath() + File.separator + "Document"

    /**
     * 获得临时文件路径
     */
    @JvmField
    val tempFileDir = pictureDir + File.separator + "TempFile"
    @JvmField
    val faceDir = pictureDir + File.separator + "Face"
    @JvmField
    val shortCutDir = pictureDir + File.separator + "ShortCut"

    /**
     * Assigned in the init block below rather than here, because it is built from videoDir.
     */
    @JvmField
    val wallPaperDir: String

    /**
     * 获得SD卡根目录下:Download
     */
    @JvmField
    val downloadDir: String = StorageEnv.getExternalStoragePath() + File.separator + "Download"
    @JvmField
    val externalDocumentDir: String = StorageEnv.getExternalStoragePath() + File.separator + "Document"
    @JvmField
    val scanDocumentDir: String = StorageEnv.getExternalStoragePath() + File.separator + "scan_document"
    @JvmField
    val videoDir: String = downloadDir + File.separator + "Video"
    @JvmField
    val downloadPictureDir: String = downloadDir + File.separator + "Picture"
    @JvmField
    val apkDir: String = downloadDir + File.separator + "Apk"
    @JvmField
    val documentTempDir: String = externalDocumentDir + File.separator + "DocumentTemp"
    @JvmField
    val callShowDir: String
    /**
     * Property initializers and init blocks run in source order, so videoDir is already set when
     * these two paths are built.
     */
    init {
        callShowDir = videoDir + File.separator + "CallShow"
        wallPaperDir = videoDir + File.separator + "WallPager"
    }


    /**
     * 确保目录存在，若同名路径存在但不是目录则先删除；可选写入 .nomedia。
     */
    @JvmStatic
    fun ensureDir(dirPath: String, createNoMedia: Boolean): String {
        // If a plain file already sits at this path, it is deleted first so that a directory can
        // be created in its place.
        if (FileUtils.exists(dirPath)) {
            if (!FileUtils.isDirectory(dirPath)) {
                FileUtils.delete(dirPath)
            }
        }
        FileUtils.createOrExistsDir(dirPath)
        if (createNoMedia) {
            // A .nomedia file tells the Android media scanner to skip this folder; the apk, video
            // and download-picture folders ask for it.
            FileUtils.createOrExistsFile(dirPath + File.separator + ".nomedia")
        }
        // The trailing separator lets callers append a file name directly, for example
        // "/root/Picture/" + "a.jpg".
        return dirPath + File.separator
    }

    @JvmStatic
    fun getPictureDir(): String = ensureDir(pictureDir, false)

    @JvmStatic
    fun getPictureTempDir(): String = ensureDir(pictureTempDir, false)

    @JvmStatic
    fun getCountModelDir(): String = ensureDir(countModelDir, false)

    @JvmStatic
    fun getDocumentDir(): String = ensureDir(documentDir, false)

    @JvmStatic
    fun getTempFileDir(): String = ensureDir(tempFileDir, false)

    @JvmStatic
    fun clearTempFiles() {
        // Uses the raw path without ensureDir, so this call never creates the folder.
        FileUtils.clearDir(tempFileDir)
    }

    @JvmStatic
    fun getShortCutDir(): String = ensureDir(shortCutDir, false)

    @JvmStatic
    fun getScanDocumentDir(): String = ensureDir(scanDocumentDir, false)

    @JvmStatic
    fun getApkDir(): String = ensureDir(apkDir, true)

    @JvmStatic
    fun getDocumentTempDir(): String = ensureDir(documentTempDir, false)

    @JvmStatic
    fun getVideoDir(): String = ensureDir(videoDir, true)

    @JvmStatic
    fun copyRawResourceFile(@RawRes resId: Int, fileName: String): String {
        // Copies on every call, even if the file already exists, unlike copyAssetFile below.
        val filePath = StorageEnv.getResourceCopyPath() + File.separator + fileName
        ResourceUtils.copyFileFromRaw(resId, filePath)
        return filePath
    }

    @JvmStatic
    fun getRawResourceUri(@RawRes resId: Int): String {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                Utils.getApp().packageName + "/" + resId
    }

    @JvmStatic
    fun copyAssetFile(assetsFilePath: String, fileName: String): String {
        val filePath = StorageEnv.getResourceCopyPath() + File.separator + fileName
        // An existing copy is kept as it is, so changing the asset does not replace a copy that is
        // already on disk.
        if (!FileUtils.exists(filePath)) {
            ResourceUtils.copyFileFromAssets(assetsFilePath, filePath)
        }
        return filePath
    }

    @JvmStatic
    fun readAssetBytes(context: Context, fileName: String?): ByteArray? {
        var bytes: ByteArray? = null
        try {
            // A null fileName throws NullPointerException, which the IOException handler does not
            // catch; a missing asset ends in the handler and returns null.
            val inputStream = context.assets.open(fileName!!)
            bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            bytes = null
        }
        return bytes
    }

    /**
     * A URI with no scheme or a file scheme returns its path. A content URI returns the DATA
     * column of the first row. Any other scheme, a null cursor, an empty result or a missing
     * column returns null.
     */
    fun getPathFromUri(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        val scheme = uri.scheme
        var data: String? = null
        if (scheme == null) data = uri.path else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val cursor = context.contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.ImageColumns.DATA),
                null,
                null,
                null
            )
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
                cursor.close()
            }
        }
        return data
    }

    @JvmStatic
    fun getDownloadPictureDir(): String = ensureDir(downloadPictureDir, true)


    @JvmStatic
    fun getFileNameFromUrl(url: String): String? {
        val index = url.lastIndexOf('/')
        return url.substring(index + 1)
    }

    /**
     * 获取文件后缀
     */
    @JvmStatic
    fun getFileExtension(url: String): String? {
        if (StringUtils.isEmpty(url)) {
            return null
        }
        val finalUrl = getPathAfterHost(url)?.substringAfterLast('/')
        var extension: String? = null
        // The extension starts at the first '.' of the last path segment, including the dot, so
        // "a/b.tar.gz" gives ".tar.gz".
        if (finalUrl!!.indexOf(".") != -1) {
            extension = finalUrl.substring(finalUrl.indexOf("."))
        }
        return extension
    }

    /**
     * 获取域名后面的路径
     */
    @JvmStatic
    fun getPathAfterHost(url: String): String? {
        if (StringUtils.isEmpty(url)) {
            return null
        }
        var host = url
        val schemeEnd = host.indexOf("://")
        if (schemeEnd != -1) {
            host = host.substring(schemeEnd + 3)
        }
        // Keeps everything after the first '/' following any scheme; with none, the rest is returned.
        val index = host.indexOf("/")
        host = host.substring(index + 1)
        return host
    }

    @JvmStatic
    fun deleteFaceFile(faceFile: File) {
        // Takes a File rather than a path string, unlike the directory helpers above.
        FileUtils.delete(faceFile)
    }
}
