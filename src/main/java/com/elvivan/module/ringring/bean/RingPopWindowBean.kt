/*
 * Holds an optional popup image string and a required numeric function id.
 */
package com.elvivan.module.ringring.bean

data class RingPopWindowBean(
    val popupImage: String? = null,
    val functionId: Long,
)
