/*
 * Handles the result of a remote enhancement request for one cropped page. It decodes the Base64
 * image and may re-filter it. It saves the image to the path held in filePathRef and to a fresh
 * temp filter file, then updates the crop bean and activity and shows the bitmap. An error code
 * either goes to the activity's timeout handler or finishes the activity.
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
import kotlin.jvm.internal.Ref

class GaoQingCallback2(
    private val filePathRef: Ref.ObjectRef<String>,
    private val cropBean: PicEditCropBean,
    private val activity: PicEditSingleActivity,
) : DownloadListener {
    override fun onResult(result: GaoQingResultBean) {
        val arr = EncodeUtils.base64Decode(result.result)
        val decodeByteArray = BitmapFactory.decodeByteArray(arr, 0, arr.size)
        // When imageType is "2", the decoded bitmap is kept as is. Otherwise the filter at
        // selectedFilterIndex is applied, then applied again to its own output.
        val decodeByteArray2 = if (result.imageType == "2") {
            decodeByteArray.also { BitmapSaver.save(it, filePathRef.element) }
        } else {
            cropBean.lightBitmapOther(
                activity.mScannerSdk, activity.selectedFilterIndex, decodeByteArray
            )
                .let { cropBean.lightBitmapOther(activity.mScannerSdk, activity.selectedFilterIndex, it) }
                .also { BitmapSaver.save(it, filePathRef.element) }
        }
        cropBean.gaoqingPath = filePathRef.element
        // The timestamp gives each filter file a distinct name, so repeated results do not
        // overwrite each other.
        activity.currentFilterPath =
            StoragePaths.getPictureDir() + "picture-filter-" + System.currentTimeMillis() + "temp.jpg"
        BitmapSaver.save(decodeByteArray2, activity.currentFilterPath)
        cropBean.filterPath = activity.currentFilterPath
        activity.setAutoEnhance(true)
        activity.binding.photoView.setImageBitmap(decodeByteArray2)
        ServiceCenterApi.initAndRegisterPush(activity) {
            activity.handleGaoQingResult(result)
        }
    }

    override fun onProgress(code: Int, msg: String) {
        if (code == 60002) {
            activity.onHighQualityTimeout()
        } else {
            LogHelper.logMessage("智能高清失败，请稍后再试")
            activity.finish()
        }
    }
}
