/*
 * Wraps a single mutable, non-null excel string in a data class.
 */
package com.elvivan.module.bean

data class ExcelResultBean(
    var excel: String,
)
