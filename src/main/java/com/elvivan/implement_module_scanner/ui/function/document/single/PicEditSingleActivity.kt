/*
 * Shows one cropped scan photo, runs a two-phase scan animation over it, applies a filter, and
 * then either converts the image to Word, PDF or Excel or saves it as a single-image folder record
 * in Realm. On creation, initView builds the function and filter lists, showCropPreview starts the
 * animation, and prepareGaoQingCrop runs GaoQingUtil.convert at the same time. That conversion
 * either stores its bitmap as the current filter result or falls back to a local enhance filter.
 * mPicEditCropBean and currentFilterPath are the shared state: filters, rotation and handwriting
 * erase all update them, and the compare button, the converters and saveCropsAsFolder read them.
 * Every conversion ends in saveCropsAsFolder, which writes the Realm folder and then navigates to
 * the main activity and finishes this one.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import app.animation.ImageProcessor
import app.servicecenter.ServiceCenterApi
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.common.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityPicDottieBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditFunctionAdapter
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditNewFilterAdapter
import com.elvivan.implement_module_scanner.utils.GaoQingListener
import com.elvivan.implement_module_scanner.utils.GaoQingUtil
import com.elvivan.implement_module_scanner.utils.leohelp.DocumentHelpUtil
import com.elvivan.module.bean.FilterBean
import com.elvivan.module.bean.GaoQingResultBean
import com.elvivan.module.bean.arealm.RealmFileBean
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.elvivan.picedit.bean.EditFunctionBean
import com.pelrofen.scanner.ScannerSDK
import dagger.hilt.android.AndroidEntryPoint
import ui.extensions.setGone
import ui.extensions.setVisible
import app.coupon.SuccessCallback
import app.coupon.BitmapCallback
import app.coupon.CouponPopManager
import com.bumptech.glide.Glide
import io.realm.Realm
import java.util.UUID
import app.core.ext.getContextString
import app.core.ext.navigateActivityAndFinish
import app.brivetec.SalesDataStore
import app.brivetec.WordFileRepository
import app.realm.RealmTransactor
import toast.ToastUtils2
import app.brivetec.CenterServicesUtils
import json.JsonUtil
import app.scan.tools.StoragePaths
import integral.IntegralCallback
import apputil.BitmapSaver
import app.animation.ScanSettings

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PicEditSingleActivity")
class PicEditSingleActivity : Hilt_PicEditSingleActivity<ActivityPicDottieBinding>() {

    // ----------------------------------------------------------------------
    // 属性声明
    // ----------------------------------------------------------------------
    var autoEnhance = false

    /**
     * One animator is created on first use and reused for both scan phases; its listeners are
     * swapped on each phase and detached in onDestroy.
     */
    var animator: ValueAnimator? = null

    var resultShown = false

    // 核心数据
    @Autowired(name = "data")
    @JvmField
    var mPicEditCropBean: PicEditCropBean? = null

    /**
     * Set when couponTimeoutTask is posted and cleared when that task runs, so a second GaoQing
     * result cannot post the task again while one is pending.
     */
    var couponShowing: Boolean = false

    // 功能标识
    var rotateFunctionId = 0
        /**
         * Holds 0 and is read once, while the object is built, into functionIds, so the rotate
         * item carries id 0.
         */
        private set

    /**
     * Only a non-empty value is copied onto the saved RealmFoldBean as its parent folderId; null
     * or "" leaves the bean's default.
     */
    @Autowired(name = "folderId")
    @JvmField
    var folderId: String? = ""

    /**
     * Decides what the complete button does, which coupon pop is shown, the orderFrom value sent
     * with conversions, and the folder type in the default save path.
     */
    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId = CameraExActivity.FUNCTION_DEFAULT

    // 功能配置
    var functionNameResIds = arrayOf(
        R.string.roate_photo,
        R.string.change_wenzi,
        R.string.to_pdf,
        R.string.to_word,
        R.string.de_hand_write
    )
    /**
     * Index-aligned with functionNameResIds; the list-building loop runs over the names, so only
     * as many icons as names are read.
     */
    var functionIconResIds = arrayOf(
        com.elvivan.module.res.R.mipmap.pic_edit_ic_roate,
        com.elvivan.module.res.R.mipmap.pic_edit_ic_wenzi,
        com.elvivan.module.res.R.mipmap.pic_edit_ic_to_pdf,
        com.elvivan.module.res.R.mipmap.pic_edit_ic_to_word,
        com.elvivan.module.res.R.mipmap.pic_edit_ic_de_handwrite,
        com.elvivan.module.res.R.mipmap.picedit__ic_demiore
    )

    /**
     * Ids matched by onFunctionItemClick; textFunctionId through eraseFunctionId, together with
     * rotateFunctionId, each have a branch there.
     */
    val textFunctionId = 1
    val pdfFunctionId = 2
    val wordFunctionId = 3
    val excelFunctionId = 4
    val eraseFunctionId = 5
    val demioreFunctionId = 6

    /**
     * Same order as functionNameResIds and functionIconResIds, so index i of all three describes
     * one function item.
     */
    var functionIds = arrayOf(
        rotateFunctionId, textFunctionId, pdfFunctionId, wordFunctionId, eraseFunctionId, demioreFunctionId
    )

    // 滤镜相关
    var filterNameResIds = arrayListOf(
        R.string.origin_image,
        R.string.origin_gaoqing,
        R.string.add_power_and_ruihua,
        R.string.add_power,
        R.string.add_power_light,
        R.string.gray_mode,
        R.string.blackwhite_mode,
        R.string.shengmo
    )
    /**
     * Index-aligned with filterNameResIds; the index also becomes the FilterBean id and then
     * picEditFilterBean.type.
     */
    var resIDs = arrayListOf(
        com.elvivan.module.res.R.mipmap.filter_ic_origin,
        com.elvivan.module.res.R.mipmap.filter_ic_gaoqing,
        com.elvivan.module.res.R.mipmap.filter_ic_zqandruihua,
        com.elvivan.module.res.R.mipmap.filter_ic_zengqiang,
        com.elvivan.module.res.R.mipmap.filter_ic_light,
        com.elvivan.module.res.R.mipmap.filter_ic_gray,
        com.elvivan.module.res.R.mipmap.filter_ic_blackwhite,
        com.elvivan.module.res.R.mipmap.filter_ic_shengmo
    )

    /**
     * Created lazily on first access; onGaoQingResult and applyEnhanceFilter may touch
     * filterAdapter, and initView has already attached it by then.
     */
    val functionAdapter by lazy { PicEditFunctionAdapter() }
    val filterAdapter by lazy { PicEditNewFilterAdapter() }

    //文档处理
    private val scannerSdk by lazy { ScannerSDK() }

    /**
     * Starts at -1 and is passed as the filter index to getFilterBitmap and
     * ImageProcessor.applyFilter.
     */
    private var selectedFilterIndex = -1

    /**
     * Path of the image currently shown as the filter result. It stays empty until a GaoQing
     * conversion succeeds or handwriting erase finishes; the converters fall back to the bean's
     * filterPath while it is empty.
     */
    private var currentFilterPath: String = ""

    /**
     * Posted on the complite button by postCouponGuide and removed in onDestroy, so it never runs
     * after the activity is gone.
     */
    var delayedAdTask: Runnable = Runnable {
        CouponPopManager.showFirstCouponPop(this, functionId)
    }

    /**
     * Posted by onGaoQingResult when gqIsNew is 1; clearing couponShowing before the second pop
     * lets a later GaoQing result schedule it again.
     */
    var couponTimeoutTask: Runnable = Runnable {
        couponShowing = false
        CouponPopManager.showSecondCouponPop(this, functionId)
    }

    // ----------------------------------------------------------------------
    // 生命周期与初始化
    // ----------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: listeners and adapters must exist before prepareGaoQingCrop, because its
        // callbacks update filterAdapter and photoView.
        super.onCreate(savedInstanceState)
        val binding = mBinding
        // 沉浸式状态栏
        immersionBar {
            statusBarView(binding.topView)
        }
        // Clicks on these two views are routed to onClick below.
        addOnClickListener(binding.complite, binding.ivBack)
        setupListeners()
        mBinding.title.setClickEnabled(true)
        initView()
        showCropPreview()
        // Runs alongside the scan animation; whichever finishes first, the photo view ends up
        // showing the GaoQing result or the fallback filter.
        prepareGaoQingCrop()
        // For the three conversion functions the complete button is relabelled, because onClick
        // turns it into a conversion instead of a plain save.
        if (functionId == CameraExActivity.FUNCTION_TO_PDF || functionId == CameraExActivity.FUNCTION_TO_EXCEL || functionId == CameraExActivity.FUNCTION_TO_WORD) {
            mBinding.complite.text = "开始转换"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 统一清理
        mBinding.complite.removeCallbacks(couponTimeoutTask)
        mBinding.complite.removeCallbacks(delayedAdTask)
        // Listeners are removed before cancel, because cancel fires onAnimationEnd, which would
        // otherwise start the next phase or show the result layout during teardown.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }

    fun setupListeners() {
        val binding = mBinding

        // The edit icon reuses the title's own click handling.
        binding.imgEdit.setOnClickListener {
            binding.title.performClick()
        }

        // 按住时显示原图，松开后恢复滤镜效果
        binding.viewCompare.setOnTouchListener { _, event ->
            when (event.action) {
                // Pressing shows the unfiltered crop bitmap for comparison.
                MotionEvent.ACTION_DOWN ->
                    binding.photoView.setImageBitmap(mPicEditCropBean?.getCropBitmap(this))
                // Release re-decodes currentFilterPath; BitmapFactory.decodeFile returns null for
                // an empty or unreadable path, which clears the view.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    binding.photoView.setImageBitmap(BitmapFactory.decodeFile(currentFilterPath))
            }
            // Consuming every event makes sure this listener also receives the matching UP or
            // CANCEL after the DOWN.
            true
        }
    }

    fun initView() {
        // Runs before the filter list is built, so the selection computed from filterType below
        // sees type 7.
        mPicEditCropBean?.apply {
            // 强制设置为智能高清 (ID=7)
            picEditFilterBean?.type = 7
        }

        // 1. 初始化功能适配器
        val functionList = ArrayList<EditFunctionBean>()
        // Builds one EditFunctionBean per name, taking the icon and id at the same index; the flag
        // is always false here.
        functionNameResIds.forEachIndexed { index, resId ->
            functionList.add(
                EditFunctionBean(
                    getString(resId),
                    functionIconResIds[index],
                    functionIds[index],
                    false
                )
            )
        }
        // Clicks go through onFunctionItemClick, which dispatches on the item's id, not on its
        // position.
        mBinding.recyclerView.adapter = (functionAdapter).apply {
            setList(functionList)
            setOnItemClickListener { _, _, position ->
                onFunctionItemClick(position)
            }
        }

        // 2. 初始化滤镜适配器
        val filterList = ArrayList<FilterBean>()
        filterNameResIds.forEachIndexed { index, nameResId ->
            val iconResId = resIDs[index]
            val name = getContextString(nameResId)
            // The filter id equals its list index; applyFilter later writes this id into
            // picEditFilterBean.type.
            filterList.add(FilterBean(iconResId, name, index).apply {
                // Marks as selected the item whose index equals GaoQingUtil.nextRotation of the
                // bean's filterType; initView dereferences mPicEditCropBean with !!, so the
                // activity needs the data extra.
                if (index == GaoQingUtil.nextRotation(mPicEditCropBean!!.filterType)) isSelected = true
            })
        }
        val binding = mBinding
        binding.filterRecyclerView.adapter = (filterAdapter).apply {
            setList(filterList)
            // The selection change and the filter run only from inside the callback given to
            // ServiceCenterApi.initAndRegisterPush.
            setOnItemClickListener { _, _, position ->
                ServiceCenterApi.initAndRegisterPush(this@PicEditSingleActivity) {
                    updateSelected(position)
                    applyFilter(position)
                }
            }
        }
        // The same computed index is re-applied through the adapter and, when it is above 4,
        // scrolled into view.
        filterAdapter.updateSelected(GaoQingUtil.nextRotation(mPicEditCropBean!!.filterType))
        if (GaoQingUtil.nextRotation(mPicEditCropBean!!.filterType) > 4) {
            binding.filterRecyclerView.scrollToPosition(GaoQingUtil.nextRotation(mPicEditCropBean!!.filterType))
        }

        // 3. 设置图片预览缩放监听：放大时隐藏上下栏
        binding.photoView.setOnScaleChangeListener { _, _, _ ->
            LogUtils.e("scale:" + binding.photoView.scale)
            // At scale 1 or below both bars show; when zoomed in they become INVISIBLE, so they
            // keep their layout space and the photo does not shift.
            if (binding.photoView.scale <= 1.0f) {
                binding.bottomView.visibility = View.VISIBLE
                binding.topView.visibility = View.VISIBLE
            } else {
                binding.bottomView.visibility = View.INVISIBLE
                binding.topView.visibility = View.INVISIBLE
            }
        }
    }

    private fun onFunctionItemClick(position: Int) {
        // A position outside the adapter's data yields null, and the click is ignored.
        val item = functionAdapter.getItemOrNull(position) ?: return
        when (item.id) {
            // Each tap turns the image a further 90 degrees counter-clockwise, because rotateCrop
            // adds -90 to degree.
            rotateFunctionId -> rotateCrop(-90)
            // OCR navigation runs through OcrNavigationCallback once initAndRegisterPush calls it
            // back.
            textFunctionId -> ServiceCenterApi.initAndRegisterPush(this, OcrNavigationCallback(this))
            // PDF goes through service 9022 first; onStarted, onRetry and onReset all lead to
            // convertToPdf, and messages are ignored.
            pdfFunctionId -> CenterServicesUtils.startServiceActivity(
                this, 9022L, bundleOf(
                    "functionPage" to "单页扫描", "function" to "转pdf", "orderFrom" to
                            ImageProcessor.toTypeName(functionId)
                ), object : IntegralCallback {
                    override fun onStarted() {
                        convertToPdf()
                    }

                    override fun onRetry() {
                        convertToPdf()
                    }

                    override fun onReset() {
                        convertToPdf()
                    }

                    override fun onMessage(message: String?) {}
                }
            )
            // Word conversion is called directly, without the service step used for PDF.
            wordFunctionId -> convertToWord("单页扫描", "转Word", ImageProcessor.toTypeName(functionId))
            eraseFunctionId -> {
                // Shows the progress overlay with an animated image while DocumentHelpUtil erases
                // handwriting; both callbacks hide it again.
                mBinding.autoCropLayout.setVisible()
                Glide.with(this)
                    .load(com.elvivan.module.res.R.mipmap.picedit_ic_bending)
                    .into(mBinding.autoCropImage)
                mBinding.autoCropText.text = "正在手写擦除"
                DocumentHelpUtil.removeHandwriting(this, mPicEditCropBean!!, object : BitmapCallback {
                    override fun onBitmapReady(resultBitmap: Bitmap) {
                        mBinding.autoCropLayout.setGone()
                        // The erased image (written over filterPath) becomes the current filter
                        // result, so compare release and later conversions use it.
                        currentFilterPath = mPicEditCropBean!!.filterPath
                        mBinding.photoView.setImageBitmap(resultBitmap)
                    }

                    override fun onCancel() {
                        mBinding.autoCropLayout.setGone()
                    }
                }, false, functionId)
            }
        }
    }

    /**
     * Shows the crop right away, then sizes the scan animation to the area the image fills inside
     * photoView; does nothing without a crop bean.
     */
    fun showCropPreview() {
        mPicEditCropBean?.let { cropBean ->
            val cropBitmap = cropBean.getCropBitmap(this)
            val binding = mBinding
            binding.photoView.setImageBitmap(cropBitmap)
            // Posted so that photoView has been laid out and its width and height are no longer 0.
            binding.photoView.post {
                // 按图片比例计算扫描动画的尺寸
                val width = cropBitmap.width
                val height = cropBitmap.height
                val ratio = width * 1.0f / height
                var targetWidth: Int
                var targetHeight: Int
                // Wider images fit the view width first, others the height. For example, 2000x1000
                // in a 1080x1600 view gives 1080x540. A 1000x2000 image gives height 1600 and
                // width 800. Square images take the else branch and are clamped by width.
                if (width > height) {
                    targetWidth = binding.photoView.width
                    targetHeight = (targetWidth / ratio).toInt()
                    if (targetHeight > binding.photoView.height) {
                        targetHeight = binding.photoView.height
                        targetWidth = (targetHeight * ratio).toInt()
                    }
                } else {
                    targetHeight = binding.photoView.height
                    targetWidth = (targetHeight * ratio).toInt()
                    if (targetWidth > binding.photoView.width) {
                        targetWidth = binding.photoView.width
                        targetHeight = (targetWidth / ratio).toInt()
                    }
                }
                // The layout params are changed in place; the new size applies at the next layout
                // pass.
                mBinding.lottieView.layoutParams.width = targetWidth
                mBinding.lottieView.layoutParams.height = targetHeight
                // Starts phase 0 with repeatCount 0; its end starts phase 1, and the end of phase
                // 1 shows the result layout.
                playScanAnimation(0, 0)
            }
        }
    }

    /**
     * Loads Lottie asset newscan_one for type 0 and newscan_two otherwise, then drives its
     * progress from 0 to 1 over 1350 ms or 1500 ms.
     */
    private fun playScanAnimation(repeatCount: Int, type: Int) {
        mBinding.lottieView.setAnimation(
            if (type == 0) com.elvivan.module.res.R.raw.newscan_one
            else com.elvivan.module.res.R.raw.newscan_two
        )
        mBinding.lottieView.setImageAssetsFolder("images/")
        // The animator is created once with a linear interpolator, so Lottie progress advances
        // evenly with time.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator!!.interpolator = LinearInterpolator()
        }
        // Clears the previous phase's end listener, so only this phase's listener decides what
        // follows.
        animator!!.removeAllListeners()
        animator!!.repeatCount = repeatCount
        animator!!.duration = if (type == 0) 1350L else 1500L
        // Each frame copies the animated fraction into the Lottie progress; the Lottie view does
        // not play on its own here.
        animator!!.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            mBinding.lottieView.progress = progress
        }
        animator!!.addListener(object : AnimatorListenerAdapter() {
            // Phase 0 hands over to phase 1 with the same repeat count; phase 1 is the last and
            // reveals the result controls.
            override fun onAnimationEnd(animation: Animator) {
                if (type == 0) {
                    playScanAnimation(repeatCount, 1)
                } else {
                    showResultLayout()
                }
            }
        })
        animator!!.start()
    }

    /**
     * Swaps the initial scanning group for the result and title groups.
     */
    private fun showResultLayout() {
        mBinding.groupInitView.setGone()
        mBinding.groupResult.setVisible()
        mBinding.groupTitle.setVisible()
    }

    // ----------------------------------------------------------------------
    // 业务核心：滤镜处理
    // ----------------------------------------------------------------------

    fun prepareGaoQingCrop() {
        // Sends the crop file through GaoQingUtil.convert, tied to this activity as lifecycle
        // owner; autoEnhance is reset here and set true only by the fallback.
        mPicEditCropBean?.let { cropBean ->
            autoEnhance = false
            val picCropPath = cropBean.getCropFilePath(this)
            // The millisecond timestamp gives each conversion its own output file in the picture
            // directory.
            val outputPath = StoragePaths.getPictureDir() + "picture-filter-" + System.currentTimeMillis() + ".jpg"
            GaoQingUtil.convert(picCropPath, bindLifecycleOwner(), object : GaoQingListener {
                override fun onSuccess(result: GaoQingResultBean, bitmap: Bitmap?) {
                    // The saved file becomes the bean's gaoqingPath and filterPath and the current
                    // filter result; onGaoQingResult then decides on coupon pops.
                    BitmapSaver.save(bitmap, outputPath)
                    cropBean.gaoqingPath = outputPath
                    cropBean.filterPath = outputPath
                    currentFilterPath = outputPath
                    mBinding.photoView.setImageBitmap(bitmap)
                    onGaoQingResult(result)
                }

                // On failure, filter item 2 is applied instead through applyEnhanceFilter.
                override fun onFailure(message: String?) {
                    applyEnhanceFilter()
                }
            })
        }
    }

    /**
     * Selects adapter item 2 and applies the filter at GaoQingUtil.prevRotation(2); autoEnhance
     * records that this fallback ran.
     */
    private fun applyEnhanceFilter() {
        autoEnhance = true
        filterAdapter.updateSelected(2)
        applyFilter(GaoQingUtil.prevRotation(2))
    }

    // 核心滤镜应用逻辑
    private fun applyFilter(position: Int) {
        // Writes the chosen filter id into the bean and flags the filter as changed; the bean's
        // filterType then picks the GaoQing branch or the scanner SDK branch.
        val filterBean = filterAdapter.getItemOrNull(position) ?: return
        mPicEditCropBean?.picEditFilterBean?.type = filterBean.id
        mPicEditCropBean?.picEditFilterBean?.isChangeFilter = true
        if (mPicEditCropBean?.filterType == 7) {
            // With no stored GaoQing result, the conversion runs now behind a loading view;
            // success and failure mirror prepareGaoQingCrop and both hide the loading view.
            if (mPicEditCropBean?.gaoqingPath.isNullOrEmpty()) {
                showLoadingView("智能高清中")
                mPicEditCropBean?.let { cropBean ->
                    val picCropPath = cropBean.getCropFilePath(this)
                    var outputPath = StoragePaths.getPictureDir() + "picture-filter-" + System.currentTimeMillis() + ".jpg"
                    GaoQingUtil.convert(picCropPath, bindLifecycleOwner(), object : GaoQingListener {
                        override fun onSuccess(result: GaoQingResultBean, bitmap: Bitmap?) {
                            hideLoadingView()
                            BitmapSaver.save(bitmap, outputPath)
                            cropBean.gaoqingPath = outputPath
                            cropBean.filterPath = outputPath
                            currentFilterPath = outputPath
                            mBinding.photoView.setImageBitmap(bitmap)
                            onGaoQingResult(result)
                        }

                        override fun onFailure(message: String?) {
                            hideLoadingView()
                            applyEnhanceFilter()
                        }
                    })
                }
            } else {
                // A stored GaoQing image is reused: it is decoded and written over
                // currentFilterPath, which then becomes the bean's filterPath, and shown without a
                // network call.
                BitmapSaver.save(BitmapFactory.decodeFile(mPicEditCropBean?.gaoqingPath), currentFilterPath)
                mPicEditCropBean?.filterPath = currentFilterPath
                mBinding.photoView.setImageBitmap(BitmapFactory.decodeFile(mPicEditCropBean?.gaoqingPath))
            }
        } else {
            LogUtils.d("这里切换滤镜没问题", "0000", selectedFilterIndex)
            // Other filters are rendered by getFilterBitmap on an IO thread; ThreadUtils delivers
            // onSuccess and onFail on the main thread, where the view is updated.
            ThreadUtils.executeByIo(object : ThreadUtils.Task<Bitmap?>() {
                override fun doInBackground(): Bitmap? {
                    return mPicEditCropBean?.getFilterBitmap(this@PicEditSingleActivity, scannerSdk, selectedFilterIndex)
                }

                override fun onSuccess(result: Bitmap?) {
                    hideLoadingView()
                    mBinding.photoView.setImageBitmap(result)
                }

                override fun onCancel() {}

                override fun onFail(t: Throwable?) {
                    hideLoadingView()
                }
            })
        }
    }

    /**
     * Shows a non-cancellable loading view, adds the angle to the bean's degree and marks both
     * crop and filter as changed; degree accumulates, so two -90 taps give -180.
     */
    fun rotateCrop(function: Int) {
        showLoadingView("", false)
        mPicEditCropBean?.apply {
            degree += function; isCropChange = true
            picEditFilterBean.isChangeFilter = true
        }

        // For type 7 the rotated GaoQing bitmap is built on an IO thread; every callback hides the
        // loading view, and a null result is reported as a rotation failure.
        if (mPicEditCropBean?.filterType == 7) {
            LogUtils.d("看看当前旋转角度degree", "0000", mPicEditCropBean?.degree)

            ThreadUtils.executeByIo(object : ThreadUtils.Task<Bitmap?>() {
                override fun onCancel() {
                    hideLoadingView()
                    ToastUtils2.showToast("旋转取消")
                }

                override fun onFail(t: Throwable?) {
                    hideLoadingView()
                    ToastUtils2.showToast("旋转失败")
                }

                override fun onSuccess(result: Bitmap?) {
                    hideLoadingView()
                    if (result == null) {
                        ToastUtils2.showToast("旋转失败")
                        return
                    }
                    mBinding.photoView.setImageBitmap(result)
                }

                override fun doInBackground(): Bitmap? {
                    return mPicEditCropBean?.getGaoqingFilterBitmap(function)
                }
            })
        } else {
            // Outside type 7, getGaoqingFilterBitmap is called on the main thread with its result
            // discarded, and the shown image comes from getFilterBitmap on the IO thread.
            mPicEditCropBean?.getGaoqingFilterBitmap(function)
            LogUtils.d("看看当前旋转角度degree", "1111", mPicEditCropBean?.degree)
            ThreadUtils.executeByIo(object : ThreadUtils.Task<Bitmap?>() {
                override fun onCancel() {
                    hideLoadingView()
                    ToastUtils2.showToast("旋转取消")
                }

                override fun onFail(t: Throwable?) {
                    hideLoadingView()
                    ToastUtils2.showToast("旋转失败")
                }

                override fun onSuccess(result: Bitmap?) {
                    hideLoadingView()
                    if (result == null) {
                        ToastUtils2.showToast("旋转失败")
                        return
                    }
                    mBinding.photoView.setImageBitmap(result)
                }

                override fun doInBackground(): Bitmap? {
                    return mPicEditCropBean?.getFilterBitmap(this@PicEditSingleActivity, scannerSdk, selectedFilterIndex)
                }
            })
        }
    }

    // ----------------------------------------------------------------------
    // 文档转换
    // ----------------------------------------------------------------------

    fun convertToWord(funPage: String, funName: String, orderFrom: String) {
        // With no filter result yet, the bean's filterPath is used; it is dereferenced with !!, so
        // a crop bean must be present.
        if (currentFilterPath.isEmpty()) {
            currentFilterPath = mPicEditCropBean!!.filterPath
        }
        // The file name is the current title text plus .doc; funPage, funName and orderFrom are
        // passed through unchanged.
        DocumentHelpUtil.imagesToWordAndSave(
            this,
            mutableListOf(currentFilterPath),
            "${mBinding.title.text}.doc",
            funPage,
            funName,
            orderFrom,
            object : SuccessCallback {
                // Only after a successful conversion is the image saved as a folder of type
                // FUNCTION_TO_WORD, which also leaves this screen.
                override fun onSuccess() {
                    saveCropsAsFolder(mutableListOf(mPicEditCropBean!!), CameraExActivity.FUNCTION_TO_WORD)
                }
            }
        )
    }

    /**
     * Same path fallback as convertToWord, writing "<title>.pdf" and saving with type
     * FUNCTION_TO_PDF.
     */
    fun convertToPdf() {
        if (currentFilterPath.isEmpty()) {
            currentFilterPath = mPicEditCropBean!!.filterPath
        }
        DocumentHelpUtil.imagesToPdf(
            this,
            mutableListOf(currentFilterPath),
            "${mBinding.title.text}.pdf",
            object : SuccessCallback {
                override fun onSuccess() {
                    saveCropsAsFolder(mutableListOf(mPicEditCropBean!!), CameraExActivity.FUNCTION_TO_PDF)
                }
            }
        )
    }

    /**
     * The Excel converter takes a single path, not a list, and saves with type FUNCTION_TO_EXCEL
     * on success.
     */
    fun convertToExcel() {
        if (currentFilterPath.isEmpty()) {
            currentFilterPath = mPicEditCropBean!!.filterPath
        }
        DocumentHelpUtil.imageToExcel(
            this,
            currentFilterPath,
            "${mBinding.title.text}.xls",
            object : SuccessCallback {
                override fun onSuccess() {
                    saveCropsAsFolder(mutableListOf(mPicEditCropBean!!), CameraExActivity.FUNCTION_TO_EXCEL)
                }
            }
        )
    }

    // ----------------------------------------------------------------------
    // 文档存储与跳转
    // ----------------------------------------------------------------------

    /**
     * 文档存储，保存完成后跳转到首页。
     * @param data 要保存的裁剪图片列表。
     * @param type 保存类型。
     */
    fun saveCropsAsFolder(data: List<PicEditCropBean>, type: Int) {
        // 创建文件夹实体
        val realmFoldBean = RealmFoldBean().apply {
            // Each save creates a new folder id, so saving twice produces two folders instead of
            // updating one.
            id = UUID.randomUUID().toString()
            title = mBinding.title.text.toString()
            isFolder = false
            folderType = type
            // The qualified this separates the activity's folderId from the bean's own field of
            // the same name.
            if (!this@PicEditSingleActivity.folderId.isNullOrEmpty()) {
                this.folderId = this@PicEditSingleActivity.folderId
            }
        }

        // 构建图片列表
        data.forEachIndexed { _, bean ->
            val realmFileBean = RealmFileBean()
            // The bean gets a fresh id that the Realm file shares, linking the two.
            bean.id = UUID.randomUUID().toString()
            realmFileBean.id = bean.id
            realmFileBean.title = mBinding.title.text.toString()
            realmFileBean.rotateDirection = bean.degree
            realmFileBean.scale = bean.scale
            realmFileBean.brightness = bean.picEditFilterBean.brightness
            realmFileBean.contrast = bean.picEditFilterBean.contrast
            realmFileBean.exposure = bean.picEditFilterBean.exposure
            realmFileBean.type = bean.picEditFilterBean.type
            // Crop points are stored as a JSON string in locationPoints.
            realmFileBean.locationPoints = JsonUtil.toJson(bean.cropPoints)

            // A bean with no filtered image yet is filtered now through
            // ImageProcessor.applyFilter, so that filterPath is filled before it is stored as
            // image.
            if (bean.filterPath.isNullOrEmpty())
                ImageProcessor.applyFilter(bean, ActivityUtils.getTopActivity(), scannerSdk, selectedFilterIndex)

            realmFileBean.image = bean.filterPath
            realmFileBean.originalImage = bean.sourcePath
            realmFileBean.cutOriginalImage = bean.gaoqingPath
            realmFoldBean.images.add(realmFileBean)
        }

        // The cover is the first image; every caller here passes one bean, and an empty list would
        // make first() throw NoSuchElementException.
        realmFoldBean.coverImage = realmFoldBean.images.first()?.image

        // The title update and the insertOrUpdate run in one Realm transaction, so both apply or
        // neither does.
        RealmTransactor.executeTransactionWithSuccess(object : RealmTransactor.Transaction {
            override fun execute(realm: Realm) {
                WordFileRepository.updateFoldTitle(mBinding.title.text.toString(), realmFoldBean, realm)
                realm.insertOrUpdate(realmFoldBean)
            }
        }, object : RealmTransactor.SuccessCallback {
            // Navigation waits for the success callback, so the main screen opens with the new
            // folder id already stored; the loading view is hidden first.
            override fun onSuccess() {
                hideLoadingView()
                // 跳转
                this@PicEditSingleActivity.navigateActivityAndFinish(
                    "/scanner/activity/MainActivity", bundleOf(
                        "type" to type, "currentId" to realmFoldBean.id
                    ), true
                )
            }
        })
    }

    /**
     * Back simply finishes; complete branches on functionId.
     */
    override fun onClick(view: View) {
        when (view.id) {
            com.elvivan.implement_module_scanner.R.id.iv_back -> {
                finish()
            }
            // 处理完成按钮点击
            com.elvivan.implement_module_scanner.R.id.complite -> {
                when (functionId) {
                    CameraExActivity.FUNCTION_TO_PDF -> {
                        // PDF uses service 9022 with function "转PDF"; all three start-type
                        // callbacks run convertToPdf.
                        CenterServicesUtils.startServiceActivity(
                            this, 9022L, bundleOf(
                                "functionPage" to "单页扫描", "function" to "转PDF", "orderFrom" to
                                        ImageProcessor.toTypeName(functionId)
                            ), object : IntegralCallback {
                                override fun onStarted() {
                                    convertToPdf()
                                }

                                override fun onRetry() {
                                    convertToPdf()
                                }

                                override fun onReset() {
                                    convertToPdf()
                                }

                                override fun onMessage(message: String?) {}
                            }
                        )
                    }

                    // Excel goes through the same service id, and each callback runs
                    // convertToExcel.
                    CameraExActivity.FUNCTION_TO_EXCEL -> {
                        CenterServicesUtils.startServiceActivity(
                            this, 9022L, bundleOf(
                                "functionPage" to "单页扫描", "function" to "转Excel", "orderFrom" to
                                        ImageProcessor.toTypeName(functionId)
                            ), object : IntegralCallback {
                                override fun onStarted() {
                                    convertToExcel()
                                }

                                override fun onRetry() {
                                    convertToExcel()
                                }

                                override fun onReset() {
                                    convertToExcel()
                                }

                                override fun onMessage(message: String?) {}
                            }
                        )
                    }

                    // Word converts at once, as in the function list.
                    CameraExActivity.FUNCTION_TO_WORD -> {
                        convertToWord("单页扫描", "转Word", ImageProcessor.toTypeName(functionId))
                    }

                    else -> {
                        // Any other function saves the crop directly, using functionId as the
                        // folder type; the loading view stays until the Realm write succeeds.
                        showLoadingView("", false)
                        saveCropsAsFolder(mutableListOf(mPicEditCropBean!!), functionId)
                    }
                }
            }
        }
    }

    // ----------------------------------------------------------------------
    // 优惠券与其它逻辑
    // ----------------------------------------------------------------------

    private fun postCouponGuide(delay: Long = SalesDataStore.couponGuide!!.pop_info.stay_time * 1000L) {
        // The default delay reads couponGuide with !!; the only caller, onGaoQingResult, returns
        // early when couponGuide is null. For example, a stay_time of 3 gives 3000 ms.
        mBinding.complite.postDelayed(delayedAdTask, delay)
    }

    /**
     * Runs after each successful GaoQing conversion and picks a coupon flow from
     * ScanSettings.gqIsNew, only for non-members and only when a coupon guide is configured.
     */
    private fun onGaoQingResult(bean: GaoQingResultBean) {
        if (SalesDataStore.couponGuide == null) {
            return
        }
        // When gqIsNew is 1, at most one timeout pop is pending at a time, because couponShowing
        // stays true until the task runs.
        if (ScanSettings.gqIsNew == 1 && !ServiceCenterApi.isMember() && !couponShowing) {
            couponShowing = true
            mBinding.complite.postDelayed(couponTimeoutTask, SalesDataStore.couponGuide!!.stay_time * 1000L)
        }
        // When gqIsNew is 0, the remaining count is stored in ScanSettings.gqHaveNum; a userCount
        // of "first" or "last" schedules the first coupon pop.
        if (ScanSettings.gqIsNew == 0 && !ServiceCenterApi.isMember()) {
            ScanSettings.gqHaveNum = bean.remainderCount.toInt()
            if (bean.userCount == "first" || bean.userCount == "last") {
                postCouponGuide()
            }
            // When no uses remain, every filter item is rebound with the PRO payload so the adapter can
            // redraw them.
            if (bean.remainderCount.toInt() == 0) {
                filterAdapter.notifyItemRangeChanged(0, filterAdapter.data.size, PicEditNewFilterAdapter.PRO)
            }
        }
    }

    /**
     * Gives GaoQingUtil.convert this activity as the lifecycle owner for its conversion.
     */
    fun bindLifecycleOwner(): LifecycleOwner = this

    override fun isCreateBaseTitleBar() = false
}
