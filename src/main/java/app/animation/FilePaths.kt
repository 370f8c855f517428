/*
 * Gathers the app's storage paths and small file helpers. Paths are built once, when the object
 * initializes, under two StorageEnv roots: the external root holds Picture, CountModel and
 * Document, and the external download root holds Download, Document and scan_document. Each
 * get...Dir accessor first runs createDir so the folder exists, then returns the path with a
 * trailing separator for a file name to be appended. Other helpers copy assets or raw resources
 * into the cache directory, resolve Uris to paths and split names and extensions out of paths.
 */
package app.animation

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.annotation.RawRes
import files.FileUtils
import com.blankj.utilcode.util.ResourceUtils
import storage.StorageEnv
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.IOException

object FilePaths {
    /**
     * Fields hold paths without a trailing separator. Nested fields such as pictureTempDir are
     * built from a parent field declared above them, so the parent is set first.
     */
    @JvmField
    val pictureDir: String = StorageEnv.externalRootDir() + File.separator + "Picture"
    @JvmField
    val pictureTempDir: String = "$pictureDir${File.separator}PictureTemp"
    @JvmField
    val countModelDir: String = StorageEnv.externalRootDir() + File.separator + "CountModel"
    @JvmField
    val documentDir: String = StorageEnv.externalRootDir() + File.separator + "Document"
    @JvmField
    val tempFileDir: String = "$pictureDir${File.separator}TempFile"
    @JvmField
    val faceDir: String = "$pictureDir${File.separator}Face"
    @JvmField
    val shortCutDir: String = "$pictureDir${File.separator}ShortCut"
    @JvmField
    val downloadDir: String = StorageEnv.externalDownloadDir() + File.separator + "Download"
    @JvmField
    val downloadDocumentDir: String =
        StorageEnv.externalDownloadDir() + File.separator + "Document"
    @JvmField
    val scanDocumentDir: String =
        StorageEnv.externalDownloadDir() + File.separator + "scan_document"
    @JvmField
    val videoDir: String = "$downloadDir${File.separator}Video"
    @JvmField
    val downloadPictureDir: String = "$downloadDir${File.separator}Picture"
    @JvmField
    val apkDir: String = "$downloadDir${File.separator}Apk"
    @JvmField
    val documentTempDir: String = "$downloadDocumentDir${File.separator}DocumentTemp"
    @JvmField
    val callShowDir: String = "${videoDir}${File.separator}CallShow"
    @JvmField
    val wallPagerDir: String = "${videoDir}${File.separator}WallPager"


    /**
     * 文档临时存放目录
     */
    @JvmStatic
    fun getDocumentTempDir(): String {
        // Creating the folder on each call means callers still get a working directory even if it
        // was deleted since the last call.
        createDir(documentTempDir, false)
        return documentTempDir + File.separator
    }

    @JvmStatic
    fun getPictureTempDir(): String {
        createDir(pictureTempDir, false)
        return "$pictureTempDir${File.separator}"
    }


    @JvmStatic
    fun getVideoDir(): String {
        // Passing true also places a .nomedia file so media scanners skip the folder; only the
        // video, Apk and download-picture folders get it.
        createDir(videoDir, true)
        return "$videoDir${File.separator}"
    }

    /**
     * APK存放文件夹
     */
    @JvmStatic
    fun getApkDir(): String {
        createDir(apkDir, true)
        return "$apkDir${File.separator}"
    }

    /**
     * 图片文件存放
     */
    @JvmStatic
    fun getPictureDir(): String {
        createDir(pictureDir, false)
        return "$pictureDir${File.separator}"
    }

    @JvmStatic
    fun getShortCutDir(): String {
        createDir(shortCutDir, false)
        return "$shortCutDir${File.separator}"
    }

    @JvmStatic
    fun readAssetBytes(context: Context, fileName: String?): ByteArray? {
        try {
            val assetManager = context.assets
            // The buffer is sized from available() and filled by one read; an IOException is
            // printed and the method returns null.
            val inputStream = assetManager.open(fileName!!)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            return buffer
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 扫描文档存放目录
     */
    @JvmStatic
    fun getScanDocumentDir(): String {
        createDir(scanDocumentDir, false)
        return "$scanDocumentDir${File.separator}"
    }

    /**
     * 计数模型文件目录
     */
    @JvmStatic
    fun getCountModelDir(): String {
        createDir(countModelDir, false)
        return "$countModelDir${File.separator}"
    }

    /**
     * 文档目录
     */
    @JvmStatic
    fun getDocumentDir(): String {
        createDir(documentDir, false)
        return "$documentDir${File.separator}"
    }


    /**
     * 新建目录
     */
    @JvmStatic
    fun createDir(dirPath: String, createNoMedia: Boolean): String {
        // A plain file at the path would block creating the directory, so it is deleted first; an
        // existing directory keeps its contents.
        if (FileUtils.exists(dirPath) && !FileUtils.isDir(dirPath)) {
            FileUtils.delete(dirPath)
        }
        FileUtils.createOrExistsDir(dirPath)
        if (createNoMedia) {
            FileUtils.createFileIfNotExists(dirPath + File.separator + ".nomedia")
        }
        // The getters ignore this return value and append the separator themselves.
        return "$dirPath${File.separator}"
    }


    /**
     * 获取Raw资源URI
     */
    @JvmStatic
    fun getRawResourceUri(@RawRes resId: Int): String {
        return "android.resource://${Utils.getApp().packageName}/$resId"
    }

    /**
     * 不存在时拷贝Assets资源到缓存目录
     */
    @JvmStatic
    fun copyAssetIfMissing(assetsFilePath: String, fileName: String): String {
        val filePath = "${StorageEnv.cacheDir()}${File.separator}$fileName"
        // An existing cache file is returned as is, so a changed asset is not copied over it. The
        // path is returned even if the copy did not succeed.
        if (!FileUtils.exists(filePath)) {
            ResourceUtils.copyFileFromAssets(assetsFilePath, filePath)
        }
        return filePath
    }

    /**
     * 拷贝Raw资源到缓存目录
     */
    @JvmStatic
    fun copyRawResourceToFile(@RawRes rawResId: Int, fileName: String): String {
        val filePath = "${StorageEnv.cacheDir()}${File.separator}$fileName"
        // Copies on every call, overwriting the cache file, unlike copyAssetIfMissing.
        ResourceUtils.copyFileFromRaw(rawResId, filePath)
        return filePath
    }

    /**
     * 新建目录
     */
    @JvmStatic
    fun getTempFileDir(): String {
        createDir(tempFileDir, false)
        return "$tempFileDir${File.separator}"
    }

    /**
     * 下载图片目录
     */
    @JvmStatic
    fun getDownloadPictureDir(): String {
        createDir(downloadPictureDir, true)
        return downloadPictureDir + File.separator
    }

    /**
     * 文件后缀，带点（".jpg"），没有后缀时为空
     */
    @JvmStatic
    fun getFileSuffix(path: String): String {
        // Only the text after the last separator is examined, so a dot in a folder name does not
        // count: "/a.b/c" gives "", "/a/b.tar.gz" gives ".gz".
        val name = path.substringAfterLast(File.separatorChar)
        return if (name.contains('.')) name.substring(name.lastIndexOf('.')) else ""
    }

    /**
     * 清理暂存文件
     */
    @JvmStatic
    fun clearTempFiles() {
        // Deletes only what is inside TempFile; the folder itself stays.
        FileUtils.deleteAllInDir(tempFileDir)
    }

    /**
     * 清理人脸
     */
    @JvmStatic
    fun deleteFaceFile(faceFile: File) {
        FileUtils.delete(faceFile)
    }

    fun getPathFromUri(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        val scheme = uri.scheme
        var path: String? = null
        if (scheme == null) {
            path = uri.path
        } else if (ContentResolver.SCHEME_FILE == scheme) {
            path = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            // A content Uri is resolved through the MediaStore DATA column of the first row. No
            // cursor, no rows or a missing column leaves null, as does any scheme other than file
            // or content.
            val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA)
            val cursor = context.contentResolver.query(uri, filePathColumn, null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (columnIndex > -1) path = cursor.getString(columnIndex)
                }
                cursor.close()
            }
        }
        return path
    }

    //获取URL最后节的内容
    @JvmStatic
    fun getLastSegment(url: String): String? {
        // With no slash, lastIndexOf gives -1 and the whole string comes back; a trailing slash
        // gives "". Example: "a/b/c.mp4" gives "c.mp4".
        return url.substring(url.lastIndexOf('/') + 1)
    }

    //  获取最后一个/之后的内容
    @JvmStatic
    fun getPathAfterFirstSlash(url: String): String? {
        if (StringUtils.isEmpty(url)) {
            return null
        }
        // Same cut after the last slash as getLastSegment, but an empty url returns null.
        return url.substring(url.lastIndexOf("/") + 1)
    }

    //  获取文件格式
    @JvmStatic
    fun getFileExtension(url: String): String? {
        if (StringUtils.isEmpty(url)) {
            return null
        }
        val lastSlashIndex: String? = getPathAfterFirstSlash(url)
        // The dot is searched only in the last segment: "a/b/c.mp4" gives ".mp4" and "a.b/c" gives
        // null. Unlike getFileSuffix, no dot yields null rather than "".
        return if (lastSlashIndex!!.lastIndexOf(".") != -1) lastSlashIndex.substring(
            lastSlashIndex.lastIndexOf(".")
        ) else null
    }

}
