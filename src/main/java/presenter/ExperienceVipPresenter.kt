/*
 * Loads the current user's info and a goods detail for the view, with each request bound to the
 * view's lifecycle owner. Failures are reported as null through the same callbacks as success, so
 * the view must handle null in both.
 */
package presenter

import app.vip.callback.MeRightsCallbacks
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_login.bean.UserInfoBean
import javax.inject.Inject
import vip.pay.presenter.BasePayPresenter
import rxutil.bindLifecycle
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import app.user.UserInfoManager

/**
 * 体验会员：获取用户信息与商品详情
 */
class ExperienceVipPresenter @Inject constructor(): BasePayPresenter<MeRightsCallbacks.MeRightsListener>(), MeRightsCallbacks.MeRightsView {

    override fun loadUserInfo() {
        RxHttp.get("/open/common/user/getUserInfo")
                .toObservableResponse<UserInfoBean>()
                .bindLifecycle(view.bindLifecycleOwner())
                .subscribe({
                    // The user is saved before the view is notified, so the stored copy is already
                    // updated when onUserInfo runs.
                    UserInfoManager.saveUserInfo(it)
                    view.onUserInfo(it)
                }, {
                    view.onUserInfo(null)
                })
    }

    /**
     * The showLoading flag is passed back with the result. On success the loader is not hidden
     * here, which leaves that to the view, while on error it is hidden before the null result is
     * sent.
     */
    override fun requestGoodsInfo(goodsId: String, showLoading: Boolean) {
        if (showLoading) {
            view.showLoading("")
        }
        RxHttp.get("/open/common/member/goodsDetail")
                .add("id", goodsId)
                .add("type", "1")
                .toObservableResponse<GoodsListBean>()
                .bindLifecycle(view.bindLifecycleOwner())
                .subscribe({
                    view.onGoodsRights(it, showLoading)
                }, {
                    if (showLoading) {
                        view.hideLoading()
                    }
                    view.onGoodsRights(null, showLoading)
                })
    }
}
