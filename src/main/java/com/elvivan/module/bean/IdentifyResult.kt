package com.elvivan.module.bean

import java.io.Serializable

/**
 * Serializing fails at runtime if a non-null baikeInfo's class isn't Serializable.
 */
data class IdentifyResult(
    val name: String,   //中文名称
    val nameEn: String, //英文名称
    val score: Float,   //相似度
    var baikeInfo: BaikeResult?,    //百科
    var isSuccess: Boolean  //是否成功
) : Serializable
