/*
 * Data holder wrapping one mutable list of ToolBean, compared by that list's contents.
 */
package com.elvivan.module.bean

data class HomeBigBean (
    var list:MutableList<ToolBean>
)
