/*
 * Pairs a text with an Int size, both required and immutable.
 */
package com.elvivan.lib_vip.bean

data class ShowPriceTextBean(
    val text: String,
    val size: Int,
)
