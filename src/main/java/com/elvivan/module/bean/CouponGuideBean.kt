/*
 * Immutable guide settings except guide_switch, which can change; countdown defaults to 10 when
 * omitted.
 */
package com.elvivan.module.bean

data class CouponGuideBean(
    val guide_info: GuideInfo,
    val guide_num_max: Int,
    var guide_switch: Int,
    val stay_time: Int,
    val countdown: Int = 10,
    val pop_info: PopInfo,
)
