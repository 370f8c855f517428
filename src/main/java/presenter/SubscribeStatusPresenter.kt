/*
 * Fetches the user's subscription status over HTTP on each refresh and hands the parsed
 * SubscribeInfo to the attached view; the view must be attached before onRefresh, since both the
 * lifecycle binding and the success callback read it.
 */
package presenter

import com.rxjava.rxlife.life
import app.subscribe.listener.SubscribeInfoListeners
import com.elvivan.lib_common_new.bean.SubscribeInfo
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * 查询用户订阅状态的Presenter
 */
class SubscribeStatusPresenter @Inject constructor() :
    BasePresenterImpl<SubscribeInfoListeners.SubscribeInfoListener>(), SubscribeInfoListeners.SubscribeInfoStateListener {
    override fun onRefresh() {
        // Each call starts a new request, and earlier requests still in flight are not cancelled.
        RxHttp.get("/open/common/order/user/subscribe/status/2.0")
            .toObservableResponse<SubscribeInfo>()
            .life(view.bindLifecycleOwner())
            .subscribe({
                view.onInfoLoaded(it)
            }, {
                // Request failures are consumed here and not passed on to the global handler.
            })
    }
}
