/*
 * Fetches two pieces of server state for the customer-service setup screen and hands each result
 * to the view. initData requests the subscription status and forwards it to showSubscribeInfo.
 * loadScreenWhiteConfig shows a loading message, queries the screen config for the current user's
 * mobile number, and hides the message before showing either the returned state or an error text.
 * Both requests pass the view's lifecycle owner to RxHelper.bindLifecycle.
 */
package app.servicecenter.presenter

import app.channel.ErrorMessageMapper
import app.user.UserInfoManager
import com.elvivan.implement_module_servicecenter.bean.CSRecordScreenOnBean
import com.elvivan.lib_common_new.bean.SubscribeInfo
import contract.CsSetUpContract
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import rxutil.RxHelper
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class CsSetUpPresenter @Inject constructor() : BasePresenterImpl<CsSetUpContract.View>(),
    CsSetUpContract.Presenter {
    override fun initData() {
        // 获取订阅状态
        RxHelper.bindLifecycle<SubscribeInfo>(
            RxHttp.get("/open/common/order/user/subscribe/status/2.0")
                .toObservableResponse<SubscribeInfo>(), view.bindLifecycleOwner()
        ).subscribe({
            view.showSubscribeInfo(it)
        }, {
        })
    }

    override fun loadScreenWhiteConfig() {
        view.showLoading("请稍后...", false)
        RxHelper.bindLifecycle<CSRecordScreenOnBean>(
            RxHttp.get("/open/common/config/screenwhite/get")
                .add("mobile", UserInfoManager.mobile)
                .toObservableResponse<CSRecordScreenOnBean>(), view.bindLifecycleOwner()
        ).subscribe(
            {
                view.hideLoading()
                view.showRecordScreenState(it)
            },
            {
                // The loading message is hidden on failure as well as on success, so a failed
                // request does not leave it on screen; ErrorMessageMapper turns the throwable into
                // the text passed to showFailed.
                view.hideLoading()
                view.showFailed(ErrorMessageMapper.map(it))
            }
        )
    }
}
