/*
 * Filter option with resource id, title, id and a mutable selection flag that starts false.
 */
package com.elvivan.module.bean

data class FilterBean(
    val resid: Int,
    val title: String,
    val id: Int,
    var isSelected: Boolean = false)
