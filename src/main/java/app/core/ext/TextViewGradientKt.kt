/*
 * Colors a TextView's text with a two-color linear gradient, horizontal across the measured width
 * or vertical down the measured height, by setting a LinearGradient shader on the text paint and
 * redrawing. The post variants run the set variants after layout, so the measured size is known;
 * before the first measure that size is 0. clearGradient removes the shader.
 */
package app.core.ext

import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * @description  TextView 颜色渐变扩展
 */

/** 垂直渐变颜色，使用int颜色值，至上而下 */
fun AppCompatTextView.postVerticalGradientColorInt(@ColorInt startInt: Int, @ColorInt endInt: Int) {
    // Deferred through the view's message queue so measuredHeight is read after layout.
    post {
        setVerticalGradientColorInt(startInt, endInt)
    }
}

/** 线型渐变颜色，使用int颜色值，控件内部从左到右渐变 */
fun AppCompatTextView.postLinearGradientColorInt(@ColorInt startInt: Int, @ColorInt endInt: Int) {
    post {
        setLinearGradientColorInt(startInt, endInt)
    }
}

fun AppCompatTextView.setLinearGradientColorInt(@ColorInt startInt: Int, @ColorInt endInt: Int) {
    // The gradient spans x 0 to measuredWidth; with CLAMP, pixels beyond either end keep that
    // end's color, so at width 200 text at x 100 gets the midpoint blend.
    this.paint.shader = LinearGradient(
        0f, 0f, measuredWidth.toFloat(), 0f,
        startInt, endInt,
        Shader.TileMode.CLAMP
    )
    // Changing the paint's shader does not schedule a redraw by itself.
    invalidate()
}

/** 线型渐变颜色，使用color.xml色值，控件内部从左到右渐变 */
fun AppCompatTextView.postLinearGradientColorRes(@ColorRes startRes: Int, @ColorRes endRes: Int) {
    post {
        setLinearGradientColorRes(startRes, endRes)
    }
}

fun AppCompatTextView.setLinearGradientColorRes(@ColorRes startRes: Int, @ColorRes endRes: Int) {
    val startInt = getViewColor(startRes)
    val endInt = getViewColor(endRes)
    this.paint.shader = LinearGradient(
        0f, 0f, measuredWidth.toFloat(), 0f,
        startInt, endInt,
        Shader.TileMode.CLAMP
    )
    invalidate()
}

/** 垂直渐变颜色，使用色值资源，至上而下 */
fun AppCompatTextView.setVerticalGradientColorRes(@ColorRes startRes: Int, @ColorRes endRes: Int) {
    val startInt = getViewColor(startRes)
    val endInt = getViewColor(endRes)
    // The end point is (0, measuredHeight), so color changes top to bottom and stays constant
    // along each row.
    this.paint.shader = LinearGradient(
        0f, 0f, 0f, measuredHeight.toFloat(),
        startInt, endInt,
        Shader.TileMode.CLAMP
    )
    invalidate()
}

/** 垂直渐变颜色，使用int颜色值，至上而下 */
fun AppCompatTextView.setVerticalGradientColorInt(@ColorInt startInt: Int, @ColorInt endInt: Int) {
    this.paint.shader = LinearGradient(
        0f, 0f, 0f, measuredHeight.toFloat(),
        startInt, endInt,
        Shader.TileMode.CLAMP
    )
    invalidate()
}

/** 垂直渐变颜色，使用颜色资源，至上而下 */
fun AppCompatTextView.postVerticalGradientColorRes(@ColorRes startRes: Int, @ColorRes endRes: Int) {
    post {
        setVerticalGradientColorRes(startRes, endRes)
    }
}

/** 清除颜色渐变 */
fun AppCompatTextView.clearGradient() {
    // With no shader the text draws in the paint's plain color again.
    this.paint.shader = null
    invalidate()
}
