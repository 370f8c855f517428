/*
 * While running, pollTask scrolls the list 2 px right and 2 px down every 16 ms, roughly once per
 * frame at 60 Hz, and then reposts itself. Clearing running or removing the callback ends the
 * loop, and detaching from the window stops it.
 */
package com.elvivan.lib_common_new.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 自动轮播的 RecyclerView：startAutoPoll 后每帧向前滚动一小段，stopAutoPoll 停止。
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var running = false

    private val pollTask = object : Runnable {
        override fun run() {
            if (!running) return
            scrollBy(2, 2)
            postDelayed(this, 16)
        }
    }

    fun startAutoPoll() {
        // Stopping first removes any queued task, so only one loop ever runs.
        if (running) stopAutoPoll()
        running = true
        postDelayed(pollTask, 16)
    }

    fun stopAutoPoll() {
        running = false
        removeCallbacks(pollTask)
    }

    override fun onDetachedFromWindow() {
        stopAutoPoll()
        super.onDetachedFromWindow()
    }
}
