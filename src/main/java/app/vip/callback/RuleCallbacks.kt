/*
 * RuleView issues four requests, and RuleListener has one matching callback for each:
 * requestRulePopInfo to onRulePopWindowInfo, requestSubscribeRule to onSubscribeRule,
 * requestGoodsInfo to onGoodsInfo and loadGoodsList to onGoodsList.
 */
package app.vip.callback

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

class RuleCallbacks {
    interface RuleView : BasePresenter<RuleListener> {
        fun requestRulePopInfo(goodsId: String, type: String)
        fun requestSubscribeRule(payType: String, goodsId: String, type: String)
        /**
         * Default arguments on an interface method only help Kotlin callers, and implementations
         * cannot redeclare them, so Java callers must pass source and forceRefresh explicitly.
         */
        fun requestGoodsInfo(goodsId: String, source: String = "shortCut", forceRefresh: Boolean = false)
        fun loadGoodsList()
    }

    interface RuleListener : IBaseView {
        fun onRulePopWindowInfo(info: RulePopWindowInfoBean?)
        fun onGoodsInfo(goodsInfo: GoodsListBean?, tag:String)
        fun onSubscribeRule(rule: SubscribeRuleBean?)
        fun onGoodsList(goodsList: List<GoodsListBean>)
    }
}
