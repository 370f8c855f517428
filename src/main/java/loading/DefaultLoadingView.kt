/*
 * Shows a loading popup built with XPopup from a custom centered layout, creating it on the first
 * showLoading and reusing it afterwards; hideLoading dismisses it and does nothing before the
 * first show.
 */
package loading

import android.app.Activity
import android.view.View
import app.core.ext.setGoneIf
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.XPopup
import me.charity.core.R

class DefaultLoadingView : LoadingView {
    private var loadingPopup: LoadingPopupView? = null

    override fun showLoading(act: Activity, title: String?, cancleable: Boolean) {
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(act)
                .hasShadowBg(false)
                .isViewMode(true)
                .asLoading(
                    null,
                    R.layout.cs_xpopup_custom_center_loading,
                    null
                )

        }
        val p = loadingPopup ?: return
        // The title view is hidden for a null or empty title, so no blank title row is shown.
        p.popupImplView
            .findViewById<View>(R.id.tv_title)
            .setGoneIf(title.isNullOrEmpty())
        // Set on every call because the reused popup would otherwise keep the previous cancleable
        // setting.
        p.popupInfo.apply {
            dismissOnBackPressed = cancleable
            dismissOnTouchOutside = cancleable
        }
        p.setTitle(title)
        p.show()
    }

    override fun hideLoading() {
        loadingPopup?.dismiss()
    }
}
