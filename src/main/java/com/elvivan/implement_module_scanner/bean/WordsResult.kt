package com.elvivan.implement_module_scanner.bean

/**
 * One recognised line of a picture-to-text answer.
 */
data class WordsResult(
    val words: String?
)
