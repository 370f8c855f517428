package app.callbacks

import functions.Consumer2

internal class StringSuccessNotifier<T>(
    private val listener: ((Boolean) -> Unit)?
) : Consumer2<String> {
    /**
     * The string content is ignored; any success reports true to listener.
     */
    override fun accept(it: String) {
        listener?.invoke(true)
    }
}
