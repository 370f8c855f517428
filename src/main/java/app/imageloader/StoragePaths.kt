/*
 * Builds a fixed tree of app directory paths from the StorageEnv roots once, when the object is
 * initialized, and hands them out through accessors that create each directory on demand. Most
 * accessors go through ensureDir, which removes a plain file sitting at the path, creates the
 * directory, can add a .nomedia marker, and returns the path with a trailing separator so callers
 * can append a file name directly. The other helpers copy assets or raw resources into the cache
 * directory, manage per-id face image folders, and split URLs into file names and extensions.
 */
package app.imageloader

import android.content.Context
import androidx.annotation.RawRes
import com.blankj.utilcode.util.ResourceUtils
import files.FileUtils
import storage.StorageEnv
import java.io.File
import java.io.IOException

/**
 * 文件系统路径管理
 */
object StoragePaths {

    @JvmField
    val videoTemplateDir: String
    @JvmField
    val pictureDir: String
    @JvmField
    val faceDir: String
    @JvmField
    val shortCutDir: String
    @JvmField
    val hairMaterialDir: String
    @JvmField
    val videoDir: String
    @JvmField
    val tempFileDir: String
    @JvmField
    val apkDir: String
    @JvmField
    val aiPhotoDir: String
    @JvmField
    val aiPhotoDownloadDir: String
    @JvmField
    val downloadDir: String
    @JvmField
    val downloadVideoDir: String
    @JvmField
    val downloadPictureDir: String
    @JvmField
    val downloadAudioDir: String
    @JvmField
    val downloadApkDir: String
    @JvmField
    val callShowDir: String
    @JvmField
    val wallPagerDir: String
    @JvmField
    val aiDmVideoDir: String
    @JvmField
    val framesDir: String

    /**
     * Paths are computed once, so these fields keep their first values for the life of the
     * process. Order matters because child paths read parents assigned earlier, e.g. faceDir reads
     * pictureDir.
     */
    init {
        videoTemplateDir = StorageEnv.rootDir() + File.separator + "VideoTemplate"
        pictureDir = StorageEnv.rootDir() + File.separator + "Picture"
        faceDir = pictureDir + File.separator + "Face"
        shortCutDir = pictureDir + File.separator + "ShortCut"
        hairMaterialDir = pictureDir + File.separator + "HairMaterial"
        videoDir = StorageEnv.rootDir() + File.separator + "Video"
        tempFileDir = pictureDir + File.separator + "TempFile"
        apkDir = StorageEnv.rootDir() + File.separator + "Apk"
        aiPhotoDir = StorageEnv.rootDir() + File.separator + "AIPhoto"
        aiPhotoDownloadDir = aiPhotoDir + File.separator + "Download"
        // The download tree hangs off documentsDir rather than rootDir, so it lives apart from the
        // other folders.
        downloadDir = StorageEnv.documentsDir() + File.separator + "Download"
        downloadVideoDir = downloadDir + File.separator + "Video"
        downloadPictureDir = downloadDir + File.separator + "Picture"
        downloadAudioDir = downloadDir + File.separator + "Audio"
        downloadApkDir = downloadDir + File.separator + "Apk"
        callShowDir = downloadVideoDir + File.separator + "CallShow"
        wallPagerDir = downloadVideoDir + File.separator + "WallPager"
        aiDmVideoDir = downloadVideoDir + File.separator + "AIDMVideo"
        framesDir = downloadDir + File.separator + "frames"
    }

    @JvmStatic
    fun videoTemplatePath(): String {
        return ensureDir(videoTemplateDir)
    }

    @JvmStatic
    fun prepareVideoTemplate(videoTemplateFilename: String): String {
        // videoTemplatePath already ends with a separator, so the name is appended directly;
        // unlike ensureDir, the returned path has no trailing separator.
        val videoTemplate = videoTemplatePath() + videoTemplateFilename

        // 如果已存在但不是目录，则删除它
        if (FileUtils.exists(videoTemplate) && !FileUtils.isDirectory(videoTemplate)) {
            FileUtils.delete(videoTemplate)
        }

        // 创建目录
        FileUtils.mkdirs(videoTemplate)

        return videoTemplate
    }

    @JvmStatic
    fun faceDirFor(id: Long): String {
        return ensureDir(faceDir + File.separator + id)
    }

    @JvmStatic
    fun getFaceList(id: Long): MutableList<File?> {
        // faceDirFor runs first and creates the per-id folder, so listing never targets a path
        // that has not been prepared.
        return FileUtils.listFiles(faceDirFor(id)) { pathname ->
            isImageFile(pathname)
        }
    }

    private fun isImageFile(pathname: File?): Boolean {
        // The !! throws if the listing passes a null File. Matching ignores case, e.g. a.JPG and
        // b.Jpeg both pass, and the last check has no leading dot.
        val pathName = pathname!!.name
        return pathName.endsWith(".webp", true)
                || pathName.endsWith(".jpg", true)
                || pathName.endsWith(".png", true)
                || pathName.endsWith("jpeg", true)
    }

    @JvmStatic
    fun copyFaceToDir(faceFile: File, id: Long): File {
        val faceDir = faceDirFor(id)
        val file = File(faceDir + File.separator + faceFile.name)
        // When the source is missing nothing is copied, but the target File is still returned, so
        // the result alone does not show whether a copy happened.
        if (FileUtils.exists(faceFile)) {
            FileUtils.copyFile(faceFile, file)
        }
        return file
    }

    @JvmStatic
    fun deleteFaceFile(faceFile: File) {
        FileUtils.delete(faceFile)
    }

    @JvmStatic
    fun copyAssetIfMissing(assetsFilePath: String, fileName: String): String {
        // The cached copy is reused by name: once a file of that name exists, the asset is not
        // copied again even if its contents differ.
        val internalFilePath = StorageEnv.cacheDir() + File.separator + fileName
        if (!FileUtils.exists(internalFilePath)) {
            ResourceUtils.copyFileFromAssets(assetsFilePath, internalFilePath)
        }
        return internalFilePath
    }

    @JvmStatic
    fun hairMaterialPath(): String {
        return ensureDir(hairMaterialDir)
    }

    @JvmStatic
    fun readAssetBytes(context: Context, fileName: String?): ByteArray? {
        try {
            val assetManager = context.assets
            // On IOException the trace is printed and null returned; a null fileName throws
            // NullPointerException from the !!, which this catch does not handle.
            val inputStream = assetManager.open(fileName!!)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            return buffer
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun copyRawResource(@RawRes rawId: Int, fileName: String): String {
        // Unlike copyAssetIfMissing, there is no existence check, so the raw resource is copied on
        // every call.
        val internalFilePath = StorageEnv.cacheDir() + File.separator + fileName
        ResourceUtils.copyFileFromRaw(rawId, internalFilePath)
        return internalFilePath
    }

    @JvmStatic
    fun tempFilePath(): String {
        return ensureDir(tempFileDir)
    }

    @JvmStatic
    fun shortCutPath(): String {
        return ensureDir(shortCutDir)
    }

    @JvmStatic
    fun framesPath(): String {
        return ensureDir(framesDir, true)
    }

    @JvmStatic
    fun aiPhotoDownloadPath(): String {
        return ensureDir(aiPhotoDownloadDir)
    }

    @JvmStatic
    fun downloadVideoPath(): String {
        return ensureDir(downloadVideoDir, true)
    }

    /**
     * Example: ensureDir("/r/Video") returns "/r/Video/"; with noMedia true it also asks for
     * "/r/Video/.nomedia" on every call.
     */
    @JvmStatic
    fun ensureDir(dirPath: String, noMedia: Boolean = false): String {
        // 如果已存在但不是目录，删除它
        if (FileUtils.exists(dirPath) && !FileUtils.isDirectory(dirPath)) {
            FileUtils.delete(dirPath)
        }

        // 创建目录
        FileUtils.mkdirs(dirPath)

        // 放置 .nomedia，避免被媒体库扫描
        if (noMedia) {
            FileUtils.createFile(dirPath + File.separator + ".nomedia")
        }

        return dirPath + File.separator
    }

    @JvmStatic
    fun fileExtensionWithDot(url: String): String? {
        val fileName = fileNameFromUrl(url)
        return if (fileName == null || fileName.lastIndexOf(".") == -1) {
            null
        } else fileName.substring(fileName.lastIndexOf("."))
    }

    @JvmStatic
    fun fileNameFromUrl(url: String): String? {
        // Returns everything after the last '/', or the whole string when there is none, since -1
        // + 1 is 0; a URL ending in '/' gives an empty string, not null.
        return if (url.isEmpty()) {
            null
        } else url.substring(url.lastIndexOf("/") + 1)
    }

    @JvmStatic
    fun fileExtension(url: String): String? {
        val fileName = fileNameFromUrl(url)
        // Same lookup as fileExtensionWithDot without the dot: "b.mp4" gives "mp4", an empty name
        // gives null, and "b." gives an empty string.
        val index = if ((fileName == null) || (fileName.isEmpty())) -1 else fileName.lastIndexOf(".")
        return if (index == -1) null else fileName!!.substring(index + 1)
    }

    @JvmStatic
    fun wallPagerVideoPath(videoId: Long, id: Long): String {
        // wallPagerDirFor ends with a separator and creates the folder as a side effect; videoId 7
        // and id 3 give <wallPagerDir>/3/video_7.mp4.
        return wallPagerDirFor(id) + "video_" + videoId + ".mp4"
    }

    @JvmStatic
    fun ringtoneVideoPath(videoId: Long, id: Long): String {
        // No underscore separates prefix and id here: videoId 7 gives ringtone_video7.mp4.
        return callShowDirFor(id) + "ringtone_video" + videoId + ".mp4"
    }

    @JvmStatic
    fun ringtoneAudioPath(videoId: Long, id: Long): String {
        return callShowDirFor(id) + "ringtone_audio" + videoId + ".aac"
    }

    @JvmStatic
    fun downloadPicturePath(): String {
        return ensureDir(downloadPictureDir, true)
    }

    @JvmStatic
    fun downloadAudioPath(): String {
        return ensureDir(downloadAudioDir)
    }

    @JvmStatic
    fun downloadApkPath(): String {
        return ensureDir(downloadApkDir, true)
    }

    fun wallPagerDirFor(id: Long): String {
        return ensureDir(wallPagerDir + File.separator + id, true)
    }

    fun callShowDirFor(id: Long): String {
        return ensureDir(callShowDir + File.separator + id, true)
    }

    @JvmStatic
    fun clearTempFiles() {
        // Works on the stored path without ensureDir, so nothing is created here; callers get the
        // folder back through tempFilePath.
        FileUtils.clearDir(tempFileDir)
    }

    @JvmStatic
    fun aiDmVideoDirFor(id: Long): String {
        return ensureDir(aiDmVideoDir + File.separator + id, true)
    }
}
