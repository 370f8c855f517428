/*
 * Runs a camera screen for the scan modes, where the user shoots photos or picks them from the
 * gallery and then hands the collected paths onward. Routing arguments injected into the annotated
 * fields choose the mode (functionId, subId) and the exit route (from). The CameraBridge drives
 * the preview and reports back through a client object, while captures and gallery picks build up
 * selectedPaths. setupTabs builds one tab and one page for the mode, and finishWithResult sends
 * the paths onward by from. setupTabs must run before switchTab or scrollToTab, because those read
 * snapHelper with !!.
 */
package com.elvivan.implement_module_scanner.ui.function.document

import aspect.annotation.ClickTrace
import aspect.annotation.NeedsPermission
import app.animation.ImageProcessor
import app.animation.MyXPopupUtils
import app.animation.TempFileUtils
import app.animation.ViewAnimations
import app.camera.bridge.CameraBridge
import app.camera.mode.CameraModeResolver
import toast.ToastUtils2
import app.core.ext.navigateActivityAndFinish
import app.imageloader.GlideImageEngine
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import org.aspectj.lang.JoinPoint
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityCameraSimpleBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.adapter.CameraTabAdapter
import com.elvivan.implement_module_scanner.ui.function.camera.dialog.AllFunctionXpopup
import com.elvivan.implement_module_scanner.ui.function.camera.dialog.CameraMoreSetXpopup
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.IdentifyFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.HomeWorkFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgExcelFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgPdfFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ImgWordFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ScanDocumentFragment
import com.elvivan.module.bean.TabBean
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import ui.extensions.applyVisibility
import ui.extensions.setGone
import java.util.ArrayList
import com.elvivan.module.res.R as ResR

/**
 * 相机Activity
 */
@Route(path = "/scanner/activity/SimpleCameraExActivity")
@AndroidEntryPoint
class SimpleCameraExActivity :
    Hilt_SimpleCameraExActivity<ActivityCameraSimpleBinding>() {
    /**
     * Key for the current item; it is passed on unchanged only on the FROM_PIC_EDIT_MULTIPLE
     * route.
     */
    @Autowired(name = "currentId")
    @JvmField
    var currentId: String? = null

    /**
     * Forwarded into IdentifyFragment and ImageProcessor.openPatchWork in identify mode.
     */
    @Autowired(name = "editPosi")
    @JvmField
    var editPosi: Int = 0

    /**
     * Paths that already exist when the screen opens. onCreate copies them into selectedPaths and
     * shows the last one as the thumbnail. The FROM_PIC_EDIT_MULTIPLE route passes this list on as
     * it arrived.
     */
    @Autowired(name = "imagePaths")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    /**
     * Passed through untouched to the multi-edit screen on the FROM_PIC_EDIT_MULTIPLE route.
     */
    @Autowired(name = "data")
    @JvmField
    var mSourceDatas: ArrayList<PicEditCropBean>? = null

    internal var previewBitmap: Bitmap? = null // 预览图片的Bitmap

    /**
     * Chooses the tab and page built in setupTabs, the capture limit asked of CameraModeResolver
     * and the branch in finishWithResult. switchTab overwrites it with the id of the chosen tab.
     */
    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId: Int = CameraExActivity.SCAN_DOCUMENT_FUNCTION

    /**
     * Identify sub-mode; it picks the tab label and is passed to IdentifyFragment and
     * openPatchWork.
     */
    @Autowired(name = "subId")
    @JvmField
    var subId: Int = CameraExActivity.FUNCTION_NONE

    /**
     * Chooses the exit path in finishWithResult; it matches one of the FROM_* constants. The
     * default -1 matches none, so a document-mode finish then only sets RESULT_OK.
     */
    @Autowired(name = "from")
    @JvmField
    var from: Int = -1

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    /**
     * Built on first use and bound to a listener that holds this activity, so the popup calls back
     * into it. It is internal so that the listener can reach it.
     */
    internal val moreSetPopup by lazy {
        CameraMoreSetXpopup(this@SimpleCameraExActivity).apply {
            setListener(
                SimpleCameraExActivityMoreSetListener(this@SimpleCameraExActivity)
            )
        }
    }
    private val allFunctionPopup by lazy {
        AllFunctionXpopup(this@SimpleCameraExActivity).apply {
            listener = SimpleCameraExActivityItemClickListener(this@SimpleCameraExActivity)
        }
    }

    /**
     * A zero-length animator used as a busy flag: while it runs, onClick ignores taps on shutter
     * and gallery buttons.
     */
    internal val blackCoverAnimator = ValueAnimator.ofFloat(
        0f, 1f
    ).apply {
        duration = 0
    }
    /**
     * Page changes come only from setCurrentItem, because user swiping is turned off here.
     */
    private val fragmentAdapter by lazy {
        SmartViewPager2Adapter.NoDataBuilder(this)
            .canScroll(false)
            .smoothScroll(false)
            .build(mBinding.viewPager2)
    }
    /**
     * Paths shot or picked in the current mode. Its size is checked against the capture limit, and
     * it is cleared after finishing or switching tabs.
     */
    val selectedPaths = mutableListOf<String>()
    private val tabAdapter by lazy {
        CameraTabAdapter()
    }

    private var snapHelper: PagerSnapHelper? = null

    /**
     * Flash state: 0 is off, 1 is on and 2 is auto, matching the branches in onClick. It starts on
     * auto.
     */
    var flashMode = 2

    /**
     * Created on first access, which in practice is the reload() call in onCreate. It binds the
     * preview view and routes camera events to the client object.
     */
    internal val previewController by lazy {
        CameraBridge(
            this,
            mBinding.previewView
        ).apply {
            setClient(
                SimpleCameraExActivityWebClient(this@SimpleCameraExActivity)
            )
        }
    }

    /**
     * Tells the first onResume, which starts the preview, apart from later ones, which only resume
     * it.
     */
    private var hasResumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display on while the camera screen is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        addOnClickListener(
            mBinding.close,
            mBinding.takePhoto,
            mBinding.inputImage,
            mBinding.layerNext,
            mBinding.moreText,
            mBinding.flashLight,
            mBinding.allFunction,
            mBinding.licenseFocusModeBack,
            mBinding.licenseFocusModeInputImage
        )
        // Reading previewController here creates the bridge before any lifecycle callback uses it.
        previewController.reload()
        // Existing paths are merged into the selection so that the count and the Next button
        // reflect them. lastIndex assumes the list is not empty, and only the last file is decoded
        // for the thumbnail.
        mImagePaths?.let {
            selectedPaths.addAll(it)
            showPreviewBitmap(
                BitmapFactory.decodeFile(it[it.lastIndex])
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        previewController.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The first resume fades out the black cover at once and starts the preview 300 ms later;
        // each later resume just hands onResume to the bridge.
        if (hasResumed) previewController.onResume()
        else {
            hasResumed = true
            ViewAnimations.fadeOut(mBinding.viewBlackCover, 0)
            mBinding.viewBlackCover.postDelayed({
                previewController.startPreview()
            }, 300)
        }
    }

    override fun onPause() {
        super.onPause()
        previewController.onPause()
    }

    /**
     * 初始化标签和Fragment
     */
    fun setupTabs() {
        // Each when branch adds exactly one page and one tab, so the strip holds a single tab at
        // index 0. If functionId matches no branch, nothing is added.
        mBinding.run {
            val tabs = mutableListOf<TabBean>()
            var checkIndex = 0
            when (functionId) {
                CameraExActivity.SCAN_DOCUMENT_FUNCTION -> {
                    fragmentAdapter.addFragment(
                        ScanDocumentFragment()
                    )
                    tabs.add(
                        TabBean(
                            id = CameraExActivity.SCAN_DOCUMENT_FUNCTION,
                            content = getString(R.string.scan_document)
                        )
                    )
                }

                CameraExActivity.SCAN_WORD_FUNCTION -> {
                    fragmentAdapter.addFragment(
                        ImgWordFragment()
                    )
                    tabs.add(
                        TabBean(
                            id = CameraExActivity.SCAN_WORD_FUNCTION,
                            content = getString(R.string.scan_word)
                        )
                    )
                }

                CameraExActivity.SCAN_PDF_FUNCTION -> {
                    fragmentAdapter.addFragment(
                        ImgPdfFragment()
                    )
                    tabs.add(
                        TabBean(
                            id = CameraExActivity.SCAN_PDF_FUNCTION,
                            content = getString(R.string.scan_pdf)
                        )
                    )
                }

                CameraExActivity.SCAN_EXCEL_FUNCTION -> {
                    fragmentAdapter.addFragment(
                        ImgExcelFragment()
                    )
                    tabs.add(
                        TabBean(
                            id = CameraExActivity.SCAN_EXCEL_FUNCTION,
                            content = getString(R.string.scan_excel)
                        )
                    )
                }

                CameraExActivity.HOMEWORK_FUNCTION -> {
                    fragmentAdapter.addFragment(
                        HomeWorkFragment()
                    )
                    tabs.add(
                        TabBean(
                            id = CameraExActivity.HOMEWORK_FUNCTION,
                            content = getString(R.string.scan_homework)
                        )
                    )
                }

                CameraExActivity.IDENTIFY_FUNCTION -> {
                    // Identify mode turns off the bridge's cache before its page is added.
                    previewController.setCacheEnabled(false)
                    tabs.add(
                        TabBean(
                            id = CameraExActivity.IDENTIFY_FUNCTION,
                            content = when (subId) {
                                // The tab label follows subId; any value not listed here falls
                                // back to the ID-card label.
                                CameraExActivity.FUNCTION_NONE -> "通用证件"
                                CameraExActivity.IDENTIFY_MODE_1 -> "户口本"
                                CameraExActivity.IDENTIFY_MODE_3 -> "户口本双拼"
                                CameraExActivity.IDENTIFY_MODE_4 -> "营业执照"
                                CameraExActivity.IDENTIFY_MODE_5 -> "护照"
                                CameraExActivity.IDENTIFY_MODE_6 -> "驾驶证"
                                CameraExActivity.IDENTIFY_MODE_7 -> "行驶证"
                                CameraExActivity.IDENTIFY_MODE_8 -> "卡证双拼"
                                else -> "身份证"
                            }
                        )
                    )
                    fragmentAdapter.addFragment(
                        IdentifyFragment(subId, editPosi, true)
                    )
                }
            }
            // The tab strip is a RecyclerView; the PagerSnapHelper makes it settle with one tab
            // centred.
            tabAdapter.setList(tabs)
            rvTab.adapter = tabAdapter
            // 设定tag项的对齐方式
            snapHelper = PagerSnapHelper().apply {
                attachToRecyclerView(rvTab)
            }
            // 刷新选中的tab
            tabAdapter.updateSelectedPosition(checkIndex)
            // 刷新Fragment
            viewPager2.adapter = fragmentAdapter

            // Finds the index of the tab whose id equals functionId; with one tab and a matching
            // id this gives 0.
            tabs.forEachIndexed { index, tab ->
                if (tab.id == functionId) checkIndex = index
            }
            rvTab.scrollToPosition(checkIndex)
            // Posted so that the strip has laid out and the tab view can exist. If the view is not
            // bound yet, the page is still set but the centring scroll is skipped. Element [0] of
            // the snap distance is the horizontal offset that centres the tab.
            rvTab.post {
                val view = tabAdapter.getViewByPosition(checkIndex, R.id.container)
                viewPager2.setCurrentItem(checkIndex, false)
                view ?: return@post
                rvTab.smoothScrollBy(
                    snapHelper!!.calculateDistanceToFinalSnap(
                        rvTab.layoutManager!!, view
                    )!![0], 0
                )
            }
            // A tap on the tab already selected does nothing; any other tap switches mode and
            // scrolls that tab to the centre.
            tabAdapter.setOnItemClickListener { _, view, position ->
                if (position == tabAdapter.selectedPosition) return@setOnItemClickListener
                switchTab(position)
                rvTab.smoothScrollBy(
                    snapHelper!!.calculateDistanceToFinalSnap(
                        rvTab.layoutManager!!, view
                    )!![0], 0
                )
            }
            // When a fling or drag of the strip settles, the tab snapped to the centre becomes the
            // active mode if it differs from the one selected.
            rvTab.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                    val centerView = snapHelper!!.findSnapView(rvTab.layoutManager!!)
                    centerView ?: return
                    val checkIndex = rvTab.layoutManager!!.getPosition(centerView)
                    if (checkIndex != tabAdapter.selectedPosition) switchTab(checkIndex)
                }
            })
        }
    }

    /**
     * 滚动到指定id的标签
     */
    fun scrollToTab(tabId: Int) {
        // If no tab has tabId, checkIndex stays 0 and the first tab is shown.
        mBinding.run {
            var checkIndex = 0
            tabAdapter.data.forEachIndexed { index, tab ->
                if (tab.id == tabId) checkIndex = index
            }
            rvTab.scrollToPosition(checkIndex)
            // Same deferred page switch and centring as in setupTabs.
            rvTab.post {
                val view = tabAdapter.getViewByPosition(checkIndex, R.id.container)
                viewPager2.setCurrentItem(checkIndex, false)
                view ?: return@post
                rvTab.smoothScrollBy(
                    snapHelper!!.calculateDistanceToFinalSnap(
                        rvTab.layoutManager!!, view
                    )!![0], 0
                )
            }
        }
    }

    /**
     * A null bitmap leaves the old thumbnail in place but still reveals Next and refreshes the
     * count. For example, after a third capture the badge pulses and reads 3.
     */
    fun showPreviewBitmap(bitmap: Bitmap?) {
        bitmap?.let {
            mBinding.inputImages.setImageBitmap(it)
        }
        mBinding.layerNext.applyVisibility(true)
        mBinding.imgCover.visibility = View.INVISIBLE
        ViewAnimations.pulse(mBinding.imageNum)
        mBinding.imageNum.text = selectedPaths.size.toString()
    }

    fun finishWithResult() {
        // The five document-style modes share one exit path. Each of them first sets RESULT_OK,
        // which the two result branches below replace with a data intent.
        if (functionId == CameraExActivity.SCAN_DOCUMENT_FUNCTION ||
            functionId == CameraExActivity.SCAN_WORD_FUNCTION ||
            functionId == CameraExActivity.SCAN_PDF_FUNCTION ||
            functionId == CameraExActivity.SCAN_EXCEL_FUNCTION ||
            functionId == CameraExActivity.HOMEWORK_FUNCTION
        ) {
            setResult(Activity.RESULT_OK)
            when (from) {
                FROM_PIC_EDIT -> {
                    // Opens the multi-edit screen with the current selection and closes this one;
                    // the final true is passed through to navigateActivityAndFinish.
                    navigateActivityAndFinish(
                        "/scanner/fragment/PicEditMutipleNewActivity",
                        bundleOf(
                            "imagePaths" to selectedPaths,
                            "mFunctionId" to functionId
                        ),
                        true
                    )
                }

                FROM_PIC_EDIT_MULTIPLE -> {
                    // The existing paths and data go through unchanged, and the new captures
                    // travel separately as addPaths. ArrayList(selectedPaths) is a separate
                    // snapshot, so the clear() at the end does not empty it.
                    navigateActivityAndFinish(
                        "/scanner/fragment/PicEditMutipleNewActivity",
                        bundleOf(
                            "currentId" to currentId,
                            "imagePaths" to mImagePaths,
                            "data" to mSourceDatas,
                            "index" to 0,
                            "addPaths" to ArrayList(selectedPaths),
                            "mFunctionId" to functionId
                        ),
                        true
                    )
                }

                FROM_SINGLE_RESULT -> {
                    // Only the first selected path is returned; this branch relies on at least one
                    // capture being present.
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("path", selectedPaths[0])
                    )
                    finish()
                    // Passing 0 for both transitions closes the screen without an animation.
                    overridePendingTransition(0, 0)
                }

                FROM_RESULT_LIST -> {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putStringArrayListExtra(
                            "imagePaths",
                            ArrayList(selectedPaths)
                        )
                    )
                    finish()
                    overridePendingTransition(0, 0)
                }
            }
        } else if (functionId == CameraExActivity.IDENTIFY_FUNCTION) {
            // Identify mode hands the first selected image, subId and editPosi to the patch-work
            // flow and then closes.
            ImageProcessor.openPatchWork(
                this,
                selectedPaths[0],
                subId,
                editPosi
            )
            finish()
            overridePendingTransition(0, 0)
        }
        // The selection is emptied whichever branch ran. The Next button is hidden 500 ms later,
        // after any closing transition has begun.
        selectedPaths.clear()
        mBinding.root.postDelayed({
            mBinding.layerNext.visibility = View.INVISIBLE
        }, 500)
    }

    fun initView() {
        setupTabs()
        updateCaptureButtons()
    }

    /**
     * 切换标签
     */
    fun switchTab(index: Int) {
        // The page is changed without animation, to match the unscrollable adapter.
        tabAdapter.updateSelectedPosition(index)
        mBinding.viewPager2.setCurrentItem(index, false)
        functionId = tabAdapter.getItem(index).id
        // Captures from the old mode are deleted from disk and dropped, so the new mode's limit
        // counts from zero.
        TempFileUtils.deleteTempFiles(selectedPaths)
        selectedPaths.clear()
        mBinding.layerNext.visibility = View.INVISIBLE
    }

    @ClickTrace
    override fun onClick(view: View){
        super.onClick(view)
        when (view.id) {
            R.id.license_focus_mode_back,
            R.id.close -> {
                finish()
            }
            R.id.take_photo -> {
                // Capture is allowed only while the selection is below the mode's limit from
                // CameraModeResolver, and never while the cover animator runs.
                if (selectedPaths.size < CameraModeResolver.getCaptureInterval(
                        functionId, true, true, true, true, null
                    )
                ) {
                    if (blackCoverAnimator.isRunning) return
                    previewController.takePicture()
                } else {
                    ToastUtils2.show("您已超过最大数量")
                }

            }
            R.id.license_focus_mode_input_image,
            R.id.input_image -> {
                // Opens the gallery for just the remaining room. For example, with a limit of 9
                // and 3 paths held, it asks for at most 6.
                if (selectedPaths.size < CameraModeResolver.getCaptureInterval(
                        functionId, true, true, true, true, null
                    )
                ) {
                    if (blackCoverAnimator.isRunning) return
                    selectImage(
                        CameraModeResolver.getCaptureInterval(
                            functionId, true, true, true, true, null
                        ) - selectedPaths.size
                    )
                } else ToastUtils2.show("您已超过最大数量")
            }
            R.id.layer_next -> {
                finishWithResult()
            }
            R.id.more_text -> {
                MyXPopupUtils.showPopup(this, moreSetPopup)
            }
            R.id.flash_light -> {
                // The modes cycle 2 → 0 → 1 → 2, so taps go from auto to off, then on, then auto
                // again. Each step tells the preview view and swaps the button's top drawable.
                val nextFlashMode = (flashMode + 1) % 3
                flashMode = nextFlashMode
                val imageResource = when (flashMode) {
                    2 -> {
                        mBinding.previewView.turnLightAuto()
                        ResR.mipmap.camera_flash_auto
                    }

                    1 -> {
                        mBinding.previewView.turnLightOn()
                        ResR.mipmap.camera_flash_light
                    }

                    0 -> {
                        mBinding.previewView.turnLightOff()
                        ResR.mipmap.camera_flash_close
                    }

                    else -> ResR.mipmap.camera_flash_auto
                }
                mBinding.flashLight.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    getDrawable(imageResource),
                    null,
                    null
                )
            }
            R.id.all_function -> {
                MyXPopupUtils.showPopup(this, allFunctionPopup)
            }
        }
    }

    fun updateCaptureButtons() {
        // take_photo shows in every mode. Identify mode hides the license-focus buttons; every
        // other mode hides input_image instead.
        if (functionId == CameraExActivity.IDENTIFY_FUNCTION) {
            mBinding.licenseFocusModeBack.setGone()
            mBinding.licenseFocusModeInputImage.setGone()
        } else {
            mBinding.inputImage.setGone()
        }

    }

    /**
     * 多选从相册中选择图片
     */
    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Multi-select gallery of images only, with selectNum as the maximum and selecMin as the
     * minimum. The in-gallery camera entry is turned off, and picks go to the result callback
     * bound to this activity.
     */
    fun selectImage(selectNum: Int, selecMin: Int = 1) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(selectNum)
            .setMinSelectNum(selecMin)
            .setImageEngine(GlideImageEngine())
            .isDisplayCamera(false)
            .setImageSpanCount(5)
            .forResult(SimpleCameraExActivityResultCallback(this))
    }

    /**
     * FROM_* values are matched against from in finishWithResult, and FROM_EXTRA_KEY equals the
     * routing name of that field.
     */
    companion object {
        const val FROM_PIC_EDIT = 1
        const val FROM_SINGLE_RESULT = 2
        const val FROM_RESULT_LIST = 3
        const val FROM_PIC_EDIT_MULTIPLE = 4
        const val FROM_EXTRA_KEY = "from"

        /** Bodies the click and album aspects run (app/scanner/aspect). */
        @JvmStatic
        fun onClickImpl(activity: SimpleCameraExActivity, v: View, joinPoint: JoinPoint) = activity.onClick(v)

        /**
         * Forwards to selectImage with the given counts; joinPoint is not used here.
         */
        @JvmStatic
        fun openPictureSelector(activity: SimpleCameraExActivity, selectNum: Int, selecMin: Int, joinPoint: JoinPoint) =
            activity.selectImage(selectNum, selecMin)
    }
}
