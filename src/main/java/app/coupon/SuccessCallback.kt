/*
 * Single-method callback that reports success without any value.
 */
package app.coupon

fun interface SuccessCallback {
    fun onSuccess()
}
