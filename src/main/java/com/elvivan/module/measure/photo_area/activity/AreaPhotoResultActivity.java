/*
 * Shows the outcome of a photo area measurement: the annotated result image, the original photo
 * and a total text, all received as launch extras. onCreate closes the screen with a log message
 * if either path or the result text is empty. Otherwise it decodes both bitmaps and calls
 * initView, which wires the clicks and shows the result image. onClick switches one shared image
 * view between the two bitmaps, tracking which is shown through the selected state of two tab
 * views. It also copies, shares or saves, depending on the tapped view's id.
 */
package com.elvivan.module.measure.photo_area.activity;

import app.scan.tools.ImageSaver;
import app.scan.tools.ImagePreviewHelper;

import app.brivetec.LogHelper;

import aspect.annotation.ClickTrace;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.measure.R;
import com.elvivan.module.measure.databinding.ActivityAreaResultBinding;

import app.export.BitmapLoader;

import java.util.ArrayList;

import me.charity.core.base.activity.BaseBindingActivity;

/**
 * 拍照测面积结果
 */
@Route(path = "/measure/activity/AreaPhotoResultActivity")
public class AreaPhotoResultActivity extends BaseBindingActivity<ActivityAreaResultBinding> {

    /**
     * Both bitmaps are decoded once in onCreate and reused when switching tabs and when saving.
     */
    public Bitmap resultBitmap;
    public Bitmap originBitmap;

    @Autowired(name = "origin_image")
    public String mOriginImagePath;

    @Autowired(name = "result_image")
    public String mResultImagePath;

    @Autowired(name = "result")
    public String mResultStr;

    @Autowired(name = "foldId")
    public String foldId;

    @Autowired(name = "fromCmera")
    public boolean fromCmera;

    @Override
    public boolean isCreateBaseTitleBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both image paths and the result text must be non-empty, while foldId and fromCmera may
        // be absent.
        if (TextUtils.isEmpty(mOriginImagePath) || TextUtils.isEmpty(mResultImagePath) || TextUtils.isEmpty(mResultStr)) {
            LogHelper.logMessage("数据异常");
            finish();
            return;
        }
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(mBinding.statusBarView)
                .init();

        // BitmapFactory.decodeFile returns null for a file it cannot decode.
        resultBitmap = BitmapFactory.decodeFile(mResultImagePath);
        originBitmap = BitmapLoader.loadBitmap(this, mOriginImagePath);
        initView();
        // Annotation clicks are turned off when the fromCmera extra is true.
        mBinding.annotationView.setClickEnabled(!fromCmera);
    }

    public final void initView() {
        // Routes clicks from these views into onClick, which tells them apart by view id.
        addOnClickListener(mBinding.backButton, mBinding.saveButton, mBinding.summaryView, mBinding.shareButton,
                mBinding.countResultView, mBinding.originalImageView, mBinding.copyButton, mBinding.resultButton);
        mBinding.annotationView.setFoldId(foldId);
        mBinding.resultImageView.setImageBitmap(resultBitmap);
        mBinding.summaryView.setText("总计：" + mResultStr);

        // Starts on the result tab. These two selected states are what onClick and the save branch
        // read to know which bitmap is on screen.
        mBinding.countResultView.setSelected(true);
        mBinding.originalImageView.setSelected(false);
    }

    @Override
    public void onBackPressed() {
        // Back uses the default back behaviour and returns to the previous screen.
        super.onBackPressed();
    }

    @ClickTrace
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.copy) {
            // The copy and result ids both copy the total text to the clipboard.
            ClipboardUtils.copyText(mResultStr);
            LogHelper.logMessage("复制成功");
        } else if (id == R.id.share) {
            // Shares a one-item list holding the result image path; origin_share does the same
            // with the original path.
            ArrayList<String> paths = new ArrayList<>();
            paths.add(mResultImagePath);
            ImagePreviewHelper.shareImages(this, paths);
        } else if (id == R.id.origin_share) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(mOriginImagePath);
            ImagePreviewHelper.shareImages(this, paths);
        } else if (id == R.id.result) {
            ClipboardUtils.copyText(mResultStr);
            LogHelper.logMessage("复制成功");
        } else if (id == R.id.count_result) {
            // Tapping the tab that is already selected returns early, so the image is not set
            // again.
            if (mBinding.countResultView.isSelected()) {
                return;
            }
            mBinding.countResultView.setSelected(true);
            mBinding.originalImageView.setSelected(false);
            mBinding.resultImageView.setImageBitmap(resultBitmap);
            mBinding.originalTipView.setVisibility(View.GONE);
            mBinding.resultTipView.setVisibility(View.VISIBLE);
        } else if (id == R.id.original_image) {
            if (mBinding.originalImageView.isSelected()) {
                return;
            }
            mBinding.countResultView.setSelected(false);
            mBinding.originalImageView.setSelected(true);
            // Swaps in the original bitmap and its tip view; the count_result branch above
            // reverses these same five steps.
            mBinding.resultImageView.setImageBitmap(originBitmap);
            mBinding.originalTipView.setVisibility(View.VISIBLE);
            mBinding.resultTipView.setVisibility(View.GONE);
        } else if (id == R.id.finish) {
            // The on-screen back view takes the same path as the system back key.
            onBackPressed();
        } else if (id == R.id.save) {
            // Saves the image currently on screen. The message follows ImageSaver's
            // boolean result.
            if (ImageSaver.saveBitmap(this, mBinding.countResultView.isSelected() ? resultBitmap : originBitmap)) {
                LogHelper.logMessage("保存成功");
            } else {
                LogHelper.logMessage("保存失败");
            }
        }
    }
}
