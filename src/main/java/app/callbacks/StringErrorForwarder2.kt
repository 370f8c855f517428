package app.callbacks

import functions.Consumer2
import integral.LoadingCallback

internal class StringErrorForwarder2<T>(
    private val callback: LoadingCallback<String>?
) : Consumer2<Throwable> {
    /**
     * When callback is null, the error is silently dropped.
     */
    override fun accept(it: Throwable) {
        callback?.onError(it)
    }
}
