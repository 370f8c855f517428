/*
 * Callback for the PdfCreateTask behind DocumentSelectActivity's PDF share option. It shows the
 * activity's loading view when the task starts and hides it when it finishes; then it either shows
 * a failure toast or shares the file at path as a PDF.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.scan.tools.ImagePreviewHelper;
import toast.ToastUtils2;

import pdfkit.PdfCallback;

public class PdfExportListener implements PdfCallback {
    private final DocumentSelectActivity activity;

    public PdfExportListener(DocumentSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoadingView("制作中");
    }

    @Override
    public void onFinish(boolean isSuccess, String path) {
        activity.hideLoadingView();
        if (!isSuccess) {
            ToastUtils2.show("制作失败，请稍后重试");
            return;
        }
        ImagePreviewHelper.shareFileAs(activity, path, "pdf");
    }
}
