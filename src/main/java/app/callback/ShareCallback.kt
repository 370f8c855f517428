/*
 * Share result callback; success has no payload and cancel defaults to a no-op.
 */
package app.callback

interface ShareCallback {
    fun onCancel() {}
    fun onSuccess()
    fun onError(code: Int, msg: String?)
}
