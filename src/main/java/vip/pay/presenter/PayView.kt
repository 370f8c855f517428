/*
 * View contract for payment screens; among its own members only zeroPaySuccess lacks a default,
 * while IBaseView's members still need implementing.
 */
package vip.pay.presenter

import mvpbase.IBaseView

interface PayView : IBaseView {
    fun signedSuccess() {
    }

    fun startAliPayAppSign(payInfo: String?, errorMsg: String?) {
    }

    fun payFailed() {
    }

    fun requestRingOrderCallback(msg: String?) {
    }

    fun payCancel() {
    }

    fun paySuccess() {
    }

    fun memberUpgradeSuccess() {
    }

    fun zeroPaySuccess()
}
