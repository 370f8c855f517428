/*
 * Hands each throwable an RxJava stream emits to the onError of a Boolean loading callback.
 */
package app.callbacks

import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

internal class BooleanErrorForwarder<T>(
    private val callback: LoadingCallback<Boolean>
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback.onError(throwable)
    }
}
