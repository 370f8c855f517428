/*
 * Saves videos and bitmaps into the shared gallery, and copies files into a per-app Downloads
 * subfolder, picking the storage mechanism by platform version. On Android 10 (Q) and later, a
 * save inserts a MediaStore row flagged IS_PENDING, streams the bytes into the returned Uri, then
 * clears the flag with an update; if an exception occurs, the row is deleted. Older versions write
 * straight into DCIM/<packageName>/Video or Pictures on external storage, then ask
 * MediaScannerConnection to index the file. The Downloads helpers find rows by bucket name and
 * display name, so copying a file again returns the earlier Uri. Most methods catch and print
 * exceptions and return false, null, an empty list or a default string instead.
 */
package app.animation

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ImageUtils
import files.FileUtils
import com.blankj.utilcode.util.PathUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream

object MediaStoreUtil {

    /**
     * Q is the first version with the RELATIVE_PATH and IS_PENDING columns that the scoped path
     * writes. The result is true only if the chosen path ran to its end without an exception.
     */
    @JvmStatic
    fun saveVideoToGallery(context: Context, videoPath: String?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveVideoToGalleryScoped(context, videoPath)
        } else {
            saveVideoToGalleryLegacy(context, videoPath)
        }
    }

    /**
     * Both branches return false for a null or recycled bitmap before touching storage.
     */
    @JvmStatic
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapScoped(context, bitmap)
        } else {
            saveBitmapToGalleryLegacy(context, bitmap)
        }
    }

    /**
     * Decodes the file with ImageUtils and re-encodes it as a new JPEG rather than copying the
     * original bytes. If decoding gives null, the result is false.
     */
    @JvmStatic
    fun saveBitmapFileToGallery(context: Context, imagePath: String?): Boolean {
        val bitmap = ImageUtils.getBitmap(imagePath)
        return saveBitmapToGallery(context, bitmap)
    }

    /**
     * The target keeps the source file name under DCIM/<packageName>/Video. Saving a file with the
     * same name again truncates and overwrites the earlier copy, because FileOutputStream is
     * opened without append.
     */
    @JvmStatic
    fun saveVideoToGalleryLegacy(context: Context, videoPath: String?): Boolean {
        // This existence check is what lets the next line use !!. A null or missing path returns
        // false before anything is written.
        if (!FileUtils.isFileExists(videoPath)) return false
        val sourceFile = File(videoPath!!)
        val targetFile = File(
            PathUtils.getExternalStoragePath() + File.separator +
                    Environment.DIRECTORY_DCIM + File.separator +
                    context.packageName + File.separator + "Video" +
                    File.separator + sourceFile.name
        )
        FileUtils.copyFile(sourceFile, targetFile)
        var inputStream: FileInputStream? = null
        var outputStream: BufferedOutputStream? = null
        try {
            inputStream = FileInputStream(sourceFile)
            outputStream = BufferedOutputStream(FileOutputStream(targetFile))
            // Copies in 1024-byte chunks until read returns -1. Only bytesRead bytes are written,
            // so a short final chunk is not padded.
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
            // scanFile runs asynchronously. The logging callback may fire after this method has
            // already returned true.
            MediaScannerConnection.scanFile(context, arrayOf(targetFile.absolutePath), arrayOf("video/*")) { path, uri -> logVideoSaved(path, uri) }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
        return false
    }

    private fun saveBitmapToGalleryLegacy(context: Context, bitmap: Bitmap?): Boolean {
        if (bitmap == null || bitmap.isRecycled) return false
        var outputStream: OutputStream? = null
        // The name comes from the current milliseconds, e.g. 1234 gives export1234.jpg. Two saves
        // in the same millisecond share a name, and the later one overwrites the earlier.
        val fileName = "export" + System.currentTimeMillis() + ".jpg"
        val targetFile = File(
            PathUtils.getExternalStoragePath() + File.separator +
                    Environment.DIRECTORY_DCIM + File.separator +
                    context.packageName + File.separator + "Pictures" +
                    File.separator + fileName
        )
        try {
            FileUtils.createOrExistsFile(targetFile)
            outputStream = BufferedOutputStream(FileOutputStream(targetFile))
            // Quality 100 is the JPEG maximum. The boolean returned by compress is not checked, so
            // true is returned whenever nothing throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            MediaScannerConnection.scanFile(
                context, arrayOf(targetFile.absolutePath), arrayOf("image/*")
            ) { path, uri -> logBitmapSaved(path, uri) }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            outputStream?.close()
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveVideoToGalleryScoped(context: Context, videoPath: String?): Boolean {
        if (!FileUtils.isFileExists(videoPath)) return false
        val videoFile = File(videoPath!!)
        val contentValues = ContentValues()
        val timestamp = System.currentTimeMillis()
        contentValues.put(MediaStore.Video.Media.TITLE, videoFile.name)
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.name)
        contentValues.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp)
        contentValues.put(MediaStore.Video.Media.DATE_ADDED, timestamp)
        contentValues.put(MediaStore.Video.Media.DATE_TAKEN, timestamp)
        // Stored as the millisecond string from getVideoDuration, or "0" when the metadata cannot
        // be read.
        contentValues.put(MediaStore.Video.Media.DURATION, getVideoDuration(videoFile.absolutePath))
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, getMimeType(videoFile.absolutePath))
        // This matches the legacy DCIM/<packageName>/Video folder, so both paths put videos in the
        // same gallery album.
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM + File.separator + context.packageName + File.separator + "Video")
        // Keep the entry hidden from other apps until the copy is done
        contentValues.put(MediaStore.Video.Media.IS_PENDING, 1)
        var outputStream: OutputStream? = null
        var inputStream: FileInputStream? = null
        var videoUri: Uri? = null
        try {
            // A null Uri means no row was created, so returning false needs no cleanup.
            videoUri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (videoUri == null) {
                return false
            }
            outputStream = context.contentResolver.openOutputStream(videoUri)
            if (outputStream != null) {
                inputStream = FileInputStream(videoFile)
                inputStream.copyTo(outputStream)
            }
            // The update reuses the same ContentValues, so it rewrites every column set above
            // along with IS_PENDING=0. Clearing the flag is what makes the video visible to other
            // apps.
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
            context.contentResolver.update(videoUri, contentValues, null, null)
            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, videoUri)
            context.sendBroadcast(scanIntent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the pending row so that a failed copy leaves no empty entry in the gallery.
            if (videoUri != null) {
                context.contentResolver.delete(videoUri, null, null)
            }
        } finally {
            contentValues.clear()
            outputStream?.close()
            inputStream?.close()
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveBitmapScoped(context: Context, bitmap: Bitmap?): Boolean {
        if (bitmap == null || bitmap.isRecycled) return false
        var outputStream: OutputStream? = null
        // The name and the timestamp come from two separate clock reads, so they can differ by a
        // millisecond.
        val fileName = "export" + System.currentTimeMillis() + ".jpg"
        val contentValues = ContentValues()
        val timestamp = System.currentTimeMillis()
        contentValues.put(MediaStore.Images.Media.TITLE, fileName)
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, timestamp)
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, timestamp)
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, timestamp)
        // Fixed to image/jpeg to match the JPEG format passed to compress below.
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM + File.separator + context.packageName + File.separator + "Pictures")
        contentValues.put(MediaStore.Images.Media.IS_PENDING, 1)
        var imageUri: Uri? = null
        try {
            imageUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (imageUri == null) {
                return false
            }
            outputStream = context.contentResolver.openOutputStream(imageUri)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            // Same publish step as for video: the whole ContentValues is written back with
            // IS_PENDING cleared.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            context.contentResolver.update(imageUri, contentValues, null, null)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            if (imageUri != null) {
                context.contentResolver.delete(imageUri, null, null)
            }
        } finally {
            contentValues.clear()
            outputStream?.close()
        }
        return false
    }

    /**
     * Returns METADATA_KEY_DURATION as a string in milliseconds, e.g. "15320" for a 15.32 s clip.
     * A null path, an unreadable file or a missing key all give "0". The retriever is released in
     * finally whenever a path was given.
     */
    fun getVideoDuration(videoPath: String?): String {
        var duration = "0"
        val retriever = MediaMetadataRetriever()
        videoPath?.let {
            try {
                retriever.setDataSource(it)
                duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0"
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
        }
        return duration
    }

    fun getMimeType(videoPath: String?): String {
        var mimeType = "*/*"
        val retriever = MediaMetadataRetriever()
        videoPath?.let {
            try {
                retriever.setDataSource(it)
                mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: "*/*"
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
        }
        return mimeType
    }

    /**
     * Logs at error level, even though this is reached on a successful scan.
     */
    private fun logVideoSaved(path: String?, uri: Uri?) {
        LogUtils.e("saveVideo2Gallery: $path $uri")
    }

    private fun logBitmapSaved(path: String?, uri: Uri?) {
        LogUtils.e("saveBitmap2Gallery: $path $uri")
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun copyFileToDownloads(context: Context, filePath: String, targetDirName: String): Uri? {
        var uri: Uri? = null
        try {
            val file = File(filePath)
            val displayName = file.name

            // Reuse an entry with the same name that already exists in the target folder
            val existingUri = findDownloadUri(context, displayName, targetDirName)
            // The match is by name only, so the existing entry's content is neither compared nor
            // overwritten.
            if (existingUri != null) {
                return existingUri
            }

            val values = ContentValues()
            values.put(MediaStore.MediaColumns.TITLE, file.name)
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(filePath))
            // This gives the row Download/<packageName>/<targetDirName>, so its bucket display
            // name is targetDirName. That is the value findDownloadUri and getUrisInDirectory
            // match on.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS + File.separator + context.packageName + File.separator + targetDirName)

            uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

            if (uri != null) {
                // use closes both streams even when copying throws. Because use is inline, the
                // return inside it exits copyFileToDownloads.
                context.contentResolver.openOutputStream(uri)?.use { os ->
                    FileInputStream(file).use { input ->
                        input.copyTo(os)
                    }
                    return uri
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // uri is still null if the failure happened before insert, so a delete is attempted
            // only when a row was created.
            uri?.let { context.contentResolver.delete(it, null, null) }
        }
        return null
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun findDownloadUri(context: Context, fileName: String, targetDirName: String): Uri? {
        val selection = "${MediaStore.MediaColumns.BUCKET_DISPLAY_NAME}=?"
        val selectionArgs = arrayOf(targetDirName)
        val cursor = context.contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, null, selection, selectionArgs, null)
        var result: Uri? = null
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                    if (cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)) == fileName) {
                        result = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id)
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor.close()
            }
        }
        return result
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun getUrisInDirectory(context: Context, dirName: String): List<Uri> {
        val uris = mutableListOf<Uri>()
        val selection = "${MediaStore.MediaColumns.BUCKET_DISPLAY_NAME}=?"
        val selectionArgs = arrayOf(dirName)
        try {
            val queryUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            context.contentResolver?.query(queryUri, null, selection, selectionArgs, null)?.let { c ->
                val idColumn = c.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                while (c.moveToNext()) {
                    val id = c.getLong(idColumn)
                    // appendPath with the id builds the same Uri form that findDownloadUri makes
                    // with withAppendedId.
                    val uri = queryUri.buildUpon().appendPath(id.toString()).build()
                    uris.add(uri)
                }
                c.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uris
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun deleteMediaUri(context: Context, fileUri: Uri) {
        try {
            context.contentResolver?.delete(fileUri, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
