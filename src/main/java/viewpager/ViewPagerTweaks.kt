/*
 * Uses reflection on ViewPager2's private RecyclerView to turn off its edge overscroll effect, and
 * optionally to enlarge that RecyclerView's private touch slop so a finger must travel farther
 * before a drag starts. Any reflection failure, such as a missing field, is swallowed silently and
 * skips the remaining steps.
 */
package viewpager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object ViewPagerTweaks {
    @JvmStatic
    fun disableOverScroll(viewPager2: ViewPager2) {
        try {
            // 获取默认的 RecyclerView
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")

            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(viewPager2) as RecyclerView
            // 值为 RecyclerView.OVER_SCROLL_NEVER 表示禁用越界回弹效果
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        } catch (ignore: Exception) {
            // ignore
        }
    }

    @JvmStatic
    fun disableOverScrollAndIncreaseTouchSlop(viewPager2: ViewPager2) {
        // One catch covers both steps, so if the slop lookup fails, overscroll has already been
        // disabled.
        try {
            // 获取默认的 RecyclerView
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(viewPager2) as RecyclerView
            // 值为 RecyclerView.OVER_SCROLL_NEVER 表示禁用越界回弹效果
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            //修改触发拖动的条件
            val mTouchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            mTouchSlopField.isAccessible = true
            // Example: a slop of 8 pixels becomes 48; calling this twice multiplies the slop by
            // 36, since it reads the current value each time.
            val mTouchSlop = mTouchSlopField.get(recyclerView) as Int
            // 放大为原来的 6 倍
            mTouchSlopField.set(recyclerView, mTouchSlop * 6)
        } catch (ignore: Exception) {
            // ignore
        }
    }
}
