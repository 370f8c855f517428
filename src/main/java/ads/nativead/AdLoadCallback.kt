/*
 * Receives the outcome of a load: success, cancellation, or an error code with an optional message
 * and a retry flag.
 */
package ads.nativead

interface AdLoadCallback {
    fun onLoaded()
    fun onCancel()
    fun onError(errorCode: Int, message: String?, isRetry: Boolean)
}
