/*
 * Serializable rectangle given as integer left, top, width and height.
 */
package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

data class Location(
    val height: Int,
    val left: Int,
    val top: Int,
    val width: Int
):Serializable
