package com.elvivan.implement_module_scanner.ui.tab.file.detail;

import com.binioter.guideview.TL7tggG7IiIHqySM4Sww_2;

import app.animation.ScanSettings;

public class DocumentDetailActivity$GuideDismissListener implements TL7tggG7IiIHqySM4Sww_2.TL7tggG7IiIHqySM4Sww_3 {
    public final DocumentDetailActivity activity;

    public DocumentDetailActivity$GuideDismissListener(final DocumentDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.binioter.guideview.TL7tggG7IiIHqySM4Sww_2.TL7tggG7IiIHqySM4Sww_3
    public void onDismiss() {
        // Any dismissal clears the show-guide setting, while onShown leaves it unchanged.
        ScanSettings.setShowGuide(false);
    }

    @Override // com.binioter.guideview.TL7tggG7IiIHqySM4Sww_2.TL7tggG7IiIHqySM4Sww_3
    public void onShown() {
    }
}
