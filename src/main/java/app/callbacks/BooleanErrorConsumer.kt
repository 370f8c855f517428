package app.callbacks

import gquWXd7DRIDX7SFdJX4i.JXMduKLKcgqcX8IKXdFI_2

/**
 * 布尔值错误消费者 - 用于需要布尔回调的场景
 */
class BooleanErrorConsumer<T>(private val callback: ((Boolean) -> Unit)?) : JXMduKLKcgqcX8IKXdFI_2<Throwable> {
    override fun accept(t: Throwable) {
        onError(t)
    }

    /**
     * Any error reports false; a null callback ignores it.
     */
    private fun onError(throwable: Throwable) {
        callback?.invoke(false)
    }
}
