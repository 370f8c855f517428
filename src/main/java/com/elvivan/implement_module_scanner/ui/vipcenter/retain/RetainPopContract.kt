/*
 * Declares the contract between a retention pop-up's view and its presenter. The presenter starts
 * payments and a compliance lookup. The view receives the outcome of each payment and the
 * compliance rule that comes back.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter.retain

import android.app.Activity

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean

import mvpbase.BasePresenter
import mvpbase.IBaseView

class RetainPopContract {
    interface Presenter : BasePresenter<View> {
        fun payHuawei(activity: Activity, sourceType: String)
        fun payOther(activity: Activity, sourceType: String)
        fun checkCompliance(
            goodsListBean: GoodsListBean,
            rule: SubscribeRuleBean
        )
    }

    interface View : IBaseView {
        fun payFail()
        fun paySuccess()
        fun showPayPending()
        fun showRetryPrompt()
        /**
         * The result is null when the compliance request fails, and both beans are passed back
         * unchanged so the view can still go on with the same goods.
         */
        fun showComplianceRule(
            result: RulePopWindowInfoBean?,
            payInfo: GoodsListBean,
            goodsInfo: SubscribeRuleBean
        )
    }
}
