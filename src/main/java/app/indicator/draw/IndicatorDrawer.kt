/*
 * Draws the indicator as one rectangle from getRect and getPaint; the passed coordinates are not
 * used.
 */
package app.indicator.draw

import android.graphics.Canvas
import option.IndicatorOptions

class IndicatorDrawer(indicatorOptions: IndicatorOptions) : IndicatorBase(indicatorOptions) {
    override fun onDraw(canvas: Canvas, coordinateX: Float, coordinateY: Float) {
        canvas.drawRect(getRect(), getPaint())
    }
}
