/*
 * Responds to the first-share popup's share action by opening the share dialog and, half a second
 * later, a toast saying membership removes the watermark.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail;

import toast.ToastUtils2;

import com.elvivan.implement_module_scanner.databinding.ActivityDocumentDetailBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.FirstFileShareXPopup;

/**
 * 首次分享弹窗的回调：延迟提示开通会员可去除水印，并继续分享。
 */
public class DocumentDetailActivity$WatermarkRemoveCallback implements FirstFileShareXPopup.ShareListener {
    public final DocumentDetailActivity activity;

    public DocumentDetailActivity$WatermarkRemoveCallback(final DocumentDetailActivity activity) {
        this.activity = activity;
    }

    public static void showMemberTip() {
        ToastUtils2.show("开通会员可去除水印");
    }

    @Override // com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.FirstFileShareXPopup.ShareListener
    public void onShare() {
        // The toast is queued on the root view for 500 ms, so the share dialog opened on the next
        // line appears first.
        DocumentDetailActivity.getBinding(this.activity).getRoot().postDelayed(() -> showMemberTip(), 500);
        DocumentDetailActivity.showShareDialogBridge(this.activity, "Share");
    }
}
