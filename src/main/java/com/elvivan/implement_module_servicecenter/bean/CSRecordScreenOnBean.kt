package com.elvivan.implement_module_servicecenter.bean

data class CSRecordScreenOnBean (
    val screenwhite: Int // 0 或者 1，0 表不展示前置摄像头画面，1 展示前置摄像头画面。
)
