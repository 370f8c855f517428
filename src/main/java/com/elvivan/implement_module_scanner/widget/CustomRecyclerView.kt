/*
 * A ScrollView that decides on the first move of each gesture whether to scroll itself or pass the
 * gesture to a registered listener. ACTION_DOWN records the touch position and time. The first
 * qualifying move sets interceptMode, which stays set until ACTION_UP. While intercepting, moves
 * and the final up go to the listener with the current scrollY instead of to ScrollView. A finger
 * within 72px of the top or bottom edge, or beyond it, starts a posted task that scrolls 30px
 * every 16ms.
 */
package com.elvivan.implement_module_scanner.widget

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import com.blankj.utilcode.util.LogUtils
import java.lang.ref.WeakReference

class CustomRecyclerView : ScrollView {
    private var downY = 0f
    private var downX = 0f
    private var downTime = 0L
    /**
     * Set by the first move's decision and cleared only on ACTION_UP.
     */
    private var interceptMode = false
    private var checkDirection = false

    private var listener: TouchDispatchListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    interface TouchDispatchListener {
        fun onTouchDispatch(event: MotionEvent?, scrollY: Int)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    LogUtils.d("控件滑动冲突", "ACTION_DOWN", downX, downY)
                    downX = event.x
                    downY = event.y
                    checkDirection = true
                    downTime = System.currentTimeMillis()
                    // The listener sees the down too, so it can follow the gesture from its start.
                    listener?.onTouchDispatch(event, scrollY)

                    LogUtils.e("action_down")
                }
                MotionEvent.ACTION_UP -> {
                    stopAutoScroll()
                    if (interceptMode) {
                        // The up is first re-sent as a move copy so the listener handles the final
                        // position as a drag step, then the real up follows. Returning false keeps
                        // ScrollView from handling it.
                        val e = MotionEvent.obtain(event)
                        e.action = MotionEvent.ACTION_MOVE
                        listener?.onTouchDispatch(e, scrollY)
                        e.recycle()
                        interceptMode = false

                        listener?.onTouchDispatch(event, scrollY)
                        return false
                    }
                    listener?.onTouchDispatch(event, scrollY)
                }
                MotionEvent.ACTION_CANCEL -> {
                    stopAutoScroll()
                }
                MotionEvent.ACTION_MOVE -> {
                    LogUtils.d("优化控件之路", "ACTION_MOVE------", downX - event.x, downY - event.y)
                    // The decision runs once per gesture, on the first move that changed position
                    // or came at least 200ms after the down.
                    if ((downX != event.x || downY != event.y || System.currentTimeMillis() - downTime >= 200) && checkDirection) {
                        checkDirection = false
                        val dx = Math.abs(downX - event.x)
                        val dy = Math.abs(downY - event.y)
                        LogUtils.d("优化控件之路", "@@@@", dx, dy)
                        LogUtils.d(
                            "优化控件之路",
                            "1111",
                            dy < dx,
                            System.currentTimeMillis() - downTime >= 200
                        )
                        // Horizontal travel at least equal to vertical, or a 200ms hold, selects
                        // listener mode. With dx=10 and dy=4 the listener takes over. With dx=3
                        // and dy=12 after 80ms the view scrolls normally, but the same 3/12 after
                        // 250ms also hands over.
                        interceptMode = dy <= dx || System.currentTimeMillis() - downTime >= 200
                    }
                    if (interceptMode) {
                        // 顶部和底部 72px 的自动滚动触发区域
                        val bottomFloatRect =
                            RectF(0f, height.toFloat() - 72f, width.toFloat(), height.toFloat())
                        val topFloatRect = RectF(0f, 0f, width.toFloat(), 72f)
                        lastEvent = event
                        // RectF.contains excludes the bottom edge and needs x inside the width.
                        // With height 800, y from 728 to 799 or y ≥ 800 scrolls down, and y from 0
                        // to 71 or y ≤ 0 scrolls up. A finger in a band but past a side edge stops
                        // scrolling.
                        when {
                            // y在底部区域内
                            bottomFloatRect.contains(event.x, event.y) -> {
                                scrollDirection = 0
                                startAutoScroll()
                            }
                            // y在控件底部之下
                            bottomFloatRect.bottom <= event.y -> {
                                scrollDirection = 0
                                startAutoScroll()
                            }
                            // y在顶部区域内
                            topFloatRect.contains(event.x, event.y) -> {
                                scrollDirection = 1
                                startAutoScroll()
                            }
                            // y在控件顶部之上
                            topFloatRect.top >= event.y -> {
                                scrollDirection = 1
                                startAutoScroll()
                            }
                            else -> {
                                stopAutoScroll()
                            }
                        }

                        // Moves in listener mode return false, so ScrollView does not scroll on
                        // them itself.
                        listener?.onTouchDispatch(event, scrollY)
                        return false
                    }
                }
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * 0 scrolls down by +30px per tick; any other value scrolls up by -30px.
     */
    private var scrollDirection = 0

    private var isAutoScrolling = false

    private var lastEvent: MotionEvent? = null

    private val mAutoScrollTask by lazy {
        AutoScrollTask(this)
    }


    fun startAutoScroll() {
        // Moves in the band call this on every event; the flag keeps a single 16ms loop running.
        if (isAutoScrolling) return

        isAutoScrolling = true
        postDelayed(mAutoScrollTask, 16)
    }

    fun stopAutoScroll() {
        isAutoScrolling = false
        removeCallbacks(mAutoScrollTask)
    }

    inner class AutoScrollTask(view: CustomRecyclerView) : Runnable {
        var view: WeakReference<CustomRecyclerView>? = WeakReference(view)

        /**
         * Reposts itself after each smoothScrollBy for as long as isAutoScrolling stays true.
         */
        override fun run() {
            this.view?.let {
                it.get()?.let { view ->
                    if (view.isAutoScrolling) {
                        val moveY = if (view.scrollDirection == 0) 30 else -30
                        view.smoothScrollBy(0, moveY)
                        view.postDelayed(mAutoScrollTask, 16)
                    }
                }
            }
        }

    }

    fun setListener(listener: TouchDispatchListener) {
        this.listener = listener
    }

}
