/*
 * RxJava success consumer that forwards each String result to onSuccess on a non-null callback.
 */
package app.callbacks

import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

/**
 * 把字符串结果转发给 LoadingCallback.onSuccess。
 */
class StringSuccessForwarder<T : String>(private val callback: LoadingCallback<String>) :
    Consumer<T> {
    override fun accept(result: T) {
        callback.onSuccess(result)
    }
}
