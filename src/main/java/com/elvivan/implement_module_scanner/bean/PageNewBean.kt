package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

/**
 * One page of the OCR result: a crop bean (fresh scan) or a stored image path, its OCR answer,
 * the handwriting flag, and the character count the pages report (-1 = to be counted again).
 */
data class PageNewBean(
    var cropBean: PicEditCropBean?,
    var ocrBean: OcrResultBean?,
    var imagePath: String?,
    var write: Boolean,
    var textCount: Int
) : Serializable {
    var paghOff: Boolean = false
}
