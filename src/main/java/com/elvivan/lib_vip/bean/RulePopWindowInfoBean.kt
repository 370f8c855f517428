/*
 * Immutable popup text for one rule, keyed by a Long id, with every field required.
 */
package com.elvivan.lib_vip.bean

data class RulePopWindowInfoBean(
    val id: Long,
    val currentDate: String,
    val firstDeductTime: String,
    val startDesc: String,
    val step1Desc: String,
    val step2Desc: String,
    val endDesc: String,
)
