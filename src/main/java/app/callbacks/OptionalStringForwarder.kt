/*
 * String success consumer whose callback may be null; in that case each result is dropped
 * silently.
 */
package app.callbacks

import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

/**
 * 在 callback 存在时把字符串结果转发给 LoadingCallback.onSuccess。
 */
class OptionalStringForwarder<T : String>(private val callback: LoadingCallback<String>?) :
    Consumer<T> {
    override fun accept(result: T) {
        callback?.onSuccess(result)
    }
}
