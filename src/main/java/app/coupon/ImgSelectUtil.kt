/*
 * Opens an image gallery picker and reports the chosen file paths to an ImgSelectListener.
 * selectImages and selectSingle both delegate to select with a minimum of one, and select
 * configures the picker and connects its result callback to the listener. A cancelled pick, or a
 * first result whose path is not an existing file, ends in listener.onCancel. Otherwise each
 * item's resolved path is collected and passed to onGranted.
 */
package app.coupon

import aspect.annotation.NeedsPermission
import android.content.Context
import app.animation.PictureSelectorUtil
import app.callback.OnFragmentHelperListener
import app.imageloader.GlideImageEngine
import files.FileUtils
import app.mime.MediaMimeType
import app.picker.ImagePicker
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.JvmStatic

object ImgSelectUtil {

    @JvmStatic
    fun selectImages(context: Context, selectNum: Int, listener: ImgSelectListener) {
        select(context, selectNum, 1, listener)
    }

    @JvmStatic
    @NeedsPermission(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun select(context: Context, selectNum: Int, selecMin: Int, listener: ImgSelectListener) {
        ImagePicker.create(context)
                .openGallery(MediaMimeType.ofImage())
                .maxSelectNum(selectNum)
                .minSelectNum(selecMin)
                .imageEngine(GlideImageEngine.getInstance())
                .isPreviewImage(false)
                .selectImageNumListener(5)
                .forResult(object : OnFragmentHelperListener<LocalMedia> {
                    override fun onCancel() {
                        listener.onCancel()
                    }

                    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                        // Only the first item's path is checked, so if that file is missing, the
                        // whole selection is reported as cancelled.
                        val path = result[0].path
                        if (!FileUtils.isFileExists(path)) {
                            listener.onCancel()
                            return
                        }
                        val list = java.util.ArrayList<String>();
                        for (media in result) {
                            val reslovePath = PictureSelectorUtil.resolvePath(media)
                            // Items whose path cannot be resolved are dropped, so the list passed
                            // on can be shorter than the selection.
                            if (reslovePath != null) {
                                list.add(reslovePath)
                            }
                        }
                        listener.onGranted(list)
                    }
                })
    }

    @JvmStatic
    fun selectSingle(context: Context, listener: ImgSelectListener) {
        select(context, 1, 1, listener)
    }
}
