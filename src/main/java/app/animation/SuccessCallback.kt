package app.animation

import org.jetbrains.annotations.Nullable

/**
 * Forwards WordDocumentHelper's success path, which may be null, to the wrapped function.
 */
class SuccessCallback(private val callback: Function1<String?, Unit>) :
    WordDocumentHelper.PathCallback {

    override fun onSuccess(@Nullable path: String?) {

        callback.invoke(path)
    }
}
