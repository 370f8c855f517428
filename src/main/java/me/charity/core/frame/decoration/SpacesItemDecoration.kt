/*
 * Adds spacing along one axis of a list and paints the space after each item in a colour. setParam
 * stores the colour and the pixel sizes read from dimension resources, and the other setters are
 * aliases for its two forms. getItemOffsets and onDraw both use after, so each painted strip
 * matches the gap reserved after that item. The start space before item 0 is reserved but never
 * painted.
 */
package me.charity.core.frame.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces of a list along its orientation (0 horizontal, 1 vertical): a start space before the first
 * item, a space between items, an end space after the last, painted in a colour. The first
 * headCount and last footCount items get no space after them.
 */
class SpacesItemDecoration @JvmOverloads constructor(
    private val context: Context,
    private val orientation: Int = RecyclerView.VERTICAL,
    private val headCount: Int = 0,
    private val footCount: Int = 0
) : RecyclerView.ItemDecoration() {
    /**
     * All sizes start at 0, so the decoration adds nothing until one of the setParam forms runs.
     */
    private val paint = Paint()
    private var start = 0
    private var space = 0
    private var end = 0

    /** Space between items only. */
    fun setParam(@ColorRes color: Int, @DimenRes space: Int) {
        paint.color = ContextCompat.getColor(context, color)
        // The resource is converted to whole pixels at call time, so later configuration changes
        // are not picked up without calling it again.
        this.space = context.resources.getDimensionPixelSize(space)
    }

    fun setParam(@ColorRes color: Int, @DimenRes start: Int, @DimenRes space: Int, @DimenRes end: Int) {
        // The two-argument form runs first, so the colour and the between-items space are set the
        // same way in both forms before start and end are added.
        setParam(color, space)
        this.start = context.resources.getDimensionPixelSize(start)
        this.end = context.resources.getDimensionPixelSize(end)
    }

    fun setDivider(@ColorRes color: Int, @DimenRes space: Int) = setParam(color, space)

    fun setDividerColorAndSize(@ColorRes color: Int, @DimenRes space: Int) = setParam(color, space)

    fun setSpaces(@ColorRes color: Int, @DimenRes start: Int, @DimenRes space: Int, @DimenRes end: Int) =
        setParam(color, start, space, end)

    fun setDecoration(@ColorRes color: Int, @DimenRes start: Int, @DimenRes space: Int, @DimenRes end: Int) =
        setParam(color, start, space, end)

    fun setDividerParams(@ColorRes color: Int, @DimenRes start: Int, @DimenRes space: Int, @DimenRes end: Int) =
        setParam(color, start, space, end)

    /**
     * Only adapter position 0 receives the start space, whatever headCount is.
     */
    private fun before(position: Int) = if (position == 0) start else 0

    /**
     * The checks run in order, so the last item gets end even when it falls inside the head or
     * foot counts. For count 5, headCount 1 and footCount 2, the after-sizes are 0, space, space,
     * 0, end.
     */
    private fun after(position: Int, count: Int) = when {
        position == count - 1 -> end
        position < headCount || position >= count - footCount -> 0
        else -> space
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Positions are compared with the item count of the current layout pass, taken from the
        // RecyclerView state.
        val count = state.itemCount
        if (orientation == RecyclerView.HORIZONTAL) {
            // Horizontal lists place before on the left and after on the right. Vertical lists use
            // top and bottom instead.
            outRect.set(before(position), 0, after(position, count), 0)
        } else {
            outRect.set(0, before(position), 0, after(position, count))
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children are visited, and each strip is drawn from that child's current
        // bounds.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val size = after(position, state.itemCount)
            // Zero sizes draw nothing, including head and foot items and an unset end.
            if (size <= 0) continue
            if (orientation == RecyclerView.HORIZONTAL) {
                // The strip spans the child's height and reaches size pixels past its right edge.
                // The vertical branch does the same below the child's bottom.
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            } else {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            }
        }
    }
}
