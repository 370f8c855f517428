/*
 * Payment contract on top of BasePresenter: a PayView is attached, then one request method per
 * payment route or order call is invoked.
 */
package vip.pay.presenter

import java.math.BigDecimal
import mvpbase.BasePresenter

/**
 * 支付统一入口
 * 定义支付相关操作（向上抽象）
 *
 */
interface PayPresenter<V : PayView> : BasePresenter<V> {
    /**
     * Each price arrives as a BigDecimal and as a display string, and couponAmount defaults to
     * "0". Implementations inherit these defaults and cannot redeclare them.
     */
    fun requestWeChatPay(
        price: BigDecimal,
        priceStr: String,
        originalPrice: BigDecimal,
        originalPriceStr: String,
        couponAmount: String = "0",
        type: Boolean = false,
        ids: List<String>? = null,
        orderType: String? = null
    )

    fun requestAliPay(
        price: BigDecimal,
        priceStr: String,
        originalPrice: BigDecimal,
        originalPriceStr: String,
        couponAmount: String = "0",
        type: Boolean = false,
        ids: List<String>? = null,
        orderType: String? = null
    )

    /**
     * Takes no type, ids or orderType, unlike the WeChat and Alipay requests.
     */
    fun requestZeroPay(
        price: BigDecimal,
        priceStr: String,
        originalPrice: BigDecimal,
        originalPriceStr: String,
        couponAmount: String = "0",
    )

    /**
     * Starts from an existing orderNo with an Int payType, while the other order methods take a
     * String payType.
     */
    fun requestHuaweiPay(
        orderNo: String,
        payType: Int,
        price: BigDecimal,
        priceStr: String,
        originalPrice: BigDecimal,
        originalPriceStr: String,
        couponAmount: String = "0",
        renew: List<String>? = null,
        sourceType: String? = null
    )

    /**
     * orderUrl may be null here and in requestRingPayOrder.
     */
    fun requestGoodsPay(orderNo: String, payType: String, orderUrl: String?)
    fun requestRingPayOrder(orderNo: String, payType: String, orderUrl: String?)
    fun requestRingOrder(orderNo: String)
    fun requestMemberUpgrade(orderNo: String?, checkTextDetail: Boolean)
    fun destroy()
}
