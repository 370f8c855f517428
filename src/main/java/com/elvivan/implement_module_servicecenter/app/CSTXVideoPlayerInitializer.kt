/*
 * Sets up the video player SDK at startup: initialize sets the licence from the service center's
 * licenseUrl and signKey, attaches a LicenceListener that logs the load result, then sets the
 * player's cache folder and maximum cache size.
 */
package com.elvivan.implement_module_servicecenter.app

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.servicecenter.ServiceCenterUtil
import files.FileUtils
import storage.StorageEnv
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXPlayerGlobalSetting
import java.io.File

class CSTXVideoPlayerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    fun initialize(context: Context){
        // Each config value falls back to null when the service center or its config is absent.
        TXLiveBase.getInstance().setLicence(context.applicationContext as Application,ServiceCenterUtil.getServiceCenter()?.getConfig()?.licenseUrl,ServiceCenterUtil.getServiceCenter()?.getConfig()?.signKey)
        TXLiveBase.setListener(LicenceListener())
        //缓存目录
        TXPlayerGlobalSetting.setCacheFolderPath(FileUtils.ensureFolder(StorageEnv.getStoragePath() + File.separator + "TXVideoCache"))
        //最大缓存大小
        TXPlayerGlobalSetting.setMaxCacheSize(1024)
    }
}
