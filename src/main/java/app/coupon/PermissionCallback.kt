/*
 * Receives permission results; onCancel defaults to doing nothing.
 */
package app.coupon

interface PermissionCallback {
    fun onCancel() {}
    fun onGranted(list: MutableList<String>)
}
