/*
 * Groups a list of Material entries under one id and name.
 */
package com.elvivan.module.bean

data class CountBean(
    val id: String,
    val name: String,
    val materials: List<Material>
)
