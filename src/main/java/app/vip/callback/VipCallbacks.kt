/*
 * Pairs a presenter contract, typed on IntegralCallback, that adds loadIntegralGoods with a
 * PayView extension receiving a nullable IntegeralBean.
 */
package app.vip.callback

import com.elvivan.lib_vip.bean.IntegeralBean
import vip.pay.presenter.PayPresenter
import vip.pay.presenter.PayView

class VipCallbacks {
    interface VipStateCallback: PayPresenter<IntegralCallback> {
        fun loadIntegralGoods()
    }
    interface IntegralCallback: PayView {
        fun onIntegralChanged(bean: IntegeralBean?)
    }
}
