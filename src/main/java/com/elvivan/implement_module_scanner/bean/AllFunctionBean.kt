/*
 * Immutable record holding an id, an Int res value and a title.
 */
package com.elvivan.implement_module_scanner.bean

data class AllFunctionBean(
    val id: Int,
    val res: Int,
    val title: String,
)
