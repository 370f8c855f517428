/*
 * Shows a centered update dialog for a new app version and, when the user confirms, either opens
 * the app market or downloads, checks and installs the APK. One of the setUpdateInfo overloads
 * must be called before the popup is created, because onCreate reads the lateinit bean right away.
 * A download click runs onDownloadClick, then startDownload, then downloadApk, whose progress
 * updates the bar on the main thread. Every failure ends in showDownloadError, which notifies the
 * optional listener, shows a toast and dismisses the popup.
 */
package com.elvivan.lib_common_new.widget.dialog

import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import app.imageloader.MarketJumper
import app.imageloader.StoragePaths
import toast.ToastUtils2
import files.FileUtils
import json.JsonUtil
import com.blankj.utilcode.util.AppUtils
import com.elvivan.lib_common_new.bean.AppVersionBean
import com.elvivan.module.common_new.R
import com.elvivan.module.common_new.databinding.CsPopupAppUpdateBinding
import com.lxj.xpopup.core.CenterPopupView
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import java.io.File

/**
 * 更新弹框
 * */
class AppUpdateXPopup(context: Context) : CenterPopupView(context) {

    fun setOnDownloadListener(downloadListener: DownloadListener?) {
        this.downloadListener = downloadListener
    }

    private var downloadListener: DownloadListener? = null
    /**
     * Must be set before onCreate runs; reading it earlier throws because it is lateinit.
     */
    private lateinit var mUpdateInfoBean: AppVersionBean

    interface DownloadListener {
        fun onDownloadAborted()
    }

    fun setUpdateInfo(appVersionBean: AppVersionBean) {
        this.mUpdateInfoBean = appVersionBean
    }

    fun setUpdateInfo(data: String) {
        // Parses the JSON string into the bean, with the same effect as the other overload.
        this.mUpdateInfoBean = JsonUtil.fromJson(data, AppVersionBean::class.java)
    }

    private var binding: CsPopupAppUpdateBinding? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        // Kept as a field so the download steps and the progress callback can reach the views
        // after onCreate.
        binding = CsPopupAppUpdateBinding.bind(popupImplView)
        binding?.let { it ->
            it.startUpdate.setOnClickListener {
                onDownloadClick(it)
            }
            it.xpopupClose.setOnClickListener {
                onCancelClick(it)
            }
            // Only forceFlag 0 shows the close button; any other value hides it.
            if (mUpdateInfoBean.forceFlag == 0) {
                it.xpopupClose.visibility = VISIBLE
            } else {
                it.xpopupClose.visibility = GONE
            }

            it.updateVersionName.text =
                "是否更新到" + formatVersion(mUpdateInfoBean.lastVersion) + "版本"
            it.updateContent.text = mUpdateInfoBean.updateContent

            it.updateProgress.progress = 0
            it.updateProgress.max = 100
        }
    }

    private fun formatVersion(version: String?): String {
        if (version.isNullOrEmpty()) return ""
        var pos = version.length
        val sb = StringBuilder(version)
        for (i in 0..2) {
            pos-- //将游标移动到需要插入 . 的位置
            if (pos <= 0) {
                break
            }
            sb.insert(pos, ".")
        }
        return sb.toString() //转化为string类型
    }

    private fun onCancelClick(v: View?) {
        dismiss()
    }

    private fun onDownloadClick(v: View?) {
        // Market downloads leave the dialog open and skip the in-app download.
        if (mUpdateInfoBean.isAppMarketDownload) {
            MarketJumper.openMarketByBrand(context)
            return
        }
        startDownload()
    }

    private fun startDownload() {
        binding?.let { binding ->
            if (mUpdateInfoBean.downloadAddress.isNullOrEmpty()) {
                showDownloadError()
                return
            }

            //开始更新
            binding.groupStartUpdate.visibility = INVISIBLE
            // Swaps the start controls for the progress bar and removes the close button for the
            // length of the download.
            binding.updateProgress.visibility = VISIBLE
            binding.xpopupClose.visibility = GONE

            downloadApk()
        }
    }

    private fun showDownloadError(){
        downloadListener?.onDownloadAborted()
        ToastUtils2.showToast("下载安装包出错，请稍后重试")
        this.dismiss()
    }

    //下载更新包
    @SuppressLint("CheckResult")
    private fun downloadApk() {
        //创建存放下载的目录
        FileUtils.createDir(StoragePaths.downloadApkPath())
        val apkPath = StoragePaths.downloadApkPath()
            .toString() + File.separator + StoragePaths.fileNameFromUrl(mUpdateInfoBean.downloadAddress!!)
        // A file already at the target path that parses as an APK is installed at once, skipping
        // the download; a file that does not parse falls through to a new download to the same
        // path.
        if (FileUtils.isFileExists(apkPath)) {
            val localApkInfo = AppUtils.getApkInfo(apkPath)
            if (localApkInfo != null) {
                AppUtils.installApp(
                    apkPath
                )
                AppUtils.exitApp()
                return
            }
        }
        RxHttp.get(mUpdateInfoBean.downloadAddress!!)
            .toDownloadObservable(apkPath)
            .onMainProgress( {
                updateProgressBar(it)
            })
            .subscribe({
                // The emitted value is the saved file path, and the file must parse as an APK
                // before it is installed.
                if (checkApkFile(File(it as String))) {
                    AppUtils.installApp(it)
                    AppUtils.exitApp()
                } else {
                    onDownloadFailed()
                }
            }, {
                onDownloadFailed()
            })
    }

    // 下载固定地址的安装包
    @SuppressLint("CheckResult")
    fun downloadPresetApk() {
        // Follows the same download, check and install flow as downloadApk, but with a fixed URL
        // and file name. It has no existing-file shortcut and does not switch the views the way
        // startDownload does.
        FileUtils.createDir(StoragePaths.downloadApkPath())
        val apkPath = StoragePaths.downloadApkPath()
            .toString() + File.separator + "ayh_v3.4.93_ayhapppc.apk"
        RxHttp.get("https://dl.msxf.com/static/msupdate/apk/com.msxf.ayh/3049300/ayh_v3.4.93_ayhapppc.apk")
            .toDownloadObservable(apkPath)
            .onMainProgress( {
                updateProgressBar(it)
            })
            .subscribe({
                if (checkApkFile(File(it as String))) {
                    AppUtils.installApp(it)
                    AppUtils.exitApp()
                } else {
                    onDownloadFailed()
                }
            }, {
                onDownloadFailed()
            })
    }


    private fun checkApkFile(apkFile: File?): Boolean {
        return isValidApk(apkFile)
    }

    /**
     * True only when the file is non-null and AppUtils can read package info from it.
     */
    private fun isValidApk(apkFile: File?): Boolean {
        val apkInfo = AppUtils.getApkInfo(apkFile)
        return apkFile != null && apkInfo != null
    }

    private fun onDownloadFailed() {
        showDownloadError()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cs_popup_app_update
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener reference when the popup is destroyed.
        setOnDownloadListener(null)
    }

    private fun updateProgressBar(progress: Progress) {
        binding?.let {
            // Progress.progress is a percentage, which matches the max of 100 set in onCreate.
            it.updateProgress.progress = progress.progress
        }
    }

}
