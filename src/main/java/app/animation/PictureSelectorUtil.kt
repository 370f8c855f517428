/*
 * Lets an Activity or Fragment pick one image or one video from the gallery, or take a photo, and
 * get back a local file path through a Kotlin lambda. Each start function sets up a single-item
 * PictureSelector request and passes in a private OnResultCallbackListener that wraps the caller's
 * lambda. When the library calls onResult, the callback reads the first LocalMedia, turns a
 * content URI into an absolute file path and checks it. It then either calls the lambda or shows a
 * failure toast. Cancelling does nothing at all.
 */
package app.animation

import toast.ToastUtils2
import aspect.annotation.NeedsPermission
import android.Manifest
import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import files.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import app.imageloader.GlideImageEngine
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.basic.PictureSelector

/**
 * Holds no state. Every call builds its own selector and callback, so nothing carries over from
 * one request to the next.
 */
object PictureSelectorUtil {

    /**
     * Fragment image gallery with no camera tile. setMaxSelectNum(1) caps the pick at one item,
     * which is why every callback reads only index 0.
     */
    @NeedsPermission(value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    fun startFragmentGallery(fragment: Fragment?, resultBlock: (String) -> Unit) {
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setMaxSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(1)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isDisplayCamera(false)
            .forResult(FragmentGalleryCallback(resultBlock))
    }

    @NeedsPermission(
        value = [Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE]
    )
    /**
     * Same as startFragmentGallery except that isDisplayCamera(true) adds a camera tile to the
     * grid, which matches the extra CAMERA permission in the annotation.
     */
    fun startFragmentCameraGallery(fragment: Fragment?, resultBlock: (String) -> Unit) {
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setMaxSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(1)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isDisplayCamera(true)
            .forResult(FragmentCameraGalleryCallback(resultBlock))
    }

    /**
     * 从相册获取视频
     */
    @NeedsPermission(value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    fun startVideoGallery(
        activity: Activity?,
        resultBlock: (url: String, videoTime: Long, width: Int, height: Int) -> Unit
    ) {
        // Opens the gallery with ofVideo() instead of ofImage(). VideoGalleryCallback then reports
        // the duration and size along with the path.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideImageEngine.getInstance())
            .setMaxSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(1)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isDisplayCamera(false)
            .forResult(VideoGalleryCallback(resultBlock))
    }

    /**
     * 从相册获取图片
     */
    @NeedsPermission(value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    fun startGallery(
        activity: Activity?,
        resultBlock: (String) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setMaxSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(1)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isDisplayCamera(false)
            .forResult(GalleryCallback(resultBlock))
    }

    /**
     * 打开相机
     */
    @NeedsPermission(
        value = [Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE]
    ) fun startCamera(activity: Activity?, resultBlock: (String) -> Unit) {
        // Goes straight to the camera with no image engine or grid settings, and CameraCallback
        // handles the captured item.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(CameraCallback(resultBlock))
    }

    @NeedsPermission(
        value = [Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE]
    )
    fun startCameraGallery(
        activity: Activity?,
        resultBlock: (String) -> Unit,
    ) {
        // Activity counterpart of startFragmentCameraGallery, with the camera tile shown in the
        // image grid.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setMaxSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(1)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isDisplayCamera(true)
            .forResult(CameraGalleryCallback(resultBlock))
    }


    /**
     * Handles image gallery results: it keeps the caller's lambda and hands it one path that has
     * passed the picture check.
     */
    private class GalleryCallback(resultBlock: (String) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        private val mResultBlock: (String) -> Unit = resultBlock

        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            // A null or empty list skips the indexing below and falls through to the toast.
            if (!result.isNullOrEmpty()) {
                // resolvePath returns null when a content URI has no backing file or the file
                // fails FileUtils.isPicture.
                val path = resolvePath(result[0])
                if (FileUtils.isPicture(path)) {
                    // The `!!` holds because resolvePath returns a non-null path only after its
                    // own isPicture check succeeds.
                    mResultBlock(path!!)
                    return
                }
            }
            // Reached on an empty result, an unresolvable path or a non-picture file. The lambda
            // is not called, so this toast is the only failure signal.
            ToastUtils2.show("图片获取失败")
        }

        /**
         * Cancelling calls neither the lambda nor the toast, so the caller hears nothing.
         */
        override fun onCancel() {

        }
    }

    /**
     * Same steps as GalleryCallback, used by startFragmentGallery.
     */
    private class FragmentGalleryCallback(resultBlock: (String) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        private val mResultBlock: (String) -> Unit = resultBlock

        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val path = resolvePath(result[0])
                if (FileUtils.isPicture(path)) {
                    mResultBlock(path!!)
                    return
                }
            }
            ToastUtils2.show("图片获取失败")
        }

        override fun onCancel() {

        }
    }

    /**
     * Handles camera results by repeating resolvePath's steps inline, so each failure branch shows
     * its own toast.
     */
    private class CameraCallback(resultBlock: (String) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        private val mResultBlock: (String) -> Unit = resultBlock

        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            if (result.isNullOrEmpty()) {
                ToastUtils2.show("图片获取失败")
                return
            }
            var picturePath = result[0].availablePath
            picturePath = if (PictureMimeType.isContent(picturePath)) {
                // The return inside run leaves onResult itself, so a URI without a backing file
                // stops here right after the toast.
                UriUtils.uri2File(Uri.parse(picturePath))?.absolutePath ?: run {
                    ToastUtils2.show("图片获取失败")
                    return
                }
            } else {
                picturePath
            }

            // Converted and plain paths both pass through this picture check before reaching the
            // lambda.
            if (FileUtils.isPicture(picturePath)) {
                mResultBlock(picturePath)
            } else {
                ToastUtils2.show("图片获取失败")
            }
        }

        override fun onCancel() {

        }
    }

    /**
     * Same steps as GalleryCallback, used by startFragmentCameraGallery.
     */
    private class FragmentCameraGalleryCallback(resultBlock: (String) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        private val mResultBlock: (String) -> Unit = resultBlock

        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val path = resolvePath(result[0])
                if (FileUtils.isPicture(path)) {
                    mResultBlock(path!!)
                    return
                }
            }
            ToastUtils2.show("图片获取失败")
        }

        override fun onCancel() {

        }
    }

    /**
     * content 路径先转换为文件路径，文件无效时返回 null
     */
    fun resolvePath(media: LocalMedia): String? {
        var picturePath = media.availablePath
        picturePath = if (PictureMimeType.isContent(picturePath)) {
            // The elvis return leaves resolvePath early with null, so the picture check below
            // never sees an unconverted URI.
            UriUtils.uri2File(Uri.parse(picturePath))?.absolutePath ?: return null
        } else {
            picturePath
        }
        // Because of this check, a file that exists but is not a picture also yields null.
        return if (FileUtils.isPicture(picturePath)) picturePath else null
    }

    /**
     * Stores the four-argument lambda as a constructor property instead of copying it into a
     * field.
     */
    private class VideoGalleryCallback(
        //回调视频地址、时长、宽、高
        private val resultBlock: (url: String, videoTime: Long, width: Int, height: Int) -> Unit
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val availablePath = result[0].availablePath
                // Unlike the image callbacks, this converts only content URIs and makes no
                // file-type check, so any non-null path moves on.
                val path = if (PictureMimeType.isContent(availablePath)) UriUtils.uri2File(Uri.parse(availablePath))?.absolutePath else availablePath
                if (path != null) {
                    val videoTime = result[0].duration
                    val width = result[0].width
                    val height = result[0].height
                    // An item with duration 0 fails here even when its path resolved. Width and
                    // height are passed on as they are, without checks.
                    if (videoTime > 0) {
                        resultBlock(path!!, videoTime, width, height)
                        return
                    }
                }
            }
            // Shown for an empty list, an unresolvable URI or a duration that is not positive.
            ToastUtils2.show("视频获取失败")
        }

        override fun onCancel() {

        }
    }

    /**
     * Activity counterpart of FragmentCameraGalleryCallback, used by startCameraGallery, with the
     * same steps as GalleryCallback.
     */
    private class CameraGalleryCallback(resultBlock: (String) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        private val mResultBlock: (String) -> Unit = resultBlock

        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            // When the camera tile is used, the captured photo arrives in this same list, so it
            // goes through the same resolvePath flow as a gallery pick.
            if (!result.isNullOrEmpty()) {
                val path = resolvePath(result[0])
                if (FileUtils.isPicture(path)) {
                    mResultBlock(path!!)
                    return
                }
            }
            ToastUtils2.show("图片获取失败")
        }

        /**
         * Cancelling here is silent as well: no toast and no lambda call.
         */
        override fun onCancel() {

        }
    }
}
