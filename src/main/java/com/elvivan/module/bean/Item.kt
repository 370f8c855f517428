/*
 * Immutable key/value entry with a confidence score, description and integer position list.
 */
package com.elvivan.module.bean

data class Item(
    val confidence: Double,
    val description: String,
    val key: String,
    val position: List<Int>,
    val value: String
)
