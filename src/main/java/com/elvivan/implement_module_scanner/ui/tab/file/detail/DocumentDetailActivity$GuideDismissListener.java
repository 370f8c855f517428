/*
 * Clears the ScanSettings flag for first entry into the document selection mode page when the
 * guide overlay is dismissed. Showing the guide changes nothing, so a guide that is never
 * dismissed leaves the flag set.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail;

import com.binioter.guideview.GuideBuilder;

import app.animation.ScanSettings;

public class DocumentDetailActivity$GuideDismissListener implements GuideBuilder.OnVisibilityChangedListener {
    public final DocumentDetailActivity activity;

    public DocumentDetailActivity$GuideDismissListener(final DocumentDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.binioter.guideview.GuideBuilder.OnVisibilityChangedListener
    public void onDismiss() {
        ScanSettings.setFirstEnterDocSelectedModePage(false);
    }

    @Override // com.binioter.guideview.GuideBuilder.OnVisibilityChangedListener
    public void onShown() {
    }
}
