/*
 * Serializable recognition task record, with raw result text and its parsed IdentifyResult list.
 */
package com.elvivan.module.bean

import java.io.Serializable

data class ImgIdentifyResult(
    val functionType: String,
    val id: String,
    val result: String,
    var resultJson: List<IdentifyResult>,
    val taskStatus: String
) : Serializable
