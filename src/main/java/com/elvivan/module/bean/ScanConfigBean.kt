package com.elvivan.module.bean

/**
 * 首页配置
 */
data class ScanConfigBean(
    /**
     * 是否需要海呼sdk获取身份证信息
     */
    var hehe_sdk: Int = 1
)
