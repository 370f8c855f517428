/*
 * RxJava error consumer that passes each Throwable unchanged to a LoadingCallback's onError, for
 * use as a subscribe error handler.
 */
package app.callbacks

import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

/**
 * 错误消费者 - 将错误转发给回调
 */
class ErrorConsumer<T>(private val callback: LoadingCallback<String>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        onError(t)
    }

    private fun onError(throwable: Throwable) {
        callback.onError(throwable)
    }
}
