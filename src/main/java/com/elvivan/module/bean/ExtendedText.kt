/*
 * Holds ten pricing, product and timing values, all integers except the product id string.
 */
package com.elvivan.module.bean

data class ExtendedText(
    val current_time: Int,
    val discount_price: Int,
    val equity_code_id: Int,
    val equity_code_price: Int,
    val expires_time: Int,
    val ios_subscription: Int,
    val product_id: String,
    val salesprice_text: Int,
    val salespricenew_text: Int,
    val type: Int,
)
