/*
 * Serializable mutable bean for extra membership data: a type flag, product and equity code ids,
 * nullable BigDecimal prices, and expiry and current timestamps.
 */
package com.elvivan.module.common.bean

import java.io.Serializable
import java.math.BigDecimal

class VIPExtendedBean : Serializable {
    //会员类型标识
    var type = 0

    var equity_code_id: Long = 0

    var product_id: String? = ""//商品id

    var discount_price: String? = ""//折后价连带单位，如 "¥1"

    var salesprice_text: BigDecimal? = null

    var salespricenew_text: BigDecimal? = null

    var equity_code_price: BigDecimal? = null

    //会员到期时间戳
    var expires_time: Long = 0

    var current_time: Long = 0
}
