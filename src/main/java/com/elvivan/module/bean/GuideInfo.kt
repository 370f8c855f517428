/*
 * Immutable record pairing a goods id with a VIPPackageBean, a guide image and a price tip.
 */
package com.elvivan.module.bean

import com.elvivan.module.common.bean.VIPPackageBean

data class GuideInfo(
    val goods_id: Long,
    val goods_info:VIPPackageBean,
    val guide_image: String,
    val guide_price_tip: String,
)
