package com.elvivan.export_module_servicecenter.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Serialized as a whole, so any added field must also be Serializable; BigDecimal keeps prices
 * exact.
 */
data class IntegralInfoBean(
    val id: String, //商品id
    val price: BigDecimal,  //积分 -> 现价
    val crossedPrice: BigDecimal, //原价
    val payCircle: Int,  //充值周期，0 单次，1 周，2 月，3 半年，4 一年
    val description: String, //描述
    val tags: String, //角标文案
    val name: String, //标题
    val skuId: String,
) : Serializable
