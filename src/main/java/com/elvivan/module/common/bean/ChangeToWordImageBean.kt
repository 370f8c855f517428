package com.elvivan.module.common.bean

/*
* 识别为文字的图片 比如OCR
* */

data class ChangeToWordImageBean(
    val imagePath: String,
    var isSelected: Boolean = false,
)
