/*
 * Holds a name, a size as text and a URL string for one item.
 */
package com.elvivan.implement_module_scanner.bean

data class Data(
    val name: String,
    val size: String,
    val url: String
)
