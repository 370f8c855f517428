package com.elvivan.module.ringring.bean

// 响响签收状态
data class RingOrderStatus(
    val signStatus:String,
)
