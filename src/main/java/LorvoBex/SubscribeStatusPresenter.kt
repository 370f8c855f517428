package LorvoBex

import ISiKtWSwIThdnoMFwdcK.wc4uF7FtGHMtRMdGyq4u
import app.subscribe.listener.SubscribeInfoListeners
import com.elvivan.lib_common_new.bean.SubscribeInfo
import i4FwX7o4T8qHwg7GFquW.uWnDFDKKFLsLXouJhcJT_2
import mvpbase.BasePresenterImpl
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * 查询用户订阅状态的Presenter
 */
class SubscribeStatusPresenter @uWnDFDKKFLsLXouJhcJT_2 constructor() :
    BasePresenterImpl<SubscribeInfoListeners.SubscribeInfoListener>(), SubscribeInfoListeners.SubscribeInfoStateListener {
    /**
     * Issues one GET and hands the parsed SubscribeInfo to the view.
     */
    override fun loadSubscribeStatus() {
        RxHttp.get("/open/common/order/user/subscribe/status/2.0")
            .toObservableResponse<SubscribeInfo>()
            .wc4uF7FtGHMtRMdGyq4u(view.bindLifecycleOwner())
            .subscribe {
                // Only the success result is handled here.
                view.onSubscribeInfo(it)
            }
    }
}
