/*
 * Carries one ring record as a Serializable data class with generated equals, hashCode and copy.
 */
package com.elvivan.lib_common_new.bean

import java.io.Serializable

/**
 * Only subscribeUrl, orderNo, goodsType and belong can change after construction; the Int flags
 * default to 0 and 1.
 */
data class RingInfoBean(
        val id: String,
        var subscribeUrl: String,
        val urlUnsub: String,
        var orderNo: String? = null,
        val hotNum: String,
        val deviceNo: String,
        val merchant: String,
        val ascriptionUrl: String,
        var goodsType: String? = null,
        var belong: String? = null,
        val bizType: String,
        val noAuthFlag: Int = 0,
        val successAlertFlag: Int = 1
): Serializable
