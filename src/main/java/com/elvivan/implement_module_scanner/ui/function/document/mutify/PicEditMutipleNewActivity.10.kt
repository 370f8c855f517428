package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import aspect.PermissionAnnotation
import aspect.PermissionAspect
import auth.AuthTokenProvider
import aspect.closures.ActivityViewClosure
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditMutipleNewAdapter
import com.elvivan.implement_module_scanner.utils.scan.ScaleInTransformer
import com.elvivan.module.common.bean.ChangeToWordImageBean
import com.pelrofen.scanner.ScannerSDK
import com.luck.picture.lib.photoview.PhotoView
import dagger.hilt.android.AndroidEntryPoint
import extensions.getContextDimension
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import utils.Logger

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity : Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {

    /**
     * ARouter fills these fields from the route extras. Each name must match the key the caller
     * passes.
     */
    @Autowired(name = "currentId")
    @JvmField
    var currentId: String? = null

    @Autowired(name = "data")
    @JvmField
    var mSourceDatas: ArrayList<PicEditCropBean>? = null

    @Autowired(name = "imagePaths")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId: Int = CameraExActivity.SCAN_DOCUMENT_FUNCTION

    private var adapter: PicEditMutipleNewAdapter? = null
    private var stateFlag: Boolean = false
    private val cropBeans = ArrayList<PicEditCropBean>()
    private var scannerSdk: ScannerSDK? = null
    private var threadContext: Int = 0
    private lateinit var checkedPositions: ArrayList<Int>
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback

    private var animator: ValueAnimator? = null
    private lateinit var pendingIndexes: ArrayList<Int>

    /**
     * Each path becomes one bean with the flag false, keeping the input order. An empty list gives
     * an empty list.
     */
    fun toWordImageBeans(paths: ArrayList<String>): ArrayList<ChangeToWordImageBean> {
        val result = ArrayList<ChangeToWordImageBean>()
        for (p in paths) {
            result.add(ChangeToWordImageBean(p, false))
        }
        return result
    }

    fun setupPagerAdapter() {
        adapter = PicEditMutipleNewAdapter().apply {
            setScannerAndFilter(scannerSdk, threadContext)
            setListener(object : PicEditMutipleNewAdapter.ItemActionListener {
                override fun onAddPhoto() {
                    openSimpleCamera()
                }

                override fun removePhoto(index: Int) {
                    removePage(index)
                }

                override fun onScaleChange(
                    current_index: Int,
                    scaleFactor: Float,
                    focusX: Float,
                    focusY: Float
                ) {
                    mBinding.apply {
                        // Above 1 the page moves into the full-screen photo view. At 1 or below,
                        // the pager and all bars come back.
                        if (scaleFactor > 1.0f) {
                            // Zoomed in: show the page in the full-screen photo view at the same place
                            val view = adapter!!.getViewByPosition(current_index, R.id.image) as PhotoView?
                            val location = IntArray(2)
                            // Throws if no page view is bound at current_index.
                            view!!.getLocationInWindow(location)
                            val dp88 = getContextDimension(me.charity.core.R.dimen.dp_88)
                            // Pads the photo view so its content box matches the page's on-screen
                            // rectangle, with the top shifted up by dp_88. For example, page y =
                            // 400, dp_88 = 264, photo view height 2000 and page height 1200 give
                            // top 136 and bottom 2000 − 136 − 1200 = 664.
                            photoView.setPadding(location[0], location[1]-dp88, location[0],photoView.height-(location[1]-dp88)-view.height)
                            photoView.visibility = View.VISIBLE
                            viewPager.visibility = View.GONE
                            // The zoom is capped at 3, so a pinch factor of 4.2 opens at 3.0.
                            val targetScale = when {
                                scaleFactor < 1.0f -> 1.0f
                                scaleFactor > 3.0f -> 3.0f
                                else -> scaleFactor
                            }
                            photoView.setScale(targetScale, focusX, focusY, false)
                            recyclerView.visibility = View.GONE
                            topSelectview.visibility = View.GONE
                            // INVISIBLE keeps these bars' space in the layout, so the photo view's
                            // frame does not shift while zoomed.
                            bottomView.visibility = View.INVISIBLE
                            topView.visibility = View.INVISIBLE
                            viewCompare.visibility = View.INVISIBLE
                            viewCompareContent.visibility = View.INVISIBLE
                        } else {
                            photoView.visibility = View.INVISIBLE
                            viewPager.visibility = View.VISIBLE
                            recyclerView.visibility = View.VISIBLE
                            topSelectview.visibility = View.VISIBLE
                            bottomView.visibility = View.VISIBLE
                            topView.visibility = View.VISIBLE
                            viewCompare.visibility = View.VISIBLE
                            viewCompareContent.visibility = View.VISIBLE
                        }
                    }
                }
            })
        }

        mBinding.viewPager.apply {
            adapter = this@PicEditMutipleNewActivity.adapter
            // Up to three pages on each side stay attached beside the current one.
            offscreenPageLimit = 3
            setPageTransformer(ScaleInTransformer(0.8f))
            // Unregistering first keeps repeat calls from stacking the same callback.
            // pageChangeCallback must be assigned before this runs, or lateinit access throws.
            unregisterOnPageChangeCallback(pageChangeCallback)
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    fun setupPhotoViewScaleListener() {
        mBinding.photoView.setOnScaleChangeListener { scaleFactor, focusX, focusY ->
            restoreViewsAfterZoomReset(
                scaleFactor,
                focusX,
                focusY
            )
        }
    }

    @PermissionAnnotation
    override fun onClick(view: View) {
        // The click runs through PermissionAspect, which decides whether the handler proceeds
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, view)
        val aspect = PermissionAspect.aspectOf()
        val proceedingJoinPoint = ActivityViewClosure(arrayOf<Any?>(this, view, joinPoint)).linkClosureAndJoinPoint(69648)
        // The reflective lookup runs once. The annotation is then cached in the companion and
        // shared by every instance.
        var annotation = clickAnnotation
        if (annotation == null) {
            annotation = PicEditMutipleNewActivity::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(PermissionAnnotation::class.java)
            clickAnnotation = annotation
        }
        aspect.aroundClick(proceedingJoinPoint, annotation as PermissionAnnotation)
    }

    lateinit var pendingTask: Runnable
    private lateinit var delayedTask: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupPhotoViewScaleListener()
        mBinding.title.isClickEnable = true
        ImmersionBar.with(
            this,
            false
        ).statusBarDarkFont(false).statusBarView(mBinding.topView)
            .init()

        addOnClickListener(
            mBinding.ivBack,
            mBinding.leftBtn,
            mBinding.rightBtn,
            mBinding.viewCover,
            mBinding.toNewAdd,
            mBinding.outputPdf,
            mBinding.outputWord,
            mBinding.nextStep,
            mBinding.toHanzi

        )

        bindListeners()

        // With neither image paths nor crop data there is nothing to edit, so the screen closes
        // before the title, button or scanner are set up.
        if (mImagePaths.isNullOrEmpty() && mSourceDatas.isNullOrEmpty()) {
            Logger.logMessage("数据异常")
            finish()
            return
        }
        currentId?.let {
            mBinding.title.setFoldId(it)
        }
        if (functionId == CameraExActivity.SCAN_PDF_FUNCTION || functionId == CameraExActivity.SCAN_EXCEL_FUNCTION || functionId == CameraExActivity.SCAN_WORD_FUNCTION) {
            // The button label changes only for PDF, Excel or Word conversion opened without a
            // currentId.
            if (currentId.isNullOrEmpty()) {
                mBinding.nextStep.text = "开始转换"
            }
        }

        // Runs only after the data check passes, so a screen that is finishing never starts the
        // scanner.
        initScanner(AuthTokenProvider.getAuthToken())

    }

    companion object {
        @JvmField
        var clickJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var clickAnnotation: Annotation? = null
    }

}
