package app.callbacks

import functions.Consumer2
import integral.LoadingCallback

internal class BooleanFailureForwarder<T>(
    private val callback: LoadingCallback<Boolean>
) : Consumer2<Throwable> {
    /**
     * Forwards the throwable unchanged to callback.onError, with no retry or mapping.
     */
    override fun accept(it: Throwable) {
        callback.onError(it)
    }
}
