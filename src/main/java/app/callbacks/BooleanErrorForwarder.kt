package app.callbacks

import functions.Consumer2
import integral.LoadingCallback

internal class BooleanErrorForwarder<T>(
    private val callback: LoadingCallback<Boolean>
) : Consumer2<Throwable> {
    /**
     * Forwards the throwable unchanged to callback.onError; nothing is swallowed here.
     */
    override fun accept(it: Throwable) {
        callback.onError(it)
    }
}
