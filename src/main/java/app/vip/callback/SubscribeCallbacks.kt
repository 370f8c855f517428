/*
 * Declares a view contract and a presenter contract, nested inside an otherwise empty class.
 * ClickCallback is tied to PayCallback through BasePresenter's type argument. It issues three
 * requests, and the view exposes three show methods, each taking a nullable bean.
 */
package app.vip.callback

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

class SubscribeCallbacks {

    interface PayCallback: IBaseView {
        /**
         * The goods bean may be null, so implementers must handle that case as well as the isSub
         * flag.
         */
        fun onPrivateProtocolShow(goodsListBean: GoodsListBean?, isSub:Boolean)
        fun onSubscribeRuleShow(subscribeRuleInfo: SubscribeRuleBean?)
        fun onRulePopShow(info: RulePopWindowInfoBean?)
    }

    /**
     * Presenter bound to PayCallback views; the three requests differ only in their third
     * argument.
     */
    interface ClickCallback: BasePresenter<PayCallback> {

        fun requestSubscribeRule(
            payType: String,
            goodsId: String,
            type: String
        )

        fun requestGoodsInfo(
            goodsId: String,
            goodsType: String,
            isFromTrial: Boolean
        )

        fun requestRulePopInfo(goodsId: String, type: String)

    }


}
