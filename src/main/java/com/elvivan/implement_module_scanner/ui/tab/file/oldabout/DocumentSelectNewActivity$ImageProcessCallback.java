package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import pdfkit.PdfCallback;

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
     * Runs on either outcome. It closes the loading view opened in onStart and wraps the single
     * path in a one-item list.
     */
    @Override
    public void onFinish(boolean success, String path) {
        this.activity.hideLoadingView();
        ArrayList arrayList = new ArrayList();
        arrayList.add(path);
        DocumentSelectNewActivity.handleGeneratedFiles(this.activity, arrayList, 2);
    }
}
