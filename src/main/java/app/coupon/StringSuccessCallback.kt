/*
 * Single-method callback that reports success together with a string tag.
 */
package app.coupon

fun interface StringSuccessCallback {
    fun onSuccess(tag: String)
}
