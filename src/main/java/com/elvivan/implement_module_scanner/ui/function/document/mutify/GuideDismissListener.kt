/*
 * When the guide overlay is dismissed, records the current epoch-millisecond time in
 * ScanSettings.currentMillDay. Showing the guide has no effect.
 */
package com.elvivan.implement_module_scanner.ui.function.document.mutify

import app.animation.ScanSettings
import com.binioter.guideview.GuideBuilder

class GuideDismissListener : GuideBuilder.OnVisibilityChangedListener {
    override fun onShown() {}
    override fun onDismiss() {
        ScanSettings.currentMillDay = System.currentTimeMillis()
    }
}
