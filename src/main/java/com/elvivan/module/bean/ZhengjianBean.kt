/*
 * Immutable record of an image angle, rotated image size, type with description, and Item list.
 */
package com.elvivan.module.bean

data class ZhengjianBean(
    val image_angle: Int,
    val item_list: List<Item>,
    val rotated_image_height: Int,
    val rotated_image_width: Int,
    val type: String,
    val type_description: String
)
