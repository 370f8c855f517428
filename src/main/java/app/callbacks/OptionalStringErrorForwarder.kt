/*
 * Forwards each stream error to a String loading callback's onError; with a null callback the
 * error is silently dropped.
 */
package app.callbacks

import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

internal class OptionalStringErrorForwarder<T>(
    private val callback: LoadingCallback<String>?
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback?.onError(throwable)
    }
}
