/*
 * RxJava error consumer that turns any Throwable into false on an optional Boolean callback; the
 * error itself is dropped.
 */
package app.callbacks

import io.reactivex.rxjava3.functions.Consumer

/**
 * 布尔值错误消费者 - 用于需要布尔回调的场景
 */
class BooleanErrorConsumer<T>(private val callback: ((Boolean) -> Unit)?) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        onError(t)
    }

    private fun onError(throwable: Throwable) {
        callback?.invoke(false)
    }
}
