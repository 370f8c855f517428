/*
 * Shows gallery save progress in the loading view, then hides it and shows a success toast once
 * all items are saved.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail;

import toast.ToastUtils2;

import app.animation.GalleryImageSaver;

import java.util.List;

public class DocumentDetailActivity$SaveProgressCallback implements GalleryImageSaver.SaveCallback {
    public final DocumentDetailActivity activity;
    public final List list;

    public DocumentDetailActivity$SaveProgressCallback(final DocumentDetailActivity activity, final List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemSaved(int index) {
        // The + operators bind left to right, so index + 1 is added before the string is joined:
        // index 0 of three items shows 1/3.
        this.activity.showLoadingView(index + 1 + "/" + this.list.size());
    }

    @Override
    public void onAllSaved() {
        this.activity.hideLoadingView();
        ToastUtils2.show("保存成功");
    }
}
