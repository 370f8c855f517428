/*
 * Declares the measure, layout and draw steps an indicator renderer supplies, in the shape of
 * Android's view callbacks.
 */
package app.indicator.draw

import android.graphics.Canvas

interface IndicatorRenderer {
    /**
     * Returns the computed size rather than setting it, so the caller applies it.
     */
    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int): IndicatorMeasure.IndicatorSize
    fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    )

    fun onDraw(canvas: Canvas)
}
