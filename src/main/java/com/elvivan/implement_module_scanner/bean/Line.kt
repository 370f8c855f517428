/*
 * Serializable text line with optional box, words and word details, plus selection flag.
 */
package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

data class Line(
    val boundingBox: String?,
    val words: String?,
    val words_info: List<WordsInfo>?,
    var isSelect:Int
) : Serializable
