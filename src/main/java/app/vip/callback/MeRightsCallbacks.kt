package app.vip.callback

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_login.bean.UserInfoBean
import mvpbase.BasePresenter
import vip.pay.presenter.PayView

class MeRightsCallbacks {
    interface MeRightsView : BasePresenter<MeRightsListener> {
        /**
         * Overrides inherit this default, so forceRefresh stays false unless the caller passes it.
         */
        fun requestGoodsInfo(goodsType: String, forceRefresh: Boolean = false)
        fun loadUserInfo()
    }

    /**
     * This extends PayView instead of IBaseView, so implementers also receive the pay callbacks.
     */
    interface MeRightsListener : PayView {
        fun onUserInfo(user: UserInfoBean?)
        fun onGoodsRights(goods: GoodsListBean?, flag: Boolean)
    }
}
