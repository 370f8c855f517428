/*
 * RxJava error consumer for String-result requests that forwards the throwable to onError without
 * hiding loading.
 */
package app.callbacks

import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

/**
 * 把字符串结果的错误转发给 LoadingCallback.onError。
 */
class StringErrorForwarder<T : Throwable>(private val callback: LoadingCallback<String>) :
    Consumer<T> {
    override fun accept(throwable: T) {
        callback.onError(throwable)
    }
}
