package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

/**
 * One recognised block of an OCR answer; its regions are replaced after an edit.
 */
data class Region(
    var regions: List<RegionX>?
) : Serializable
