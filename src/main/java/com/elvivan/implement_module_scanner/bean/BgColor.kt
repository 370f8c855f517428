/*
 * Immutable, Serializable record of image, material and content strings plus an id.
 */
package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

data class BgColor(
    val coverImage: String,
    val materialUrl: String,
    val multipleMaterialUrl: String,
    val content: String,
    val id: Int
) : Serializable
