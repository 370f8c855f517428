/*
 * Page indicator contract: count and index setters, pager scroll and selection callbacks, and a
 * reset.
 */
package indicator

interface PageIndicator {
    fun setTotalCount(totalCount: Int)
    fun setCurrentIndex(index: Int)
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageScrollStateChanged(state: Int)
    fun onPageSelected(position: Int)
    fun reset()
}
