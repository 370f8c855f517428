/*
 * Callback contract reporting cancellation, or an error code with an optional message.
 */
package app.callback

interface ErrorCallback {
    fun onCancel()
    fun onError(code: Int, msg: String?)
}
