/*
 * Starts payment for SalesDataStore.goodsSecond and passes the result to the attached view. When
 * goodsSecond is null, no payment starts and the view is not called.
 */
package com.elvivan.implement_module_scanner.ui.function.document.coupon

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.brivetec.CenterServicesUtils
import app.brivetec.SalesDataStore
import javax.inject.Inject
import mvpbase.BasePresenterImpl

class CouponPayPresenter @Inject constructor(
) : BasePresenterImpl<CouponContract.PayView>(), CouponContract.PayPresenter {

    override fun pay(activity: Activity) {
        SalesDataStore.goodsSecond?.run {
            CenterServicesUtils.payServiceCharge(activity,id,payType!!, "coupon") {
                if (it) {
                    view.showLoading("",false)
                    // On success, a loading indicator is shown and paySuccess follows 1500 ms
                    // later on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed({ view.paySuccess() },1500)
                } else {
                    view.payFail()
                }
            }
        }
    }

}
