/*
 * Copies audio, video and bitmap data into shared storage and looks up Downloads entries, choosing
 * between a MediaStore path and a direct-file path by SDK level. On Q and later, each save inserts
 * a row with IS_PENDING set to 1, writes the bytes through the returned URI, then updates
 * IS_PENDING to 0; if anything throws, the inserted row is deleted. Before Q, the save writes a
 * file under <external storage>/DCIM/<package>/<kind> and asks MediaScannerConnection to index it,
 * and the scan callback only logs. getMimeType and getAudioDurationSeconds supply the metadata for
 * the MediaStore saves. findDownloadByName lets copyFileToDownloads return an existing entry
 * instead of inserting a second one with the same name.
 */
package app.imageloader

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.LogUtils

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import files.FileUtils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.Locale

/**
 * 媒体存储工具类
 * 功能：在安卓10上，使用媒体库存储音频和视频、图片。
 * 1、添加用户生成的pic、mov和mp4到媒体收藏
 * 2、从系统媒体库删除视频
 * */
object MediaStoreUtil {

    /**
     * Chooses by the running SDK: below Q it writes a plain file, otherwise it goes through
     * MediaStore. Both paths return false when audioPath does not name an existing file.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveAudio(context: Context, audioPath: String?): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveAudioLegacy(context,audioPath)
        }else{
            saveAudioToMediaStore(context,audioPath)
        }
    }

    /**
     * Returns true once insertion, copy and the pending-flag update all finish without an
     * exception; any exception deletes the inserted row and yields false.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveAudioToMediaStore(context: Context, audioPath: String?): Boolean {
        // 将音频文件复制到公共文件夹
        if (!FileUtils.isFileExist(audioPath)) {
            return false
        }
        // The streams are nullable vars so that the finally block can close whichever of them was
        // actually opened.
        var fileInputStream: FileInputStream? = null
        val audioFile = File(audioPath)
        var outputStream: OutputStream? = null

        // An absolute path parses as a URI with no scheme, so the type comes from the file
        // extension; an unknown or missing extension falls back to audio/mpeg.
        var mimeType = getMimeType(context, audioFile.absolutePath)
        if (mimeType.isNullOrEmpty()) {
            mimeType = "audio/mpeg"
        }
        val contentValues = ContentValues().apply {

            val time = System.currentTimeMillis()
            put(MediaStore.Audio.Media.TITLE, audioFile.name)
            put(MediaStore.Audio.Media.DISPLAY_NAME, audioFile.name)
            put(MediaStore.Audio.Media.DATE_MODIFIED, time)
            put(MediaStore.Audio.Media.DATE_ADDED, time)
            put(MediaStore.Audio.Media.DATE_TAKEN, time)
            // This stores whole seconds from getAudioDurationSeconds as milliseconds, or 0 when the
            // metadata could not be read.
            put(MediaStore.Audio.Media.DURATION,getAudioDurationSeconds(audioFile.absolutePath) * 1000L)
            put(MediaStore.Audio.Media.MIME_TYPE, mimeType)
            // The file ends up under Music/<package>/Audio. RELATIVE_PATH only exists from Q on,
            // which is why this method is Q-only.
            val dirPath = Environment.DIRECTORY_MUSIC + File.separator
            put(
                MediaStore.Audio.Media.RELATIVE_PATH,
                dirPath+context.packageName+File.separator+"Audio"
            )
            // IS_PENDING 1 keeps the row marked as in progress while the bytes are written; the
            // update after the copy clears it.
            put(MediaStore.Audio.Media.IS_PENDING, 1)
        }
        var audioUri: Uri? = null

        try {
            // insert returns null when the provider refuses the row; the elvis return exits before
            // any stream is opened, and the finally block still runs.
            audioUri = context.contentResolver.insert(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,  contentValues
            ) ?: return false

            outputStream = context.contentResolver.openOutputStream(audioUri)

            // A null stream skips only the copy; the pending-flag update and the scan broadcast
            // below still run.
            if (outputStream != null) {
                fileInputStream = FileInputStream(audioFile)
                fileInputStream.copyTo(outputStream)
            }

            // The same ContentValues object is reused for the update, so every column set above is
            // written again along with IS_PENDING 0.
            contentValues.put(MediaStore.Audio.Media.IS_PENDING, 0)
            context.contentResolver.update(audioUri, contentValues, null, null)

            // 刷新相册，通知媒体库更新
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, audioUri))
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // audioUri is non-null only after the insert succeeded, so only a row that this call
            // created is deleted.
            if (audioUri != null) {
                context.contentResolver.delete(audioUri, null, null)
            }
        } finally {
            // finally runs after both the return true and the catch path, so the values are
            // cleared and the streams closed whatever happened above.
            contentValues.clear()
            fileInputStream?.close()
            outputStream?.flush()
            outputStream?.close()
        }

        return false
    }

    @JvmStatic
    private fun saveAudioLegacy(context: Context, audioPath: String?): Boolean {

        // 获取公共目录的路径
        if (!FileUtils.isFileExist(audioPath)) {
            return false
        }
        val audioFile = File(audioPath)

        // Example: for package p and source /x/rec/a.mp3 this gives <external
        // storage>/DCIM/p/Audio/a.mp3.
        val destPath =
            (PathUtils.getExternalStoragePath() + File.separator + Environment.DIRECTORY_DCIM
                    + File.separator + context.packageName + File.separator + "Audio"
                    + File.separator + audioFile.name)
        val destFile = File(destPath)
        FileUtils.copyFile(audioFile, destFile)
        var inputStream: FileInputStream? = null
        var outputStream: BufferedOutputStream? = null
        try {
            inputStream = FileInputStream(audioFile)
            outputStream = BufferedOutputStream(FileOutputStream(destFile))

            // Copies in 1 KB chunks until read returns -1 at end of file; the buffered stream is
            // flushed and closed in finally.
            val buffer = ByteArray(1024)
            var length: Int = inputStream.read(buffer)
            while (length != -1) {
                outputStream.write(buffer, 0, length)
                length = inputStream.read(buffer)
            }
            // The scan runs asynchronously, so true is returned before the callback fires and
            // before the file is indexed.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(destFile.absolutePath),
                arrayOf("audio/*")//MIME类型
            )
            { path, uri ->
                // 扫描完成后的回调（可选）
                logAudioScanResult(path, uri)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
            outputStream?.flush()
            outputStream?.close()
        }


        return false
    }

    private fun logAudioScanResult(path: String?, uri: Uri?) {
        LogUtils.e("saveVideo2Gallery: $path $uri")
    }

    fun getMimeType(context: Context, url: String?): String? {
        var mimeType: String? = null
        val uri = url?.let { Uri.parse(it) }
        uri?.let {
            mimeType =
                if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                    // scheme 为 URI 的模式，在Android中就是ContentResolver.SCHEME_CONTENT
                    context.contentResolver.getType(it)
                } else if (ContentResolver.SCHEME_FILE == uri.scheme || uri.scheme == null) {
                    // Lowercasing lets uppercase extensions such as JPG match the map's lowercase
                    // keys.
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.getDefault())
                        .let { fileType ->
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType)
                        }
                } else {
                    null
                }
        }
        return mimeType
    }

    /**
     * 保存视频
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveVideo(context: Context, videoPath: String?): Boolean {
        // Uses the same SDK split as saveAudio, applied to video files.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveVideoLegacy(context,videoPath)
        }else{
            saveVideoToMediaStore(context,videoPath)
        }
    }

    /**
     * Follows the same insert, copy and publish sequence as saveAudioToMediaStore, filing the
     * entry under DCIM/<package>/Video with video/mp4 as the fallback type.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveVideoToMediaStore(context: Context, videoPath: String?): Boolean {
        // 将视频文件复制到公共文件夹
        if (!FileUtils.isFileExist(videoPath)) {
            return false
        }
        var fileInputStream: FileInputStream? = null
        val videoFile = File(videoPath)
        var outputStream: OutputStream? = null

        var mimeType = getMimeType(context, videoFile.absolutePath)
        if (mimeType.isNullOrEmpty()) {
            mimeType = "video/mp4"
        }
        val contentValues = ContentValues().apply {

            val time = System.currentTimeMillis()
            put(MediaStore.Video.Media.TITLE, videoFile.name)
            put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.name)
            put(MediaStore.Video.Media.DATE_MODIFIED, time)
            put(MediaStore.Video.Media.DATE_ADDED, time)
            put(MediaStore.Video.Media.DATE_TAKEN, time)
            // DURATION is in milliseconds, rebuilt from truncated whole seconds: a 2900 ms clip
            // gives 2900/1000 = 2, stored as 2000. Unreadable metadata gives 0.
            put(MediaStore.Video.Media.DURATION,getAudioDurationSeconds(videoFile.absolutePath) * 1000L)
            put(MediaStore.Video.Media.MIME_TYPE, mimeType)
            val dirPath = Environment.DIRECTORY_DCIM + File.separator
            put(
                MediaStore.Video.Media.RELATIVE_PATH,
                dirPath+context.packageName+File.separator+"Video"
            )
            put(MediaStore.Video.Media.IS_PENDING, 1)
        }
        var videoUri: Uri? = null

        try {
            // A null insert result ends the call with false, and finally still clears the values.
            videoUri = context.contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,  contentValues
            ) ?: return false

            outputStream = context.contentResolver.openOutputStream(videoUri)

            if (outputStream != null) {
                fileInputStream = FileInputStream(videoFile)
                fileInputStream.copyTo(outputStream)
            }

            // Clearing IS_PENDING publishes the entry, so it must come after the copy into
            // videoUri.
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
            context.contentResolver.update(videoUri, contentValues, null, null)

            // 刷新相册，通知媒体库更新
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, videoUri))

            return true
        } catch (e: Exception) {
            e.printStackTrace()
            if (videoUri != null) {
                context.contentResolver.delete(videoUri, null, null)
            }
        } finally {
            contentValues.clear()
            fileInputStream?.close()
            outputStream?.flush()
            outputStream?.close()
        }

        return false
    }

    @JvmStatic
    private fun saveVideoLegacy(context: Context, videoPath: String?): Boolean {

        // 获取公共目录的路径
        if (!FileUtils.isFileExist(videoPath)) {
            return false
        }
        val videoFile = File(videoPath)

        val destPath =
            (PathUtils.getExternalStoragePath() + File.separator + Environment.DIRECTORY_DCIM
                    + File.separator + context.packageName + File.separator + "Video"
                     + File.separator + videoFile.name)
        val destFile = File(destPath)
        FileUtils.copyFile(videoFile, destFile)
        var inputStream: FileInputStream? = null
        var outputStream: BufferedOutputStream? = null
        try {
            inputStream = FileInputStream(videoFile)
            outputStream = BufferedOutputStream(FileOutputStream(destFile))

            val buffer = ByteArray(1024)
            var length: Int = inputStream.read(buffer)
            while (length != -1) {
                outputStream.write(buffer, 0, length)
                length = inputStream.read(buffer)
            }
            // True is returned as soon as the scan is requested; logVideoScanResult runs later, on
            // the scanner's callback.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(destFile.absolutePath),
                arrayOf("video/*")//MIME类型
            )
            { path, uri ->
                // 扫描完成后的回调（可选）
                logVideoScanResult(path, uri)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
            outputStream?.flush()
            outputStream?.close()
        }


        return false
    }

    private fun logVideoScanResult(path: String?, uri: Uri?) {
        LogUtils.e("saveVideo2Gallery: $path $uri")
    }

    /**
     * 保存bitmap到相册
     */
    fun saveBitmap(context: Context, bitmap: Bitmap?,srcDesPath: String? = null): Boolean {
        // Chooses by SDK like the audio and video savers. srcDesPath only supplies the file name
        // and, on Q and later, the choice between PNG and JPEG.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveBitmapLegacy(context,bitmap,srcDesPath)
        }else{
            saveBitmapToMediaStore(context,bitmap,srcDesPath)
        }
    }

    /**
     * Decodes the file at path and saves it under the same file name; a null decode result makes
     * saveBitmap return false.
     */
    fun saveBitmapFromPath(context: Context, path: String?): Boolean {
        return saveBitmap(context,ImageUtils.getBitmap(path),path)
    }

    /**
     * 保存 Bitmap 到外部存储
     * @param context 上下文
     * @param bitmap 要保存的 Bitmap
     * @return 是否保存成功
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap?,srcDesPath: String?): Boolean {
        // A recycled bitmap can no longer be compressed, so it is rejected before any row is
        // inserted.
        if (bitmap == null || bitmap.isRecycled) {
            return false
        }

        // With no existing source file, the name is "export<millis>.jpg" with image/jpeg. An
        // existing source lends its name, and its MIME type when that is image/png.
        var fileName = "export${System.currentTimeMillis()}.jpg"
        var mimeType = "image/jpeg"
        // Example: source /x/a.png gives the name a.png and image/png; /x/b.webp keeps the name
        // b.webp but gets image/jpeg and JPEG encoding.
        if (FileUtils.isFileExist(srcDesPath)){
            fileName = FileUtils.getFileName(srcDesPath)
            val resultMimeType = getMimeType(context, srcDesPath)
            if (resultMimeType == "image/png"){
                mimeType = "image/png"
            }
        }
        // 创建 ContentValues 对象，描述图片的元数据
        val contentValues = ContentValues().apply {

            val time = System.currentTimeMillis()
            put(MediaStore.Images.Media.TITLE, fileName)
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.DATE_MODIFIED, time)
            put(MediaStore.Images.Media.DATE_ADDED, time)
            put(MediaStore.Images.Media.DATE_TAKEN, time)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            val dirPath = Environment.DIRECTORY_DCIM + File.separator
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                dirPath+context.packageName+File.separator+"Pictures"
            )
            // The row stays pending until compress has written the bytes; the update below clears
            // the flag.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }

        // 将 ContentValues 插入到 MediaStore，并获取保存的 URI
        var imageUri: Uri? = null
        var outputStream: OutputStream? = null

        try {

            imageUri =context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            // Both early returns clear the values themselves, and finally clears them again.
            if (imageUri == null) {
                contentValues.clear()
                return false
            }
            outputStream = context.contentResolver.openOutputStream(imageUri)
            if (outputStream == null) {
                contentValues.clear()
                return false
            }
            // The bytes are PNG for image/png and JPEG otherwise, at quality 100.
            bitmap.compress(
                if (mimeType == "image/png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                100,
                outputStream
            )
            // The update reuses the full values with IS_PENDING 0, which publishes the image.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            context.contentResolver.update(imageUri, contentValues, null, null)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // Only a row inserted by this call can be removed here, since imageUri is still null
            // if insert threw.
            imageUri?.let {
                context.contentResolver.delete(it, null, null)
            }

        } finally {
            contentValues.clear()
            outputStream?.flush()
            outputStream?.close()
        }

        return false
    }

    /**
     * Pre-Q path: writes a quality-100 JPEG to <external storage>/DCIM/<package>/Pictures/<name>,
     * then queues a media scan. The name is the source file's name when that file exists,
     * otherwise export<millis>.jpg.
     */
    private fun saveBitmapLegacy(context: Context, bitmap: Bitmap?,srcDesPath: String?): Boolean {
        if (bitmap == null || bitmap.isRecycled) {
            return false
        }

        val fileName = if (FileUtils.isFileExist(srcDesPath)){
            FileUtils.getFileName(srcDesPath)
        } else{
            "export${System.currentTimeMillis()}.jpg"
        }

        val destPath =
            (PathUtils.getExternalStoragePath() + File.separator + Environment.DIRECTORY_DCIM
                    + File.separator + context.packageName + File.separator + "Pictures"
                    + File.separator + fileName)
        val destFile = File(destPath)
        var outputStream: OutputStream? = null
        try {
            // FileUtils.createFile runs before FileOutputStream opens the destination; an
            // exception from either is caught below and yields false.
            FileUtils.createFile(destFile)
            outputStream = BufferedOutputStream(FileOutputStream(destFile))
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                outputStream
            )
            // The scan is asynchronous; logImageScanResult only logs the scanned path and URI.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(destFile.absolutePath),
                arrayOf("image/*")//MIME类型
            )
            { path, uri ->
                // 扫描完成后的回调（可选）
                logImageScanResult(path, uri)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            outputStream?.flush()
            outputStream?.close()
        }

        return false
    }

    private fun logImageScanResult(path: String?, uri: Uri?) {
        LogUtils.e("saveBitmap2Gallery: $path $uri")
    }

    /**
     * 保存 Bitmap 到指定目录
     * @param bitmap 要保存的 Bitmap
     * @param targetDirPath 目标目录
     * @return 保存的文件路径（Bitmap 无效时返回 null）
     */
    fun saveBitmapToDirectory(bitmap: Bitmap?, targetDirPath: String): String? {
        // Writes a quality-100 JPEG into targetDirPath and returns its absolute path. Exceptions
        // while writing are printed rather than thrown, and the path is returned in both cases;
        // only a null or recycled bitmap gives null.
        if (bitmap == null || bitmap.isRecycled) {
            return null
        }
        var outputStream: OutputStream? = null
        // The name is derived from the current time: at t milliseconds it is export<t>.jpg, placed
        // directly inside targetDirPath.
        val fileName = "export${System.currentTimeMillis()}.jpg"
        val destPath = targetDirPath + File.separator + fileName
        val file = File(destPath)
        try {
            FileUtils.createFile(file)
            outputStream = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                outputStream
            )


        } catch (e: Exception) {
            e.printStackTrace()
        } finally {

            outputStream?.flush()
            outputStream?.close()
        }
        return file.absolutePath
    }


    /**
     * Deletes the row behind fileUri. Any exception is printed instead of thrown, and the count of
     * deleted rows is discarded.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun  deleteFromMediaStore(context: Context, fileUri: Uri){
       try {
           context.contentResolver?.delete(fileUri, null, null)

        } catch (e: Exception) {
            e.printStackTrace()
       }
    }

    /**
     * 获取音频时长
     */
    fun getAudioDurationSeconds(audioFilePath: String): Int {

            // Reads METADATA_KEY_DURATION, a millisecond string, and returns whole seconds by
            // truncation: "125900" becomes 125. A missing key makes !! throw, which, like an
            // unreadable file, is caught and gives 0. release in finally runs on both paths.
            val mmr = MediaMetadataRetriever()
            try {
                mmr.setDataSource(audioFilePath)
                val durationString = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                LogUtils.i(durationString)
                return durationString!!.toInt() / 1000
            } catch (e: Exception) {

                e.printStackTrace()
            } finally {
                mmr.release()
            }

            LogUtils.i("获取音频时长失败")
            return 0


    }

    /**
     * 获取视频帧率
     */
    fun getVideoFrameRate(videoPath: String): Float {
        // Estimates frames per second as the count of samples in the first video track divided by
        // that track's duration. Example: 300 samples over 10,000,000 µs give 30.0. No video
        // track, a zero duration or any exception (including a missing duration key) give 0.
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(videoPath)
            // Picks the first track whose MIME type starts with video/; tracks with no MIME type
            // are skipped.
            val videoTrack = (0 until extractor.trackCount).firstOrNull { index ->
                extractor.getTrackFormat(index).getString(MediaFormat.KEY_MIME)?.startsWith("video/") ?: false
            } ?: return 0f
            // Selecting the track limits readSampleData and advance to it, so only video samples
            // are counted.
            extractor.selectTrack(videoTrack)
            val trackFormat = extractor.getTrackFormat(videoTrack)
            val durationUs = trackFormat.getLong(MediaFormat.KEY_DURATION)
            // 逐个读取采样以统计帧数
            var frameCount = 0
            // Each sample is read into a 1 MB buffer, and a return value below 0 marks the end of
            // the selected track.
            while (extractor.readSampleData(ByteBuffer.allocate(1024 * 1024), 0) >= 0) {
                frameCount++
                extractor.advance()
            }
            // Converts microseconds to seconds as a Float, so the division below is
            // floating-point.
            val durationSeconds = durationUs / 1_000_000f
            return if (durationSeconds > 0f) frameCount / durationSeconds else 0f
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            extractor.release()
        }
        return 0f
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun listDownloadUris( context: Context, dirName: String): List<Uri> {
        // Lists content URIs of Downloads rows whose bucket (parent folder) display name equals
        // dirName. The match is by folder name only, so same-named folders under different parents
        // all match. An exception returns whatever URIs were gathered before it.
        val result = mutableListOf<Uri>()
        try {
            // Query Downloads by bucket display name
            val uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI

            val selection = "${MediaStore.MediaColumns.BUCKET_DISPLAY_NAME}=?"
            val args = arrayOf(dirName)
            context.contentResolver?.query(
                uri,
                null,
                selection, args,
                null
            )?.let { cursor ->
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                while ( cursor.moveToNext()) {
                    val id = cursor.getLong(idCol)
                    // Appending the _ID to the collection URI yields a per-item URI, the same form
                    // that ContentUris.withAppendedId builds in findDownloadByName.
                    val contentUri = uri.buildUpon().appendPath(id.toString()).build()
                    result.add(contentUri)
                }
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun findDownloadByName(
        context: Context,
        fileName: String,
        targetDirName:String
    ): Uri? {
        // Returns the first row in bucket targetDirName whose DISPLAY_NAME equals fileName
        // exactly, with case counted, or null. The name is compared in Kotlin, so rows of the
        // bucket are read one by one until a match.
        val resolver = context.contentResolver
        val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI

        val selection = "${MediaStore.MediaColumns.BUCKET_DISPLAY_NAME}=?"
        val selectionArgs = arrayOf(targetDirName)

        // use closes the cursor even on the early return from inside the loop.
        resolver.query(collection, null, selection, selectionArgs, null)?.use { cursor ->
            try {
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                val nameCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idCol)
                    val displayName = cursor.getString(nameCol)
                    if (displayName == fileName) {
                        return ContentUris.withAppendedId(collection, id)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun copyFileToDownloads(context: Context, filePath:String, targetDirName:String): Uri? {
        // Copies filePath into Download/<package>/<targetDirName> and returns the new URI. If a
        // same-named entry already sits in that bucket, its URI is returned and nothing is
        // written. Example: /x/clip.mp4 with target Exports first looks for clip.mp4 in bucket
        // Exports.
        var newUri: Uri? = null
        try {
            val srcFile = File(filePath)
            if (!FileUtils.isFileAvailable(srcFile)) {
                return null
            }
            val srcName = srcFile.name

            // return inside let returns from copyFileToDownloads itself, which skips the insert.
            findDownloadByName(context, srcName, targetDirName)?.let { return it }

            // 2. 准备 ContentValues
            var mimeType = getMimeType(context, srcFile.absolutePath)
            // An unknown type falls back to video/mp4 whatever kind of file this is.
            if (mimeType.isNullOrEmpty()) {
                 mimeType = "video/mp4"
            }

            // No IS_PENDING column is set here, unlike the other MediaStore saves in this object.
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.TITLE, srcFile.name)
                put(MediaStore.MediaColumns.DISPLAY_NAME, srcFile.name)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS + File.separator + context.packageName + File.separator + targetDirName
                )
            }

            // 3. 在 MediaStore 插入记录
            newUri = context.contentResolver.insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                values
            ) ?: return null

            // 4. 写入数据
            val os = context.contentResolver.openOutputStream(newUri) ?: throw IOException("openOutputStream returned null")
            // Both streams are closed whether or not the copy succeeds.
            srcFile.inputStream().use { input ->
                os.use { input.copyTo(it) }
            }

            // Reached only after both streams have closed without an exception.
            return newUri
        } catch (e: Exception) {
            e.printStackTrace()
            // Deletes the row this call inserted when opening or copying fails; the earlier
            // returns leave no row behind.
            newUri?.let { context.contentResolver.delete(it, null, null) }
        }
        return null
    }

}
