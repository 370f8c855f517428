/*
 * Swaps another view into the slot the source view holds in its parent: the first display caches
 * the parent and the source's child index, each replacement goes in at that index with the
 * source's layout params and id, and restoreSourceView puts the source back.
 */
package placeholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class PlaceholderSwitcher(val sourceView: View) {


    companion object {
        val TAG = PlaceholderSwitcher::class.java.name
    }

    /**
     * Found on the first resolveParent; if the source is the parent's third child this is 2 and
     * every swapped-in view is added at 2.
     */
    var sourceIndex = 0
    var currentView: View? = null
    var parentGroup: ViewGroup? = null

    /**
     * Last layout inflated by displayLayout, or -1, so repeating the same id skips inflation.
     */
    var layoutRes = -1

    var layoutParams:ViewGroup.LayoutParams? = sourceView.layoutParams

    var displayedView: View? = sourceView

    var sourceViewId = sourceView.id


    fun displayView(targetView: View) {
        if (displayedView == targetView)
            return
        // A view may have only one parent, so addView would throw without this detach.
        if (targetView.parent != null)
            (targetView.parent as ViewGroup).removeView(targetView)
        if (resolveParent()) {
            currentView = targetView
            // Cleared because displayLayout sets it only after this call returns.
            layoutRes = -1

            parentGroup?.removeView(displayedView)
            // Lookups by the source's id then find whichever view is shown.
            currentView?.id = sourceViewId

            parentGroup?.addView(currentView, sourceIndex, layoutParams)
            displayedView = currentView
        }
    }


    fun restoreSourceView() {
        // Does nothing until a display has cached the parent.
        if (parentGroup != null) {
            parentGroup?.removeView(displayedView)
            parentGroup?.addView(sourceView, sourceIndex, layoutParams)
            displayedView = sourceView
            currentView = null
            layoutRes = -1
        }
    }

    // Caches the source view's parent and its position within it
    private fun resolveParent(): Boolean {
        if (parentGroup == null) {
            parentGroup = sourceView.parent as? ViewGroup
            // The source is not yet in a ViewGroup, so callers do nothing and the next call
            // retries.
            if (parentGroup == null) return false
            val count = parentGroup!!.childCount
            var index = 0
            while (index < count) {
                if (sourceView == parentGroup!!.getChildAt(index)) {
                    sourceIndex = index
                    return true
                }
                index++
            }
            return true
        }
        return true
    }

    /**
     * Inflates the given layout and shows it in place of the source view.
     */
    fun displayLayout(layoutResId: Int) {
        if (this.layoutRes == layoutResId) {
            return
        }
        if (resolveParent()) {
            val newView = LayoutInflater.from(sourceView.context)
                    .inflate(layoutResId, parentGroup, false)
            displayView(newView)
            this.layoutRes = layoutResId
        }
    }
}
