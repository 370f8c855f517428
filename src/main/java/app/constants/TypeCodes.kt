/*
 * String type codes, each sharing its name with a RequestCodes constant and a Routes path. Unlike
 * the request codes, the 23 values are unique and cover "1" to "23", listed here out of order.
 * Because they are strings, they compare as text, not as numbers.
 */
package app.constants

object TypeCodes {
    const val typeLogin = "2"

    const val typeMain = "1"

    const val typeIdentifyResult = "14"

    const val typeIdentifyDetail = "15"

    const val typeIdentifySelect = "16"

    const val typeIdentDetail = "17"

    const val typeIdentResult = "18"

    const val typeNormalCamera = "19"

    const val typeOperationToExcelResult = "20"

    const val typeDocumentDetail = "21"

    const val typeDocumentSingleDetail = "22"

    const val typeOcrEditNew = "23"

    const val typeZenbeNixPreview = "5"

    const val typeZenbeNixResult = "6"

    const val typeWebViewCount = "7"

    const val typeScannerHot = "8"

    const val typeVipCenter = "9"

    const val typeSingleVipCenter = "10"

    const val typeCountResult = "11"

    const val typeCountEdit = "13"

    const val typeCountCrop = "12"

    const val typeCameraEx = "3"

    const val typeSimpleCameraEx = "4"
}
