package com.elvivan.implement_module_scanner.widget.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import aspect.annotation.NeedsPermission;

import com.blankj.utilcode.util.AppUtils;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupDownloadArApkBinding;
import com.lxj.xpopup.core.CenterPopupView;

import download.DownloadProgress;
import http.HttpHelper;
import app.brivetec.LogHelper;
import app.animation.ScanSettings;
import tools.ScanTools;
import files.FileUtils;

import java.io.File;

/**
 * 下载并安装ArCore安装包的弹窗
 */
public class DownloadArcoreApkXPopup extends CenterPopupView {

    public XpopupDownloadArApkBinding binding;
    public OnDownloadListener listener;

    public DownloadArcoreApkXPopup(@NonNull Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_download_ar_apk;
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    @SuppressLint("CheckResult")
    public final void startDownloadApk() {
        FileUtils.showDir(ScanTools.getApkDir());
        String filename = ScanTools.getPathAfterHost(ScanSettings.getArcoreUrl2());
        String downloadFileName = ScanTools.getApkDir() + File.separator + filename;
        HttpHelper.download(ScanSettings.getArcoreUrl2())
                .toFile(downloadFileName)
                .onProgress(progress -> onDownloadProgress(progress))
                .subscribeOn(schedulers.IoScheduler.io())
                .observeOn(mainscheduler.SchedulerHolder.mainThread())
                .subscribe(path -> onDownloaded(path),throwable -> onDownloadError(throwable));


    }

    private void onDownloadProgress(DownloadProgress progress) throws Throwable {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.downloadButton.setVisibility(INVISIBLE);
        binding.progressBar.setProgress(progress.getProgress());
    }

    private void onDownloaded(String path) throws Throwable {
        File file = new File(path);
        if (AppUtils.getApkInfo(file) != null) {
            AppUtils.installApp(path);
            listener.onSuccess();
            dismiss();
        } else {
            showError();
        }
    }

    private void onDownloadError(Throwable throwable) throws Throwable {
        showError();
    }

    public final void showError() {
        LogHelper.logMessage("下载安装包出错，请稍后重试");
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupDownloadArApkBinding.bind(getPopupImplView());
        binding.downloadButton.setOnClickListener(v -> {
            startDownloadApk();
        });
        binding.closeIcon.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setOnMessageClickListener(null);
    }

    public void setOnMessageClickListener(OnDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }


    @Override
    public int getMaxWidth() {
        return 0;
    }

    public interface OnDownloadListener {

        void onSuccess();


    }
}
