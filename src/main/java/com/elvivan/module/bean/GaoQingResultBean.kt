/*
 * Task result whose status, counts, id and result are all strings, with a mutable imageType
 * defaulting to "2".
 */
package com.elvivan.module.bean

data class GaoQingResultBean(
    val taskStatus: String,
    val userCount: String,
    val remainderCount: String,
    val id: String,
    val result: String,
    var imageType: String = "2"
)
