/*
 * Holds one order's payment, agreement and recharge status strings, keyed by order id.
 */
package com.elvivan.lib_common_new.bean

data class OrderStatusBean(
    val orderId: String,

    /**
     * 支付状态
     */
    val payStatus: String,

    /**
     * 协议状态
     */
    val agreementStatus: String,

    /**
     * 充值状态
     */
    val rechargeStatus: String

)
