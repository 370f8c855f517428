/*
 * Runs payments and a compliance lookup for the retention pop-up and reports each outcome to the
 * bound view. The two pay methods take a goods entry cached in SalesDataStore and charge it
 * through CenterServicesUtils. On success, each shows a non-cancellable loading state and then
 * reports after 1.5 seconds, on the main looper. checkCompliance posts the goods id and type to
 * the server and always ends by calling showComplianceRule, with or without a result.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter.retain

import android.app.Activity
import android.os.Handler
import android.os.Looper

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

import com.rxjava.rxlife.life
import app.brivetec.CenterServicesUtils
import app.brivetec.SalesDataStore

import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean

import javax.inject.Inject

import mvpbase.BasePresenterImpl

class RetainPopPresenter @Inject constructor() : BasePresenterImpl<RetainPopContract.View>(),
    RetainPopContract.Presenter {
    override fun payHuawei(activity: Activity, sourceType: String) {
        LogUtils.d("查看查看华为支付", "0000")
        // Uses the third cached goods entry. If it is null, nothing is charged and the view gets
        // no callback at all.
        SalesDataStore.goodsThird?.let {
            LogUtils.d("查看查看华为支付", "1111", it.id, it.payType)
            // payType must be non-null here, or the !! throws before any payment starts.
            CenterServicesUtils.payServiceCharge(activity, it.id, it.payType!!, sourceType) { isSuccessful ->
                if (isSuccessful) {
                    view.showLoading("", false)
                    // report the result to the view after a short delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        view.paySuccess()
                    }, 1500L)
                } else {
                    view.payFail()
                }
            }
        }
    }

    override fun payOther(activity: Activity, sourceType: String) {
        LogUtils.d("查看查看华为支付", "0000")
        // Same flow as payHuawei, but it charges the first cached goods entry. Success ends in
        // showPayPending and failure in showRetryPrompt.
        SalesDataStore.goodsFirst?.let {
            LogUtils.d("查看查看华为支付", "1111", it.id, it.payType)
            CenterServicesUtils.payServiceCharge(activity, it.id, it.payType!!, sourceType) { isSuccessful ->
                if (isSuccessful) {
                    view.showLoading("", false)
                    // report the result to the view after a short delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        view.showPayPending()
                    }, 1500L)
                } else {
                    view.showRetryPrompt()
                }
            }
        }
    }

    override fun checkCompliance(goodsListBean: GoodsListBean, rule: SubscribeRuleBean) {
        view.showLoading("")
        val request = RxHttp.postJson("/open/common/member/formatCompliance")
            .add("id", goodsListBean.id)
            .add("type", goodsListBean.gType)
            .toObservableResponse<RulePopWindowInfoBean>()
        // Ties the subscription to the view's lifecycle owner, so the callbacks are dropped once
        // that lifecycle ends.
        request.life(view.bindLifecycleOwner())
            .subscribe({
                    view.hideLoading()
                    view.showComplianceRule(it,goodsListBean,rule)
            }, {
                view.hideLoading()
                view.showComplianceRule(null,goodsListBean,rule)
            })
    }

}
