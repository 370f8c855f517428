/*
 * Pairs a file string with an integer state and a task id.
 */
package com.elvivan.implement_module_scanner.bean

data class DocumentProcessBean(
    val file: String,
    val state: Int,
    val task_id: String
)
