/*
 * Wraps a VipCenterPresenter so that screens can load goods lists, goods details, rule popups and
 * subscribe rules. Each request method calls the lazily attached presenter. Results come back
 * through the RuleListener overrides and are passed on to the optional VipListener. On lifecycle
 * destroy the presenter is detached.
 */
package com.elvivan.lib_vip.utils

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.vip.callback.RuleCallbacks
import presenter.VipCenterPresenter
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import me.charity.core.base.mvp.BaseView

class CSBaseVCApiManager(activity: Activity) : BaseView(activity), RuleCallbacks.RuleListener {
    /**
     * First access creates the presenter and attaches it to this view. This includes the access in
     * onDestroy.
     */
    val api by lazy { VipCenterPresenter().apply { attachView(this@CSBaseVCApiManager) } }
    /**
     * Null means every result callback is ignored.
     */
    var listener : VipListener? = null


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        api.detachView()
    }


    override fun onRulePopWindowInfo(window: RulePopWindowInfoBean?) {
        listener?.onRulePopWindowInfo(window)
    }

    override fun onGoodsList(vipCenterBean: List<GoodsListBean>) {
        listener?.onGoodsList(vipCenterBean)
    }

    /**
     * The type received here is passed on as the listener's status parameter.
     */
    override fun onGoodsInfo(good: GoodsListBean?, type: String) {
        listener?.onGoodsInfo(good,type)
    }


    override fun onSubscribeRule(window: SubscribeRuleBean?) {
        listener?.onSubscribeRule(window)
    }

    fun requestGoods(goodsId: String, type: String) {
        api.requestRulePopInfo(goodsId, type)
    }

    /**
     * With defaults, queryGoods("g1") requests goods g1 with type "shortCut" and isFromTrial
     * false.
     */
    fun queryGoods(goodsId: String, type: String = "shortCut",isFromTrial: Boolean = false) {
        api.requestGoodsInfo(goodsId, type, isFromTrial)
    }

    /**
     * Forwards the three strings unchanged to requestSubscribeRule.
     */
    fun startPay(payType: String, goodsId: String,
                 type: String
                 ) {
        api.requestSubscribeRule(payType, goodsId,type)
    }

    /**
     * The list arrives later through onGoodsList, not as a return value.
     */
    fun loadVipCenter() {
        api.loadGoodsList()
    }

    interface VipListener{
        fun onRulePopWindowInfo(bean: RulePopWindowInfoBean?)

        fun onGoodsInfo(good: GoodsListBean?, status: String)

        fun onSubscribeRule(window: SubscribeRuleBean?)

        fun onGoodsList(goodsList: List<GoodsListBean>)
    }
}
