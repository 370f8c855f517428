/*
 * Immutable result of an image-to-text request: status, word results and count.
 */
package com.elvivan.implement_module_scanner.bean

data class ImageToTextBean(
    val logId: String,
    val taskStatus: String,
    val wordsResult: List<WordsResult>,
    val wordsResultNum: Int
)
