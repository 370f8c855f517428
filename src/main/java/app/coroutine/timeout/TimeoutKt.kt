/*
 * Wraps imported suspend, timeout, flow and registration helpers so callers can pass
 * java.time.Duration instead of a millisecond count. Each wrapper converts its duration with
 * toMillisClamped and passes the receiver and block on unchanged, so every duration gets the same
 * rounding and clamping.
 */
package app.coroutine.timeout

import WcMuDLguonLoXMGKgHFK.LdWgXunoXSu4GJXHFRGK
import WcMuDLguonLoXMGKgHFK.TdHhMIoKJdcDIRtyGyW7_2
import WcMuDLguonLoXMGKgHFK.w47DT7Fg4JwHRLGHIcwT
import cDuK7SGKnsJ77dsRoXiT.FIySGHdKL4RIKThhg8iR
import cDuK7SGKnsJ77dsRoXiT.RdgDGhGonyDiFd4qMTty
import cDuK7SGKnsJ77dsRoXiT.TL7tggG7IiIHqySM4Sww
import cDuK7SGKnsJ77dsRoXiT.TuJgWodnFWHuStFFy8oq_2
import cDuK7SGKnsJ77dsRoXiT.qtH8G77HcwnqFSG8cwDu
import java.time.Duration
import sDTMWT8iRoKW4iSs4RcM.FIySGHdKL4RIKThhg8iR_2
import sDTMWT8iRoKW4iSs4RcM.uWnDFDKKFLsLXouJhcJT

/**
 * 延迟执行
 */
suspend fun delayFor(duration: Duration) {
    TL7tggG7IiIHqySM4Sww(duration.toMillisClamped())
}

/**
 * 带超时的异步操作
 */
suspend fun <T> withTimeout(duration: Duration, block: suspend RdgDGhGonyDiFd4qMTty.() -> T): T? {
    return FIySGHdKL4RIKThhg8iR(duration.toMillisClamped(), block)
}

/**
 * 带超时的异步操作
 */
suspend fun <T> withTimeoutOrNull(
    duration: Duration,
    block: suspend RdgDGhGonyDiFd4qMTty.() -> T
): T? = qtH8G77HcwnqFSG8cwDu(duration.toMillisClamped(), block)

/**
 * 防抖流
 */
@TuJgWodnFWHuStFFy8oq_2
fun <T> TdHhMIoKJdcDIRtyGyW7_2<T>.debounce(duration: Duration): TdHhMIoKJdcDIRtyGyW7_2<T> =
    this.LdWgXunoXSu4GJXHFRGK(duration.toMillisClamped())

/**
 * 将时长换算为毫秒后连同代码块交给接收者注册
 */
fun <R> FIySGHdKL4RIKThhg8iR_2<R>.launchWithDelay(
    duration: Duration,
    block: suspend () -> R
) {
    uWnDFDKKFLsLXouJhcJT(duration.toMillisClamped(), block)
}

/**
 * 采样流
 */
@TuJgWodnFWHuStFFy8oq_2
fun <T> TdHhMIoKJdcDIRtyGyW7_2<T>.sample(duration: Duration): TdHhMIoKJdcDIRtyGyW7_2<T> =
    this.w47DT7Fg4JwHRLGHIcwT(duration.toMillisClamped())

/**
 * Duration转换为毫秒，并确保结果在Long范围内
 */
fun Duration.toMillisClamped(): Long {
    // 处理负数和零
    if (this <= Duration.ZERO) return 0

    // 处理非常小的正数（不超过1ms）
    if (this <= Duration.ofMillis(1)) return 1

    // 检查是否会导致溢出：Long.MAX_VALUE / 1_000 = 9223372036854775
    val maxSeconds = Long.MAX_VALUE / 1_000
    // This is the part of Long.MAX_VALUE below a whole second, in nanoseconds: 807 * 1_000_000 =
    // 807000000.
    val maxNanos = (Long.MAX_VALUE % 1_000) * 1_000_000

    // Durations at or past 9223372036854775 s plus 807 ms would overflow a Long of milliseconds.
    // They return Long.MAX_VALUE instead of reaching toMillis, which throws ArithmeticException on
    // overflow.
    return if (seconds > maxSeconds ||
        (seconds == maxSeconds && nano >= maxNanos)
    ) {
        Long.MAX_VALUE
    } else {
        // toMillis truncates, so 1.9 ms gives 1 and 2.5 ms gives 2. Only durations up to 1 ms are
        // rounded up, by the earlier check.
        toMillis()
    }
}
