/*
 * Immutable holder for an offer's goods, guide image, button text and price; pay_way defaults to
 * "ali" and both pop counts to 1.
 */
package com.elvivan.module.bean

import com.elvivan.module.common.bean.VIPPackageBean

data class RetainInfo
    (
    val goods_id: Long,
    val goods_info: VIPPackageBean,
    val guide_image: String,
    val button_text: String,
    val pay_way: String = "ali",
    val pop_count_cold: Int = 1,
    val pop_count_normal: Int = 1,
    val original_price: String,
)
