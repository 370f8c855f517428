/*
 * Saves a list of image paths through ImageSaver on a background thread using
 * ThreadUtils.SimpleTask, then closes the activity's loading view. Success, failure and
 * cancellation each hide that view; success and failure also log a message.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.scan.tools.ImageSaver;

import app.brivetec.LogHelper;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

public class DocumentSelectNewActivity$SaveImagesTask extends ThreadUtils.SimpleTask<Boolean> {
    public final DocumentSelectNewActivity activity;
    public final List imageList;

    public DocumentSelectNewActivity$SaveImagesTask(final DocumentSelectNewActivity documentSelectNewActivity, final List list) {
        this.activity = documentSelectNewActivity;
        this.imageList = list;
    }

    @Override
    public void onFail(Throwable t) {
        this.activity.hideLoadingView();
        LogHelper.logMessage("保存失败：" + t.getMessage());
    }

    @Override
    public Boolean doInBackground() throws Throwable {
        // The raw list is cast to strings and the paths are saved in order. An exception from any
        // save skips the remaining paths and is delivered to onFail.
        for (String path : (List<String>) this.imageList) {
            com.blankj.utilcode.util.LogUtils.v("sss==" + path);
            ImageSaver.saveImage(this.activity, path);
        }
        // Returns true whenever the loop finishes; a failure arrives through onFail rather than as
        // a false result.
        return true;
    }

    @Override
    public void onCancel() {
        this.activity.hideLoadingView();
    }

    @Override
    public void onSuccess(Boolean result) {
        this.activity.hideLoadingView();
        LogHelper.logMessage("保存至本地成功");
    }
}
