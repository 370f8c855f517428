/*
 * A countdown driven by messages on the main looper, with pause and resume, reporting each change
 * through CountDownListener. start fixes targetTime from elapsedRealtime and posts a tick. Each
 * tick computes the time left, calls onTick and schedules the next tick on the interval. pause
 * removes pending ticks and records pauseTime, and resume adds the paused span to pausedTotal so
 * targetTime moves later. The handler and the mutating methods lock the same timer object, and a
 * supplied Lifecycle stops the timer and drops the listener on destroy.
 */
package com.elvivan.lib_common_new.util.timer

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class CountDownTimer(
    lifecycle: Lifecycle?,
    val millisInFuture: Long,
    private val countDownInterval: Long
) : DefaultLifecycleObserver {
    private var targetTime = 0L
    private var lastTickTime = 0L
    private var pausedTotal = 0L
    private var pauseTime = 0L
    private var startTime = NOT_SET
    private var listener: CountDownListener? = null

    /**
     * Volatile because getState reads it without the lock.
     */
    @Volatile
    private var state = STATE_STOP
    init {
        lifecycle?.addObserver(this)
    }
    private val handler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Same monitor as the @Synchronized methods, so a tick cannot interleave with
                // pause or stop.
                synchronized(this@CountDownTimer) {
                    // Drops a message that arrives after pause or stop.
                    if (state != STATE_RUNNING) {
                        return
                    }
                    val millisLeft: Long = targetTime - SystemClock.elapsedRealtime()
                    // State becomes stopped before onFinish, so a listener may call start again
                    // from onFinish.
                    if (millisLeft <= 0) {
                        listener?.onTick(0)
                        state = STATE_STOP
                        listener?.onFinish()
                    } else if (millisLeft < countDownInterval) {
                        // no tick, just delay until done
                        sendEmptyMessageDelayed(MSG_TICK, millisLeft)
                    } else {
                        // Remaining time below one interval skips the tick and only waits for the
                        // finish.
                        lastTickTime = SystemClock.elapsedRealtime()
                        listener?.onTick(millisLeft)
                        // The listener may have paused or stopped the timer inside onTick.
                        if (state != STATE_RUNNING) {
                            return
                        }
                        // take into account user's onTick taking time to execute
                        var delay: Long = lastTickTime + countDownInterval - SystemClock.elapsedRealtime()

                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) delay += countDownInterval
                        // Example: interval 1000, lastTickTime 5000, onTick returning at 7300
                        // gives -1300, then -300, then 700, so the next tick lands at 8000.
                        sendEmptyMessageDelayed(MSG_TICK, delay)
                    }
                }
            }
        }


    /**
     * Pause the countdown.
     */
    @Synchronized
    fun pause() {
        if (state != STATE_RUNNING) {
            return
        }
        handler.removeMessages(MSG_TICK)
        state = STATE_PAUSE
        pauseTime = SystemClock.elapsedRealtime()
        // Reports the time left at the moment of pausing.
        listener?.onPause(targetTime - pauseTime)
    }
    @Synchronized
    fun stop() {
        if (state == STATE_STOP) {
            return
        }
        val previousState = state
        handler.removeMessages(MSG_TICK)
        state = STATE_STOP
        when (previousState) {
            STATE_RUNNING -> listener?.onStop(targetTime - SystemClock.elapsedRealtime())
            // While paused, the time left was frozen at pauseTime.
            STATE_PAUSE -> listener?.onStop(targetTime - pauseTime)
        }
    }

    fun getState(): Int = state

    @Synchronized
    fun start() {
        if (state == STATE_RUNNING) {
            return
        }
        // A non-positive duration calls onFinish without onStart and leaves the state unchanged.
        if (millisInFuture <= 0) {
            listener?.onFinish()
            return
        }
        // Clears pauses from an earlier run so a restart after stop begins fresh.
        pausedTotal = 0
        startTime = SystemClock.elapsedRealtime()
        state = STATE_RUNNING
        targetTime = startTime + millisInFuture
        listener?.onStart(millisInFuture)
        // The first tick runs at once and reports almost the full duration.
        handler.sendEmptyMessage(MSG_TICK)
    }

    /**
     * Resume the countdown.
     */
    @Synchronized
    fun resume() {
        if (state != STATE_PAUSE) {
            return
        }
        state = STATE_RUNNING

        listener?.onResume(targetTime - pauseTime)
        // Keeps the tick phase: interval 1000, last tick at 3000, pause at 3400 gives a delay of
        // 600.
        val delay: Long = countDownInterval - (pauseTime - lastTickTime)
        pausedTotal += SystemClock.elapsedRealtime() - pauseTime
        // Example: startTime 0, millisInFuture 10000 and 2000 paused in total give targetTime
        // 12000.
        targetTime = startTime + millisInFuture + pausedTotal
        handler.sendEmptyMessageDelayed(MSG_TICK, delay)
    }

    fun setListener(listener: CountDownListener?) {
        this.listener = listener
    }

    companion object {
        /**
         * Indicates a call to start() has not been made yet.
         */
        private const val NOT_SET: Long = -1
        private const val MSG_TICK = 1
        private const val STATE_STOP = 0
        private const val STATE_RUNNING = 1
        private const val STATE_PAUSE = 2
    }

    /**
     * Stops without further callbacks after the listener is cleared and stops observing the owner.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        this.stop()
        setListener(null)
        owner.lifecycle.removeObserver(this)
    }

    interface CountDownListener {
        /**
         * 暂停回调
         * @param millisFuture  结束还需要计时毫秒数
         */
        fun onPause(millisFuture: Long) {}

        /**
         * 开始回调
         * @param millisFuture  结束还需要计时毫秒数
         */
        fun onStart(millisFuture: Long) {}

        /**
         * 继续回调
         * @param millisFuture  结束还需要计时毫秒数
         */
        fun onResume(millisFuture: Long) {}

        /**
         * tick回调
         * @param millisUntilFinished  结束还需要计时毫秒数
         */
        fun onTick(millisUntilFinished: Long) {}

        /**
         * 完成回调
         */
        fun onFinish() {}

        /**
         * 停止回调
         * @param millisFuture  结束还需要计时毫秒数
         */
        fun onStop(millisFuture: Long) {}
    }

}
