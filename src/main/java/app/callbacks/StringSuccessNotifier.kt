/*
 * Reports true to an optional listener whenever a String arrives; the string's content is ignored.
 */
package app.callbacks

import io.reactivex.rxjava3.functions.Consumer

internal class StringSuccessNotifier<T>(
    private val listener: ((Boolean) -> Unit)?
) : Consumer<String> {
    override fun accept(result: String) {
        listener?.invoke(true)
    }
}
