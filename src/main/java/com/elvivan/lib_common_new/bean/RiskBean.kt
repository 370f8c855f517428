/*
 * Pairs a required code string with a required result string, both immutable.
 */
package com.elvivan.lib_common_new.bean

data class RiskBean(val code: String, val result: String)
