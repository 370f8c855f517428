/*
 * Pairs ring and subscription status flags with a goods type and an optional unsubscribe URL.
 */
package com.elvivan.lib_common_new.bean

data class SubscribeInfo(
    val userRingStatus: Boolean,
    val userSubscribeStatus: Boolean,
    var ringUnsubscribeUrl: String?=null,
    var goodsType:Int
)
