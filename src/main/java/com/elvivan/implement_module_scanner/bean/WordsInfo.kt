/*
 * Pairs a recognised word with its bounding box, both as nullable strings.
 */
package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

data class WordsInfo(
    val boundingBox: String?,
    val word: String?
) : Serializable
