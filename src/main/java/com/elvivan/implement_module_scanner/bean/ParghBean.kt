package com.elvivan.implement_module_scanner.bean

/** One recognised paragraph of the paragraph-copy page, and whether it is selected. */
data class ParghBean(val content: String, var isSelect: Boolean)
