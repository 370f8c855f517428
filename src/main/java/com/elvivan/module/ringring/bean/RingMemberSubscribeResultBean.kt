/*
 * Holds a result code, a message and a flag about going back.
 */
package com.elvivan.module.ringring.bean

data class RingMemberSubscribeResultBean(
    val code: Int,
    val msg: String,
    val isCanGoBack: Boolean,
)
