/*
 * Immutable data class pairing the pop_switch and stay_time integers.
 */
package com.elvivan.module.bean

data class PopInfo(val pop_switch: Int,val stay_time: Int)
