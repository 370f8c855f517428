/*
 * Downloads an install package for an AR service inside a centered popup and hands it to the
 * system installer. Tapping the hasResumed view calls startDownloadApk, which streams the file
 * from the ScanSettings URL into the app's download directory on an IO thread. Progress,
 * completion and errors arrive back on the main thread. A finished file is checked as a readable
 * package before install starts and the OnDownloadListener is told; every failure only logs a
 * message and closes the popup. The running download is kept so that a retry or onDestroy can
 * cancel it.
 */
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.param.RxHttp;
import app.brivetec.LogHelper;
import app.animation.ScanSettings;
import app.imageloader.StoragePaths;
import files.FileUtils;

import java.io.File;

/**
 * 下载并安装ArCore安装包的弹窗
 */
public class DownloadArcoreApkXPopup extends CenterPopupView {

    public XpopupDownloadArApkBinding binding;
    public OnDownloadListener listener;
    /**
     * Holds the one active download; each new start and onDestroy dispose it first, so at most one
     * runs at a time.
     */
    private Disposable downloadDisposable;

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
        // Creates the target directory before writing; the file keeps a name derived from the URL,
        // so every run writes to the same path.
        FileUtils.createDir(StoragePaths.downloadApkPath());
        String filename = StoragePaths.fileNameFromUrl(ScanSettings.getArcoreUrl());
        String downloadFileName = StoragePaths.downloadApkPath() + File.separator + filename;
        // Cancels a download still in progress before starting another, so repeated taps never
        // have two streams writing the same file.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
        downloadDisposable = RxHttp.get(ScanSettings.getArcoreUrl())
                .toDownloadObservable(downloadFileName)
                .onMainProgress(progress -> onDownloadProgress(progress))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> onDownloaded(path),throwable -> onDownloadError(throwable));


    }

    private void onDownloadProgress(Progress progress) throws Throwable {
        binding.updateProgress.setVisibility(View.VISIBLE);
        // Hiding the start view once bytes arrive stops it from being tapped again mid-download.
        binding.hasResumed.setVisibility(INVISIBLE);
        binding.updateProgress.setProgress(progress.getProgress());
    }

    private void onDownloaded(String path) throws Throwable {
        File file = new File(path);
        // AppUtils.getApkInfo returns null when the file cannot be parsed as a package, for
        // example after a truncated transfer, and that case ends like a network error.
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
        binding.hasResumed.setOnClickListener(v -> {
            startDownloadApk();
        });
        binding.detectHandler.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels an unfinished download so its callbacks cannot reach the views of a destroyed
        // popup; the field is reset so a later check sees no download.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
            downloadDisposable = null;
        }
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
