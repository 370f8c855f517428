/*
 * Builds a row of text tabs inside a horizontal scroller and keeps it in step with a ViewPager2.
 * Tapping a tab sets the pager's current item, and the pager's page-change callback marks the
 * matching tab selected and scrolls it toward the centre. Titles must be in page order, since tab
 * i maps to page i.
 */
package me.charity.core.frame.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/** A scrollable row of tab titles bound to a ViewPager2: tapping a title shows its page. */
open class SlidingTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    private val tabsContainer = LinearLayout(context)

    init {
        // The scroll bar is hidden, and the container is sized to its content so the row can be
        // wider than the view and scroll.
        isHorizontalScrollBarEnabled = false
        addView(tabsContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /** One tab per title, tab i showing page i of the pager. */
    fun setViewPager(viewPager: ViewPager2, titles: List<String>) {
        // Removing the old tabs first means calling this again replaces the row instead of
        // appending to it.
        tabsContainer.removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            // 10 dp of side padding is converted to pixels, so a density of 3 gives 30 px.
            val padding = (10 * resources.displayMetrics.density).toInt()
            tab.setPadding(padding, 0, padding, 0)
            tab.setOnClickListener { viewPager.currentItem = index }
            tabsContainer.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = updateSelection(position)
        })
        // The callback only fires on later page changes, so the current page is marked selected
        // here once.
        updateSelection(viewPager.currentItem)
    }

    private fun updateSelection(position: Int) {
        for (i in 0 until tabsContainer.childCount) {
            tabsContainer.getChildAt(i).isSelected = i == position
        }
        // Scrolls so the tab sits in the middle: with width 1000 and a tab at left 800 of width
        // 200, the target x is 800 − 400 = 400. getChildAt returns null for an index with no tab,
        // so nothing scrolls then.
        tabsContainer.getChildAt(position)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
    }
}
