/*
 * Immutable record of a task's id, function type, status and result strings.
 */
package com.elvivan.module.bean

data class WorldResult(
    val functionType: String,
    val id: String,
    val result: String,
    val taskStatus: String
)
