/*
 * Pairs a view that gets told of payment success or failure with a presenter that starts payment
 * from an Activity.
 */
package com.elvivan.implement_module_scanner.ui.function.document.coupon

import android.app.Activity
import mvpbase.BasePresenter
import mvpbase.IBaseView

class CouponContract {

    interface PayView : IBaseView {
        fun paySuccess()
        fun payFail()
    }

    interface PayPresenter : BasePresenter<PayView> {
        fun pay(activity: Activity)
    }

}
