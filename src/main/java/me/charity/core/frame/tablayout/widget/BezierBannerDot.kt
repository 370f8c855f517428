/*
 * Draws one dot per pager page in a centred row, with the current page's dot white and the others
 * grey. attachTo reads the page count and current page, then a page-change callback refreshes both
 * and redraws.
 */
package me.charity.core.frame.tablayout.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** The page dots under a ViewPager2 (the guide screen): one dot per page, the current one filled. */
class BezierBannerDot @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var selected = 0

    fun attachTo(viewPager: ViewPager2) {
        // A pager without an adapter gives 0 dots.
        count = viewPager.adapter?.itemCount ?: 0
        selected = viewPager.currentItem
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The count is read again on each page change, so a change in the adapter's size
                // shows on the next page selection.
                count = viewPager.adapter?.itemCount ?: 0
                selected = position
                invalidate()
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn before attachTo or when there are no pages.
        if (count == 0) return
        val radius = height / 2f
        val gap = radius * 3
        // The radius is half the view height, and centres are 3 radii apart. With width 300,
        // height 20 and 3 pages, the radius is 10 and the gap 30, so x starts at (300 − 60) / 2 =
        // 120 and the dots sit at 120, 150 and 180.
        var x = (width - (count - 1) * gap) / 2f
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.WHITE else Color.GRAY
            canvas.drawCircle(x, radius, radius, paint)
            x += gap
        }
    }
}
