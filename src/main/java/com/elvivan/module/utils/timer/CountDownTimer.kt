/*
 * Runs a countdown on the main looper and reports its progress to an optional TickListener.
 * start() fixes an end time on the elapsed-realtime clock and posts the first message; each
 * message reports the time left and reschedules itself on the interval grid, or finishes. pause()
 * cancels pending messages and records the moment, and resume() pushes the end time back by the
 * total time spent paused. Message handling and every state change lock the timer instance. If a
 * Lifecycle is given, the timer observes it and stops and detaches itself on destroy.
 */
package com.elvivan.module.utils.timer

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class CountDownTimer(
    lifecycle: Lifecycle? = null,
    private val millisInFuture: Long,   // 总时长
    private val countDownInterval: Long // 步长时长
) : DefaultLifecycleObserver {

    companion object {
        // 计时消息的 what
        private const val MSG: Int = 1

        // 状态码
        private const val STATE_STOPPED = 0
        private const val STATE_RUNNING = 1
        private const val STATE_PAUSED = 2

        private const val UNSET_TIME = -1L
    }

    private var listener: TickListener? = null

    // 停止倒计时时的时间
    private var stopTime = 0L

    // 开始倒计时时的时间
    private var startTime = UNSET_TIME

    // 计时器当前的状态
    @Volatile
    var state: Int = STATE_STOPPED
        private set

    // 暂停时的时间
    private var pauseTime = 0L

    // 上次回调时间
    private var lastTickTime = 0L

    // 暂停时长
    private var pausedDuration = 0L

    fun setTickListener(listener: TickListener?) {
        this.listener = listener
    }

    /**
     * 倒计时消息处理
     * 1、剩余时间不大于 0 时回调 onTick(0) 并结束；
     * 2、剩余时间不足一个步长时不回调，只延迟到结束；
     * 3、否则回调 onTick，并按步长安排下一次消息。
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            synchronized(this@CountDownTimer) {
                if (state != STATE_RUNNING) {
                    return
                }
                // Time left is measured against the end time rather than counted from ticks, so
                // late messages do not add drift.
                val millisLeft = stopTime - SystemClock.elapsedRealtime()
                if (millisLeft <= 0) {
                    listener?.onTick(0)
                    state = STATE_STOPPED
                    listener?.onFinish()
                } else if (millisLeft < countDownInterval) {
                    // no tick, just delay until done
                    sendEmptyMessageDelayed(MSG, millisLeft)
                } else {
                    lastTickTime = SystemClock.elapsedRealtime()
                    // Time spent in onTick is subtracted from the next delay, and whole overruns
                    // are skipped: an interval of 1000 and an onTick taking 2300 ms give -1300,
                    // then -300, then 700 ms.
                    listener?.onTick(millisLeft)

                    // take into account user's onTick taking time to execute
                    var delay = lastTickTime + countDownInterval - SystemClock.elapsedRealtime()

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += countDownInterval

                    // onTick runs on this thread while it holds the lock, so it may have paused or
                    // stopped the timer, and no message must then be queued.
                    if (state == STATE_RUNNING) {
                        sendEmptyMessageDelayed(MSG, delay)
                    }
                }
            }
        }
    }

    @Synchronized
    fun start() {
        if (state == STATE_RUNNING) {
            return
        }

        // A non-positive duration reports only onFinish, with no onStart, and the state stays
        // stopped.
        if (millisInFuture <= 0) {
            listener?.onFinish()
            return
        }
        // Cleared so that pauses from an earlier run do not lengthen a restarted one.
        pausedDuration = 0L
        startTime = SystemClock.elapsedRealtime()
        state = STATE_RUNNING
        stopTime = startTime + millisInFuture

        listener?.onStart(millisInFuture)
        handler.sendEmptyMessage(MSG)
    }

    /**
     * 暂停倒计时，已经走过的时间不会被清除
     */
    @Synchronized
    fun pause() {
        if (state != STATE_RUNNING) {
            return
        }
        // Cancels any queued tick so that no tick is reported while paused.
        handler.removeMessages(MSG)
        state = STATE_PAUSED
        pauseTime = SystemClock.elapsedRealtime()
        listener?.onPause(stopTime - pauseTime)
    }

    /**
     * 恢复计时器
     */
    @Synchronized
    fun resume() {
        if (state != STATE_PAUSED) {
            return
        }

        state = STATE_RUNNING
        listener?.onResume(stopTime - pauseTime)
        // 用上次回调到暂停时间的差值计算应该延迟的时间，相当于从 countDownInterval 或者倍数点开始选择
        var resumeTime = countDownInterval - (pauseTime - lastTickTime)
        // 累计暂停时长，并据此顺延结束时间
        pausedDuration += SystemClock.elapsedRealtime() - pauseTime
        // Pauses add up across resumes: with a start at 0, a duration of 10000 and pauses of 2000
        // and 1500 ms, the end time becomes 13500.
        stopTime = startTime + millisInFuture + pausedDuration
        // Keeps the remaining part of the interval: with an interval of 1000, a last tick at 5000
        // and a pause at 5300, the next tick comes 700 ms after resuming.
        handler.sendEmptyMessageDelayed(MSG, resumeTime)
    }

    /**
     * 停止倒计时
     */
    @Synchronized
    fun stop() {
        if (state == STATE_STOPPED) {
            return
        }
        val preState = state
        handler.removeMessages(MSG)
        state = STATE_STOPPED
        // A running timer reports the time left as of now, while a paused one reports the time
        // left when it was paused.
        when (preState) {
            STATE_RUNNING -> {
                listener?.onStop(stopTime - SystemClock.elapsedRealtime())
            }

            STATE_PAUSED -> {
                listener?.onStop(stopTime - pauseTime)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
        listener = null
        owner.lifecycle.removeObserver(this)
    }

    interface TickListener {
        fun onStart(millisUntilFinished: Long) {}
        fun onTick(millisUntilFinished: Long) {}
        fun onFinish() {}
        fun onStop(millisUntilFinished: Long) {}
        fun onPause(millisUntilFinished: Long) {}
        fun onResume(millisUntilFinished: Long) {}
    }

    init {
        lifecycle?.addObserver(this)
    }
}
