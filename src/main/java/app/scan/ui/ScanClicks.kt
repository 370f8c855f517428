/*
 * Changes a view's visibility only when the app's display name equals one fixed string; for any
 * other name both methods leave the view as it is.
 */
package app.scan.ui

import android.view.View
import com.blankj.utilcode.util.AppUtils
import kotlin.jvm.JvmStatic
import ui.extensions.applyVisibility

object ScanClicks {

    /**
     * JvmStatic lets Java callers use ScanClicks.scanDocument(view) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun scanDocument(view: View) {
        // The app label is read on each call and compared exactly, case-sensitive.
        if (AppUtils.getAppName() == "\u5168\u80fd\u626b\u63cf\u738bPDF") {
            view.applyVisibility(true)
        }
    }

    @JvmStatic
    fun scanPhoto(view: View) {
        if (AppUtils.getAppName() == "\u5168\u80fd\u626b\u63cf\u738bPDF") {
            view.applyVisibility(false, true)
        }
    }

}
