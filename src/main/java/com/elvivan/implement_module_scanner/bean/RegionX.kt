/*
 * A recognised region of an OCR answer, holding its lines or null.
 */
package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

data class RegionX(
    val lines: List<Line>?
) : Serializable
