package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.graphics.BitmapFactory
import util.BitmapSaver
import app.animation.DownloadListener
import app.animation.TempFileUtils
import util.applyFilter
import storage.getPictureDir
import codec.Base64Helper
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.module.bean.GaoQingResultBean
import common.LogManager
import LanteFen.ServiceCenterApi

class PicEditMutipleNewActivity {
    /**
     * 高清回调类
     */
    class GaoQingCallback(
        private val outputPath: String,
        private val cropBean: PicEditCropBean,
        private val activity: PicEditMutipleNewActivity
    ) : DownloadListener {
        override fun onProgress(progress: Int, msg: String) {
            // Any progress code other than 60002 also logs the server error; both paths refresh
            // the pages.
            if (progress == 60002) {
                activity.onPagesChanged()
            } else {
                activity.onPagesChanged()
                LogManager.addLog(activity.getString(R.string.server_error))
            }
        }

        override fun onResult(result: GaoQingResultBean) {
            val decodedBytes = Base64Helper.base64Decode(result.result)
            var highQualityBitmap =
                BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

            // Type "2" is saved as decoded; every other type goes through the filter passes first.
            if (result.imageType == "2") {
                BitmapSaver.saveBitmap(highQualityBitmap, outputPath)
            } else {
                // The filter is applied twice to the enhanced image
                var filterBitmap = cropBean.lightBitmapOther(
                    activity.scannerSdk,
                    activity.filterType,
                    highQualityBitmap
                )
                highQualityBitmap = cropBean.lightBitmapOther(
                    activity.scannerSdk,
                    activity.filterType,
                    filterBitmap
                )
                BitmapSaver.saveBitmap(highQualityBitmap, outputPath)
            }
            cropBean.gaoqingPath = outputPath
            // The timestamp gives each result its own cache file, apart from the previous
            // filterPath.
            val cacheFile = getPictureDir() +
                    "picture-filter-" + System.currentTimeMillis() + "temp" + ".jpg"
            BitmapSaver.saveBitmap(highQualityBitmap, cacheFile)
            // The old cache file is deleted before filterPath is repointed, so it is not orphaned.
            TempFileUtils.deleteFileSafely(cropBean.filterPath)
            cropBean.filterPath = cacheFile
            // Runs only after filterPath names the new file.
            cropBean.filterBitmap =
                applyFilter(cropBean, activity, activity.scannerSdk!!, activity.filterType)
            activity.setBusy(true)
            activity.binding.messageText.setImageBitmap(highQualityBitmap)
            // handleGaoQingResult runs only from this callback.
            ServiceCenterApi.initAndRegisterPush(activity) {
                activity.handleGaoQingResult(result)
            }
        }
    }
}
