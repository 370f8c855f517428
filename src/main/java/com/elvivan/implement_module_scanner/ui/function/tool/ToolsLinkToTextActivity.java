/*
 * Turns a pasted link, a picked image or a picked video into text, then opens a result screen
 * showing it. Each button first records a title in resultTitle, then starts one of three
 * asynchronous paths. The link goes to the presenter's removeWatermark, and an image path goes to
 * extractImageText. A video is first re-encoded to mp4 by VideoConverter, and the new file then
 * goes to uploadAudioFile. The loading dialog is hidden in showResult and showExtractFailed, when
 * a picked path is rejected, and when conversion fails; showResult forwards resultTitle and the
 * returned content to the show screen.
 */
package com.elvivan.implement_module_scanner.ui.function.tool;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.brivetec.LogHelper;
import media.VideoConverter;
import org.aspectj.lang.JoinPoint;
import app.scan.tools.StoragePaths;
import aspect.annotation.NeedsPermission;

import files.FileUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.bean.PromptBookBean;
import com.elvivan.implement_module_scanner.databinding.ActivityToolsLinkToTextBinding;
import com.luck.picture.lib.entity.LocalMedia;

import app.imageloader.GlideImageEngine;

import injection.LinkToTextMvpBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import ocr.linktotext.LinkToTextPresenter;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import ui.effects.RouteUtil;

import contract.LinkToTextContract;

@Route(path = "/scanner/ToolsLinkToTextActivity")
public class ToolsLinkToTextActivity extends LinkToTextMvpBaseActivity<ActivityToolsLinkToTextBinding, LinkToTextContract.View, LinkToTextPresenter> implements LinkToTextContract.View {
    /**
     * Title for the next result screen. onClick sets it before each request starts and showResult
     * reads it later, so the value in place when the result arrives is the one shown.
     */
    public String resultTitle;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap hashMap = new HashMap();
        hashMap.put("page_name", "page_from");
        initView();
    }
    public final void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .titleBar(getMBinding().consTop)
                .init();

        addOnClickListener(getMBinding().nextText, getMBinding().audioText, getMBinding().videoText, getMBinding().imageText,getMBinding().backIcon);
        // backIcon is closed by its own listener here, because onClick has no branch for it.
        getMBinding().backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    @Override
    public boolean isCreateBaseTitleBar() {
        // Returns the opposite of the base default; the layout supplies its own top bar, consTop,
        // which ImmersionBar pads below the status bar.
        return !super.isCreateBaseTitleBar();
    }
    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        // The link branch shows the dialog itself and hides the keyboard, because its request
        // starts at once. The image, video and audio branches only open a picker, and their
        // callbacks show the dialog once a file is chosen. Audio reuses the video picker, so only
        // the title differs.
        if (view.getId() == R.id.tv_next) {
            resultTitle = "视频转文字";
            showLoading("正在转换中...");
            KeyboardUtils.hideSoftInput(this);
            // The trimmed field text is passed as is; an empty field is not checked here.
            getMPresenter().removeWatermark(getMBinding().urlInput.getText().toString().trim());
        } else if (view.getId() == R.id.tv_image) {
            resultTitle = "图片转文字";
            selectImage();
        }else if (view.getId() == R.id.tv_video) {
            resultTitle = "视频转文字";
            selectVideo();
        }else if (view.getId() == R.id.tv_audio) {
            resultTitle = "音频转文字";
            selectVideo();
        }

    }
    @Override
    public void showResult(PromptBookBean bean) {
        LogUtils.e(bean.getContent());
        // The keys title and content are the ones ToolsLinkToTextShowActivity reads from its
        // intent.
        Bundle bundle = new Bundle();
        bundle.putString("title", resultTitle);
        bundle.putString("content", bean.getContent());
        RouteUtil.navigateFromActivity(this, "/scanner/ToolsLinkToTextShowActivity", bundle, false);
        hideLoading();
    }
    @NeedsPermission({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void selectImage() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMaxSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(true)
                .isPreviewImage(true)
                .forResult(new ToolsLinkToTextActivity.ImageSelectCallback(this));
    }

    /**
     * Holds a strong reference to the activity for as long as the picker keeps this callback.
     */
    private static class ImageSelectCallback implements OnResultCallbackListener<LocalMedia> {
        private final ToolsLinkToTextActivity activity;

        public ImageSelectCallback(ToolsLinkToTextActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // A null or empty list does nothing, so no dialog is left open; onCancel does nothing
            // either, because no dialog was shown yet.
            if (result != null && result.size() > 0) {
                activity.showLoading("正在转换中...");
                // Only the first item is used, in line with setMaxSelectNum(1). A null real path
                // falls through to the hideLoading branch.
                String selectedImagePath = result.get(0).getRealPath();
                if (selectedImagePath != null && FileUtils.isValidFilePath(selectedImagePath)) {
                    activity.getMPresenter().extractImageText(selectedImagePath);
                } else {
                    activity.hideLoading();
                }
            }
        }

        @Override
        public void onCancel() {

        }
    }
    @NeedsPermission({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void selectVideo() {
        // Same single-select setup as selectImage but for videos and without preview; the chosen
        // file goes through convertVideo.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMaxSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(true)
                .isPreviewVideo(false)
                .forResult(new ToolsLinkToTextActivity.VideoSelectCallback(this));
    }
    @Override
    public void showExtractFailed(String errorMessage) {
        // Logs the error and closes the dialog; the user stays on this screen and resultTitle
        // keeps its last value.
        LogHelper.logMessage(errorMessage);
        hideLoading();
    }
    private static class VideoSelectCallback implements OnResultCallbackListener<LocalMedia> {
        private final ToolsLinkToTextActivity activity;

        public VideoSelectCallback(ToolsLinkToTextActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result != null && result.size() > 0) {
                activity.showLoading("正在转换中...");
                String selectedVideoPath = result.get(0).getRealPath();
                if (selectedVideoPath != null && FileUtils.isValidFilePath(selectedVideoPath)) {
                    activity.convertVideo(selectedVideoPath);
                } else {
                    activity.hideLoading();
                }
            }
        }

        @Override
        public void onCancel() {

        }
    }
    public final void convertVideo(String inputPath) {
        // 检查输入文件路径是否合法
        if (TextUtils.isEmpty(inputPath) || !FileUtils.isValidFilePath(inputPath)) {
            // Returns without hiding the dialog. VideoSelectCallback checks the same condition
            // before calling, so this only stops other callers.
            return;
        }
        // The file name is the current time in milliseconds, e.g. at 12345 ms it is the video
        // directory string followed by 12345.mp4. No separator is added between the directory
        // string and the name.
        String outputPath = StoragePaths.getVideoDir()+ System.currentTimeMillis() + ".mp4";
        VideoConverter.convert(inputPath, outputPath, new VideoConverter.ConvertCallback() {
            @Override
            public void onSuccess(String path) {
                // The dialog stays open on success; in this callback only onError hides it.
                getMPresenter().uploadAudioFile(path);
            }

            @Override
            public void onError(String error) {
                LogUtils.e(error);
                hideLoading();
            }

            @Override
            public void onProgress(int progress) {
                // Progress is only logged; nothing on screen shows it.
                LogUtils.e(progress);
            }
        });
    }

    /** The woven permission advices' ways back into the pickers (injection/LinkToText*PickerClosure). */
    public static void openImagePicker(ToolsLinkToTextActivity activity, JoinPoint joinPoint) {
        // joinPoint is not read; the call goes straight to the instance method.
        activity.selectImage();
    }

    public static void openVideoPicker(ToolsLinkToTextActivity activity, JoinPoint joinPoint) {
        activity.selectVideo();
    }
}
