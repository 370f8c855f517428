/*
 * Payment result callback; success carries a nullable string and cancel defaults to a no-op.
 */
package app.callback

interface PayCallback {
    fun onCancel() {}
    fun onSuccess(result: String?)
    fun onError(code: Int, msg: String?)
}
