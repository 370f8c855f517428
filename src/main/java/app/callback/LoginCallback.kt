/*
 * Login result callback; cancel defaults to a no-op and the success bundle is optional.
 */
package app.callback

import android.os.Bundle

interface LoginCallback {
    fun onCancel() {}
    fun onSuccess(result: Bundle? = null)
    fun onError(code: Int, msg: String?)
}
