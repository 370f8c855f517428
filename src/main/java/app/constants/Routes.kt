/*
 * Path strings naming screens. Each starts with a slash and a group segment (ar, measure or
 * scanner), and its last segment is a screen name. The scanner paths sit under /scanner/activity/,
 * /scanner/fragment/, /scanner/document/ or directly under /scanner/. The order of declarations
 * here does not follow those folders. Values are const, so each caller compiles in its own copy of
 * the string.
 */
package app.constants

object Routes {

    /**
     * This is the only path in the ar group.
     */
    const val routeAr = "/ar/activity/ARActivity"

    /**
     * The measure group runs from here through routeAreaPhotoResult, all under /measure/activity/.
     */
    const val routeCameraMeasureHeight = "/measure/activity/CameraMeasureHeightActivity"

    const val routeCameraMeasureResult = "/measure/activity/CameraMeasureResultActivity"

    const val routeLevel = "/measure/activity/LevelActivity"

    const val routeRuler = "/measure/activity/RulerActivity"

    const val routeProtractor = "/measure/activity/ProtractorActivity"

    const val routeAreaPhoto = "/measure/activity/AreaPhotoActivity"

    const val routeAreaPhotoResult = "/measure/activity/AreaPhotoResultActivity"

    /**
     * Every path from here on is in the scanner group. This block, through routeSimpleCameraEx,
     * sits under /scanner/activity/, and each entry shares its name with a constant in
     * RequestCodes and in TypeCodes.
     */
    const val routeLogin = "/scanner/activity/LoginActivity"

    const val routeMain = "/scanner/activity/MainActivity"

    const val routeIdentifyResult = "/scanner/activity/IdentifyResultActivity"

    const val routeCountResult = "/scanner/activity/CountResultActivity"

    const val routeCountEdit = "/scanner/activity/CountEditActivity"

    const val routeCountCrop = "/scanner/activity/CountCropActivity"

    const val routeZenbeNixPreview = "/scanner/activity/ZenbeNixPreviewActivity"

    const val routeZenbeNixResult = "/scanner/activity/ZenbeNixResultActivity"

    const val routeWebViewCount = "/scanner/activity/WebViewCountActivity"

    const val routeScannerHot = "/scanner/activity/ScannerHotActivity"

    const val routeSingleVipCenter = "/scanner/activity/SingleVipCenterActivity"

    const val routeVipCenter = "/scanner/activity/VipCenterActivity"

    const val routeCameraEx = "/scanner/activity/CameraExActivity"

    const val routeSimpleCameraEx = "/scanner/activity/SimpleCameraExActivity"

    /**
     * No activity or fragment folder here: the path goes straight from /scanner/ to the screen
     * name, as do the entries that follow up to routeDocumentChange.
     */
    const val routeIdentifyDetail = "/scanner/IdentifyDetailActivity"

    const val routeToolsMd5 = "/scanner/ToolsMd5Activity"

    const val routeOperationToExcelResult = "/scanner/OperationToExcelResultActivity"

    const val routeIdentResult = "/scanner/IdentResultActivity"

    const val routeOcrDetailEditor = "/scanner/OcrDetailEditorActivity"

    const val routeOcrEditNew = "/scanner/OcrEditNewActivity"

    /**
     * The last segment is a Fragment name, yet it has codeIdentifySelect and typeIdentifySelect
     * counterparts like the activity routes.
     */
    const val routeIdentifySelect = "/scanner/IdentifySelectFragment"

    const val routeOcrResult = "/scanner/OcrResultActivity"

    const val routeDocumentChange = "/scanner/DocumentChangeActivity"

    /**
     * Only this path and routeDocumentSingleDetail use a /scanner/document/ folder.
     */
    const val routeDocumentDetail = "/scanner/document/DocumentDetailActivity"

    const val routeDocumentSingleDetail = "/scanner/document/DocumentSingleDetailActivity"

    const val routeToolNew = "/scanner/ToolNewActivity"

    /**
     * The /scanner/fragment/ folder holds both Fragment and Activity names, so the folder segment
     * does not show which kind of screen a path names.
     */
    const val routeMine = "/scanner/fragment/MineFragment"

    const val routePicEditMutipleNew = "/scanner/fragment/PicEditMutipleNewActivity"

    const val routeDocument = "/scanner/fragment/DocumentFragment"

    const val routeRetainPop = "/scanner/fragment/RetainPopActivity"

    const val routeFoldMergeRange = "/scanner/fragment/FoldMergeRangeActivity"

    const val routeCouponPop = "/scanner/fragment/CouponPopActivity"

    const val routeDocumentFolder = "/scanner/fragment/DocumentFolderActivity"

    const val routePicEdit = "/scanner/fragment/PicEditActivity"

    const val routeDocumentMove = "/scanner/fragment/DocumentMoveActivity"

    const val routeHome = "/scanner/fragment/HomeFragment"

    /**
     * This sits directly under /scanner/ even though its neighbours use the fragment folder.
     */
    const val routeNormalCamera = "/scanner/NormalCameraActivity"

    const val routeToolsLinkToTextShow = "/scanner/ToolsLinkToTextShowActivity"

    const val routeCopyMoveNew = "/scanner/fragment/CopyMoveNewActivity"

    const val routeTool = "/scanner/fragment/ToolFragment"

    const val routePatchWork = "/scanner/fragment/PatchWorkActivity"

    const val routeToolsLinkToText = "/scanner/ToolsLinkToTextActivity"

    const val routeToolsRemoveLogo = "/scanner/ToolsRemoveLogoActivity"

    const val routeDocumentSelectNew = "/scanner/fragment/DocumentSelectNewActivity"

    const val routeDocumentOutFile = "/scanner/fragment/DocumentOutFileActivity"

    const val routeDocumentResults = "/scanner/fragment/DocumentResultsActivity"

    const val routeDocumentSearch = "/scanner/fragment/DocumentSearchActivity"

    /**
     * This holds exactly the same string as routePicEditMutipleNew, so a lookup by path cannot
     * tell the two constants apart.
     */
    const val routePicEditMutipleNewCopy = "/scanner/fragment/PicEditMutipleNewActivity"

    const val routeMoreSetting = "/scanner/fragment/MoreSettingActivity"

    const val routeScanGuide = "/scanner/fragment/ScanGuideActivity"

    const val routePicEditSingle = "/scanner/fragment/PicEditSingleActivity"

    const val routeCopyMove = "/scanner/fragment/CopyMoveActivity"

    const val routeDocumentSelect = "/scanner/fragment/DocumentSelectActivity"

    const val routeFile = "/scanner/fragment/FileFragment"

    const val routeDocumentMyImport = "/scanner/fragment/DocumentMyImportActivity"

    const val routeDocumentInner = "/scanner/fragment/DocumentInnerActivity"

    /**
     * Like routeIdentResult, this path has no folder segment; codeIdentDetail and typeIdentDetail
     * carry the same name.
     */
    const val routeIdentDetail = "/scanner/IdentDetailActivity"

    const val routeDocumentSearchNew = "/scanner/fragment/DocumentSearchNewActivity"

}
