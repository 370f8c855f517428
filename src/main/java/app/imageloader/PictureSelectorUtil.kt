/*
 * Opens PictureSelector screens for picking one image, taking one photo or picking one video, and
 * hands the caller a local file path. Each entry point builds a selector chain with the same
 * single-choice settings. Its result listener reads only the first LocalMedia and turns it into a
 * path through resolveMediaPath; startCamera does the same steps inline. It then checks that path
 * with FileUtils.isValidFile and either calls the result block or shows a failure toast. Results
 * arrive later through the listener rather than as return values, and the object keeps no state
 * between calls.
 */
package app.imageloader

import android.Manifest
import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import aspect.annotation.NeedsPermission
import toast.ToastUtils2
import files.FileUtils
import com.blankj.utilcode.util.UriUtils

/**
 * 图片选择器工具类
 * 支持相册选图、拍照、选择视频，所需权限通过 AOP 注解自动申请
 */
object PictureSelectorUtil {

    /**
     * 申请存储权限后打开相册（不显示拍照入口）
     */
    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Activity variant: resultBlock only ever receives a path that passed FileUtils.isValidFile,
     * while an empty or failed pick shows a toast instead. With two arguments Kotlin resolves to
     * this overload rather than the one with a defaulted cancelBlock, because overload resolution
     * prefers the candidate that needs no default values.
     */
    fun startGallery(activity: Activity?, resultBlock: (String) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Selection is configured as SINGLE, so result[0] is the one chosen item and any
                // further items would be ignored.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        // The non-null assertion below relies on isValidFile not accepting a null
                        // path, since resolveMediaPath returns null for an unconvertible content
                        // address or an invalid file.
                        val path = resolveMediaPath(result[0])
                        if (FileUtils.isValidFile(path)) {
                            resultBlock.invoke(path!!)
                            return
                        }
                    }
                    // Reached for a null list, an empty list and an item whose path could not be
                    // resolved, so all three show the same message.
                    ToastUtils2.showToast("图片获取失败")
                }

                // Cancelling calls neither resultBlock nor a toast, so the caller gets no signal
                // at all.
                override fun onCancel() {
                    // 用户取消选择
                }
            })
    }

    /**
     * 申请存储权限后在 Fragment 中打开相册（不显示拍照入口）
     */
    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Same settings and result handling as the Activity version; only the selector is created from
     * a Fragment.
     */
    fun startGallery(fragment: Fragment?, resultBlock: (String) -> Unit) {
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val path = resolveMediaPath(result[0])
                        if (FileUtils.isValidFile(path)) {
                            resultBlock.invoke(path!!)
                            return
                        }
                    }
                    ToastUtils2.showToast("图片获取失败")
                }

                override fun onCancel() {
                    // 用户取消选择
                }
            })
    }

    /**
     * 申请存储和相机权限后直接拍照
     */
    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Opens the camera directly instead of the gallery, so no image engine, grid or selection
     * settings are applied, and CAMERA is requested on top of storage.
     */
    fun startCamera(activity: Activity?, resultBlock: (String) -> Unit) {
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        ToastUtils2.showToast("图片获取失败")
                        return
                    }
                    var path = result[0].availablePath
                    if (PictureMimeType.isContent(path)) {
                        val file = UriUtils.uri2File(Uri.parse(path))
                        if (file == null) {
                            ToastUtils2.showToast("图片获取失败")
                            return
                        }
                        path = file.absolutePath
                    }
                    if (FileUtils.isValidFile(path)) {
                        resultBlock.invoke(path!!)
                    } else {
                        ToastUtils2.showToast("图片获取失败")
                    }
                }

                override fun onCancel() {
                    // 用户取消拍照
                }
            })
    }

    /**
     * 打开相册（不显示拍照入口），用户取消时回调 cancelBlock
     */
    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Unlike the two-argument Activity overload, this one reports a cancel through cancelBlock,
     * and it is only chosen when a third argument is passed. A failed pick still just shows a
     * toast and never calls cancelBlock.
     */
    fun startGallery(
        activity: Activity?,
        resultBlock: (String) -> Unit,
        cancelBlock: (() -> Unit)? = null
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val path = resolveMediaPath(result[0])
                        if (FileUtils.isValidFile(path)) {
                            resultBlock.invoke(path!!)
                            return
                        }
                    }
                    ToastUtils2.showToast("图片获取失败")
                }

                override fun onCancel() {
                    // Without a cancelBlock this is a no-op, so a cancel is silent just as in the
                    // other overloads.
                    cancelBlock?.invoke()
                }
            })
    }

    /**
     * 选择视频，回调路径、时长和宽高
     */
    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Video picker: besides the path it passes the item's duration, width and height straight from
     * the LocalMedia, without checking width or height.
     */
    fun startVideoGallery(
        activity: Activity?,
        resultBlock: (path: String, duration: Long, width: Int, height: Int) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideImageEngine.getInstance())
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val path = resolveMediaPath(result[0])
                        if (FileUtils.isValidFile(path)) {
                            // All three values come from the same first item whose path was just
                            // validated.
                            val duration = result[0].duration
                            val width = result[0].width
                            val height = result[0].height
                            // 时长为 0 的视频视为无效
                            if (duration > 0) {
                                // Only a strictly positive duration reaches the callback. For
                                // example, a valid file with duration 0 falls through to the video
                                // failure toast instead. A width or height of 0 is not rejected.
                                resultBlock.invoke(path!!, duration, width, height)
                                return
                            }
                        }
                    }
                    // The message names video rather than image. It is reached for an empty
                    // result, an unresolvable or invalid path, or a non-positive duration.
                    ToastUtils2.showToast("视频获取失败")
                }

                override fun onCancel() {
                    // 用户取消
                }
            })
    }

    /**
     * 打开带拍照入口的相册
     */
    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Gallery with isDisplayCamera(true), so the grid also offers a shooting entry; that is why
     * CAMERA is requested along with storage.
     */
    fun startCameraGallery(activity: Activity?, resultBlock: (String) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val path = resolveMediaPath(result[0])
                        if (FileUtils.isValidFile(path)) {
                            resultBlock.invoke(path!!)
                            return
                        }
                    }
                    ToastUtils2.showToast("图片获取失败")
                }

                override fun onCancel() {
                    // 用户取消选择
                }
            })
    }

    /**
     * 在 Fragment 中打开带拍照入口的相册
     */
    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Fragment version of startCameraGallery with the same settings and result handling.
     */
    fun startCameraGallery(fragment: Fragment?, resultBlock: (String) -> Unit) {
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val path = resolveMediaPath(result[0])
                        if (FileUtils.isValidFile(path)) {
                            resultBlock.invoke(path!!)
                            return
                        }
                    }
                    ToastUtils2.showToast("图片获取失败")
                }

                override fun onCancel() {
                    // 用户取消选择
                }
            })
    }

    /**
     * 取得媒体的本地文件路径，content:// 地址先转换为文件；文件无效时返回 null
     */
    fun resolveMediaPath(localMedia: LocalMedia): String? {
        var path = localMedia.availablePath
        if (PictureMimeType.isContent(path)) {
            val file = UriUtils.uri2File(Uri.parse(path))
            // When the content address cannot be converted, the elvis return exits with null at
            // once and the validity check below is skipped.
            path = file?.absolutePath ?: return null
        }
        // Returns non-null only for a path FileUtils accepts; callers still run isValidFile again
        // before using the value.
        return if (FileUtils.isValidFile(path)) path else null
    }

}
