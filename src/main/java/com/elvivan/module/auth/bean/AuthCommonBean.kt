/*
 * Immutable value holding an auth check's integral, ads, channel and make-type values.
 */
package com.elvivan.module.auth.bean

data class AuthCommonBean(
    val useIntegral: Boolean,
    val useAds: Boolean,
    val integralEnough: Boolean,
    val integralAmount: Int,
    val channelType: Int,
    val makeType: Int
)
