package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import pdfkit.PdfCallback;
import toast.ToastUtils2;

import java.util.ArrayList;

public class DocumentSelectNewActivity$ImageProcessCallback implements PdfCallback {
    public final DocumentSelectNewActivity activity;

    public DocumentSelectNewActivity$ImageProcessCallback(final DocumentSelectNewActivity documentSelectNewActivity) {
        this.activity = documentSelectNewActivity;
    }

    @Override
    public void onStart() {
        this.activity.showLoadingView("制作中");
    }

    /**
     * Runs on either outcome. It closes the loading view opened in onStart and, on success, wraps
     * the single path in a one-item list; a failure is reported instead.
     */
    @Override
    public void onFinish(boolean success, String path) {
        this.activity.hideLoadingView();
        if (!success || path == null) {
            ToastUtils2.show("制作失败，请稍后重试");
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(path);
        DocumentSelectNewActivity.handleGeneratedFiles(this.activity, arrayList, 2);
    }
}
