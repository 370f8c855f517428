package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

/**
 * The OCR result of one stored image, kept as JSON in RealmFileBean.newRecognizeText: the
 * handwriting flag it was recognised with, and the result.
 */
data class RelamOcrBean(val write: Boolean, val ocrBean: OcrResultBean?) : Serializable
