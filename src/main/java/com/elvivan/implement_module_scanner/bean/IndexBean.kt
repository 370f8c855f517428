/*
 * Serializable mutable holder for a single integer index, zero by default.
 */
package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

data class IndexBean(
    var index:Int =0
):Serializable
