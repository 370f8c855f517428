/*
 * Immutable record of a shortcut entry; only imageDesPath can be reassigned after construction.
 */
package com.elvivan.lib_common_new.bean

data class ShortCutInfoBean(
    val content: String,
    val days: Int,
    val id: Long,
    val image: String,
    val image_text: String,
    val is_recall: Int,
    val link: String,
    val status: Int,
    val type: Int,
    var imageDesPath: String
)
