/*
 * Sweeps a slanted gradient band across the view, clipped to a rounded rectangle. Styled
 * attributes set the colours, stops, duration, repeat count, radius, band width and slant k.
 * startAnimation drives offset with a ValueAnimator whose updates redraw the view, and onDraw
 * paints nothing while no animator exists.
 */
package com.elvivan.lib_common_new.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.elvivan.module.common_new.R

/**
 * 扫光动画：一条斜向的光带从左向右扫过视图。
 */
class LightingAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath = Path()
    /**
     * The default band fades from transparent white to semi-transparent white and back; la_colors
     * replaces it with an integer array resource.
     */
    private var colors = intArrayOf(0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF)
    private var positions: FloatArray? = null
    private val duration: Int
    private val repeat: Int
    private val radius: Float
    private val bandWidth: Float
    private val k: Float
    private var offset = 0f
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LightingAnimationView)
        a.getResourceId(R.styleable.LightingAnimationView_la_colors, 0).takeIf { it != 0 }
            ?.let { colors = resources.getIntArray(it) }
        a.getResourceId(R.styleable.LightingAnimationView_la_positions, 0).takeIf { it != 0 }
            ?.let { id -> positions = resources.obtainTypedArray(id).let { t -> FloatArray(t.length()) { t.getFloat(it, 0f) }.also { t.recycle() } } }
        duration = a.getInt(R.styleable.LightingAnimationView_la_duration, 1500)
        repeat = a.getInt(R.styleable.LightingAnimationView_la_repeat, ValueAnimator.INFINITE)
        radius = a.getDimension(R.styleable.LightingAnimationView_la_radius, 0f)
        bandWidth = a.getDimension(R.styleable.LightingAnimationView_la_w, 60f)
        k = a.getFloat(R.styleable.LightingAnimationView_la_k, 0.5f)
        a.recycle()
    }

    fun startAnimation() {
        if (animator?.isRunning == true) return
        // The range starts where the drawn strip, bandWidth + height*k wide, lies wholly left of
        // the view, and it ends at width. With bandWidth 60, height 100 and k 0.5, offset runs
        // from -110 to width, using the size the view has when this is called.
        animator = ValueAnimator.ofFloat(-bandWidth - height * k, width.toFloat()).apply {
            duration = this@LightingAnimationView.duration.toLong()
            repeatCount = repeat
            addUpdateListener {
                offset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopAnimation() {
        animator?.cancel()
        animator = null
        offset = -bandWidth - height * k
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels without clearing animator, so a later startAnimation finds it not running and
        // builds a new one.
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        if (animator == null) return
        clipPath.reset()
        clipPath.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        canvas.clipPath(clipPath)
        // The gradient runs from (offset, 0) to (offset + bandWidth, height*k), which tilts the
        // band; CLAMP extends the end colours over the rest of the strip.
        paint.shader = LinearGradient(offset, 0f, offset + bandWidth, height * k, colors, positions, Shader.TileMode.CLAMP)
        canvas.drawRect(offset, 0f, offset + bandWidth + height * k, height.toFloat(), paint)
    }
}
