/*
 * Takes a file passed in through the intent's data Uri and copies its content into the cache
 * directory. getFileName supplies the base name and getFileExtension supplies the suffix, and
 * copyUriToTempFile combines the two. The copy's absolute path is then forwarded to the main
 * scanner screen, along with the intent's type and path. If the copy fails, a toast is shown and
 * the activity closes.
 */
package com.elvivan.implement_module_scanner.ui.splash

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.os.bundleOf
import app.core.ext.navigateActivityAndFinish
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.databinding.ActivitySchemeSplashBinding
import me.charity.core.base.activity.BaseBindingActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import toast.ToastUtils2

class SplashSchemeActivity : BaseBindingActivity<ActivitySchemeSplashBinding>() {

    /**
     * Returns null when the resolver reports no MIME type; otherwise it maps the type to its usual
     * extension, for example application/pdf to pdf.
     */
    fun getFileExtension(context: Context, uri: Uri): String? {
        val mimeType = context.contentResolver.getType(uri) ?: return null
        val mimeTypeMap = MimeTypeMap.getSingleton()
        return mimeTypeMap.getExtensionFromMimeType(mimeType)
    }

    fun copyUriToTempFile(
        context: Context,
        uri: Uri,
        targetDir: File,
        baseFileName: String
    ): File? {
        val extension = getFileExtension(context, uri) ?: return null // 获取文件扩展名
        // 在目标目录下创建一个新的文件
        val tempFile = File.createTempFile(baseFileName.padEnd(3, '_'), ".$extension", targetDir)

        return try {
            // 从Uri打开输入流
            val inputStream = context.contentResolver.openInputStream(uri)
            // 创建输出流写入到tempFile
            val outputStream = FileOutputStream(tempFile)

            val buffer = ByteArray(4 * 1024) // 4k buffer
            var read: Int
            // Copies in 4 KB chunks until read returns -1 at the end of the stream, writing only
            // the bytes actually read each time.
            while (inputStream!!.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }
            outputStream.flush()

            inputStream.close()
            outputStream.close()
            tempFile
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun getFileName(context: Context, uri: Uri): String? {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex != -1 && it.moveToFirst()) {
                // Removes only the last extension, so "report.v2.pdf" gives "report.v2".
                return it.getString(nameIndex).substringBeforeLast(".")
            }
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LogUtils.d(
            "看看这个是否带过来了呢",
            "scheme",
            intent.type,
            intent.data?.path,
            intent.data?.encodedPath
        )

        // A null name is turned into the text "null" by string concatenation, which makes the base
        // name "null_".
        val fileName = getFileName(this, intent.data!!) + "_"
        // 复制到缓存目录
        val outTempFile = copyUriToTempFile(this, intent.data!!, cacheDir, fileName) ?: run {
            ToastUtils2.showToast("文件获取失败")
            finish()
            return
        }
        LogUtils.d(
            "看看这个是否带过来了呢222",
            "scheme",
            "文件名: $fileName",
            "保存后的文件路径: ${outTempFile.absolutePath}"
        )

        val extras = bundleOf(
            "out_type" to intent.type,
            "out_path" to intent.data?.path,
            "out_real_path" to outTempFile.absolutePath,
        )

        navigateActivityAndFinish("/scanner/activity/MainActivity", extras, true)

    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
