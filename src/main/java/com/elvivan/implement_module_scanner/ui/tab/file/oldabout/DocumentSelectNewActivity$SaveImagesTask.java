package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.scan.tools.ImageSaver;

import message.MessageUtil;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

/**
 * Saves each path in imageList through ImageSaver on a background thread. Every completion
 * callback hides the loading view.
 */
public class DocumentSelectNewActivity$SaveImagesTask extends ThreadUtils.JXMduKLKcgqcX8IKXdFI_2<Boolean> {
    public final DocumentSelectNewActivity activity;
    public final List imageList;

    public DocumentSelectNewActivity$SaveImagesTask(final DocumentSelectNewActivity documentSelectNewActivity, final List list) {
        this.activity = documentSelectNewActivity;
        this.imageList = list;
    }

    @Override
    public void niiyt4ndgJ8gRiSWoXwi(Throwable t) {
        this.activity.hideLoadingView();
        MessageUtil.logMessage("保存失败：" + t.getMessage());
    }

    @Override
    public Boolean GMTcMhKcqoMFTDqISwtS() throws Throwable {
        // imageList is untyped, so each element must be a String or the cast throws.
        for (String path : (List<String>) this.imageList) {
            com.blankj.utilcode.util.GMTcMhKcqoMFTDqISwtS.uWnDFDKKFLsLXouJhcJT("sss==" + path);
            // If saveImage throws, the loop stops and the remaining paths are not saved.
            ImageSaver.saveImage(this.activity, path);
        }
        return true;
    }

    @Override
    public void DtqFqgDyJMcIHHT7yg4S() {
        this.activity.hideLoadingView();
    }

    @Override
    public void XhKgd748oRTLyoLiHI8T(Boolean result) {
        this.activity.hideLoadingView();
        MessageUtil.logMessage("保存至本地成功");
    }
}
