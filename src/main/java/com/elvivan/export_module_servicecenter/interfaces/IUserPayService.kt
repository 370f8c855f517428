/*
 * Declares the payment contract behind an ARouter IProvider: integral and BigDecimal money
 * purchases each report success as a Boolean through an optional callback, plus GoodsListBean
 * helpers.
 */
package com.elvivan.export_module_servicecenter.interfaces

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import java.math.BigDecimal

/**
 * 支付相关
 */
interface IUserPayService : IProvider {
    fun payWithIntegral(
        activity: Activity,
        goodsId: Long,
        state: String,
        identity: String?,
        callback: ((Boolean) -> Unit)?
    )

    fun payWithMoney(
        activity: Activity,
        totalAmount: BigDecimal,
        productId: Long,
        title: String,
        callback: ((Boolean) -> Unit)?
    )

    /**
     * The input list and the returned MutableList are both nullable, so callers handle null on
     * each side.
     */
    fun getGoodsTitles(value: List<GoodsListBean>?): MutableList<String>?
    fun checkGoodsPurchasable(
        activity: Activity,
        value: GoodsListBean,
        needBindPhone: ((Boolean) -> Unit)?
    ): Boolean
}
