/*
 * Callbacks for a login attempt's stages; onFailure does nothing by default and getCode returns
 * -1.
 */
package app.login

interface LoginListener {

    fun onPrepare()

    fun onSuccess()

    fun onFailure() {}

    fun onComplete()

    fun onTimeout()

    fun onCancel()

    fun getCode(): Int = -1
}
