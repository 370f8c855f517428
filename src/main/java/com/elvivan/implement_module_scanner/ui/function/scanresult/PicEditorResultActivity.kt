/*
 * Shows a batch of cropped scan pages for editing. The scanner engine is initialised on an IO
 * thread first. Once it reports 0, the code gets a thread context, crops and filters every page on
 * a worker thread, then builds the page pager and the bottom function strip on the main thread.
 * The required order is onCreate → initSdk → cropAndInit → initView → setupViewPager, because the
 * adapter and ImageProcessor both need the thread context. Pinching a page above scale 1 lays a
 * full-screen PhotoView over it and hides the other controls. Zooming that overlay back down to
 * 1.1 or below restores everything.
 */
package com.elvivan.implement_module_scanner.ui.function.scanresult

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.scanresult.adapter.PicEditFunctionMutiAdapter
import com.elvivan.implement_module_scanner.ui.function.scanresult.adapter.PicEditMutipleNewAdapter
import com.elvivan.implement_module_scanner.utils.scan.ScaleInTransformer
import com.elvivan.picedit.bean.EditFunctionBean
import com.pelrofen.scanner.ScannerSDK
import com.luck.picture.lib.photoview.PhotoView
import aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import ui.extensions.applyVisibility
import app.animation.ImageProcessor
import me.pqpo.smartcropperlib.SmartCropper
import app.brivetec.LogHelper

/**
 * 图片编辑页面
 */
@AndroidEntryPoint
@Route(path = "/scanner/activity/PicEditorResultActivity")
class PicEditorResultActivity :
    Hilt_PicEditorResultActivity<ActivityMutipleEditBinding, ScanResultTypes.ScanResultTag, PicEditorResultPresenter>(),
    ScanResultTypes.ScanResultTag {

    /**
     * Created only in setupViewPager, so it stays null until every page has been processed; the
     * right button returns early before that.
     */
    private var viewPagerAdapter: PicEditMutipleNewAdapter? = null

    /**
     * Id of the first bottom entry ("change photo"), placed at index 0 of functionBeanIds; only
     * this class can change it.
     */
    var defaultId: Int = 0
        private set

    @Autowired(name = "folderId")
    @JvmField
    var folderId: String? = null

    /**
     * Injected from the "cropList" extra; onCreate finishes the activity if it is null or empty.
     * Each bean supplies sourcePath, cropPoints and filterType, and cropAndInit fills in its
     * cropBitmap.
     */
    @Autowired(name = "cropList")
    @JvmField
    var picEditList: ArrayList<PicEditCropBean>? = null

    /**
     * Created in initSdk and then read from the IO task and the worker thread in cropAndInit.
     */
    private var scannerSDK: ScannerSDK? = null

    /**
     * Keeps CameraExActivity.RAWCODE when the intent has no "mFunctionId" extra.
     */
    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId = CameraExActivity.RAWCODE

    private val functionAdapter: PicEditFunctionMutiAdapter by lazy {
        PicEditFunctionMutiAdapter()
    }
    /**
     * Holds -1 until initSDK returns 0, then the value from initThreadContext; that value is
     * passed to the adapter and to ImageProcessor.
     */
    private var threadContext = -1

    /**
     * Index i of functionResIds, functionBeanIds and functionTitles together make one bottom
     * entry; all three lists hold five items.
     */
    val rotateFunctionId = 1
    val filterFunctionId = 2
    val cropFunctionId = 3
    val tab4 = 4
    val eraseFunctionId = 5
    val tab6 = 6

    // 图标
    var functionResIds: ArrayList<Int> = arrayListOf(
        com.elvivan.module.res.R.mipmap.ic_leo_camera,
        com.elvivan.module.res.R.mipmap.ic_leo_rotate,
        com.elvivan.module.res.R.mipmap.ic_leo_filter,
        com.elvivan.module.res.R.mipmap.ic_leo_crop,
        com.elvivan.module.res.R.mipmap.ic_leo_shoux,
    )

    // 底部按钮的Id
    var functionBeanIds: ArrayList<Int> = arrayListOf(
        defaultId,
        rotateFunctionId,
        filterFunctionId,
        cropFunctionId,
        eraseFunctionId,
    )

    // 底部按钮的名称
    var functionTitles: ArrayList<Int> = arrayListOf(
        R.string.change_photo,
        R.string.roate_photo,
        R.string.image_filter,
        R.string.crop,
        R.string.de_hand_write
    )

    /**
     * 底部切换按钮
     */
    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }
            // 切换按钮
            R.id.left_btn -> {
                // Steps back one page, clamped at 0 so the first page stays selected.
                var position = mBinding.viewPager.currentItem
                position-- // 设置当前项减1
                if (position < 0) {
                    position = 0
                }
                mBinding.viewPager.currentItem = position // 设置viewPager当前选中项
            }
            R.id.right_btn -> {
                // With no adapter yet the click is ignored; otherwise the index is clamped to the
                // last page, so with 3 pages, 2 + 1 = 3 becomes 2.
                val adapter = viewPagerAdapter ?: return
                var position = mBinding.viewPager.currentItem
                position++ // 设置当前项加1
                if (position > adapter.data.size - 1) {
                    position = adapter.data.size - 1
                }
                mBinding.viewPager.currentItem = position
            }
        }
    }

    /**
     * 初始化布局
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * 图片放大功能
         */
        initScaleListener()

        mBinding.title.setClickEnabled(true)
        immersionBar {
            statusBarDarkFont(false)
            titleBar(mBinding.topView)
        }

        addOnClickListener(mBinding.ivBack, mBinding.leftBtn, mBinding.rightBtn)

        // Without pages there is nothing to edit, so the activity closes before the engine is
        // started.
        if (picEditList == null || picEditList!!.isEmpty()) {
            LogHelper.logMessage("数据异常")
            finish()
            return
        }
        // The rest of setup continues from this method's background callbacks.
        initSdk("YOUR_SCANNER_SDK_KEY")
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    /**
     * 图片放大功能
     * 放大图缩回时，恢复viewPager和其它控件的显示
     */
    fun initScaleListener() {
        // When the overlay is zoomed back to 1.1 or below, the pager returns and the page's own
        // PhotoView is reset to 1.0, so it does not stay enlarged under the overlay.
        mBinding.photoView.setOnScaleChangeListener { scaleFactor, focusX, focusY ->
            if (mBinding.photoView.scale.toDouble() <= 1.1) {
                mBinding.viewPager.visibility = View.VISIBLE
                mBinding.photoView.visibility = View.INVISIBLE
                val scaleImage = viewPagerAdapter!!.getViewByPosition(
                    mBinding.viewPager.currentItem,
                    R.id.image
                ) as PhotoView?
                scaleImage?.setScale(1.0f)
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.topSelectview.visibility = View.VISIBLE
                mBinding.bottomView.visibility = View.VISIBLE
                mBinding.topView.visibility = View.VISIBLE
            }
        }
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Each arrow is disabled at its end of the list: left on the first page, right on
                // the last.
                mBinding.leftBtn.isEnabled = position != 0
                mBinding.rightBtn.isEnabled = position != mBinding.viewPager.adapter!!.itemCount - 1


                // Shows a 1-based counter: position 0 of 3 pages gives "1/3".
                var current= position + 1
                if (current > mBinding.viewPager.adapter!!.itemCount) {
                    current = mBinding.viewPager.adapter!!.itemCount
                }

                // The counter row is shown only when there is more than one page.
                mBinding.topSelectview.applyVisibility(
                    mBinding.viewPager.adapter!!.itemCount > 1,
                    true
                )
                mBinding.imageNum.text =
                    current.toString() + "/" + mBinding.viewPager.adapter!!.itemCount

                // 图片切换时，更新放大图片，并且将滤镜匹配到选中图片上
                var picEditCropBean: PicEditCropBean = viewPagerAdapter!!.getItem(position)
                // The overlay shows the selected page's filtered file.
                mBinding.photoView.setImageBitmap(BitmapFactory.decodeFile(picEditCropBean.filterPath))
            }
        }

    /**
     * 初始化viewPager
     */
    fun setupViewPager() {
        viewPagerAdapter = PicEditMutipleNewAdapter()
        // The thread context is set by now, because this runs only after initSDK has returned 0.
        viewPagerAdapter!!.initScanner(scannerSDK, threadContext)
        viewPagerAdapter!!.setList(picEditList)
        // Keeps three pages on each side of the current one attached.
        mBinding.viewPager.offscreenPageLimit = 3
        val transformer = ScaleInTransformer(0.8f)
        mBinding.viewPager.setPageTransformer(transformer)
        viewPagerAdapter!!.setListener(object : PicEditMutipleNewAdapter.PicEditListener {
            override fun removePhoto(position: Int) {
            }

            override fun onCropClick() {
            }

            /**
             * 图片放大功能
             */
            override fun onScaleChanged(
                position: Int,
                scaleFactor: Float,
                focusX: Float,
                focusY: Float
            ) {
                // On zoom-in, the overlay is placed exactly over the page that was pinched, and
                // the gesture is carried on there.
                if (scaleFactor > 1) {
                    val photoView = viewPagerAdapter!!.getViewByPosition(
                        position,
                        R.id.image
                    ) as PhotoView?
                    val location = IntArray(2)
                    photoView!!.getLocationInWindow(location)
                    // Padding fits the overlay image into the page's rectangle. Example: page at
                    // window (40, 300), bar 264 px, overlay 1600 px, page 900 px gives left and
                    // right 40, top 36, bottom 1600 − 36 − 900 = 664.
                    val actionBarHeight = resources.getDimensionPixelSize(
                        me.charity.core.R.dimen.dp_88
                    )
                    // 设置图片缩放后的位置
                    mBinding.photoView.setPadding(
                        location[0],
                        location[1] - actionBarHeight,
                        location[0],
                        mBinding.photoView.height - (location[1] - actionBarHeight) - photoView.height
                    )
                    mBinding.photoView.visibility = View.VISIBLE
                    mBinding.viewPager.visibility = View.GONE

                    // The scale is kept within 1 to 3, so a factor of 4.2 is applied as 3.
                    val minScale = 1f //最小缩放值
                    val maxScale = 3f //最大缩放值
                    var scale = scaleFactor
                    if (scale < minScale) {
                        scale = minScale;
                    } else if (scale > maxScale) {
                        scale = maxScale;
                    }
                    mBinding.photoView.setScale(
                        scale,
                        focusX,
                        focusY,
                        false
                    )

                    // The other controls are hidden while the overlay is zoomed.
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.topSelectview.visibility = View.GONE
                    mBinding.bottomView.visibility = View.INVISIBLE
                    mBinding.topView.visibility = View.INVISIBLE
                } else {
                    // At scale 1 or below, the overlay is hidden and the pager and controls are
                    // shown again.
                    mBinding.photoView.visibility = View.INVISIBLE
                    mBinding.viewPager.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.topSelectview.visibility = View.VISIBLE
                    mBinding.bottomView.visibility = View.VISIBLE
                    mBinding.topView.visibility = View.VISIBLE
                }
            }
        })

        // 监听器
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // The adapter is attached only after its listener and the page callback are in place.
        mBinding.viewPager.adapter = viewPagerAdapter
    }

    /**
     * 适配数据
     */
    fun initView() {
        setupViewPager()

        // Builds one entry per icon, taking the title and id at the same index. The last flag is
        // true only at index 4, the erase entry.
        val functions: ArrayList<EditFunctionBean> = arrayListOf()
        val iterator = functionResIds.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val next = iterator.next()
            functions.add(
                EditFunctionBean(
                    getString(functionTitles[index]),
                    next,
                    functionBeanIds[index],
                    index >= 4,
                )
            )
            index++
        }
        mBinding.recyclerView.adapter = functionAdapter
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        functionAdapter.setList(functions)

        functionAdapter.setOnItemClickListener { _, _, _ ->
        }
    }

    /**
     * 初始化图像处理引擎
     */
    private fun initSdk(authBean: String) {
        // The SDK object is created on the main thread, but initSDK runs on an IO thread,
        // receiving this activity and the given key.
        scannerSDK = ScannerSDK()

        ThreadUtils.executeByIo(object : ThreadUtils.Task<Int>() {
            override fun doInBackground(): Int {
                val result = scannerSDK!!.initSDK(
                    this@PicEditorResultActivity,
                    authBean
                )
                return result
            }

            // Result 0 means success; any other code, or a thrown error in onFail, closes the
            // activity.
            override fun onSuccess(result: Int) {
                when (result) {
                    0 -> {
                        // The thread context must exist before cropAndInit, since both filtering
                        // and the adapter use it.
                        threadContext = scannerSDK!!.initThreadContext()

                        cropAndInit()

                    }
                    else -> {
                        LogHelper.logMessage("SDK 初始化失败");
                        finish()
                    }
                }
            }

            override fun onCancel() {}
            override fun onFail(t: Throwable) {
                LogHelper.logMessage("SDK 初始化失败")
                finish()
            }
        })
    }

    /**
     * 处理图片
     */
    private fun cropAndInit() {
        showLoadingView("请稍后", false)
        // A single task is submitted, so the pages are processed one after another on one worker
        // thread.
        ThreadUtils.getFixedPool(10).execute {
            // 裁剪并滤镜
            picEditList?.forEach {
                // Each source file is decoded and cropped to its cropPoints. It is then enhanced
                // by filterType and saved through the bean, whose filterPath onPageSelected later
                // decodes.
                val bitmap = SmartCropper.crop(
                    BitmapFactory.decodeFile(it.sourcePath), it.cropPoints
                )
                it.cropBitmap = bitmap
                val filterResult =
                    ImageProcessor.enhanceBitmap(this@PicEditorResultActivity, scannerSDK!!, threadContext, it.filterType, bitmap)
                ImageProcessor.saveFilterBitmap(filterResult, it)
            }

            // 初始化加载
            ThreadUtils.runOnUiThread {
                hideLoadingView()
                initView()
            }
        }
    }
}
