/*
 * Handles the 智能高清 result for one page: the Base64 image is decoded, post-processed unless
 * imageType is "2", and saved both to the given path and to a new temporary filter file. Both
 * paths are stored on the crop bean, the activity is marked auto-enhanced and shows the bitmap.
 * The result reaches handleGaoQingResultOf only from the callback of initAndRegisterPush.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import android.graphics.BitmapFactory
import apputil.BitmapSaver
import app.animation.DownloadListener
import app.brivetec.LogHelper
import app.scan.tools.StoragePaths
import com.blankj.utilcode.util.EncodeUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.module.bean.GaoQingResultBean
import app.servicecenter.ServiceCenterApi

/**
 * 智能高清结果回调
 */
class GaoQingCallback(
    private val path: String,
    private val cropBean: PicEditCropBean,
    private val activity: PicEditSingleActivity
) : DownloadListener {

    override fun onProgress(progress: Int, msg: String) {
        // Code 60002 shows the limit message; any other progress value logs a failure and closes
        // the activity.
        if (progress == 60002) {
            PicEditSingleActivity.showLimitReached(activity)
        } else {
            LogHelper.logMessage("智能高清失败，请稍后再试")
            activity.finish()
        }
    }

    override fun onResult(result: GaoQingResultBean) {
        val decodedBytes: ByteArray = EncodeUtils.base64Decode(result.result)
        var decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

        // For imageType "2" the decoded bitmap is saved unchanged. Otherwise it goes through
        // lightBitmapOther with the activity's scanner SDK and selected filter index.
        if ("2" == result.imageType) {
            BitmapSaver.save(decodedBitmap, path)
        } else {
            // 对结果连续应用两次 lightBitmapOther
            val tempBitmap = cropBean.lightBitmapOther(
                PicEditSingleActivity.getScannerSdkOf(activity),
                PicEditSingleActivity.getSelectedFilterIndexOf(activity),
                decodedBitmap
            )

            val highQualityBitmap = cropBean.lightBitmapOther(
                PicEditSingleActivity.getScannerSdkOf(activity),
                PicEditSingleActivity.getSelectedFilterIndexOf(activity),
                tempBitmap
            )
            decodedBitmap = highQualityBitmap
            BitmapSaver.save(decodedBitmap, path)
        }

        cropBean.gaoqingPath = path
        PicEditSingleActivity.setCurrentFilterPath(
            activity,
            StoragePaths.getPictureDir() + "picture-filter-${System.currentTimeMillis()}temp.jpg"
        )
        // Reading the path back through the getter keeps the saved file and filterPath identical.
        BitmapSaver.save(decodedBitmap, PicEditSingleActivity.getCurrentFilterPathOf(activity))
        cropBean.filterPath = PicEditSingleActivity.getCurrentFilterPathOf(activity)
        activity.isAutoEnhance = true
        PicEditSingleActivity.bindingOf(activity).messageText.setImageBitmap(decodedBitmap)
        ServiceCenterApi.initAndRegisterPush(activity) {
            PicEditSingleActivity.handleGaoQingResultOf(activity, result)
        }
    }

}
