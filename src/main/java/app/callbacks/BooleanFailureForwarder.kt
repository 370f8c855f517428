/*
 * Passes every throwable an RxJava stream emits straight to the onError of a Boolean loading
 * callback.
 */
package app.callbacks

import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

internal class BooleanFailureForwarder<T>(
    private val callback: LoadingCallback<Boolean>
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback.onError(throwable)
    }
}
