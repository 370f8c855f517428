/*
 * Forwards each PayCallback event to a method of the VIP center activity, so payment code reports
 * results without knowing the activity; a zero-amount payment is reported as signedSuccess.
 */
package com.elvivan.lib_vip.activity

import vip.pay.presenter.PayCallback

class PayResultListener(private val activity: BaseVIPCenterMVPActivity<*, *, *>) : PayCallback {

        override fun paySuccess() {
            activity.paySuccess()
        }

        override fun signedSuccess() {
            activity.signedSuccess()
        }


        override fun memberUpgradeSuccess() {
            activity.memberUpgradeSuccess()
        }

        override fun payCancel() {
            activity.payCancel()
        }

        override fun showMessage(msg: String) {
            activity.logMessage(msg)
        }
        override fun zeroPaySuccess() {
            activity.signedSuccess()
        }
    }
