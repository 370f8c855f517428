/*
 * Wraps a BaseSplashVipCenterPresenter behind a plain object for splash screens. Callers start
 * requests through requestGoods, startPay and queryGoods. The presenter reports results through
 * the PayCallback overrides, which pass each bean unchanged to the optional SplashListener. The
 * presenter is attached to this object on first use and detached when the lifecycle owner is
 * destroyed.
 */
package com.elvivan.lib_vip.utils

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.vip.callback.SubscribeCallbacks
import presenter.BaseSplashVipCenterPresenter
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import me.charity.core.base.mvp.BaseView

class CSBaseSplashVCApiManager(activity: Activity) : BaseView(activity),
    SubscribeCallbacks.PayCallback {
    /**
     * The presenter is created and attached on the first read of api. onDestroy reads api too, so
     * it builds and attaches a presenter even if no request was ever made.
     */
    val api by lazy { BaseSplashVipCenterPresenter().apply { attachView(this@CSBaseSplashVCApiManager) } }
    /**
     * With no listener set, each callback is dropped silently.
     */
    var listener : SplashListener? = null


    /**
     * The parent's onDestroy runs before the presenter is detached.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        api.detachView()
    }

    override fun onPrivateProtocolShow(bean: GoodsListBean?,isToWordPolicy: Boolean) {
        listener?.onPrivateProtocolShow(bean,isToWordPolicy)
    }

    override fun onRulePopShow(window: RulePopWindowInfoBean?) {
        listener?.onRulePopShow(window)
    }

    override fun onSubscribeRuleShow(window: SubscribeRuleBean?) {
        listener?.onSubscribeRuleShow(window)
    }

    /**
     * Only starts the rule popup request; nothing is returned here.
     */
    fun requestGoods(goodsId: String, type: String) {
        api.requestRulePopInfo(goodsId, type)
    }

    /**
     * Does not take payment itself; it forwards payType, goodsId and type in the same order to the
     * subscribe rule request.
     */
    fun startPay(payType: String, goodsId: String,
                 type: String
    ) {
        api.requestSubscribeRule( payType, goodsId,type)
    }

    fun queryGoods(goodsId: String,goodsType : String, isFromTrial: Boolean) {
        api.requestGoodsInfo(goodsId,goodsType,isFromTrial)
    }

    interface SplashListener{
        fun onRulePopShow(window: RulePopWindowInfoBean?)

        fun onSubscribeRuleShow(window: SubscribeRuleBean?)

        fun onPrivateProtocolShow(bean: GoodsListBean? ,isToWordPolicy : Boolean)
    }
}
