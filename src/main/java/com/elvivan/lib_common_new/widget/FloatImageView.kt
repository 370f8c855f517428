/*
 * A floating image overlay that the user can drag and that settles at a screen edge when released.
 * ACTION_DOWN cancels any running snap animation and records the touch point. ACTION_MOVE moves
 * the view by raw-coordinate deltas, kept within side margins and top/bottom margins. ACTION_UP
 * calls snapToEdge, which animates either x or y to a resting position. The screen size and
 * margins are read once, when the view is constructed.
 */
package com.elvivan.lib_common_new.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import app.core.ext.getViewDimensionPixelSize
import app.core.ext.loadImage
import app.core.ext.removeFromParent
import app.core.ext.setGoneIf
import com.blankj.utilcode.util.ScreenUtils
import com.elvivan.module.common_new.databinding.CsLayoutFloatImageViewBinding
import java.lang.reflect.InvocationTargetException
import kotlin.math.abs
import me.charity.core.R

class FloatImageView @JvmOverloads @Throws(
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout as soon as the view is created, so the close button and
     * image exist before init and the setters run.
     */
    private val mBinding = CsLayoutFloatImageViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Raw screen coordinates of the last point that moved the view, not the view's own position.
     */
    private var lastTouchX = 0
    private var lastTouchY = 0
    private var animator: ValueAnimator? = null
    private var isDragging = false
    /**
     * Chosen in snapToEdge and read by the animator's update listener to decide whether x or y
     * receives the animated value.
     */
    private var snapHorizontally = false
    /**
     * Pixel threshold for starting a drag; snapToEdge also uses it as extra inset in its top and
     * bottom checks.
     */
    private var touchSlop = 3
    private var edgeMargin = getViewDimensionPixelSize(R.dimen.dp_11)
    private var topMargin = getViewDimensionPixelSize(R.dimen.dp_100)
    /**
     * Captured once, so every bound below uses the screen size at construction time.
     */
    private var screenWidth = ScreenUtils.getScreenWidth()
    private var screenHeight = ScreenUtils.getScreenHeight()

    init {
        // The close button detaches the whole floating view from its parent.
        mBinding.removeFloatImage.setOnClickListener {
            removeFromParent()
        }
    }

    fun setCloseViewVisible(visible: Boolean) {
        mBinding.removeFloatImage.setGoneIf(!visible)
    }

    // Animates the view to the top or bottom position near the screen edges, otherwise to the nearer side edge
    private fun snapToEdge() {
        var targetPosition = x.toInt()
        // Top snap applies only while the view is less than its own height below the top and is
        // horizontally clear of both side limits.
        if (y < height && x >= touchSlop && x <= screenWidth - width - touchSlop - edgeMargin) {
            snapHorizontally = false
            targetPosition = topMargin
        } else if ((screenHeight - height * 2 < y && x >= touchSlop
                    && x <= screenWidth - width - touchSlop - edgeMargin)
        ) {
            snapHorizontally = false
            // Mirrors the top case: the view rests topMargin above the bottom of the screen.
            targetPosition = screenHeight - height - topMargin
        } else {
            snapHorizontally = true
            // Example: screenWidth 1080 and width 200 give a midpoint of 440, so x = 300 snaps
            // left to edgeMargin.
            targetPosition =
                if (x < screenWidth / 2 - width / 2) edgeMargin else screenWidth - width - edgeMargin
        }

        animator = if (snapHorizontally) {
            ValueAnimator.ofInt(x.toInt(), targetPosition)
        } else {
            ValueAnimator.ofInt(y.toInt(), targetPosition)
        }
        // The duration in milliseconds equals the pixel distance, so in the example above moving
        // from 300 to a margin of 30 takes 270 ms.
        val duration = if (snapHorizontally) {
            (targetPosition - x).toInt()
        } else {
            (targetPosition - y).toInt()
        }

        animator!!.setDuration(abs(duration).toLong())
        animator!!.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            if (snapHorizontally) {
                this@FloatImageView.x = value.toFloat()
            } else {
                this@FloatImageView.y = value.toFloat()
            }
        }
        animator!!.setInterpolator(AccelerateInterpolator())
        animator!!.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Cancelling lets a new press grab the view mid-animation without the animator
                // moving it again.
                if (animator != null && animator!!.isRunning) {
                    animator!!.cancel()
                }
                setPressed(true)
                isDragging = false
                lastTouchX = event.rawX.toInt()
                lastTouchY = event.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX
                val y = event.rawY
                // Once the slop is passed, isDragging stays true for the rest of the gesture, so
                // later small moves still move the view.
                if (isDragging || (abs(lastTouchX - x) > touchSlop) || (abs(lastTouchY - y) > touchSlop)) {
                    isDragging = true
                    // Horizontal moves are clamped between edgeMargin and screenWidth - width -
                    // edgeMargin.
                    if (x - lastTouchX > 0) {
                        setX(this.x + (x - lastTouchX))
                        if (this.x > screenWidth - width - edgeMargin) {
                            setX((screenWidth - width - edgeMargin).toFloat())
                        }
                    } else {
                        setX(this.x - (lastTouchX - x))
                        if (this.x < edgeMargin) {
                            setX(edgeMargin.toFloat())
                        }
                    }

                    // Vertical moves are clamped between topMargin and screenHeight - height -
                    // topMargin.
                    if (y - lastTouchY > 0) {
                        setY(this.y + (y - lastTouchY))
                        if (this.y > screenHeight - height - topMargin) {
                            setY((screenHeight - height - topMargin).toFloat())
                        }
                    } else {
                        setY(this.y - (lastTouchY - y))
                        if (this.y < topMargin) {
                            setY(topMargin.toFloat())
                        }
                    }

                    // Updated only when the view moves, so small moves add up until they pass the
                    // slop.
                    lastTouchX = x.toInt()
                    lastTouchY = y.toInt()
                }
            }

            MotionEvent.ACTION_UP -> {
                // Snapping below still runs after a plain tap, not only after a drag.
                if (isDragging) {
                    setPressed(false)
                }

                // 松开手时停靠
                snapToEdge()
            }
        }
        // While dragging the event is consumed; otherwise the result comes from the FrameLayout
        // handling.
        return isDragging || super.onTouchEvent(event)
    }

    /**
     * Passes imageData unchanged to loadImage, so the accepted types depend on that extension.
     */
    fun setFloatImage(imageData: Any) {
        mBinding.floatImage.loadImage(imageData)
    }
}
