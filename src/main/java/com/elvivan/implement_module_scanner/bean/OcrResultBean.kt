/*
 * Serializable OCR result with document count, type code and optional region list.
 */
package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

data class OcrResultBean(
    val doc_num: Int,
    val type: Int,
    val region: List<Region>?
):Serializable
