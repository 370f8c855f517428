/*
 * A simple tab entry that pairs a numeric id with its display text.
 */
package com.elvivan.module.bean

data class TabBean(
    var id:Int = 0,
    var content:String=""
)
