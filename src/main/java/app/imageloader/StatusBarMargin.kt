package app.imageloader

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar

object StatusBarMargin {
    // Sets the view's top margin to the status bar height plus the given extra offset.
    @JvmStatic
    fun applyTopMargin(context: Context, view: View, extra: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, ImmersionBar.getStatusBarHeight(context) + extra, 0, 0)
    }

    /**
     * Same as applyTopMargin with no extra offset. The left, right and bottom margins are also
     * reset to 0.
     */
    @JvmStatic
    fun applyDefaultTopMargin(context: Context, view: View) {
        applyTopMargin(context, view, 0)
    }
}
