/*
 * Presenter that serves a TextListener view: it fetches subscription status and subscription info
 * over HTTP, loads user info, checks for an app update and closes the account, then pushes each
 * result back to the view as a string. The HTTP and service calls are tied to the view's lifecycle
 * owner, so they stop with it. Every method reads view, so it must be attached before any is
 * called.
 */
package presenter

import com.rxjava.rxlife.life
import app.channel.ErrorMessageMapper
import app.servicecenter.ServiceCenterUtil
import adconfig.AdConfigBean
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import app.subscribe.listener.SubscribeTextListeners.TextListener
import app.subscribe.listener.SubscribeTextListeners.TextStateListener
import javax.inject.Inject
import integral.LoadingCallback
import mvpbase.BasePresenterImpl
import app.servicecenter.ServiceCenterApi
import json.JsonUtil
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class BaseMinePresenter @Inject constructor() : BasePresenterImpl<TextListener>(), TextStateListener {
    /**
     * 获取用户订阅状态
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun onFocus() {
        val url = "/open/common/order/user/subscribe/status/2.0"
        // Errors are swallowed here, and only a success reaches onSubmit, carrying the bean's
        // toString text.
        RxHttp.get(url)
            .toObservableResponse<AdConfigBean>(typeOf<AdConfigBean>().javaType)
            .life(view.bindLifecycleOwner())
            .subscribe({ t -> view.onSubmit(t.toString()) }, { })
    }

    override fun loadWxUserInfo() {
        // The service may be null; then no user info arrives and the view gets no callback.
        val serviceCenter = ServiceCenterUtil.getUserOperateService()
        serviceCenter?.loadWxUserInfo(view.bindLifecycleOwner(), object : LoadingCallback<String?> {
            override fun onSuccess(userInfo: String?) {
                view.onTextChanged(userInfo)
            }

            // User info errors are ignored, so the view is not notified.
            override fun onError(e: Throwable) {}
        })
    }

    /**
     * 去更新版本
     */
    override fun checkAppUpdate() {
        // The loading indicator is driven by the callback's showLoading and hideLoading, and the
        // version bean reaches onInput serialized to JSON.
        ServiceCenterApi.checkAppUpdate(view.getMyActivity(), object : LoadingCallback<AppVersionBean> {
            override fun onSuccess(appVersion: AppVersionBean) {
                view.onInput(JsonUtil.toJson(appVersion))
            }

            override fun onError(e: Throwable) {
                // Any failure, not only "no newer version", shows this same fixed message.
                view.showFailed("已经最新版本")
            }

            override fun showLoading() {
                view.showLoading("请稍后")
            }

            override fun hideLoading() {
                view.hideLoading()
            }
        })
    }

    /**
     * 调用注销账号
     */
    override fun closeAccount() {
        view.showLoading("请稍后")
        val serviceCenter = ServiceCenterUtil.getUserOperateService()
        if (serviceCenter == null) view.hideLoading()
        serviceCenter?.closeAccount(view.bindLifecycleOwner(), object : LoadingCallback<String?> {
            override fun onSuccess(value: String?) {
                view.hideLoading()
                // onClear runs only after the service reports success.
                view.onClear()
            }

            override fun onError(e: Throwable) {
                view.hideLoading()
                // The throwable is mapped to a user-facing message before it is shown.
                view.showFailed(ErrorMessageMapper.getErrorMessage(e))
            }
        })
    }

    /**
     * 获取订阅信息
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun onUpdate() {
        val url = "/open/common/order/show/subscribe"
        RxHttp.get(url)
            .toObservableResponse<AdConfigBean>(typeOf<AdConfigBean>().javaType)
            .life(view.bindLifecycleOwner())
            .subscribe({ configBean -> view.onHint(configBean.toString()) }, { view.onHint(null) })
    }
}
