/*
 * Handles one PDF conversion run for the detail screen. The loading view goes up in onStart and
 * comes down at the start of onFinish, whatever the outcome. A failed run is only logged through
 * LogHelper, and no message reaches the user. A successful run reaches showAppChooserBridge with 2
 * as its last argument, where the export callbacks pass 1.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail;

import app.brivetec.LogHelper;
import pdfkit.PdfCallback;

import java.util.ArrayList;

/**
 * 转换回调：开始时显示加载，完成后收集结果路径，并在弹窗关闭后打开分享。
 */
public class DocumentDetailActivity$ConvertCallback implements PdfCallback {
    public final DocumentDetailActivity activity;

    public DocumentDetailActivity$ConvertCallback(final DocumentDetailActivity activity) {
        this.activity = activity;
    }

    private void saveList(ArrayList list) {
        DocumentDetailActivity.showAppChooserBridge(this.activity, list, 2);
    }

    /**
     * Shares exactly one path, the one passed in, once the PDF was made.
     */
    @Override 
    public void onFinish(boolean success, String path) {
        this.activity.hideLoadingView();
        if (!success) {
            LogHelper.logMessage("制作失败，请稍后重试");
            return;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(path);
        DocumentDetailActivity$ConvertCallback callback = this;
        DocumentDetailActivity.getEverFileSharePopup(this.activity).dismissWith(() -> callback.saveList(arrayList));
    }

    @Override 
    public void onStart() {
        this.activity.showLoadingView("转换中...", false);
    }
}
