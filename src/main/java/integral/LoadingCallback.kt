package integral

/**
 * Generic result listener: onSuccess and onError must be implemented, and the loading show and
 * hide hooks default to doing nothing.
 */
interface LoadingCallback<T> {
    fun onSuccess(value: T)
    fun hideLoading() = Unit
    fun showLoading() = Unit
    fun onError(e: Throwable)
}
