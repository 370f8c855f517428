/*
 * Immutable region: an image URL with its x, y position and size.
 */
package com.elvivan.implement_module_scanner.bean

data class Body(
    val imageUrl: String,
    val x: Int,
    val y: Int,
    val height: Int,
    val width: Int
)
