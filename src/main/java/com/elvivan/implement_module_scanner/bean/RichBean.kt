package com.elvivan.implement_module_scanner.bean

/**
 * What the rich editor shows: the recognised regions, and how (mode 1: each region one paragraph,
 * mode 2: each line on its own).
 */
data class RichBean(val mode: Int, val regions: List<RegionX>?)
