/*
 * Immutable message record grouping an action, id, type and a list of Data items.
 */
package com.elvivan.implement_module_scanner.bean

data class WxFilesBean(
    val action: String,
    val data: List<Data>,
    val id: String,
    val type: String
)
