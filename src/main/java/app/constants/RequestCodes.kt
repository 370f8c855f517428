/*
 * Integer request codes named after screens. Values repeat: codeLogin, codeIdentifyDetail and
 * codeOcrResult are all 1, and codeMain, codeIdentifySelect and codeOcrDetailEditor are all 2. A
 * returned code alone therefore cannot tell those screens apart.
 */
package app.constants

object RequestCodes {
    const val codeLogin = 1

    const val codeMain = 2

    const val codeIdentifyResult = 0

    const val codeIdentifyDetail = 1

    const val codeCountResult = 10

    const val codeCountEdit = 100

    const val codeCountCrop = 99

    const val codeZenbeNixPreview = 4

    const val codeZenbeNixResult = 5

    const val codeWebViewCount = 6

    const val codeScannerHot = 7

    const val codeVipCenter = 8

    const val codeSingleVipCenter = 9

    const val codeCameraEx = 0

    const val codeSimpleCameraEx = 3

    const val codeOperationToExcelResult = 6

    const val codeIdentResult = 4

    const val codeIdentDetail = 3

    const val codeOcrResult = 1

    const val codeIdentifySelect = 2

    const val codeOcrEditNew = 0

    const val codeOcrDetailEditor = 2

    const val codeDocumentDetail = 7

    const val codeDocumentSingleDetail = 8

    const val codeNormalCamera = 5
}
