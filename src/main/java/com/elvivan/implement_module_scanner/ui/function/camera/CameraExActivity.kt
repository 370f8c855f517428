/*
 * Runs a camera screen with one tab per scanning mode. The @Autowired extras pick the first mode,
 * and each tab click runs selectFunction, which caches one fragment per mode id and swaps which
 * one is visible. Shutter taps call takePicture on a CameraBridge whose client is a
 * ScanResultListener holding this activity, and album picks go through PictureSelector to a
 * SelectImageCallback; captureLimit, checked against selectedImagePaths, gates both. navigateNext
 * chooses an ARouter path and extra keys from functionId, then empties the list, and internal
 * top-level helpers give the rest of the module the binding and the mode fragments.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.ScanSettings
import app.animation.TempFileUtils
import app.camera.bridge.CameraBridge
import app.camera.mode.CameraModeResolver
import app.imageloader.GlideImageEngine
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityCameraScannerBinding
import com.elvivan.implement_module_scanner.ui.function.camera.adapter.CameraTabAdapter
import com.elvivan.implement_module_scanner.ui.function.camera.dialog.AllFunctionXpopup
import com.elvivan.implement_module_scanner.ui.function.camera.dialog.CameraMoreSetXpopup
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.IdentifyFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.HomeWorkFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgPdfFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgWordFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ScanDocumentFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.ScanOCRFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.RecognizFragment
import com.elvivan.module.bean.IdentifyBean
import com.elvivan.module.bean.TabBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import json.JsonUtil
import org.aspectj.lang.JoinPoint
import kotlin.math.sqrt

/**
 * Camera hub: a tab row of modes, each mode showing its fragment over the camera preview. Captures
 * (camera or album) are collected in [selectedImagePaths] and handed to the mode's next screen.
 */
@Route(path = "/scanner/activity/CameraExActivity")
@AndroidEntryPoint
class CameraExActivity : Hilt_CameraExActivity<ActivityCameraScannerBinding>() {

    /**
     * Mode to open first, read under the key "mFunctionId", which start() also writes.
     * selectFunction replaces it with the mode actually shown, so an id outside MODES ends up as
     * SCAN_DOCUMENT_FUNCTION.
     */
    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId: Int = SCAN_DOCUMENT_FUNCTION

    /**
     * Sub-mode for the first fragment: homework and identify parse it as an Int, recognize takes
     * it as text, and the other modes ignore it.
     */
    @Autowired(name = "subIndex")
    @JvmField
    var subFunctionId: String? = null

    /**
     * navigateNext forwards it untouched as "folderId" on the excel route and the default editor
     * route.
     */
    @Autowired(name = "folderId")
    @JvmField
    var folderId: String? = null

    /**
     * Paths of the current mode's captures, in order. Its size is checked against captureLimit;
     * clearImages empties it and deletes the files, and navigateNext empties it after handing on a
     * copy.
     */
    val selectedImagePaths = ArrayList<String>()
    val pendingPaths: ArrayList<String> get() = selectedImagePaths
    var pendingBitmap: Bitmap? = null
    var isPreviewReady = false
    var isFragmentsPreviewing = true
    var pendingCount = 0
    var lastPosition = 0f
    /**
     * The shutter click skips takePicture while this animator is running.
     */
    val switchAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply { duration = 0 }
    var revealCenterX = 0
    var revealCenterY = 0
    var exitAnimating = false

    private val tabAdapter = CameraTabAdapter()
    /**
     * One fragment per mode id, made on first selection and then reused, so a mode keeps its state
     * across tab switches. The typed accessors read from here and return null for a mode never
     * opened.
     */
    private val fragments = HashMap<Int, Fragment>()
    internal var currentFragment: Fragment? = null

    /**
     * Made on first use, which is reload() in onCreate after super.onCreate, because the bridge
     * needs mBinding.previewView.
     */
    private val camera by lazy {
        CameraBridge(this, mBinding.previewView).apply { setClient(ScanResultListener(this@CameraExActivity)) }
    }
    /**
     * Each popup is built on the first click that shows it and reused on later clicks.
     */
    private val moreSetPopup by lazy {
        CameraMoreSetXpopup(this).apply { setListener(CameraMoreSetListener(this@CameraExActivity)) }
    }
    private val allFunctionPopup by lazy {
        AllFunctionXpopup(this).apply { listener = FunctionSelectListener(this@CameraExActivity) }
    }

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Every listed view reports to onClick, which dispatches on the view id in onClickImpl.
        addOnClickListener(
            mBinding.close, mBinding.takePhoto, mBinding.inputImage, mBinding.layerNext,
            mBinding.moreText, mBinding.flashLight, mBinding.allFunction,
            mBinding.licenseFocusModeBack, mBinding.licenseFocusModeInputImage
        )
        camera.reload()
        // Tabs follow MODES order, so a tab position is also the MODES index that selectFunction
        // passes to updateSelectedPosition.
        tabAdapter.setList(MODES.map { TabBean(it.first, getString(it.second)) })
        mBinding.rvTab.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvTab.adapter = tabAdapter
        tabAdapter.setOnItemClickListener { _, _, position -> selectFunction(tabAdapter.getItem(position).id) }
        // currentFragment is still null here, so this first call clears captures before adding the
        // fragment.
        selectFunction(functionId, subFunctionId)
    }

    override fun onResume() {
        super.onResume()
        // The bridge follows the activity: it is resumed here, paused in onPause and released in
        // onDestroy.
        camera.onResume()
    }

    override fun onPause() {
        super.onPause()
        camera.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        camera.onDestroy()
    }

    fun cameraHelper(): CameraBridge = camera

    /** Shows the mode's fragment; a mode change drops the captures of the previous mode. */
    fun selectFunction(id: Int, subId: String? = null) {
        // An id missing from MODES gives -1, which is raised to 0 and so opens the first tab; for
        // example, LONG_INTERVAL_FUNCTION (12) opens SCAN_DOCUMENT_FUNCTION.
        val index = MODES.indexOfFirst { it.first == id }.coerceAtLeast(0)
        val mode = MODES[index].first
        // Captures are dropped on a real mode change or on the first call. Tapping the tab already
        // shown keeps them, so two OCR captures survive a second tap on OCR.
        if (mode != functionId || currentFragment == null) clearImages()
        functionId = mode
        subFunctionId = subId
        tabAdapter.updateSelectedPosition(index)
        mBinding.rvTab.scrollToPosition(index)
        // subId shapes a fragment only when it is created here; for an existing fragment, the when
        // block below applies it.
        val fragment = fragments.getOrPut(mode) { createFragment(mode, subId) }
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.framLayout, fragment)
        // commitNow finishes the transaction before returning, so isAdded and view below already
        // reflect it. The AllowingStateLoss form does not throw after the state has been saved.
        transaction.commitNowAllowingStateLoss()
        currentFragment = fragment
        // A fragment added in onCreate has no view until the hub starts: it took the sub-mode when made.
        if (subId != null && fragment.view != null) {
            // Only these three types take a later sub-mode. For homework and identify, a subId
            // that is not a number is ignored.
            when (fragment) {
                is HomeWorkFragment -> subId.toIntOrNull()?.let { fragment.selectMode(it) }
                is RecognizFragment -> fragment.selectSubFunction(subId)
                is IdentifyFragment -> subId.toIntOrNull()?.let { fragment.selectLicenseByType(it) }
            }
        }
        callInitView()
    }

    /**
     * Any id without a branch, including the first tab's, gets ScanDocumentFactory(). A missing
     * subId gives recognize an empty string, and a missing or non-numeric one starts homework at
     * HOMEWORK_MODE_1 and identify at IDENTIFY_MODE_1.
     */
    private fun createFragment(mode: Int, subId: String?): Fragment = when (mode) {
        HOMEWORK_FUNCTION -> HomeWorkFragment(subId?.toIntOrNull() ?: HOMEWORK_MODE_1)
            .apply { setListener(HomeWorkTitleListener(this@CameraExActivity)) }
        OCR_FUNCTION -> ScanOCRFragmentFactory()
        SCAN_PDF_FUNCTION -> ImgPdfFragmentSupplier()
        SCAN_WORD_FUNCTION -> ImgWordFactory()
        SCAN_EXCEL_FUNCTION -> ImgExcelFragmentSupplier()
        IDENTIFY_FUNCTION -> IdentifyFragment(subId?.toIntOrNull() ?: IDENTIFY_MODE_1)
            .apply { setLicenseListener(IdentifyFragmentListener(this@CameraExActivity)) }
        SMART_COUNT_FUNCTION -> SmartCountFragmentSupplier()
        CAMERA_AREA_FUNCTION -> CameraAreaFactory()
        RECOGNIZE_FUNCTION -> RecognizFragmentFactory().apply { subFunctionId = subId ?: "" }
        IDENTIFY_PHOTO_FUNCTION -> IdentifyPhotoFactory()
        else -> ScanDocumentFactory()
    }

    fun scanDocumentFragment() = fragments[SCAN_DOCUMENT_FUNCTION] as ScanDocumentFragment?
    fun scanOCRFragment() = fragments[OCR_FUNCTION] as ScanOCRFragment?
    fun wordFragment() = fragments[SCAN_WORD_FUNCTION] as ImgWordFragment?
    fun pdfFragment() = fragments[SCAN_PDF_FUNCTION] as ImgPdfFragment?
    fun identifyFragment() = fragments[IDENTIFY_FUNCTION] as IdentifyFragment?

    fun capturedPaths(): ArrayList<String> = selectedImagePaths

    /** The most pictures the current mode takes before moving on: homework takes many, counting one (it has no multi-page switch). */
    fun captureLimit(): Int = CameraModeResolver.getCaptureInterval(
        functionId,
        scanDocumentFragment()?.multipleMode == true,
        wordFragment()?.multiMode == true,
        true,
        false,
        identifyFragment()?.selectedType
    )

    /** Refreshes the buttons for the current mode and captures. */
    fun callInitView() {
        // Identify mode swaps the album button for its own back and album buttons, and that album
        // button goes away once a capture exists. Photo-identify hides the shutter as INVISIBLE,
        // which keeps its layout space.
        val identify = functionId == IDENTIFY_FUNCTION
        mBinding.takePhoto.visibility = if (functionId == IDENTIFY_PHOTO_FUNCTION) View.INVISIBLE else View.VISIBLE
        mBinding.licenseFocusModeBack.visibility = if (identify) View.VISIBLE else View.GONE
        mBinding.licenseFocusModeInputImage.visibility =
            if (identify && selectedImagePaths.isEmpty()) View.VISIBLE else View.GONE
        mBinding.inputImage.visibility = if (identify) View.GONE else View.VISIBLE
        updateSubtitle()
    }

    fun updateSubtitle() {
        // With no captures, the next button is hidden; navigateNext's empty check enforces the
        // same rule.
        mBinding.imageNum.text = selectedImagePaths.size.toString()
        mBinding.layerNext.visibility = if (selectedImagePaths.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    fun updateIdentifyHint() {
        // Shows captures against the limit: one capture with a limit of 2 reads "1/2". Other modes
        // leave the subtitle alone.
        if (functionId != IDENTIFY_FUNCTION) return
        mBinding.txtSubTitle.text = "${selectedImagePaths.size}/${captureLimit()}"
    }

    fun showTakePhotoMode() {
        mBinding.groupSubFunction.visibility = View.VISIBLE
        callInitView()
    }

    /** The captured picture as the card preview; only the identify mode shows it. */
    fun cropForIdentify(path: String): Bitmap? =
        if (functionId == IDENTIFY_FUNCTION) BitmapFactory.decodeFile(path) else null

    fun showCapturedBitmap(bitmap: Bitmap?) {
        // A null bitmap keeps the previous preview image but still hides the cover and refreshes
        // the count.
        bitmap?.let { mBinding.inputImages.setImageBitmap(it) }
        mBinding.imgCover.visibility = View.INVISIBLE
        updateSubtitle()
    }

    fun clearImages() {
        // Files go first, because deleting them needs the paths that the next line clears.
        TempFileUtils.deleteTempFiles(selectedImagePaths)
        selectedImagePaths.clear()
        mBinding.inputImages.setImageDrawable(null)
        updateSubtitle()
    }

    fun setPreviewReadyValue(ready: Boolean) {
        isPreviewReady = ready
        callInitView()
    }

    fun selectMultipleImage(multiple: Boolean) = setPreviewReadyValue(multiple)

    /**
     * Euclidean length of (x, y); for example, (3, 4) gives 5.
     */
    fun distanceOf(x: Float, y: Float): Float = sqrt(x * x + y * y)

    fun onHideFinished() {
        finish()
    }

    /** Hands the captures to the screen that follows the current mode. */
    fun navigateNext() {
        // Nothing to hand on. The check also makes sure paths[0] exists below.
        if (selectedImagePaths.isEmpty()) return
        // A copy goes into the extras, so clearing selectedImagePaths after navigation cannot
        // empty the list they refer to.
        val paths = ArrayList(selectedImagePaths)
        val extras = Bundle()
        // OCR and counting get the whole list as "imagePaths", while area and recognize get only
        // the first path as "imagePath". Identify uses "images" with the card type, and the rest
        // also pass the mode id and folder, so recognize with three captures sends just the first.
        val path = when (functionId) {
            OCR_FUNCTION -> "/scanner/OcrEditNewActivity".also { extras.putStringArrayList("imagePaths", paths) }
            SMART_COUNT_FUNCTION -> "/scanner/activity/CountCropActivity".also { extras.putStringArrayList("imagePaths", paths) }
            CAMERA_AREA_FUNCTION -> "/measure/activity/AreaPhotoActivity".also { extras.putString("imagePath", paths[0]) }
            RECOGNIZE_FUNCTION -> "/scanner/activity/IdentifyResultActivity".also {
                extras.putString("imagePath", paths[0])
                // beanType is the IdentifyBean parsed from the JSON kept in
                // ScanSettings.selectIdentifyRedy.
                extras.putSerializable("beanType", JsonUtil.fromJson(ScanSettings.selectIdentifyRedy, IdentifyBean::class.java))
            }
            // 拍摄文件转Excel: one page through the crop step to the single-page editor, whose 开始转换 converts it
            SCAN_EXCEL_FUNCTION -> "/scanner/fragment/PicEditActivity".also {
                extras.putStringArrayList("imagePaths", paths)
                extras.putInt("mFunctionId", functionId)
                extras.putString("folderId", folderId)
            }
            IDENTIFY_FUNCTION -> "/scanner/fragment/PatchWorkActivity".also {
                extras.putStringArrayList("images", paths)
                // Falls back to IDENTIFY_MODE_1 when the identify fragment was never made.
                extras.putInt("type", identifyFragment()?.selectedType ?: IDENTIFY_MODE_1)
                extras.putInt("editPosi", 0)
            }
            else -> "/scanner/fragment/PicEditMutipleNewActivity".also {
                extras.putStringArrayList("imagePaths", paths)
                extras.putInt("mFunctionId", functionId)
                extras.putString("folderId", folderId)
            }
        }
        ARouter.getInstance().build(path).with(extras).navigation(this)
        // The list is emptied, but unlike clearImages the files stay, since their paths were just
        // handed to the next screen.
        selectedImagePaths.clear()
        updateSubtitle()
    }

    override fun onClick(view: View) {
        onClickImpl(view)
    }

    internal fun onClickImpl(v: View) {
        when (v.id) {
            R.id.close, R.id.license_focus_mode_back -> finish()
            R.id.take_photo -> {
                // The shutter works only below the limit and while switchAnimator is idle. With a
                // limit of 1 and one capture, a tap shows the limit toast instead.
                if (selectedImagePaths.size < captureLimit()) {
                    if (!switchAnimator.isRunning) camera.takePicture()
                } else Toast.makeText(this, "您已超过最大数量", Toast.LENGTH_SHORT).show()
            }
            R.id.input_image, R.id.license_focus_mode_input_image -> {
                // The album may add only the remaining room: with a limit of 5 and 2 captures, it
                // asks for 1 to 3 pictures.
                if (selectedImagePaths.size < captureLimit()) openAlbum(captureLimit() - selectedImagePaths.size, 1)
                else Toast.makeText(this, "您已超过最大数量", Toast.LENGTH_SHORT).show()
            }
            R.id.layer_next -> navigateNext()
            R.id.more_text -> XPopup.Builder(this).asCustom(moreSetPopup).show()
            R.id.all_function -> XPopup.Builder(this).asCustom(allFunctionPopup).show()
            R.id.flash_light -> {
                // Cycles through 2, 0, 1, 2 in turn, so the first tap from the default auto turns
                // the flash off.
                flashMode = (flashMode + 1) % 3
                camera.setLayerType(flashMode)
            }
        }
    }

    /** 0 off, 1 on, 2 auto. */
    private var flashMode = 2

    /** Picks up to [maxCount] pictures from the album (at least [minCount]). */
    fun openAlbum(maxCount: Int, minCount: Int) {
        // Images only, loaded with Glide; the picked result goes to a SelectImageCallback holding
        // this activity.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine())
            .setMaxSelectNum(maxCount)
            .setMinSelectNum(minCount)
            .forResult(SelectImageCallback(this))
    }

    /**
     * MODES lists ids 1 to 11 in tab order, with homework second. Ids 12 to 15 have no tab, so
     * selectFunction opens the first tab for them.
     */
    companion object {
        const val SCAN_DOCUMENT_FUNCTION = 1
        const val OCR_FUNCTION = 2
        const val SCAN_PDF_FUNCTION = 3
        const val SCAN_WORD_FUNCTION = 4
        const val SCAN_EXCEL_FUNCTION = 5
        const val HOMEWORK_FUNCTION = 6
        const val IDENTIFY_FUNCTION = 7
        const val SMART_COUNT_FUNCTION = 8
        const val CAMERA_AREA_FUNCTION = 9
        const val RECOGNIZE_FUNCTION = 10
        const val IDENTIFY_PHOTO_FUNCTION = 11
        const val LONG_INTERVAL_FUNCTION = 12
        const val SHORT_INTERVAL_FUNCTION = 13
        const val PLAIN_INTERVAL_FUNCTION = 14
        const val LONG_PIC = 15

        /** The same ids under the names the editors and result screens use. */
        const val DEFAULT_FUNCTION = SCAN_DOCUMENT_FUNCTION
        const val DEFAULT_FUNCTION_ID = SCAN_DOCUMENT_FUNCTION
        const val FUNCTION_DEFAULT = SCAN_DOCUMENT_FUNCTION
        const val FUNCTION_KEY = SCAN_DOCUMENT_FUNCTION
        const val RAWCODE = SCAN_DOCUMENT_FUNCTION
        const val FUNCTION_TO_PDF = SCAN_PDF_FUNCTION
        const val FUNCTION_TO_WORD = SCAN_WORD_FUNCTION
        const val TO_WORD_FUNCTION = SCAN_WORD_FUNCTION
        const val FUNCTION_TO_EXCEL = SCAN_EXCEL_FUNCTION
        const val CAMERA_EX_FUN_ID = CAMERA_AREA_FUNCTION
        const val DEFAULT_TYPE = 0

        /** Card types (sub-modes of IDENTIFY_FUNCTION); FUNCTION_NONE is the general card. */
        const val FUNCTION_NONE = 0
        /**
         * Card type numbers overlap the mode ids (IDENTIFY_MODE_1 equals SCAN_DOCUMENT_FUNCTION),
         * so they belong only in subId or in the identify fragment's selectedType.
         */
        const val IDENTIFY_MODE_1 = 1
        const val IDENTIFY_MODE_2 = 2
        const val IDENTIFY_MODE_3 = 3
        const val IDENTIFY_MODE_4 = 4
        const val IDENTIFY_MODE_5 = 5
        const val IDENTIFY_MODE_6 = 6
        const val IDENTIFY_MODE_7 = 7
        const val IDENTIFY_MODE_8 = 8
        const val CARD_SINGLE_FUNCTION = FUNCTION_NONE
        const val CARD_ID_CARD_FUNCTION = IDENTIFY_MODE_1
        const val CARD_REG_FUNCTION = IDENTIFY_MODE_2
        const val CARD_REG_DOUBLE_FUNCTION = IDENTIFY_MODE_3
        const val CARD_BUSINESS_LICENSE_FUNCTION = IDENTIFY_MODE_4
        const val CARD_PASSPORT_FUNCTION = IDENTIFY_MODE_5
        const val CARD_DRIVER_LICENSE_FUNCTION = IDENTIFY_MODE_6
        const val CARD_DRIVING_LICENSE_FUNCTION = IDENTIFY_MODE_7
        const val CARD_DOUBLE_FUNCTION = IDENTIFY_MODE_8

        /** Homework sub-modes: book, test paper, handwriting removal. */
        const val CHECK_MODE_NONE = 0
        const val HOMEWORK_MODE_1 = 1
        const val HOMEWORK_MODE_2 = 2

        /** The tab row: mode id and its title. */
        val MODES = listOf(
            SCAN_DOCUMENT_FUNCTION to R.string.scan_document,
            HOMEWORK_FUNCTION to R.string.scan_homework,
            OCR_FUNCTION to R.string.scan_ocr,
            SCAN_PDF_FUNCTION to R.string.scan_pdf,
            SCAN_WORD_FUNCTION to R.string.scan_word,
            SCAN_EXCEL_FUNCTION to R.string.scan_excel,
            IDENTIFY_FUNCTION to R.string.scan_identify,
            SMART_COUNT_FUNCTION to R.string.scan_count,
            CAMERA_AREA_FUNCTION to R.string.scan_camera_area,
            RECOGNIZE_FUNCTION to R.string.scan_recoginz,
            IDENTIFY_PHOTO_FUNCTION to R.string.scan_identify_photo,
        )

        @JvmStatic
        fun start(context: Context, functionId: Int) {
            // Only the mode id is passed, so subIndex and folderId stay at their defaults. A
            // non-activity context needs FLAG_ACTIVITY_NEW_TASK, which Android requires to start
            // an activity from outside one.
            val intent = Intent(context, CameraExActivity::class.java).putExtra("mFunctionId", functionId)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Static form of onClickImpl for callers holding an AspectJ JoinPoint; the click takes the
         * same branches as onClick.
         */
        @JvmStatic
        fun handleClick(activity: CameraExActivity, v: View, joinPoint: JoinPoint) = activity.onClickImpl(v)

        @JvmStatic
        fun startImagePicker(activity: CameraExActivity, maxCount: Int, minCount: Int, joinPoint: JoinPoint) =
            activity.openAlbum(maxCount, minCount)
    }
}

/**
 * Internal helpers give other classes in this module the binding, the visible fragment and the
 * per-mode fragments.
 */
internal fun bindingOf(activity: CameraExActivity) = activity.mBinding
internal fun currentFragmentOf(activity: CameraExActivity) = activity.currentFragment
internal fun scanDocumentFragmentOf(activity: CameraExActivity) = activity.scanDocumentFragment()
internal fun pdfFragmentOf(activity: CameraExActivity) = activity.pdfFragment()
internal fun wordFragmentOf(activity: CameraExActivity) = activity.wordFragment()
internal fun ocrFragmentOf(activity: CameraExActivity) = activity.scanOCRFragment()
internal fun identifyFragmentOf(activity: CameraExActivity) = activity.identifyFragment()
