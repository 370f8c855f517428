/*
 * Listener for payment outcomes; every event has an empty default except zeroPaySuccess, which
 * implementers must supply.
 */
package vip.pay.presenter

interface PayCallback {
    fun signedSuccess() {
    }

    fun paySuccess() {
    }

    fun payCancel() {
    }

    fun requestRingOrderCallback(msg: String?) {
    }

    fun memberUpgradeSuccess() {
    }

    fun showMessage(msg: String) {
    }

    fun zeroPaySuccess()
}
