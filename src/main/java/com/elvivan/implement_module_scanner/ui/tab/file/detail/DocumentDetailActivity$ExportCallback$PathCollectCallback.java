package com.elvivan.implement_module_scanner.ui.tab.file.detail;

import java.util.ArrayList;

/**
 * Fills the list it shares with ExportCallback with the watermarked paths, then opens the chooser
 * with the value 1.
 */
public class DocumentDetailActivity$ExportCallback$PathCollectCallback implements DocumentDetailActivity.WatermarkCallback {
    public final DocumentDetailActivity$ExportCallback exportCallback;
    public final ArrayList list;

    public DocumentDetailActivity$ExportCallback$PathCollectCallback(final DocumentDetailActivity$ExportCallback exportCallback, final ArrayList list) {
        this.exportCallback = exportCallback;
        this.list = list;
    }

    private void saveList(ArrayList list) {
        DocumentDetailActivity.showAppChooserBridge(this.exportCallback.activity, list, 1);
    }

    @Override 
    public void onComplete() {
        this.exportCallback.activity.hideLoadingView();
        DocumentDetailActivity$ExportCallback$PathCollectCallback callback = this;
        // The chooser opens only in the dismiss callback, after the share popup has fully closed. A
        // PDF imported as a long picture (type 4) opens no share popup: the chooser opens at once.
        if (DocumentDetailActivity.getEverFileSharePopup(this.exportCallback.activity) == null) {
            saveList(list);
            return;
        }
        DocumentDetailActivity.getEverFileSharePopup(this.exportCallback.activity).dismissWith(() -> callback.saveList(list));
    }

    @Override 
    public void onWatermarked(String newPath) {
        // Paths are appended in arrival order. onComplete must come after the last onMessage, or
        // later paths are left out of the chooser.
        list.add(newPath);
    }

}
