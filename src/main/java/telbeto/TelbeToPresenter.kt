/*
 * Presenter that answers a view's callbacks with RxHttp requests. Each listener method sends one
 * request, ties it to the view's lifecycle owner, and reports the result back through mView. When
 * a request fails, the view gets null or false instead, so it is told about both outcomes. The
 * only state is mView. The one call between methods is uploadAuthLog, which onTimeChanged runs
 * after a successful exchange.
 */
package telbeto

import app.ring.RingContracts
import app.servicecenter.ServiceCenterUtil
import app.user.UserInfoManager
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.module.ringring.bean.RingOrderStatus
import com.elvivan.module.ringring.bean.RingPopWindowBean
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import rxutil.bindLifecycle
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class TelbeToPresenter @Inject constructor() :
    BasePresenterImpl<RingContracts.RingCallback>(), RingContracts.RingListener {


    /**
     * The view only ever gets the first entry of the returned list. An empty list and a failed
     * request both arrive as null, so the view cannot tell them apart.
     */
    override fun onShow() {
        mView.showLoading("")
        RxHttp.get("/open/common/member/goodsListTone/2.0")
            .toObservableResponseList(RingInfoBean::class.java)
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                mView.hideLoading()
                if (it.isEmpty()) {
                    mView.onRingInfo(null)
                } else {
                    mView.onRingInfo(it[0])
                }
            }, {
                mView.hideLoading()
                mView.onRingInfo(null)
            })
    }

    /**
     * value decides whether this load is visible: the loading indicator is shown and hidden only
     * when it is true. value is also passed on to onGoodsLoaded, so the view knows which kind of
     * load finished. A failure arrives as null goods.
     */
    override fun onToggle(goodsId: String, value: Boolean) {
        if (value) {
            mView.showLoading("")
        }
        RxHttp.get("/open/common/member/goodsDetail")
            .add("id", goodsId)
            .add("type", 1)
            .toObservableResponse<GoodsListBean>()
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                if (value) {
                    mView.hideLoading()
                }
                mView.onGoodsLoaded(it, value)
            }, {
                if (value) {
                    mView.hideLoading()
                }
                mView.onGoodsLoaded(null, value)
            })
    }

    /**
     * resultCode goes out as orderNo and may be null. The same type comes back to the view: with
     * onCountdown on success, or with onError and the throwable on failure.
     */
    override fun onCodeResult(type: Int, resultCode: String?) {
        mView.showLoading("请稍后", false)
        RxHttp.postJson("/open/common/order/read/package/complete")
            .add("type", type)
            .add("orderNo", resultCode)
            .toObservableResponse<String>()
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                mView.hideLoading()
                mView.onCountdown(type)
            }, {
                mView.hideLoading()
                mView.onError(type, it)
            })
    }

    /**
     * Both handlers are empty, so the result of this log request is ignored and a failure is
     * dropped silently.
     */
    fun uploadAuthLog(functionId: Long) {
        RxHttp.postJson("/open/common/auth/function/log")
            .add("functionId", functionId)
            .add("resultFlag", 1)
            .toObservableResponse<String>()
            .subscribe({}, {})
    }

    /**
     * A failed status request reaches onOrderStatus as null.
     */
    override fun onDismiss() {
        mView.showLoading("")
        RxHttp.get("/open/common/order/ring/sign/status")
            .toObservableResponse<RingOrderStatus>()
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                mView.onOrderStatus(it)
            }, {
                mView.onOrderStatus(null)
            })
    }

    /**
     * A failed lookup reaches onPopWindow as null.
     */
    override fun onVideoSelected(functionId: Long, bizType: String) {
        RxHttp.get("/open/common/auth/get/ringReport")
            .add("functionId", functionId)
            .add("businessType", bizType)
            .toObservableResponse<RingPopWindowBean>()
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                mView.onPopWindow(it)
            }, {
                mView.onPopWindow(null)
            })
    }

    override fun onTimeChanged(functionId: Long) {
        // This channel is treated as already exchanged, without a request
        if ("1009001" == ServiceCenterUtil.getServiceCenter()?.getConfig()?.channelName) {
            // This early return skips both the exchange request and uploadAuthLog, so no auth log
            // is sent for this channel.
            mView.hideLoading()
            mView.onLoadingChanged(true)
            return
        }
        RxHttp.postJson("/open/common/exchange/function")
            .add("functionId", functionId)
            .add("useType", "ads")
            .toObservableResponse<String>()
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                // On success the auth log for the same functionId is sent before the view is told.
                // A failed exchange sends no log and reports false.
                mView.hideLoading()
                uploadAuthLog(functionId)
                mView.onLoadingChanged(true)
            }, {
                mView.hideLoading()
                mView.onLoadingChanged(false)
            })
    }

    /**
     * A userLoginType of 2 is sent as loginType 1, and every other value is sent as 2. The same
     * inner value fills both subscribe-function fields. A null pageName falls back to a fixed
     * default label. The response is ignored.
     */
    override fun onPairResult(pageName: String?, inner: String?) {
        RxHttp.postJson("/open/common/order/user/operator/record")
            .add("loginType", if (UserInfoManager.userLoginType == 2) 1 else 2)
            .add("mobile", UserInfoManager.mobile)
            .add("name", ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName)
            .add("operatorType", 3)
            .add("subscribeAfterUseFunction", inner)
            .add("subscribeBeforeFunction", inner)
            .add("subscribeBeforePage", pageName ?: "我的")
            .toObservableResponse<String>()
            .bindLifecycle(mView.bindLifecycleOwner()).subscribe({}, {})
    }
}
