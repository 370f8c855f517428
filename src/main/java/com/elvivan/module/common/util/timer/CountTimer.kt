/*
 * Counts elapsed time in fixed intervals on the main looper and reports start, tick, pause, resume
 * and stop to one listener, in milliseconds that leave out paused time. The public calls and the
 * handler all lock the same CountTimer instance, so the state and timestamps change together.
 * State goes from 0 to 1 on start, from 1 to 2 on pause, from 2 back to 1 on resume, and to 0 on
 * stop. Each tick posts the next one, and pause and stop remove the pending message. When an owner
 * is given, its destroy event stops the timer and drops the listener.
 */
package com.elvivan.module.common.util.timer

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CountTimer(owner: LifecycleOwner?, private val interval: Long) : DefaultLifecycleObserver {

    companion object{
        const val MSG_TICK = 1
    }

    private var listener: TimerListener? = null

    //  0：已停止，1：运行中，2：已暂停
    @Volatile
    var state: Int = 0
        private set

    private var pausedAt: Long = 0
    private var lastTickTime: Long = 0
    private var startTime: Long = -1
    /**
     * Total time spent paused since start; every reported value subtracts it.
     */
    private var pausedDuration: Long = 0

    init {
        owner?.lifecycle?.addObserver(this)
    }

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Locks the timer, not the handler, so a tick never runs at the same time as start,
            // pause, resume or stop.
            synchronized(this@CountTimer) {
                if (state == 1) {
                    lastTickTime = SystemClock.elapsedRealtime()
                    listener?.onTick(lastTickTime - startTime - pausedDuration)

                    //  如果在onTick中被暂停，直接返回
                    if (state != 1) {
                        return
                    }

                    //  尝试调整计时器的偏差，不过不一定准确
                    var delay = lastTickTime + interval - SystemClock.elapsedRealtime()

                    // Skips missed ticks. With interval 1000, last tick 5000 and now 7300, delay
                    // goes -1300, then -300, then 700.
                    while (delay < 0) {
                        delay += interval
                    }

                    sendMessageDelayed(obtainMessage(MSG_TICK), delay)
                }
            }
        }
    }


    @Synchronized
    fun start() {
        if (state == 1) {
            return
        }

        pausedDuration = 0
        startTime = SystemClock.elapsedRealtime()
        lastTickTime = startTime
        state = 1
        listener?.onStart(0)

        handler.sendEmptyMessageDelayed(MSG_TICK, interval)
    }

    @Synchronized
    fun pause() {
        if (state != 1) {
            return
        }

        handler.removeMessages(MSG_TICK)

        state = 2
        pausedAt = SystemClock.elapsedRealtime()
        listener?.onPause(pausedAt - startTime - pausedDuration)
    }

    @Synchronized
    fun resume() {
        if (state != 2) {
            return
        }

        state = 1
        listener?.onResume(pausedAt - startTime - pausedDuration)

        // Time left until the tick that pause cancelled; for example, interval 1000 and a pause
        // 400 after the last tick give 600.
        val delay = interval - (pausedAt - lastTickTime)
        pausedDuration += SystemClock.elapsedRealtime() - pausedAt

        handler.sendEmptyMessageDelayed(MSG_TICK, delay)
    }

    @Synchronized
    fun stop() {
        if (state == 0) {
            return
        }

        val lastState = state

        handler.removeMessages(MSG_TICK)

        state = 0

        when (lastState) {
            1 -> listener?.onStop(SystemClock.elapsedRealtime() - startTime - pausedDuration)
            2 -> listener?.onStop(pausedAt - startTime - pausedDuration)
        }
    }

    fun setListener(listener: TimerListener?) {
        this.listener = listener
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
        setListener(null)
        owner.lifecycle.removeObserver(this)
    }

    interface TimerListener {
        fun onPause(millis: Long) {}
        fun onResume(millis: Long) {}
        fun onTick(millis: Long) {}
        fun onStart(millis: Long) {}
        fun onStop(millis: Long) {}
    }
}
