/*
 * GoodsView.loadGoodsList asks for goods, and the answer comes back as a non-null list through
 * GoodsListCallback.onGoodsListLoaded, the listener type GoodsView is bound to.
 */
package app.vip.callback

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

class GoodsCallbacks {
    interface GoodsView : BasePresenter<GoodsListCallback> {
        fun loadGoodsList()
    }

    interface GoodsListCallback : IBaseView {
        fun onGoodsListLoaded(goodsList: List<GoodsListBean>)
    }
}
