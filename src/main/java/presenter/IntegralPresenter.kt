/*
 * Requests the integral goods list on each call and forwards it to the view, with the request
 * bound to the view's lifecycle owner. A failed request is reported as null through the same
 * onIntegralChanged callback, so the view must handle null.
 */
package presenter

import app.vip.callback.VipCallbacks
import com.elvivan.lib_vip.bean.IntegeralBean
import javax.inject.Inject
import vip.pay.presenter.BasePayPresenter
import rxutil.bindLifecycle
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * 获取积分商品列表
 */
class IntegralPresenter@Inject constructor(): BasePayPresenter<VipCallbacks.IntegralCallback>(), VipCallbacks.VipStateCallback {
    override fun loadIntegralGoods() {
        RxHttp.get("/open/common/integral/goods/list")
                .toObservableResponse<IntegeralBean>()
                .bindLifecycle(view.bindLifecycleOwner())
                .subscribe({
                    view.onIntegralChanged(it)
                }, {
                    view.onIntegralChanged(null)
                })
    }
}
