package com.elvivan.module.bean

/**
 * 参数配置
 * 配置裁切是否圆角，是否是灰度图；（1为输出圆角，0为不输出圆角。1为灰度，0为彩色。）
 * 头像是否输出1为输出，反之为不输出,号码是否输出1为输出，反之为不输出
 */
data class CropIdCardParmBean (
    var roundImage: Int = 1,
    var isGray: Int = 0,
    var headPortrait: Int = 0,
    var idNumberImage: Int = 0,
)
