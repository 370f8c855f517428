package app.callbacks

import gquWXd7DRIDX7SFdJX4i.JXMduKLKcgqcX8IKXdFI_2
import integral.LoadingCallback

/**
 * 错误消费者 - 将错误转发给回调
 */
class ErrorConsumer<T>(private val callback: LoadingCallback<String>) : JXMduKLKcgqcX8IKXdFI_2<Throwable> {
    /**
     * Every throwable goes straight to the callback's onError, unfiltered.
     */
    override fun accept(t: Throwable) {
        onError(t)
    }

    private fun onError(throwable: Throwable) {
        callback.onError(throwable)
    }
}
