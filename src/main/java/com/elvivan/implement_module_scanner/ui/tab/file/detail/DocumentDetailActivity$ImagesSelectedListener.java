/*
 * Passes the items chosen in ChangeToWordXpopup to shareDocumentBridge, along with the
 * isOnlyChange value that was fixed when this listener was built.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 转 Word 弹窗选择完成后的回调，将所选列表交给详情页继续处理。
 */
public class DocumentDetailActivity$ImagesSelectedListener implements ChangeToWordXpopup.OnImagesSelectedListener {
    public final boolean isOnlyChange;
    public final DocumentDetailActivity activity;

    public DocumentDetailActivity$ImagesSelectedListener(final DocumentDetailActivity activity, final boolean isOnlyChange) {
        this.activity = activity;
        this.isOnlyChange = isOnlyChange;
    }

    @Override // com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup.OnImagesSelectedListener
    public void onImagesSelected(@NonNull List<String> list) {
        // Copies the list into a new ArrayList, so later changes to the popup's list do not reach
        // what the bridge received.
        DocumentDetailActivity.shareDocumentBridge(this.activity, this.isOnlyChange, new ArrayList(list));
    }
}
