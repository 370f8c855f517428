/*
 * Carries an image merge through to sharing. A successful onFinish opens a CenterServicesUtils
 * dialog, and its answer leads to exportWithAd. If the user is a member, or the activity's
 * processing flag is set, the merged path is shared as it is. Otherwise the path goes through the
 * watermark step, whose PathCollectCallback fills the shared list and opens the chooser when done.
 * A failed merge hides the loading view and shows an error toast.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail;

import app.brivetec.CenterServicesUtils;
import toast.ToastUtils2;

import imaging.ImageMergeListener;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

import app.servicecenter.ServiceCenterApi;

public class DocumentDetailActivity$ExportCallback implements ImageMergeListener {
    public final DocumentDetailActivity activity;

    public DocumentDetailActivity$ExportCallback(final DocumentDetailActivity activity) {
        this.activity = activity;
    }

    private void exportWithAd(String path, boolean isImmersive) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (ServiceCenterApi.isMember() || DocumentDetailActivity.isProcessingFlag(this.activity)) {
            arrayList.add(path);
            // A PDF imported as a long picture (type 4) opens no share popup: the chooser opens at once.
            if (DocumentDetailActivity.getEverFileSharePopup(this.activity) == null) {
                finishWithList(arrayList);
            } else {
                DocumentDetailActivity.getEverFileSharePopup(this.activity).dismissWith(() -> finishWithList(arrayList));
            }
            // Runs right after dismissWith is called, not from its callback, so the loading view
            // does not wait for the chooser.
            this.activity.hideLoadingView();
            return;
        }
        // arrayList starts empty here, and the loading view stays up until
        // PathCollectCallback.onComplete hides it.
        DocumentDetailActivity.wrapWatermarkBridge(this.activity, path, new DocumentDetailActivity$ExportCallback$PathCollectCallback(this, arrayList));
    }

    private void finishWithList(ArrayList list) {
        DocumentDetailActivity.showAppChooserBridge(this.activity, list, 1);
    }

    @Override // imaging.ImageMergeListener
    public void onStart() {
        this.activity.showLoadingView("转换中...", false);
    }


    @Override // imaging.ImageMergeListener
    public void onFinish(boolean isSuccess, String path) {
        LogUtils.d("点击分享问题", "0000", "onImageMergeFinish", path);
        if (isSuccess) {
            CenterServicesUtils.showDialogWithListener(this.activity, isImmersive -> exportWithAd(path, isImmersive));
        } else {
            this.activity.hideLoadingView();
            ToastUtils2.show("制作异常，请重试");
        }
    }
}
