/*
 * Pixel helpers for laying out an indicator: dp values become pixels through the system display
 * density, and a slider's position comes from one radius plus its index times the slider width and
 * gap.
 */
package indicator

import android.content.res.Resources
import kotlin.jvm.JvmStatic
import options.IndicatorOptions

object IndicatorLayoutUtils {

    /**
     * 将dp转换成像素
     */
    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        // Reads the density from the system resources, not from any particular context.
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 获取半径
     */
    fun getRadius(maxDiameter: Float): Float {
        return maxDiameter / 2
    }

    /**
     * 获取滑块当前偏移
     */
    fun getIndicatorOffset(
        indicatorOptions: IndicatorOptions,
        maxDiameter: Float,
        index: Int,
    ): Float {
        // For example, a diameter of 8, sliderWidth 8, sliderGap 4 and index 2 give 4 + 2 × 12 =
        // 28.
        return getRadius(maxDiameter) + (index * (indicatorOptions.sliderWidth + indicatorOptions.sliderGap))
    }

}
