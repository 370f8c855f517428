/*
 * Lets the user pick a short video, makes a copy whose MD5 differs from the original, and shows
 * both hashes. Tapping add or replace opens a dialog, and a positive answer leads to the picker
 * via selectVideo. VideoSelectCallback then plays the pick, shows its MD5 and calls prepareVideo,
 * which copies the file and appends a random string off the main thread. On the main thread,
 * showSelectedPath records and hashes the copy, and the save button hands selectedPath to the
 * gallery. videoHelper and copyDisposable are shared with the lifecycle methods that pause, resume
 * and release them.
 */
package com.elvivan.implement_module_scanner.ui.function.tool;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import aspect.annotation.NeedsPermission;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import org.aspectj.lang.JoinPoint;

import app.brivetec.BooleanCallback;
import app.brivetec.CenterServicesUtils;
import app.brivetec.LogHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityToolsMd5Binding;
import com.elvivan.implement_module_scanner.utils.GSYVideoHelper;
import com.luck.picture.lib.entity.LocalMedia;

import app.imageloader.GlideImageEngine;

import files.FileUtils;

import injection.Md5BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import dagger.hilt.android.AndroidEntryPoint;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;


import app.animation.MediaStoreUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.scan.tools.StoragePaths;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 一个更改视频md5的功能
 */
@Route(path = "/scanner/ToolsMd5Activity")
@AndroidEntryPoint
public class ToolsMd5Activity extends Md5BaseActivity<ActivityToolsMd5Binding> {
    @Override
    public boolean isCreateBaseTitleBar() {
        // Returns the inverse of the base class's answer.
        return !super.isCreateBaseTitleBar();
    }
    /**
     * Path of the modified copy, set only after a successful copy; null until then, and it is what
     * the save button passes on.
     */
    public String selectedPath;

    /**
     * Its throws clause lets it serve as the RxJava success consumer; anything it throws is routed
     * to the error consumer in prepareVideo.
     */
    private void showSelectedPath(String path) throws Throwable {
        selectedPath = path;
        // 获取文件的MD5
        String md5 = EncryptUtils.encryptMD5File2String(path);
        getMBinding().newText.setText(md5);
    }

    /**
     * Called from onCreate; videoHelper does not exist before this runs, hence the null checks in
     * the lifecycle methods.
     */
    public final void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .titleBar(getMBinding().consTop)
                .init();
        // All four views report to onClick, which tells them apart by view id.
        addOnClickListener(getMBinding().addText, getMBinding().backIcon, getMBinding().saveText, getMBinding().replaceText);
        videoHelper = new GSYVideoHelper(this, getMBinding().videoPlayer);
    }

    @Override
    public void onClick(@NonNull final View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_add || view.getId() == R.id.tv_replace) {
            // 添加的文字和替换的文字一样
            CenterServicesUtils.showDialogWithListener(this, new BooleanCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        selectVideo();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderFrom", "Md5");
                        CenterServicesUtils.requestWithTopActivity(bundle, null);
                    }
                }
            });
        } else if (view.getId() == R.id.tv_save) {
            // Only the outcome is logged; the UI is not changed.
            if (MediaStoreUtil.saveVideoToGallery(this, selectedPath)) {
                LogHelper.logMessage("保存成功");
            } else {
                LogHelper.logMessage("保存失败");
            }
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void selectVideo() {
        // Single-select video picker with four columns, a camera entry and video preview;
        // setFilterVideoMaxSecond(5) hides videos longer than five seconds.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setMaxSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewVideo(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(false)
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .isSelectZoomAnim(false)
                .setFilterVideoMaxSecond(5)
                .forResult(new VideoSelectCallback(ToolsMd5Activity.this));
    }

    public final void prepareVideo(String filePath) {
        // Needs at least 200 * 1024 * 1024 = 209,715,200 free bytes in the video directory, or it
        // logs and stops before copying.
        if (com.blankj.utilcode.util.FileUtils.getFsAvailableSize(StoragePaths.getVideoDir()) < 200L * 1024 * 1024) {
            LogHelper.logMessage("存储空间不足");
            return;
        }
        copyDisposable = Observable.just(1)
                .map(integer -> {
                    // With an extension the copy is named by the current millis, e.g. clip.mp4
                    // becomes <millis>.mp4; without one the original name is kept. The directory
                    // string is concatenated directly, so it must end with a separator.
                    String fileName = TextUtils.isEmpty(FileUtils.getFileExtension(filePath))
                            ? FileUtils.getFileName(filePath)
                            : System.currentTimeMillis() + "." + FileUtils.getFileExtension(filePath);
                    String targetPath = StoragePaths.getVideoDir() + fileName;
                    // 复制到新文件后写入随机字符串，使MD5改变
                    if (FileUtils.copyFile(filePath, targetPath)) {
                        // Appending a 36-character UUID (append=true) changes the file's bytes and
                        // thus its MD5 while leaving the original untouched.
                        FileIOUtils.writeFileFromString(new File(targetPath), UUID.randomUUID().toString(), true);
                    } else {
                        // Sends the chain to the error consumer, which logs the failure.
                        throw new IOException("copy failed");
                    }
                    return targetPath;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> showSelectedPath(path), e -> LogHelper.logMessage("MD5修改失败"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, Object> paramMap = new HashMap<>(); // 创建参数Map对象
        paramMap.put("page_name", "page_from"); // 将原始参数存储在name值对象中
        initView();
    }

    public GSYVideoHelper videoHelper;

    /**
     * Holds only the latest copy subscription; disposing it in onDestroy stops a late result from
     * reaching the views.
     */
    private Disposable copyDisposable;

    @Override
    public void onResume() {
        // Forwarded before super so the player follows the activity's state.
        if(videoHelper!= null){
            videoHelper.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if(videoHelper!= null){
            videoHelper.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Disposed first so a pending copy cannot call showSelectedPath on a destroyed screen.
        if (copyDisposable != null) {
            copyDisposable.dispose();
        }
        if(videoHelper!= null){
            videoHelper.onDestroy();
        }
        super.onDestroy();
    }

    static class VideoSelectCallback implements OnResultCallbackListener<LocalMedia> {

        private final ToolsMd5Activity activity;

        VideoSelectCallback(final ToolsMd5Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> medias) {
            // A null or empty result is ignored; only the first item is read, matching the
            // single-select picker.
            if (medias != null && medias.size() > 0) {
                final String path = medias.get(0).getRealPath(); // 获取选择的视频文件路径
                // Paths that are null or missing on disk are silently skipped.
                if (path != null && FileUtils.isFileExists(path)) {
                    activity.getMBinding().group.setVisibility(View.VISIBLE);
                    activity.videoHelper.playVideo("", path, "");
                    // 获取文件的MD5
                    String md5 = EncryptUtils.encryptMD5File2String(path);
                    activity.getMBinding().oldText.setText(md5);
                    activity.prepareVideo(path);
                }
            }
        }

        @Override
        public void onCancel() {

        }
    }

    /** The woven permission advice's way back into the picker (injection/Md5AspectClosure). */
    public static void configureVideoPicker(ToolsMd5Activity activity, JoinPoint joinPoint) {
        // Forwards to selectVideo; the joinPoint argument is not read.
        activity.selectVideo();
    }
}
