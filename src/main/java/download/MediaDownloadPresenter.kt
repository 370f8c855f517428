/*
 * Downloads a video, image or audio file from a URL into local storage and reports progress and
 * the result to the attached view. Every start method runs the same sequence: a null or empty URL
 * goes straight to onFileFailed, otherwise onRequestStart fires, a target path is chosen and any
 * file already there is deleted, then RxHttp streams the download. Progress goes to onProgress,
 * and the end is either onFileSaved with a type constant or onFileFailed. Each subscription is
 * bound to the view's lifecycle owner.
 */
package download

import rxhttp.wrapper.param.RxHttp
import app.imageloader.StoragePaths
import mvpbase.BasePresenterImpl
import rxutil.bindLifecycle
import files.FileUtils
import utils.TimeUtils
import java.io.File
import java.net.URLDecoder

open class MediaDownloadPresenter<V : DownloadCallback> : BasePresenterImpl<V>(), MediaDownloader<V> {

    override fun startDownloadVideoEx(url: String?, filePath: String?) {
        // An empty URL reports onFileFailed without ever calling onRequestStart.
        if (url.isNullOrEmpty()) {
            view.onFileFailed()
            return
        }
        view.onRequestStart()
        val fileName = "face_export_" + TimeUtils.timeStamp() + ".mp4"
        // A caller-supplied path is used as given, and the generated timestamped name is used only
        // when no path is passed.
        val dest = if (filePath.isNullOrEmpty()) StoragePaths.tempFilePath() + fileName else filePath
        // Deleting an existing file at the target means the download writes a new file instead of
        // meeting old content.
        if (FileUtils.exists(dest)) {
            FileUtils.delete(dest)
        }
        RxHttp.get(url).toDownloadObservable(dest)
            .onProgress { view.onProgress(it.progress) }
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ view.onFileSaved(it, DownloadCallback.TYPE_VIDEO) }, { view.onFileFailed() })
    }

    override fun startDownloadVideo(url: String?, filePath: String?, isChat: Boolean, startTime: Long, endTime: Long, operationType: Int) {
        if (url.isNullOrEmpty()) {
            view.onFileFailed()
            return
        }
        view.onRequestStart()
        val fileName = "face_export_" + TimeUtils.timeStamp() + ".mp4"
        // Without an explicit path, the target location depends on the operation type
        val target = if (filePath.isNullOrEmpty()) {
            // With no explicit path, operation type 2 or 3 takes a path built from endTime and
            // startTime and ignores fileName, and 4 always uses the temp folder. Any other type
            // uses the temp folder when isChat is true and the download folder when it is false.
            when (operationType) {
                2 -> StoragePaths.wallPagerVideoPath(endTime, startTime)
                3 -> StoragePaths.ringtoneVideoPath(endTime, startTime)
                4 -> StoragePaths.tempFilePath() + fileName
                else -> if (isChat) StoragePaths.tempFilePath() + fileName else StoragePaths.downloadVideoPath() + fileName
            }
        } else {
            filePath
        }
        if (FileUtils.exists(target)) {
            FileUtils.delete(target)
        }
        RxHttp.get(url).toDownloadObservable(target)
            .onProgress { view.onProgress(it.progress) }
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ view.onFileSaved(it, DownloadCallback.TYPE_VIDEO) }, { view.onFileFailed() })
    }

    override fun startDownloadImage(url: String?, isChat: Boolean, filePath: String?) {
        if (url.isNullOrEmpty()) {
            view.onFileFailed()
            return
        }
        view.onRequestStart()
        val ext = StoragePaths.fileExtensionWithDot(url)
        // A URL with no detectable extension falls back to ".jpg", giving a name such as "qy" plus
        // the current milliseconds plus ".jpg".
        val suffix = if (ext.isNullOrEmpty()) ".jpg" else ext
        val fileName = "qy" + System.currentTimeMillis() + suffix
        val target = if (filePath.isNullOrEmpty()) {
            if (isChat) StoragePaths.tempFilePath() + fileName else StoragePaths.downloadVideoPath() + fileName
        } else {
            filePath
        }
        if (FileUtils.exists(target)) {
            FileUtils.delete(target)
        }
        RxHttp.get(url).toDownloadObservable(target)
            .onProgress { view.onProgress(it.progress) }
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ view.onFileSaved(it, DownloadCallback.TYPE_IMAGE) }, { view.onFileFailed() })
    }

    override fun startDownloadAudio(url: String?, filePath: String?) {
        if (url.isNullOrEmpty()) {
            view.onFileFailed()
            return
        }
        view.onRequestStart()
        val decodedUrl = URLDecoder.decode(url, "utf-8")
        com.blankj.utilcode.util.LogUtils.e("startDownloadRingtone url:$decodedUrl")
        // File(it).name keeps only the last path segment of the decoded name. An empty result,
        // ".", or ".." is replaced below by a generated app-named ".mp3" name.
        var fileName = StoragePaths.fileNameFromUrl(decodedUrl)?.let { File(it).name }
        if (fileName.isNullOrEmpty() || fileName == "." || fileName == "..") {
            fileName = "app_" + com.blankj.utilcode.util.AppUtils.getAppName() + "_" + System.currentTimeMillis() + ".mp3"
        }
        val target = if (filePath.isNullOrEmpty()) StoragePaths.tempFilePath() + fileName else filePath
        if (FileUtils.exists(target)) {
            FileUtils.delete(target)
        }
        // The request uses the original, undecoded URL, so the decoded form only affects logging
        // and the file name.
        RxHttp.get(url).toDownloadObservable(target)
            .onProgress { view.onProgress(it.progress) }
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ view.onFileSaved(it, DownloadCallback.TYPE_AUDIO) }, { view.onFileFailed() })
    }
}
