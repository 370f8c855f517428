/*
 * Immutable value pairing a rule's type string with its frontText string; equality compares both
 * fields.
 */
package com.elvivan.export_module_servicecenter.bean

data class RuleBean(
    val type: String,
    val frontText: String
)
