package com.elvivan.module.bean

/**
 * 参数配置
 * enhanceMode：图像增强模式，设置为0-5。
 * 0:不使用图像增强模式。
 * 1:黑白模式，文本内容整体较均匀，包含部分线条特征时使用。
 * 2:真彩色模式，图片文字倾向于亮中暗黑渐变时使用。
 * 3:灰度模式，图片文字倾向于按照亮度渐变时使用。
 * 4:选择性灰度模式。
 * 5:形态学模式，图像光线不均较严重时使用。
 * cropImage：裁切结果。
 * 0:裁切后的原图。
 * 1:见扫描列表"进边"。
 * 2:见扫描列表"校正参数"。
 * 3:见扫描列表"进边/校正参数"。
 * dewarpImage：去圆角，0-不去圆角，1-去圆角。
 * jpegQuality：质量参数，设置范围是0-100；0表示无压缩，100表示最大压缩比；
 * 默认值为95。
 */
data class CropParmBean (
    var enhanceMode: Int = 2,
    var cropImage: Int = 1,
    var dewarpImage: Int = 1,
    var jpegQuality: Int = 95,
    var roundImage: Int = 0,
    var correctDirection: Int = 0
)
