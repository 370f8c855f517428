/*
 * An immutable wrapper that carries a single task identifier string.
 */
package com.elvivan.module.bean

data class TaskBean(val taskId:String)
