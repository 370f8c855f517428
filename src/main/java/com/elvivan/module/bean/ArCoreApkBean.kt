/*
 * Immutable pair of nullable text content and an integer name.
 */
package com.elvivan.module.bean

data class ArCoreApkBean(val content: String?, val name: Int)
