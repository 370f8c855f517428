/*
 * Entry with an id, a resource int and a title, where isSelected is the only mutable field.
 */
package com.elvivan.module.bean

data class LicenseBean(
    val id: Int,
    val res: Int,
    val title: String,
    var isSelected: Boolean
)
