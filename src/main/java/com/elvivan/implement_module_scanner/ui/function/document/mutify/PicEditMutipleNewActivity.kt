/*
 * Runs a multi-page scan editor. Pages come either from image paths or from crop beans passed in.
 * A worker thread turns them into PicEditCropBean entries, which a ViewPager2 shows with one empty
 * placeholder page at the end. The user can rotate a page, change its filter, send it for server
 * enhancement, remove handwriting, replace it or re-edit it in another screen. Startup runs in a
 * fixed chain: onCreate, initScanner (SDK init on the CPU pool), then initView and
 * loadDataInBackground, then buildCropList, then showPages. cropBeans and the pager adapter's data
 * are kept in step by rebuilding cropBeans and calling setList, and every count leaves out the
 * placeholder. Saving writes the pages to Realm as a new folder or into the folder named by
 * currentId, optionally after a Word or PDF export, and then opens the main screen.
 */
package com.elvivan.implement_module_scanner.ui.function.document.mutify

import json.JsonUtil
import com.blankj.utilcode.util.EncodeUtils
import app.animation.DownloadListener
import apputil.BitmapSaver
import app.servicecenter.ServiceCenterApi
import ads.event.AdEvent
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.animation.ImageProcessor
import app.animation.ScanSettings
import app.animation.TempFileUtils
import app.brivetec.LogHelper
import app.brivetec.SalesDataStore
import app.camera.mode.CameraModeResolver
import app.core.ext.getContextDimension
import app.core.ext.launchActivityForResult
import app.coupon.BitmapCallback
import app.coupon.CouponPopManager
import app.realm.RealmTransactor
import app.scan.tools.CommonToolUtils
import aspect.annotation.AspectHandler
import aspect.annotation.ClickTrace
import aspect.closures.ActivityIntClosure
import aspect.closures.ActivityViewClosure
import app.coupon.SuccessCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binioter.guideview.GuideBuilder
import com.binioter.guideview.Guide
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditFunctionMutiAdapter
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditMutipleNewAdapter
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup
import com.elvivan.implement_module_scanner.utils.GaoQingUtil
import com.elvivan.implement_module_scanner.utils.leohelp.DocumentHelpUtil
import com.elvivan.implement_module_scanner.utils.scan.ScaleInTransformer
import com.elvivan.module.bean.GaoQingResultBean
import com.elvivan.module.bean.arealm.RealmFileBean
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.elvivan.module.common.bean.ChangeToWordImageBean
import com.elvivan.picedit.bean.EditFunctionBean
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.photoview.PhotoView
import com.pelrofen.scanner.ScannerSDK
import dagger.hilt.android.AndroidEntryPoint
import app.core.ext.navigateActivityAndFinish
import app.brivetec.WordFileRepository
import com.bumptech.glide.Glide
import io.realm.Realm
import java.util.ArrayList
import java.util.UUID
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import com.lxj.xpopup.XPopup
import scanner.guide.TipsGuide
import app.scan.tools.StoragePaths
import ui.extensions.setGone
import ui.extensions.setVisible


@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
@AndroidEntryPoint
class PicEditMutipleNewActivity : Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {
    // ---- from PicEditMutipleNewActivity.2.kt

    private val bindingLazy = lazy { ActivityMutipleEditBinding.inflate(layoutInflater) }

    /**
     * Pages handed over together with their existing crop data. When this is non-null,
     * buildCropList reuses these beans, each with fresh image copies, instead of detecting crop
     * points from mImagePaths.
     */
    @Autowired(name = "data")
    @JvmField
    var mSourceDatas: ArrayList<PicEditCropBean>? = null

    /**
     * Page that showPages selects once the pager is filled; -1 leaves the first page selected.
     * finishWithResult also posts AdEvent "22" only when this is not -1.
     */
    @Autowired(name = "index")
    @JvmField
    var mIndex: Int = -1

    private var gaoQingFilterPopup: PicEditGaoQingFilterXpopup? = null

    /**
     * Passed to the popups, both camera flows, handwriting removal and the capture limit. In
     * onCreate the word, PDF and Excel values also change the next-step label, and navigateToMain
     * maps those same values to the document type.
     */
    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId: Int = CameraExActivity.SCAN_DOCUMENT_FUNCTION

    /**
     * Set by handleResult when it schedules the coupon popup, so a second enhancement result does
     * not queue another one; resetAndStartFunction clears it again.
     */
    var changed = false

    // 获取ScannerSDK实例 (ScannerSDK instance)
    var scannerSdk: ScannerSDK? = null

    /**
     * Parent folder for a newly created document. saveAsFolder copies it onto the new folder bean
     * only when it is neither null nor empty.
     */
    @Autowired(name = "folderId")
    @JvmField
    var folderId: String? = ""

    /**
     * Id of the Realm folder being edited. When it is null or empty the pages are saved as a new
     * folder; otherwise they are saved into this folder. Page deletion and recognized-text
     * clearing touch Realm only when it is set.
     */
    @Autowired(name = "currentId")
    @JvmField
    var currentId: String? = null

    /**
     * Source image paths, used when no mSourceDatas are passed. deletePage, replaceImagePath and
     * appendImages keep it parallel to the pages, and finishWithResult returns it to the caller.
     */
    @Autowired(name = "imagePaths")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    /**
     * Camera paths that begin with the paths of the passed pages. buildCropList turns any paths
     * beyond those into new pages, and a non-empty list makes showPages defer hiding the loading
     * view to onLoadComplete.
     */
    @Autowired(name = "addPaths")
    @JvmField
    var addPaths: ArrayList<String>? = null

    /**
     * Created once by startScanAnimation and reused for every later run. Its listeners are
     * replaced on each start and all removed in onDestroy.
     */
    var animator: ValueAnimator? = null

    private var MODE_NONE = 0x0000

    /**
     * True while a processed bitmap from enhancement or handwriting removal is on the photo view.
     * applyGaoQingFilter clears it before a request and hideGaoQingFilter clears it when that
     * state ends.
     */
    internal var batchRunning = false
    /**
     * When true, applyFilterType applies any type other than 7 to every real page instead of only
     * the current one, and shows the processing text while it works.
     */
    var batchMode = false
    private val fifthFunctionId = 0
    private val sixthFunctionId = 0
    private val maxSize = 200

    private var changeToWordPopup: ChangeToWordXpopup? = null

    private var achievePopupLock = 0
    /**
     * Horizontal function bar below the pager. initView fills it and routes each click by position
     * to onFunctionClick.
     */
    private val functionAdapter by lazy { PicEditFunctionMutiAdapter() }
    // ---- from PicEditMutipleNewActivity.3.kt

    private val folderName = "多页扫描"
    /**
     * Id 0 is the first value in checkedPositions; onFunctionClick opens the replace-photo camera
     * for it.
     */
    private var cropFunctionId = 0
    /**
     * Pager adapter created in setupPagerAdapter. Most methods dereference it with !!, so they
     * must not run before initScanner's callback has called initView.
     */
    var adapter: PicEditMutipleNewAdapter? = null
    /**
     * Set when event code "23" arrives. onResume consumes it once and calls
     * listener?.selectOriginFilter().
     */
    var isEditing = false
    /**
     * Working list of pages plus one trailing empty bean that serves as a placeholder page. Edits
     * rebuild this list and then push it to the adapter with setList, and every page count
     * subtracts one for the placeholder.
     */
    private val cropBeans = ArrayList<PicEditCropBean>()
    private val adapterLazy: Lazy<PicEditMutipleNewAdapter> = lazy { PicEditMutipleNewAdapter() }
    /**
     * Value returned by scannerSdk.initThreadContext after the SDK starts. It is passed to every
     * applyFilter call, to crop detection and to the pager adapter, so it stays -1 until
     * initScanner's success callback sets it.
     */
    internal var threadContext = -1

    /**
     * Decides what happens next for a type 7 page without an enhanced image in onPageSelected:
     * handwriting removal through loadCropBitmap when true, server enhancement through
     * applyGaoQingFilter when false.
     */
    @JvmField
    @Autowired(name = "writeFlag")
    var writeFlag = false

    /**
     * Titles of the function bar. initView reads them by the same index as the icons in
     * pendingIndexes and the numbers in checkedPositions.
     */
    var functionTitles = arrayListOf(
        R.string.change_photo,
        R.string.roate_photo,
        R.string.image_filter,
        R.string.crop,
        R.string.de_hand_write
    )
    /**
     * These are the ids that onFunctionClick matches. changePhotoItem (1) rotates the page,
     * pageWidth (2) opens the filter popup, filterItem (3) opens the full editor and
     * fourthFunctionId (5) removes handwriting.
     */
    private val changePhotoItem = 1
    private val pageWidth = 2
    private val filterItem = 3
    private val cropItem = 4
    private val fourthFunctionId = 5
    private val minSize = 6
    var pendingIndexes = arrayListOf(
        com.elvivan.module.res.R.mipmap.ic_leo_camera,
        com.elvivan.module.res.R.mipmap.ic_leo_rotate,
        com.elvivan.module.res.R.mipmap.ic_leo_filter,
        com.elvivan.module.res.R.mipmap.ic_leo_crop,
        com.elvivan.module.res.R.mipmap.ic_leo_shoux,
    )
    /**
     * Numbers passed as the third EditFunctionBean argument for each entry. They are the same
     * values as the ids onFunctionClick compares: 0, 1, 2, 3 and 5.
     */
    private var checkedPositions = arrayListOf(cropFunctionId, 1, 2, 3, 5)
    /**
     * Shows the second coupon popup. handleResult posts it through couponGuideRunnable after the
     * guide's stay time.
     */
    var pendingTask = Runnable { CouponPopManager.showSecondCouponPop(this, functionId) }
    /**
     * Clears changed and shows the first coupon popup. postGuideRunnable posts it through
     * guideRunnable.
     */
    var delayedTask = Runnable { resetAndStartFunction(this) }
    private val maxEdge = 2400
    private val guideTargetId = 1920

    /**
     * Registered on the pager in setupPagerAdapter. refreshAfterEdit also calls it directly to
     * redraw the current page and resync the filter popup.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Second step of the delayed chain for an unenhanced type 7 page. It animates the filtered
        // bitmap when there is one, then after another 200 ms hands the bean to refreshCropBean,
        // so the processing starts about 400 ms after the page was selected.
        private fun applyCropBitmap(src: Bitmap?, activity: PicEditMutipleNewActivity, bean: PicEditCropBean) {
            if (src != null) {
                ImageProcessor.showAnimatedBitmap(
                    activity.mBinding.imageLottieSource, activity.mBinding.lottieView, src
                )
            }
            activity.mBinding.imageLottieSource.postDelayed({ refreshCropBean(activity, bean) }, 200L)
        }

        // Starts the type-0 scan animation with a repeat count of 0, so it plays once. Then it
        // runs handwriting removal or server enhancement depending on writeFlag.
        private fun refreshCropBean(activity: PicEditMutipleNewActivity, bean: PicEditCropBean) {
            activity.startScanAnimation(0, 0)
            if (activity.writeFlag) activity.loadCropBitmap(bean)
            else activity.applyGaoQingFilter(bean)
        }

        @SuppressLint("SetTextI18n")
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // The arrows follow the position. The right arrow is disabled on the placeholder page,
            // and that same state hides the compare controls below.
            mBinding.leftBtn.isEnabled = position != 0
            mBinding.rightBtn.isEnabled = position != mBinding.viewPager.adapter!!.itemCount - 1

            if (!mBinding.rightBtn.isEnabled) {
                mBinding.viewCompare.setGone()
                mBinding.viewCompareContent.setGone()
            } else {
                mBinding.viewCompare.setVisible()
                mBinding.viewCompareContent.setVisible()
            }

            // The label counts real pages only. With three pages the adapter holds four items:
            // position 0 shows 1/3, and the placeholder at position 3 gives page 4, which is
            // clamped to show 3/3.
            var page = position + 1
            if (page > mBinding.viewPager.adapter!!.itemCount - 1) {
                page = mBinding.viewPager.adapter!!.itemCount - 1
            }
            mBinding.imageNum.text = "$page/${mBinding.viewPager.adapter!!.itemCount - 1}"

            // Only real pages get an image in the photo view; the placeholder skips this block.
            if (position < mBinding.viewPager.adapter!!.itemCount - 1) {
                val item = adapter!!.getItem(position)

                // A page whose filter type is not 7, or one that already has an enhanced image,
                // shows its filtered bitmap right away.
                if (item.filterType != 7) {
                    val bitmap = ImageProcessor.applyFilter(item, this@PicEditMutipleNewActivity, scannerSdk!!, getFilterType(this@PicEditMutipleNewActivity))
                    mBinding.photoView.setImageBitmap(bitmap)
                } else {
                    if (TextUtils.isEmpty(item.gaoqingPath)) {
                        val bitmap = ImageProcessor.applyFilter(item, this@PicEditMutipleNewActivity, scannerSdk!!, getFilterType(this@PicEditMutipleNewActivity))
                        // A type 7 page without an enhanced image is covered in white and blocks
                        // popup clicks until hideGaoQingFilter undoes both. The delayed chain then
                        // starts after 200 ms through applyCropBitmap.
                        mBinding.viewCoverWhite.visibility = View.VISIBLE
                        if (gaoQingFilterPopup != null) {
                            gaoQingFilterPopup!!.canClick = false
                        }
                        mBinding.viewPager.postDelayed({ applyCropBitmap(bitmap, this@PicEditMutipleNewActivity, item) }, 200L)

                    } else {
                        val bitmap = ImageProcessor.applyFilter(item, this@PicEditMutipleNewActivity, scannerSdk!!, getFilterType(this@PicEditMutipleNewActivity))
                        mBinding.photoView.setImageBitmap(bitmap)
                    }
                }
            }

            // Keeps the filter popup in step with the pager: a real page updates the popup's
            // selected type, and the placeholder dismisses the popup.
            if (gaoQingFilterPopup != null) {
                if (mBinding.viewPager.currentItem != adapter!!.data.size - 1) {
                    val item = adapter!!.getItem(mBinding.viewPager.currentItem)
                    gaoQingFilterPopup!!.updateSelection(item.picEditFilterBean.type, true)
                } else {
                    gaoQingFilterPopup!!.dismiss()
                }
            }
        }
    }
    // ---- from PicEditMutipleNewActivity.4.kt


    // ---- from PicEditMutipleNewActivity.5.kt

    // 保存了一个cropBean的列表，有几张图片path，就保存几个cropbean，cropbean保存裁切前图片和裁切后图片的地址
    // 遍历图片path，生成一个cropBean，cropBean的sourcePath为图片path
    // 添加结束后，再添加一个空的cropBean，用来占位
    private fun buildCropList(activity: PicEditMutipleNewActivity): Unit {
        // 适配前一页传过来的cropBeans
        if (activity.mSourceDatas != null) {
            // 为cropBean中的三张图片生成临时副本
            activity.cropBeans.clear()
            // Runs on the IO pool, started by loadDataInBackground. Each passed page gets fresh
            // files for its source, filter and enhanced images. Each name is built from the page
            // index, a tag and the current time, so later edits and deletions act on the copies.
            // The filter and enhanced copies take their extension from the source path, which has
            // already been replaced above.
            activity.mSourceDatas!!.forEachIndexed { index, pageBean ->
                val currentIndex = index + 1
                pageBean.sourcePath?.takeIf { it.isNotEmpty() }?.let { sourcePath ->
                    // 生成临时的源图片文件名
                    val tempSourceFile = StoragePaths.getPictureDir() +
                            index + "copySourceTemp-" + System.currentTimeMillis() +
                            StoragePaths.getFileExtension(sourcePath)
                    // 复制源图片副本到临时文件
                    val imageBitmap = BitmapFactory.decodeFile(pageBean.sourcePath)
                    BitmapSaver.save(imageBitmap, tempSourceFile)
                    pageBean.sourcePath = tempSourceFile
                }
                // 处理滤镜图片路径
                pageBean.filterPath?.takeIf { it.isNotEmpty() }?.let {
                    // 生成临时的滤镜图片文件名
                    val tempFilterFile = StoragePaths.getPictureDir() +
                            index + "copyFilterTemp-" + System.currentTimeMillis() +
                            StoragePaths.getFileExtension(pageBean.sourcePath)
                    // 复制滤镜图片副本到临时文件
                    val imageBitmap = BitmapFactory.decodeFile(pageBean.filterPath)
                    BitmapSaver.save(imageBitmap, tempFilterFile)
                    pageBean.filterPath = tempFilterFile
                    // The decoded filter bitmap stays on the bean, so showing or exporting that
                    // page does not need to decode it again.
                    pageBean.filterBitmap = imageBitmap
                }
                // 处理高清图片路径
                pageBean.gaoqingPath?.takeIf { it.isNotEmpty() }?.let {
                    // 生成临时的高清图片文件名
                    val tempGqFile = StoragePaths.getPictureDir() +
                            index + "copyGaoqTemp-" + System.currentTimeMillis() +
                            StoragePaths.getFileExtension(pageBean.sourcePath)
                    // 复制高清图片副本到临时文件
                    val imageBitmap = BitmapFactory.decodeFile(pageBean.gaoqingPath)
                    BitmapSaver.save(imageBitmap, tempGqFile)
                    pageBean.gaoqingPath = tempGqFile
                }
                activity.cropBeans.add(pageBean)
                // Views may only be touched on the main thread, so each page posts its own
                // progress text. For example, the second of five passed beans shows 2/5.
                ThreadUtils.runOnUiThread {
                    showProgressText(activity, currentIndex)
                }
            }
            // addPaths (from the camera) holds the passed pages' paths first; the pages taken after
            // them get new beans.
            activity.addPaths?.drop(activity.mSourceDatas!!.size)?.forEach { activity.cropBeans.add(activity.createCropBean(it)) }
            // 添加占位空PicEditCropBean
            activity.cropBeans.add(PicEditCropBean())
            // showPages is posted only after the list, placeholder included, is complete, so the
            // pager never sees a partial list.
            ThreadUtils.runOnUiThread {
                onCropDone(activity)
            }
        } else {
            // Reached only when mSourceDatas is null. onCreate has already finished the screen
            // when both inputs are empty, so mImagePaths holds at least one path here and each
            // path gets detected crop points through createCropBean.
            var currentIndex = 0
            activity.mImagePaths!!.forEach {
                currentIndex++
                //生成裁切数据
                val pageBean = activity.createCropBean(it)
                activity.cropBeans.add(pageBean)
                ThreadUtils.runOnUiThread {
                    showAutoCropProgress(activity, currentIndex)
                }
            }
            // 添加占位空PicEditCropBean
            activity.cropBeans.add(PicEditCropBean())
            ThreadUtils.runOnUiThread {
                runDeferredRefresh(activity)
            }
        }
    }

    //显示裁切进度
    private fun showAutoCropProgress(activity: PicEditMutipleNewActivity, currentIndex: Int): Unit =
        showLoadingView("正在自动切边(${currentIndex}/${mImagePaths!!.size})", false)

    //加载完成后回调
    private fun onCropDone(activity: PicEditMutipleNewActivity) {
        // Called on the main thread once the passed beans and any extra camera pages are in
        // cropBeans.
        activity.showPages()
    }

    // 页码：与 onPageSelected 的规则相同，最后的占位页不计
    private fun refreshPageCount() {
        // Reads cropBeans rather than the adapter because callers run it before setList. For
        // example, with five entries (four pages plus the placeholder) and current item 4,
        // minOf(5, 4) gives 4/4.
        val pages = cropBeans.size - 1
        mBinding.imageNum.text = "${minOf(mBinding.viewPager.currentItem + 1, pages)}/$pages"
    }

    // 编辑页返回的裁剪数据替换列表（末尾补回占位页），回到主线程刷新
    private fun importImages(data: Intent, activity: PicEditMutipleNewActivity) {
        // A result without a cropBeans extra leaves everything unchanged. This runs on the IO
        // pool, so refreshAfterEdit is posted to the main thread.
        val beans = data.getParcelableArrayListExtra<PicEditCropBean>("cropBeans") ?: return
        activity.cropBeans.clear()
        activity.cropBeans.addAll(beans)
        activity.cropBeans.add(PicEditCropBean())
        ThreadUtils.runOnUiThread { activity.refreshAfterEdit() }
    }

    // 底部与顶部按钮
    private fun onViewClick(v: View) {
        // Reached through onClick's click aspect by way of the companion's handleViewClick. The
        // arrows move one page, clamped between the first item and the last adapter index.
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.left_btn -> mBinding.viewPager.currentItem = maxOf(mBinding.viewPager.currentItem - 1, 0)
            R.id.right_btn -> mBinding.viewPager.currentItem =
                minOf(mBinding.viewPager.currentItem + 1, mBinding.viewPager.adapter!!.itemCount - 1)
            R.id.to_new_add -> openSimpleCamera()
            R.id.output_pdf -> exportPdf()
            R.id.output_word -> exportPages(folderName, "转Word", ImageProcessor.toTypeName(functionId))
            // Saving drops the placeholder. A new document goes to saveAsFolder. An existing one
            // goes to refreshListAt, which runs saveToRealm in a transaction and navigates only
            // when that transaction succeeds.
            R.id.next_step -> {
                // 新文档存为文件夹；已有文档（currentId）更新记录
                showLoadingView("", false)
                if (currentId.isNullOrEmpty()) saveAsFolder(cropBeans.dropLast(1), functionId)
                else refreshListAt(this, cropBeans.dropLast(1), functionId)
            }
        }
    }

    //根据TYPE 确定不同的跳转
    private fun navigateToMain(type: Int) {
        // Word, PDF and Excel function types open the main screen as the document type; any other
        // type is passed on unchanged. currentId goes along in the bundle, and this screen
        // finishes.
        var resultType = type
        if (type == CameraExActivity.SCAN_WORD_FUNCTION || type == CameraExActivity.SCAN_PDF_FUNCTION ||
            type == CameraExActivity.SCAN_EXCEL_FUNCTION
        ) {
            resultType = CameraExActivity.SCAN_DOCUMENT_FUNCTION
        }
        val bundle = bundleOf(
            "type" to resultType,
            "currentId" to currentId
        )
        navigateActivityAndFinish(
            "/scanner/activity/MainActivity",
            bundle,
            true
        )
    }

    // 用适配器中的数据重建列表，并保持当前页
    private fun reloadCropList() {
        // Main-thread follow-up to applyFilterType. It refreshes the pager from the adapter's
        // data, puts the same page back without animation and hides the loading view.
        cropBeans.run {
            clear()
            addAll(adapter!!.data)
        }
        val currentPosition = mBinding.viewPager.currentItem
        refreshPageCount()
        adapter!!.setList(cropBeans)
        mBinding.viewPager.setCurrentItem(currentPosition, false)
        hideLoadingView()
    }

    // 添加图片页面返回后，把新选择的图片追加到列表
    private fun onAddImagesResult(resultCode: Int, data: Intent?) {
        // Cancelled or empty results are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The returned list is handed over whole; appendImages skips the entries that belong
            // to pages already shown.
            data.getStringArrayListExtra("imagePaths")?.let {
                appendImages(it)
            }
        }
    }

    // 删除一页后刷新列表，并跳到相邻的有效页
    private fun deletePage(position: Int) {
        // Called from the pager adapter's remove action. The Realm record is deleted before either
        // list changes, because deleteFileInRealm reads the bean at this position from the
        // adapter.
        if (!currentId.isNullOrEmpty()) {
            val deletedBean = cropBeans[position]
            RealmTransactor.executeTransaction { r -> deleteFileInRealm(this, position, deletedBean, r) }
        }
        // mImagePaths is null when the pages came from mSourceDatas, and the safe call skips it
        // then.
        mImagePaths?.removeAt(position)
        cropBeans.removeAt(position)
        refreshPageCount()
        adapter!!.setList(cropBeans)
        // Picks the page to show after a removal. With pages A, B and C plus the placeholder,
        // deleting C at position 2 leaves three entries; target 2 is now the placeholder, so B at
        // position 1 is shown. Deleting A shows the new first page at 0.
        var targetPosition = position
        if (targetPosition > cropBeans.size - 1) {
            targetPosition = cropBeans.size - 1
        }
        // 最后一项是占位页，不停留在占位页上
        val pagePosition = if (targetPosition == cropBeans.size - 1 && cropBeans.size >= 2)
            cropBeans.size - 2 else targetPosition
        mBinding.viewPager.setCurrentItem(pagePosition, false)
        // When only the placeholder is left, finishWithResult returns the paths and closes the
        // screen; otherwise it does nothing.
        finishWithResult()
    }

    /**
     * Click callback of the function bar, set in initView; only the position is passed on.
     */
    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        onFunctionClick(position)
    }

    // 动画进度同步到进度控件
    private fun onProgressAnimationUpdate(animation: ValueAnimator) {
        // The animator runs from 0 to 1, the same range the animation view's progress uses.
        val progress = animation.animatedValue as Float
        mBinding.lottieView.progress = progress
    }

    // 编辑完成后刷新列表，保持并重新选中当前页
    private fun refreshAfterEdit() {
        // onPageSelected is called directly because setting the pager to its current position
        // while idle does not dispatch it, and the photo view and filter popup still need the
        // edited data.
        hideLoadingView()
        val currentPosition = mBinding.viewPager.currentItem
        refreshPageCount()
        adapter!!.setList(cropBeans)
        mBinding.viewPager.setCurrentItem(currentPosition, false)
        pageChangeCallback.onPageSelected(currentPosition)
    }

    // 返回结果后在后台线程导入图片
    private fun onImportResult(activity: PicEditMutipleNewActivity, resultCode: Int, data: Intent?) {
        // A cancelled or empty result leaves the pages as they are. Otherwise the list is replaced
        // on the IO pool behind a loading view.
        if (resultCode == Activity.RESULT_OK && data != null) {
            activity.showLoadingView("")
            ThreadUtils.getIoPool().execute {
                importImages(data, activity)
            }
        }
    }
    // ---- from PicEditMutipleNewActivity.6.kt
    private var filterPopup: PicEditGaoQingFilterXpopup? = null

    /**
     * Runs inside the transaction opened by processFilesOrError. The folder with currentId must
     * exist, because findFirst is dereferenced with !!. Pages that already have a record are
     * updated in place; the others are appended as new records.
     */
    private fun saveToRealm(data: List<PicEditCropBean>, realm: Realm) {
        val folder =
            realm.where(RealmFoldBean::class.java).equalTo("id", currentId).findFirst()!!
        folder.title = mBinding.title.text.toString()
        // Each saved page moves the folder's updateTime 20 ms past the start time. Three saved
        // pages, for example, leave it 60 ms ahead.
        var originUpdateTime = System.currentTimeMillis()
        for (item in data) {
            // Pages after the first one without a source image are not saved
            if (TextUtils.isEmpty(item.sourcePath)) {
                break
            }
            val realmFileBean = realm.where(RealmFileBean::class.java).equalTo("id", item.id)
                .findFirst()
            originUpdateTime += 20L
            folder.updateTime = originUpdateTime
            if (realmFileBean != null) {
                realmFileBean.locationPoints = JsonUtil.toJson(item.cropPoints)
                // applyFilter runs for a page with no filterPath before that path is copied into
                // the record.
                if (TextUtils.isEmpty(item.filterPath)) {
                    ImageProcessor.applyFilter(
                        item,
                        this,
                        scannerSdk!!,
                        threadContext
                    )
                }
                // Old image files are deleted only when they lie under the picture directory. The
                // record then points at the page's current filter, source and enhanced paths.
                val pictureDir = StoragePaths.getPictureDir()
                if (!realmFileBean.image.isNullOrEmpty() && realmFileBean.image
                        .startsWith(pictureDir)
                ) {
                    TempFileUtils.deleteFileSafely(realmFileBean.image)
                }
                realmFileBean.image = item.filterPath
                if (!realmFileBean.originalImage.isNullOrEmpty() && realmFileBean.originalImage
                        .startsWith(pictureDir)
                ) {
                    TempFileUtils.deleteFileSafely(realmFileBean.originalImage)
                }
                realmFileBean.originalImage = item.sourcePath
                if (!realmFileBean.cutOriginalImage.isNullOrEmpty() &&
                    realmFileBean.cutOriginalImage.startsWith(pictureDir)
                ) {
                    TempFileUtils.deleteFileSafely(realmFileBean.cutOriginalImage)
                }
                realmFileBean.cutOriginalImage = item.gaoqingPath
                realmFileBean.rotateDirection = item.degree
                realmFileBean.scale = item.scale
                realmFileBean.brightness = item.picEditFilterBean.brightness
                realmFileBean.contrast = item.picEditFilterBean.contrast
                realmFileBean.exposure = item.picEditFilterBean.exposure
                realmFileBean.type = item.picEditFilterBean.type
                realmFileBean.locationPoints = JsonUtil.toJson(item.cropPoints)
                // The cover is taken from the folder's first image record each time a page is
                // stored.
                folder.coverImage = folder.images.first()?.image
                realm.insertOrUpdate(realmFileBean)
            } else {
                // A page with no record gets a new random id. Unlike saveAsFolder, this id is not
                // written back to the crop bean.
                val realmFile = RealmFileBean()
                realmFile.id = UUID.randomUUID().toString()
                realmFile.title = mBinding.title.text.toString()
                realmFile.rotateDirection = item.degree
                realmFile.scale = item.scale
                realmFile.brightness = item.picEditFilterBean.brightness
                realmFile.contrast = item.picEditFilterBean.contrast
                realmFile.exposure = item.picEditFilterBean.exposure
                realmFile.type = item.picEditFilterBean.type
                realmFile.locationPoints = JsonUtil.toJson(item.cropPoints)
                if (TextUtils.isEmpty(item.filterPath)) {
                    ImageProcessor.applyFilter(
                        item,
                        this,
                        scannerSdk!!,
                        threadContext
                    )
                }
                realmFile.image = item.filterPath
                realmFile.originalImage = item.sourcePath
                realmFile.cutOriginalImage = item.gaoqingPath
                folder.coverImage = folder.images.first()?.image
                folder.images.add(realmFile)
            }
        }
    }

    /**
     * Reached through handleCrop for function id 2. The popup is built once and kept on dismiss,
     * so each call only swaps its listener and loads the current page's enhanced path and filter
     * type before showing it again.
     */
    private fun showGaoQingFilterPopup() {
        if (filterPopup == null) {
            filterPopup = PicEditGaoQingFilterXpopup(this, functionId)
        }
        filterPopup!!.listener = FilterSelectListener(this)
        val currentItem = adapter!!.data[mBinding.viewPager.currentItem] as PicEditCropBean
        filterPopup!!.gaoqingPath = currentItem.gaoqingPath
        filterPopup!!.updateSelection(currentItem.picEditFilterBean.type, true)
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .enableDrag(true)
            .moveUpToKeyboard(true)
            .asCustom(filterPopup)
            .show()
    }

    /**
     * Runs on the IO pool through cropItemAt. The angle adds onto degree without wrapping, so four
     * -90 steps from 0 leave -360. Crop and filter are flagged as changed and the filtered bitmap
     * is rebuilt before the main thread redraws the pager item and the photo view.
     */
    private fun rotateCurrentImage(rotationDegrees: Int) {
        val currentItem = adapter!!.data[mBinding.viewPager.currentItem] as PicEditCropBean
        currentItem.degree += rotationDegrees
        currentItem.isCropChange = true
        val filterBean = currentItem.picEditFilterBean
        filterBean.isChangeFilter = true
        currentItem.getGaoqingFilterBitmap(rotationDegrees)
        currentItem.filterBitmap = ImageProcessor.applyFilter(currentItem, this, scannerSdk!!, threadContext)

        ThreadUtils.runOnUiThread {
            adapter!!.notifyItemChanged(mBinding.viewPager.currentItem)
            mBinding.photoView.setImageBitmap(currentItem.filterBitmap)
        }
    }

    // Routes the call through the click aspect, which runs the body via the closure
    @ClickTrace
    fun DiKcsnGHsXugotX8W4SL(i: Int) {
        // Packs the activity, the boxed int and a join point into the closure's arguments and lets
        // AspectHandler.aroundClick decide whether to run it. The ClickTrace annotation is looked
        // up by reflection only while clickAnnotation is null; onClick stores into that same
        // field.
        val point = Factory.makeJP(clickJoinPointPart, this, this, Conversions.intObject(i))
        val handler = AspectHandler.aspectOf()
        val args = arrayOf<Any?>(this, Conversions.intObject(i), point)
        val proceedingPoint: ProceedingJoinPoint = ActivityIntClosure(args).linkClosureAndJoinPoint(69648)
        var annotation = clickAnnotation
        if (annotation == null) {
            annotation = PicEditMutipleNewActivity::class.java
                .getDeclaredMethod("DiKcsnGHsXugotX8W4SL", Int::class.javaPrimitiveType)
                .getAnnotation(ClickTrace::class.java)
            clickAnnotation = annotation
        }
        handler.aroundClick(proceedingPoint, annotation as ClickTrace)
    }

    /**
     * Hides the loading view, redraws the pager item at this position and shows a freshly filtered
     * bitmap of that page in the photo view. The position must be a real page, not the
     * placeholder.
     */
    fun refreshFilteredItem(position: Int) {
        hideLoadingView()
        adapter!!.notifyItemChanged(position)
        mBinding.photoView.setImageBitmap(
            ImageProcessor.applyFilter(
                adapter!!.getItem(position) as PicEditCropBean,
                this,
                scannerSdk!!,
                threadContext
            )
        )
    }


    // ---- from PicEditMutipleNewActivity.7.kt

    val requestCodeCamera: Int = 1

    val requestCodeAlbum: Int = 2

    val requestCodeCrop: Int = 3

    val requestCodeReplace: Int = 4

    var isProcessing = false

    var currentPosition = 0

    /**
     * Handwriting-removal path chosen by writeFlag. A result bitmap is shown and sets
     * batchRunning; a cancel ends the enhancement state through refreshCurrentItem.
     */
    fun loadCropBitmap(bean: PicEditCropBean) {
        DocumentHelpUtil.removeHandwriting(this,
            bean,
            object : BitmapCallback {
                override fun onBitmapReady(bitmap: Bitmap) {
                    batchRunning = true
                    mBinding.photoView.setImageBitmap(bitmap)
                }

                override fun onCancel() {
                    refreshCurrentItem()
                }
            },
            false,
            functionId)
    }

    /**
     * Builds a page from one image path. It detects crop points with the SDK and threadContext,
     * starts the page on filter type 7 and runs applyFilter once. buildCropList, replaceImagePath
     * and appendImages call it on worker threads, so scannerSdk must already be set.
     */
    fun createCropBean(sourcePath: String): PicEditCropBean {
        val points =
            CommonToolUtils.getInstance().detectCropPoints(this, sourcePath, scannerSdk, threadContext)
        val bean = PicEditCropBean()
        val picEditFilterBean = bean.picEditFilterBean
        picEditFilterBean.type = 7
        bean.cropPoints = points
        bean.sourcePath = sourcePath
        ImageProcessor.applyFilter(bean,
            this,
            scannerSdk!!,
            threadContext)
        return bean
    }

    /**
     * Old listeners are removed before new ones are added, so a restarted animation does not
     * notify earlier end listeners. repeatCount is the ValueAnimator repeat count, so 0 plays
     * once, taking 1350 ms for type 0 and 1500 ms for any other type.
     */
    fun startScanAnimation(repeatCount: Int, type: Int) {
        // Type 0 plays the first scan animation, any other type the second one.
        mBinding.lottieView.setAnimation(
            if (type == 0) com.elvivan.module.res.R.raw.newscan_one else com.elvivan.module.res.R.raw.newscan_two)
        mBinding.lottieView.setImageAssetsFolder("images/")
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator!!.interpolator = LinearInterpolator()
        }
        animator!!.removeAllListeners()
        animator!!.repeatCount = repeatCount
        animator!!.duration = if (type == 0) 1350L else 1500L
        animator!!.addUpdateListener { animation -> onProgressAnimationUpdate(animation) }
        animator!!.addListener(AnimationEndListener(type, this, repeatCount))
        animator!!.start()
        mBinding.groupLottie.visibility = View.VISIBLE
    }

    /**
     * Undoes what onPageSelected set for an unenhanced type 7 page. It re-enables popup clicks,
     * removes the white cover, clears batchRunning, and pauses and hides the animation.
     */
    fun hideGaoQingFilter() {
        gaoQingFilterPopup?.canClick = true
        mBinding.viewCoverWhite.visibility = View.GONE
        batchRunning = false
        animator?.pause()
        mBinding.groupLottie.visibility = View.INVISIBLE
    }

    /**
     * Server enhancement path. It sends the page's cropped file through GaoQingUtil, bound to this
     * screen's lifecycle, and GaoQingCallback writes the result to the time-stamped path built
     * here.
     */
    fun applyGaoQingFilter(bean: PicEditCropBean) {
        batchRunning = false
        val cropFilePath = bean.getCropFilePath(this)
        val filePath =
            StoragePaths.getPictureDir() + "picture-filter-" + System.currentTimeMillis() + ".jpg"
        GaoQingUtil.cropFile(cropFilePath, bindLifecycleOwner(), GaoQingCallback(filePath, bean, this))
    }

    /**
     * Names the document after the title with a .doc suffix. On success it saves the pages,
     * without the placeholder, with type TO_WORD_FUNCTION, either as a new folder or into
     * currentId.
     */
    fun exportToWord(funPage: String, funName: String, orderFrom: String, mTargetPaths: ArrayList<String>) {
        DocumentHelpUtil.imagesToWordAndSave(this,
            mTargetPaths,
            "${mBinding.title.text}.doc",
            funPage,
            funName,
            orderFrom,
            object : SuccessCallback {
                override fun onSuccess() {
                    if (currentId.isNullOrEmpty()) {
                        saveAsFolder(
                            cropBeans.dropLast(1).toMutableList(),
                            CameraExActivity.TO_WORD_FUNCTION)
                    } else {
                        refreshListAt(this@PicEditMutipleNewActivity, cropBeans.dropLast(1), CameraExActivity.TO_WORD_FUNCTION)
                    }
                }
            })
    }

    /**
     * Collects the filter path of every real page, building the filtered bitmap first where it is
     * missing. Ten paths or fewer go straight to exportToWord. With 12 pages, for example, the
     * selection popup opens and only the pages chosen there are converted.
     */
    fun exportPages(funPage: String, funName: String, orderFrom: String) {
        val arrayList = ArrayList<String>()
        val size = adapter!!.data.size - 1
        for (i in 0 until size) {
            val cropBean = adapter!!.data[i] as PicEditCropBean
            if (cropBean.filterBitmap == null) {
                cropBean.filterBitmap = cropBean.getFilterBitmap(this, scannerSdk, threadContext)
            }
            arrayList.add((adapter!!.data[i] as PicEditCropBean).filterPath)
        }
        // Up to 10 images are converted directly; more go through the selection popup first.
        if (arrayList.size <= 10) {
            exportToWord(funPage, funName, orderFrom, arrayList)
            return
        }
        val ensureList = toWordImageBeans(arrayList)
        // The popup is created once. Its listener is replaced on each call, so a selection always
        // uses the arguments of the latest export.
        if (changeToWordPopup == null) {
            changeToWordPopup = ChangeToWordXpopup(this)
        }
        changeToWordPopup!!.mListener = object : ChangeToWordXpopup.OnImagesSelectedListener {
            override fun onImagesSelected(array: List<String>) {
                exportToWord(funPage, funName, orderFrom, ArrayList(array))
            }
        }
        changeToWordPopup!!.setData(ensureList)
        com.lxj.xpopup.XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .asCustom(changeToWordPopup)
            .show()
    }
    // ---- from PicEditMutipleNewActivity.8.kt

    var isEdited: Boolean = false

    val editRequestId: Int = 5

    val cameraRequestId: Int = 6

    var positionList: ArrayList<Int> = ArrayList()

    var indexList: ArrayList<Int> = ArrayList()

    val requestId: Int = 7


    /**
     * Hands the editor the pages without the placeholder, plus the current index. Its result comes
     * back through onImportResult, which replaces the whole list.
     */
    fun openPicEditor() {
        val cropBeans = ArrayList<PicEditCropBean>()
        cropBeans.addAll(adapter!!.data)
        // The last page is not a picture, so it is not handed to the editor
        cropBeans.remove(adapter!!.data.last())

        launchActivityForResult(
            routePath=
            "/scanner/fragment/PicEditActivity",
            startActivityLauncher=mStartActivityLauncher,
            activityResult = { resultCode, intent ->
                onImportResult(this, resultCode, intent)
            },
            bundle = bundleOf(
                "isSingle" to false,
                "from" to 2,
                "data" to cropBeans,
                "index" to mBinding.viewPager.currentItem
            )
        )
    }


    /**
     * Builds the replacement page on the IO pool behind a loading view. The success, cancel and
     * fail callbacks all run on the main thread and each one hides the loading view.
     */
    fun replaceImagePath(changePath: String) {
        showLoadingView("正在处理图像", false)
        ThreadUtils.executeByIo(
            object : ThreadUtils.SimpleTask<PicEditCropBean>() {
                override fun doInBackground(): PicEditCropBean {
                    return createCropBean(
                        changePath
                    )
                }

                override fun onSuccess(result: PicEditCropBean) {
                    // The new bean keeps the replaced page's id, so a later saveToRealm updates
                    // the same record, and it keeps the page's filter type. Its filter output is
                    // reset and rebuilt for the new image. The index is read when the task
                    // finishes, not when it starts.
                    val index = mBinding.viewPager.currentItem
                    val defBean = adapter!!.data[index]
                    result.id = defBean.id
                    result.picEditFilterBean.type = defBean.filterType
                    result.filterBitmap = null
                    result.filterPath = ""
                    result.filterBitmap = ImageProcessor.applyFilter(
                        result,
                        this@PicEditMutipleNewActivity,
                        scannerSdk!!,
                        threadContext
                    )
                    // The path list and cropBeans are both changed at the same index, and the
                    // pager is then refreshed without moving away from that page.
                    mImagePaths?.removeAt(index)
                    mImagePaths?.add(index, changePath)
                    val cropBeans: List<PicEditCropBean> = adapter!!.data
                    this@PicEditMutipleNewActivity.cropBeans.clear()
                    this@PicEditMutipleNewActivity.cropBeans.addAll(cropBeans)
                    this@PicEditMutipleNewActivity.cropBeans.removeAt(index)
                    this@PicEditMutipleNewActivity.cropBeans.add(index, result)
                    refreshPageCount()
                    adapter!!.setList(this@PicEditMutipleNewActivity.cropBeans)
                    mBinding.viewPager.setCurrentItem(index, false)
                    hideLoadingView()
                }

                override fun onCancel() {
                    hideLoadingView()
                }

                override fun onFail(t: Throwable) {
                    hideLoadingView()
                }
            })
    }


    /**
     * The edit icon forwards its click to the title view, and the compare view's touch handling is
     * given the binding and this activity.
     */
    fun bindListeners() {
        val binding = mBinding

        // 编辑图标点击时触发标题自身的重命名
        binding.imgEdit.setOnClickListener { binding.title.performClick() }


        binding.viewCompare.setOnTouchListener(
            ImageTouchListener(
                binding,
                this
            )
        )


    }

    /**
     * Refuses the placeholder page and pages with no cropped file. It then shows the progress
     * overlay until handwriting removal returns a bitmap or is cancelled.
     */
    fun startHandwritingRemoval() {
        if (mBinding.viewPager.currentItem >= mBinding.viewPager.adapter!!.itemCount - 1) {
            LogHelper.logMessage("请滑动到图片位置")
            return
        }
        val itemBean = adapter!!.getItemOrNull(mBinding.viewPager.currentItem)
            ?: return
        if (TextUtils.isEmpty(itemBean.getCropFilePath(this))) {
            LogHelper.logMessage("数据异常，请稍后重试")
            return
        }
        mBinding.autoCropLayout.setVisible()
        Glide.with(this)
            .load(com.elvivan.module.res.R.mipmap.picedit_ic_bending)
            .into(mBinding.autoCropImage)
        mBinding.autoCropText.setText("正在手写擦除")
        DocumentHelpUtil.removeHandwriting(
            this, itemBean, object : BitmapCallback {
                override fun onBitmapReady(resultBitmap: Bitmap) {
                    mBinding.photoView.setImageBitmap(resultBitmap)
                    adapter!!.notifyItemChanged(mBinding.viewPager.currentItem)
                    mBinding.autoCropLayout.setGone()
                }

                override fun onCancel() {
                    mBinding.autoCropLayout.setGone()
                }
            }, false, functionId
        )
    }

    /**
     * Replace-photo flow for function id 0. The camera is opened with from 2, and the single
     * returned path replaces the current page; a cancel or a missing path changes nothing.
     */
    fun openCamera() {
        launchActivityForResult(
            routePath=
            "/scanner/activity/SimpleCameraExActivity",
            startActivityLauncher=mStartActivityLauncher,
            activityResult = { resultCode, intent ->
                // 更换照片：拍摄页返回一张图片的路径，替换当前页
                if (resultCode == Activity.RESULT_OK) intent?.getStringExtra("path")?.let { replaceImagePath(it) }
            },
            bundle = bundleOf(
                "mFunctionId" to functionId,
                "from" to 2
            )
        )
    }

    /**
     * Ends the enhancement state and redraws the current pager item.
     */
    fun refreshCurrentItem() {
        hideGaoQingFilter()
        adapter!!.notifyItemChanged(mBinding.viewPager.currentItem)
    }

    /**
     * Acts only when the placeholder is all that remains, for example after the last real page was
     * deleted. It then returns mImagePaths to the caller and closes the screen.
     */
    fun finishWithResult() {
        if (cropBeans.size == 1) {
            if (mIndex != -1) {
                postEventBus(AdEvent("22", null), false)
            }
            val intent = Intent()
            intent.putStringArrayListExtra("imagePaths", mImagePaths)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
    // ---- from PicEditMutipleNewActivity.9.kt

    private var filterChanged = false

    /**
     * Sets the current page's filter type to 1 and then applies bean.filterType on the IO pool.
     */
    fun applyCurrentFilter() {
        filterChanged = true
        val adapter = this.adapter
        // This requires adapter to be set and the current page to be a real item.
        val bean = adapter!!.data[mBinding.viewPager.currentItem]
        bean.picEditFilterBean.type = 1
        applyFilterAsync(bean.filterType)
    }


    @ClickTrace
    fun handleCrop() {
        showGaoQingFilterPopup()
    }

    /**
     * Ignores an index that has no function item, and any click while the placeholder page is
     * showing. Otherwise it dispatches on the item's id.
     */
    fun onFunctionClick(index: Int) {
        val item = functionAdapter.getItemOrNull(index)
        if (item == null || mBinding.viewPager.currentItem >= mBinding.viewPager.adapter!!.itemCount - 1) {
            LogHelper.logMessage("请滑动到图片位置")
            return
        }
        when {
            item.id == cropFunctionId -> {
                openCamera()
            }
            item.id == changePhotoItem -> {
                cropItemAt(-90)
            }
            item.id == pageWidth -> {
                handleCrop()
            }
            item.id == filterItem -> {
                openPicEditor()
            }
            item.id == fourthFunctionId -> {
                startHandwritingRemoval()
            }
        }
    }

    /**
     * Last step of loading. An empty list only hides the loading view. Otherwise the pager gets
     * the list, jumps to mIndex when one was given, and shows the success group and the guide.
     * When addPaths is non-empty the loading view stays until onLoadComplete, which is posted to
     * the pager.
     */
    fun showPages() {
        if (cropBeans.isEmpty()) {
            hideLoadingView()
            return
        }
        adapter!!.setList(cropBeans)
        if (mIndex != -1) {
            mBinding.viewPager.setCurrentItem(mIndex, false)
        }
        mBinding.groupSuccessShow.isVisible = true
        showGuideView()
        if (!addPaths.isNullOrEmpty()) {
            val activity = this
            mBinding.viewPager.post {
                onLoadComplete(activity)
            }
        } else {
            hideLoadingView()
        }
    }

    /**
     * Runs applyFilterType on the IO pool; applyFilterType posts reloadCropList back to the main
     * thread when it is done.
     */
    fun applyFilterAsync(type: Int) {
        val invoke = this
        ThreadUtils.getIoPool().execute {
            applyFilterType(type, invoke)
        }
    }

    /**
     * Collects the filter paths of the real pages, building missing filtered bitmaps first. It
     * then converts them to a PDF named after the title and, on success, saves the pages with type
     * SCAN_PDF_FUNCTION.
     */
    fun exportPdf() {
        val paths = ArrayList<String>()
        //最后一项除外
        for (index in 0 until adapter!!.data.size - 1) {
            adapter!!.data[index].let {
                if (it.filterBitmap == null) {
                    it.filterBitmap = it.getFilterBitmap(this, scannerSdk, threadContext)
                }
                paths.add(adapter!!.data[index].filterPath)
            }
        }
        // A new document takes the unique title its record will get before the PDF is named after it
        if (currentId.isNullOrEmpty()) {
            // The temporary folder bean goes through updateFoldTitle with the default Realm, which
            // use closes afterwards. Its title is written back to the view, so both the PDF name
            // and the later saveAsFolder read it.
            val fold = RealmFoldBean().apply { title = mBinding.title.text.toString() }
            Realm.getDefaultInstance().use { WordFileRepository.updateFoldTitle(fold.title, fold, it) }
            mBinding.title.text = fold.title
        }
        DocumentHelpUtil.convertImagesToPdfDelayed(
            this,
            paths,
            mBinding.title.text.toString() + ".pdf",
            object : SuccessCallback {
                override fun onSuccess() {
                    val activity = this@PicEditMutipleNewActivity
                    if (currentId.isNullOrEmpty()) {
                        saveAsFolder(
                            getCropBeans(activity).dropLast(1).toMutableList(),
                            CameraExActivity.SCAN_PDF_FUNCTION
                        )
                    } else {
                        refreshListAt(
                            activity,
                            getCropBeans(activity).dropLast(1),
                            CameraExActivity.SCAN_PDF_FUNCTION
                        )
                    }
                }
            })
    }

    /**
     * For an existing document, clears the stored recognized text of the current page's record in
     * a transaction. That record must exist, because it is dereferenced with !!.
     */
    fun updateBeanIfIdSet() {
        val bean = adapter!!.data[mBinding.viewPager.currentItem]
        if (!TextUtils.isEmpty(currentId)) {
            RealmTransactor.executeTransaction { r ->
                clearRecognizedText(bean, r)
            }
        }
    }

    /**
     * Creates the SDK and initializes it with the key on the CPU pool. Either result code leads to
     * the same setup. threadContext is set first because setupPagerAdapter, called inside
     * initView, and createCropBean, called from loadDataInBackground, both read it. A thrown
     * failure logs and finishes the screen.
     */
    fun initScanner(key: String) {
        scannerSdk = ScannerSDK()
        ThreadUtils.executeByCpu(object : ThreadUtils.SimpleTask<Int>() {
            override fun doInBackground(): Int {
                return scannerSdk!!
                    .initSDK(this@PicEditMutipleNewActivity, key)
            }

            override fun onSuccess(result: Int) {
                val activity = this@PicEditMutipleNewActivity
                if (result == 0) {
                    //初始化成功
                    activity.threadContext = activity.scannerSdk!!.initThreadContext()
                    // 功能栏与翻页器就绪后，在后台生成各页的裁剪数据，完成后 showPages
                    activity.initView()
                    activity.loadDataInBackground()
                } else {
                    activity.threadContext = activity.scannerSdk!!.initThreadContext()
                    // 功能栏与翻页器就绪后，在后台生成各页的裁剪数据，完成后 showPages
                    activity.initView()
                    activity.loadDataInBackground()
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
     * Writes the pages in one transaction, and opens the main screen with the given code only
     * after the transaction succeeds.
     */
    fun processFilesOrError(cropBeans: List<PicEditCropBean>, code: Int) {
        val activity = this
        RealmTransactor.executeTransactionWithSuccess({ r -> saveToRealm(cropBeans, r) }, { navigateToMain(code) })
    }

    /**
     * Must run before loadDataInBackground, because showPages and the page callback rely on the
     * pager adapter that setupPagerAdapter creates here.
     */
    fun initView() {
        val functionBeans = ArrayList<EditFunctionBean>()
        // functionTitles, pendingIndexes and checkedPositions are read by the same index, so the
        // other two must be at least as long as pendingIndexes.
        for (position in pendingIndexes.indices) {
            functionBeans.add(
                EditFunctionBean(
                    getString(functionTitles[position]),
                    pendingIndexes[position],
                    checkedPositions[position],
                    false
                )
            )
        }
        mBinding.recyclerView.adapter = functionAdapter
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        functionAdapter.setList(functionBeans)

        val invoke = this
        functionAdapter.setOnItemClickListener({ adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        })
        setupPagerAdapter()
    }

    /**
     * Event code "23" marks that editing happened elsewhere; onResume then resets the filter
     * selection once.
     */
    override fun messageEventBusMain(messageEvent: AdEvent) {
        super.messageEventBusMain(messageEvent)
        if (messageEvent.eventCode === "23") {
            isEditing = true
        }
    }

    /**
     * Shows a loading view that cannot be dismissed, then builds the page list on the IO pool;
     * buildCropList posts showPages or onCropDone back to the main thread.
     */
    fun loadDataInBackground() {
        showLoadingView("", false)
        val invoke = this
        ThreadUtils.getIoPool().execute {
            buildCropList(invoke)
        }
    }
    // ---- from PicEditMutipleNewActivity.10.kt
    private var stateFlag: Boolean = false

    /**
     * Wraps each path, in the same order, as unselected for the Word selection popup.
     */
    fun toWordImageBeans(paths: ArrayList<String>): ArrayList<ChangeToWordImageBean> {
        val result = ArrayList<ChangeToWordImageBean>()
        for (p in paths) {
            result.add(ChangeToWordImageBean(p, false))
        }
        return result
    }

    /**
     * The adapter receives scannerSdk and threadContext at creation, so it must be built after
     * initScanner's callback has set both. Its add and remove actions lead to openSimpleCamera and
     * deletePage.
     */
    fun setupPagerAdapter() {
        adapter = PicEditMutipleNewAdapter().apply {
            setScannerAndFilter(scannerSdk, threadContext)
            setListener(object : PicEditMutipleNewAdapter.ItemActionListener {
                override fun onAddPhoto() {
                    openSimpleCamera()
                }

                override fun removePhoto(index: Int) {
                    deletePage(index)
                }

                override fun onScaleChange(
                    current_index: Int,
                    scaleFactor: Float,
                    focusX: Float,
                    focusY: Float
                ) {
                    mBinding.apply {
                        // Zooming a page past 1 swaps in the full-screen photo view at the page's
                        // place on screen. For example, if dp_88 resolves to 88 px, a page at x
                        // 40, y 300 and 1000 px tall inside a 1600 px photo view gets top padding
                        // 212 and bottom padding 388.
                        if (scaleFactor > 1.0f) {
                            // Zoomed in: show the page in the full-screen photo view at the same place
                            val view = adapter!!.getViewByPosition(current_index, R.id.image) as PhotoView?
                            val location = IntArray(2)
                            view!!.getLocationInWindow(location)
                            val dp88 = getContextDimension(me.charity.core.R.dimen.dp_88)
                            photoView.setPadding(location[0], location[1]-dp88.toInt(), location[0],photoView.height-(location[1]-dp88.toInt())-view.height)
                            photoView.visibility = View.VISIBLE
                            viewPager.visibility = View.GONE
                            // The zoom is clamped to at most 3, so a pinch to 3.5 shows 3.
                            val targetScale = when {
                                scaleFactor < 1.0f -> 1.0f
                                scaleFactor > 3.0f -> 3.0f
                                else -> scaleFactor
                            }
                            photoView.setScale(targetScale, focusX, focusY, false)
                            recyclerView.visibility = View.GONE
                            topSelectview.visibility = View.GONE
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

        // Keeps three pages on each side alive, and unregisters the callback before registering it
        // so that running this again leaves only one callback.
        mBinding.viewPager.apply {
            adapter = this@PicEditMutipleNewActivity.adapter
            offscreenPageLimit = 3
            setPageTransformer(ScaleInTransformer(0.8f))
            unregisterOnPageChangeCallback(pageChangeCallback)
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    /**
     * Every scale change of the full-screen photo view goes to restoreViewsAfterZoomReset, which
     * switches back to the pager once the zoom is small enough.
     */
    fun setupPhotoViewScaleListener() {
        mBinding.photoView.setOnScaleChangeListener { scaleFactor, focusX, focusY ->
            restoreViewsAfterZoomReset(
                this,
                scaleFactor,
                focusX,
                focusY
            )
        }
    }

    /**
     * Every registered view click goes through AspectHandler.aroundClick with a closure holding
     * this activity, the view and a join point. The annotation is shared with DiKcsnGHsXugotX8W4SL
     * through clickAnnotation.
     */
    @ClickTrace
    override fun onClick(view: View) {
        // The click runs through the click aspect (AspectHandler), which runs the handler
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, view)
        val aspect = AspectHandler.aspectOf()
        val proceedingJoinPoint = ActivityViewClosure(arrayOf<Any?>(this, view, joinPoint)).linkClosureAndJoinPoint(69648)
        var annotation = clickAnnotation
        if (annotation == null) {
            annotation = PicEditMutipleNewActivity::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(ClickTrace::class.java)
            clickAnnotation = annotation
        }
        aspect.aroundClick(proceedingJoinPoint, annotation as ClickTrace)
    }

    /**
     * Listeners are bound before the input check, and the screen finishes at once when neither
     * paths nor beans were passed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupPhotoViewScaleListener()
        mBinding.title.setClickEnabled(true)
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

        if (mImagePaths.isNullOrEmpty() && mSourceDatas.isNullOrEmpty()) {
            LogHelper.logMessage("数据异常")
            finish()
            return
        }
        currentId?.let {
            mBinding.title.setFoldId(it)
        }
        // For a new conversion document the next-step button is relabelled; an existing document
        // keeps its label.
        if (functionId == CameraExActivity.SCAN_PDF_FUNCTION || functionId == CameraExActivity.SCAN_EXCEL_FUNCTION || functionId == CameraExActivity.SCAN_WORD_FUNCTION) {
            if (currentId.isNullOrEmpty()) {
                mBinding.nextStep.text = "开始转换"
            }
        }

        // initScanner drives the rest of the setup: the pager, the function bar and the pages
        // appear only after its callback.
        initScanner("YOUR_SCANNER_SDK_KEY")

    }


    // ---- from PicEditMutipleNewActivity.11.kt
    var listener: PicEditGaoQingFilterXpopup? = null


    lateinit var imageNameList: ArrayList<Int>

    private val selectImgaeId = 0
    lateinit var names: ArrayList<Int>
    val hdwId = 0



    /**
     * 新增临时图(增加裁剪Item)
     */
    fun appendImages(images: ArrayList<String>) {
        showLoadingView("\u6b63\u5728\u5904\u7406\u56fe\u50cf", false)
        ThreadUtils.executeByIo(object : ThreadUtils.Task<ArrayList<PicEditCropBean>>() {
            override fun doInBackground(): ArrayList<PicEditCropBean> {
                val added = ArrayList<PicEditCropBean>()
                // The first pages-count entries of images are skipped, because the list is
                // expected to start with the paths of the pages already shown. For example, with
                // three pages (four items) and five returned paths, i runs over 3 and 4, giving
                // two new pages; three or fewer paths give none.
                for (i in adapter?.data?.size!! - 1 until images.size) {
                    added.add(createCropBean(images[i]))
                }
                return added
            }

            override fun onSuccess(result: ArrayList<PicEditCropBean>) {
                if (result.size > 0) {
                    // The last result.size paths are the ones the new beans were built from, so
                    // they are appended to keep mImagePaths parallel to the pages.
                    mImagePaths?.addAll(images.takeLast(result.size))
                    val oldList = adapter!!.data
                    val oldItemCount = oldList.size
                    cropBeans.clear()
                    cropBeans.addAll(oldList)
                    // New pages go before the placeholder at index oldItemCount - 1, and that
                    // index, the first new page, becomes current.
                    cropBeans.addAll(oldItemCount-1, result)


                    //更新批注--更新列表
                    refreshPageCount()

                    adapter!!.setList(cropBeans)
                    mBinding.viewPager.setCurrentItem(oldItemCount - 1, false)

                }
                hideLoadingView()
            }

            override fun onCancel() {
                hideLoadingView()

            }

            override fun onFail(t: Throwable) {
                hideLoadingView()
            }
        })
    }


    /**
     * Ignored on the placeholder page. Otherwise it shows a loading view and rotates the current
     * page by i degrees on the IO pool.
     */
    fun cropItemAt(i: Int) {
        if (mBinding.viewPager.currentItem >= mBinding.viewPager.adapter!!.itemCount - 1) return
        showLoadingView("")
        ThreadUtils.getIoPool()
            .execute { this.rotateCurrentImage(i) }
    }

    /**
     * 高清转化结果
     */
    fun handleResult(bean: GaoQingResultBean) {
        // Does nothing until the coupon guide data is loaded. When gqIsNew is 1 for a non-member,
        // one coupon popup is queued per changed cycle.
        if (SalesDataStore.couponGuide == null) return

        if (ScanSettings.gqIsNew == 1 && !ServiceCenterApi.isMember() && !changed) {
            changed = true
            // The stay time is in seconds, so a stay_time of 3 posts the popup after 3000 ms.
            mBinding.nextStep.postDelayed(couponGuideRunnable, SalesDataStore.couponGuide!!.stay_time * 1000L)
        }

        // When gqIsNew is 0 for a non-member, the remaining count is stored in both stores. A
        // userCount of "first" or "last" posts the guide runnable at once, and a count of 0 asks
        // the filter listener to refresh its items.
        if (ScanSettings.gqIsNew == 0 && !ServiceCenterApi.isMember()) {
            SalesDataStore.counter = bean.remainderCount.toInt()
            ScanSettings.gqHaveNum = bean.remainderCount.toInt()
            val userCount = bean.userCount
            if ("first" == userCount || "last" == userCount) {
                postGuideRunnable()
            }
            if (bean.remainderCount.toInt() == 0) {
                listener?.refreshAdapterItems()
            }
        }
    }

    private val guideRunnable: Runnable get() = delayedTask
    val couponGuideRunnable: Runnable get() = pendingTask

    /**
     * Shown only once at least tips_day milliseconds have passed since
     * ScanSettings.currentMillDay. The highlight sits on the tips placeholder and dismisses itself
     * after 1500 ms.
     */
    fun showGuideView() {
        if (System.currentTimeMillis() - ScanSettings.currentMillDay < ScanSettings.tips_day) return
        val tipslayout = mBinding.tipsPlaceholder
        val guideBuilder =  GuideBuilder()
        guideBuilder.setTargetView(tipslayout)
            .setHighTargetCorner(getContextDimension(me.charity.core.R.dimen.dp_50).toInt())
            .setAlpha(200)
        guideBuilder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {}
            override fun onDismiss() {
            }
        })
        guideBuilder.addComponent(TipsGuide())
        val controller = guideBuilder.createGuide()
        controller.show(this@PicEditMutipleNewActivity)
        mBinding.root.postDelayed({ dismissGuideView(controller) }, 1500)
    }




    /**
     * Posts the first-coupon runnable on the next-step button, with no delay by default.
     */
    fun postGuideRunnable(delayedMillis: Long = 0) {
        mBinding.nextStep.postDelayed(guideRunnable, delayedMillis)
    }


    /**
     * 拍摄页面
     */
    fun openSimpleCamera() {

        // The pages already shown (items minus the placeholder) are compared with this function's
        // capture limit from CameraModeResolver. At or above the limit only a message is logged;
        // with a limit of 20, for example, 20 pages block the camera.
        if (adapter?.data?.size!! - 1>= CameraModeResolver.getCaptureInterval(
                functionId, true, true, true, true, null
            )) {
            LogHelper.logMessage("\u5df2\u8fbe\u6700\u5927\u5904\u7406\u4e0a\u9650")
        }else{
            val addedPaths = mutableListOf<String>()
            // With at least one real page, their source paths are sent to the camera in page
            // order; appendImages later skips that many of the returned entries.
            if (adapter?.data!!.size >= 2)
                (0 until adapter?.data?.size!!-1).forEach { i -> addedPaths.add(adapter?.data?.get(i)!!.sourcePath) }
            launchActivityForResult("/scanner/activity/SimpleCameraExActivity", mStartActivityLauncher,
                { resultCode, intent -> onAddImagesResult(resultCode, intent) }, bundleOf(
                    "mFunctionId" to functionId,
                    "imagePaths" to addedPaths,
                    "from" to 3))
        }
    }

    /**
     * Consumes the isEditing flag set by event "23", so selectOriginFilter runs once per event.
     */
    override fun onResume() {
        super.onResume()

        if (isEditing) {
            isEditing = false
            listener?.selectOriginFilter()
        }
    }

    /**
     * Listeners are removed and the animator cancelled so no update or end callback reaches the
     * views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }
    /**
     * Static entry points that take the activity as a parameter. The ones ending in a JoinPoint
     * take the same values that the click closures pack into their argument arrays.
     */
    companion object {
        @JvmStatic
        fun handleViewClick(activity: PicEditMutipleNewActivity, v: View, joinPoint: JoinPoint) = activity.onViewClick(v)

        @JvmStatic
        fun navigateToMain(activity: PicEditMutipleNewActivity, type: Int, joinPoint: JoinPoint) = activity.navigateToMain(type)

        @JvmStatic
        fun showGaoQingFilterPopup(activity: PicEditMutipleNewActivity, joinPoint: JoinPoint) = activity.showGaoQingFilterPopup()

        @JvmStatic
        fun getBinding(activity: PicEditMutipleNewActivity) = activity.mBinding

        @JvmStatic
        fun getCropBeans(activity: PicEditMutipleNewActivity) = activity.cropBeans

        /**
         * Returns threadContext; onPageSelected passes it as the last argument of applyFilter, the
         * same value other calls pass directly.
         */
        @JvmStatic
        fun getFilterType(activity: PicEditMutipleNewActivity) = activity.threadContext

        @JvmStatic
        fun runDeferredRefresh(activity: PicEditMutipleNewActivity) = activity.showPages()

        @JvmStatic
        fun getBatchRunning(activity: PicEditMutipleNewActivity) = activity.batchRunning

        @JvmStatic
        fun applyGaoQingResult(activity: PicEditMutipleNewActivity, data: GaoQingResultBean) =
            activity.handleResult(data)

        @JvmStatic
        fun showProcessingView(activity: PicEditMutipleNewActivity) =
            activity.showLoadingView("正在处理", false)

        /**
         * Progress against the number of passed beans, so mSourceDatas must be non-null when this
         * is used.
         */
        @JvmStatic
        fun showProgressText(activity: PicEditMutipleNewActivity, i: Int) =
            activity.showLoadingView(
                "正在处理图像(${i}/${activity.mSourceDatas!!.size})",
                false
            )

        /**
         * Passes current on as the repeat count and total as the animation type of
         * startScanAnimation.
         */
        @JvmStatic
        fun updateProgress(activity: PicEditMutipleNewActivity, current: Int, total: Int) =
            activity.startScanAnimation(current, total)

        @JvmStatic
        fun dismissGuideView(guideView: Guide) = guideView.dismiss()

        @JvmStatic
        fun resetAndStartFunction(activity: PicEditMutipleNewActivity) {
            activity.changed = false
            CouponPopManager.showFirstCouponPop(activity, activity.functionId)
        }

        /**
         * Deferred end of loading when addPaths were present. It hides the loading view, clears
         * the current page's recognized text for an existing document and redraws that page.
         */
        @JvmStatic
        fun onLoadComplete(activity: PicEditMutipleNewActivity) {
            activity.hideLoadingView()
            activity.updateBeanIfIdSet()
            activity.refreshFilteredItem(activity.mBinding.viewPager.currentItem)
        }

        @JvmStatic
        fun refreshListAt(
            activity: PicEditMutipleNewActivity,
            cropList: List<PicEditCropBean>,
            position: Int
        ) = activity.processFilesOrError(cropList, position)

        @JvmStatic
        fun refreshFilteredItemAt(activity: PicEditMutipleNewActivity, position: Int) =
            activity.refreshFilteredItem(position)

        /**
         * Switches back only once the photo view has scaled to 1.1 or below, for example after
         * pinching from 2.0 down to 1.05. It then resets the current page's own PhotoView to scale
         * 1 and shows the bars again.
         */
        @JvmStatic
        fun restoreViewsAfterZoomReset(
            activity: PicEditMutipleNewActivity, scaleFactor: Float, focusX: Float, focusY: Float
        ) {
            if (activity.mBinding.photoView.getScale() <= 1.1) {
                activity.mBinding.viewPager.visibility = View.VISIBLE
                activity.mBinding.photoView.visibility = View.INVISIBLE
                (activity.adapter!!.getViewByPosition(
                    activity.mBinding.viewPager.currentItem, R.id.image
                ) as PhotoView?)?.setScale(1f)
                activity.mBinding.recyclerView.visibility = View.VISIBLE
                activity.mBinding.topSelectview.visibility = View.VISIBLE
                activity.mBinding.bottomView.visibility = View.VISIBLE
                activity.mBinding.topView.visibility = View.VISIBLE
                activity.mBinding.viewCompare.visibility = View.VISIBLE
                activity.mBinding.viewCompareContent.visibility = View.VISIBLE
            }
        }

        /**
         * Runs inside a transaction, before deletePage changes the lists. When the folder exists
         * its updateTime is refreshed, and a page with an id must have a record, because it is
         * deleted through !!.
         */
        @JvmStatic
        fun deleteFileInRealm(
            activity: PicEditMutipleNewActivity, position: Int, bean: PicEditCropBean, realm: Realm
        ) {
            val foldBean = realm.where(
                RealmFoldBean::class.java
            ).equalTo("id", activity.currentId).findFirst()
            if (foldBean != null) {
                foldBean.updateTime = System.currentTimeMillis()
                if (!TextUtils.isEmpty(activity.adapter!!.data[position].id)) {
                    val fileBean = realm.where(
                        RealmFileBean::class.java
                    ).equalTo("id", bean.id).findFirst()
                    fileBean!!.deleteFromRealm()
                }
            }
        }

        /**
         * The page's record must exist, because findFirst is dereferenced with !!; only its
         * recognized text is cleared.
         */
        @JvmStatic
        fun clearRecognizedText(bean: PicEditCropBean, realm: Realm) {
            val file = realm.where(
                RealmFileBean::class.java
            ).equalTo("id", bean.id).findFirst()
            file!!.newRecognizeText = ""
        }

        /**
         * Runs on the IO pool. Type 7 changes only the current page: without an enhanced image the
         * old filter file is deleted and rebuilt; with one, the new result is saved over the
         * existing filterPath.
         */
        @JvmStatic
        fun applyFilterType(type: Int, activity: PicEditMutipleNewActivity) {
            when (type) {
                7 -> {
                    val currentBean =
                        activity.adapter!!.data[activity.mBinding.viewPager.currentItem]
                    currentBean.picEditFilterBean.type = type
                    if (TextUtils.isEmpty(currentBean.gaoqingPath)) {
                        TempFileUtils.deleteFileSafely(currentBean.filterPath)
                        currentBean.filterPath = ""
                        currentBean.filterBitmap = ImageProcessor.applyFilter(
                            currentBean, activity, activity.scannerSdk!!, activity.threadContext
                        )
                    } else {
                        val bitmap = ImageProcessor.applyFilter(
                            currentBean, activity, activity.scannerSdk!!, activity.threadContext
                        )
                        BitmapSaver.save(bitmap, currentBean.filterPath)
                        currentBean.filterBitmap = bitmap
                    }
                }

                else -> {
                    // Any other type deletes and rebuilds the filter output of every real page in
                    // batch mode, or of the current page only otherwise.
                    if (activity.batchMode) {
                        ThreadUtils.runOnUiThread { showProcessingView(activity) }
                        val batchSize = activity.adapter!!.data.size - 1
                        for (i in 0 until batchSize) {
                            val bean = activity.adapter!!.data[i]
                            bean.picEditFilterBean.type = type
                            TempFileUtils.deleteFileSafely(bean.filterPath)
                            bean.filterPath = ""
                            bean.filterBitmap = ImageProcessor.applyFilter(
                                bean, activity, activity.scannerSdk!!, activity.threadContext
                            )
                        }
                    } else {
                        val currentBean =
                            activity.adapter!!.data[activity.mBinding.viewPager.currentItem]
                        currentBean.picEditFilterBean.type = type
                        TempFileUtils.deleteFileSafely(currentBean.filterPath)
                        currentBean.filterPath = ""
                        currentBean.filterBitmap = ImageProcessor.applyFilter(
                            currentBean, activity, activity.scannerSdk!!, activity.threadContext
                        )
                    }
                }
            }
            // Posted in every case, so the pager and the loading view are refreshed once the
            // filter work is done.
            ThreadUtils.runOnUiThread { activity.reloadCropList() }
        }
    
        @JvmField
        var popupJoinPointPart: JoinPoint.StaticPart? = null

        @JvmField
        var clickJoinPointPart: JoinPoint.StaticPart? = null

        /**
         * ClickTrace annotation cached on first use by onClick or DiKcsnGHsXugotX8W4SL, whichever
         * runs first.
         */
        @JvmField
        var clickAnnotation: Annotation? = null
    
        @JvmField
        var clickJoinPoint: JoinPoint.StaticPart? = null
    }

    // ---- from PicEditMutipleNewActivity.12.kt

    val tag: String = PicEditMutipleNewActivity::class.java.simpleName

    private var detectResult = 0

    var runnable: Runnable = Runnable { }

    /**
     * Creates a new document folder from the pages, which must not include the placeholder.
     * folderId is set only when a parent was given.
     */
    fun saveAsFolder(data: List<PicEditCropBean>, folderType: Int) {

        val bean = RealmFoldBean().apply {
            id = UUID.randomUUID().toString()
            title = mBinding.title.text.toString()
            isFolder = false
            this.folderType = folderType
            val targetFolderId = this@PicEditMutipleNewActivity.folderId
            if (!targetFolderId.isNullOrEmpty()) {
                this.folderId = targetFolderId
            }
        }

        data.forEachIndexed { index, it ->
            val imageBean = RealmFileBean().apply {
                // Each page's new random id is also written back to its crop bean, so the record
                // and the bean share it.
                it.id = UUID.randomUUID().toString()
                id = it.id
                title = mBinding.title.text.toString()
                rotateDirection = it.degree
                scale = it.scale
                brightness = it.picEditFilterBean.brightness
                contrast = it.picEditFilterBean.contrast
                exposure = it.picEditFilterBean.exposure
                type = it.picEditFilterBean.type
                locationPoints = JsonUtil.toJson(it.cropPoints)
                // Produce the filtered image if none exists yet
                if (it.filterPath.isNullOrEmpty()) {
                    ImageProcessor.applyFilter(
                        it,
                        ActivityUtils.getTopActivity(),
                        scannerSdk!!,
                        threadContext
                    )
                }
                image = it.filterPath
                originalImage = it.sourcePath
                cutOriginalImage = it.gaoqingPath

            }

            bean.images.add(imageBean)
        }

        // The first page's filtered image becomes the folder cover.
        bean.coverImage = bean.images.first()?.image

        // Persist the folder with its pages, then return to the main screen
        RealmTransactor.executeTransactionWithSuccess({
            WordFileRepository.updateFoldTitle(
                mBinding.title.text.toString(),
                bean,
                it,
            )
            it.insertOrUpdate(bean)
        },{
            hideLoadingView()
            navigateActivityAndFinish(
                "/scanner/activity/MainActivity", bundleOf(
                    "type" to folderType,
                    "currentId" to bean.id,
                ), true
            )
        })


    }

    fun bindLifecycleOwner(): LifecycleOwner = this

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun isRegisterEventBus(): Boolean = true

    /**
     * 高清回调类
     */
    class GaoQingCallback(
        private val outputPath: String,
        private val cropBean: PicEditCropBean,
        private val activity: PicEditMutipleNewActivity
    ) : DownloadListener {
        /**
         * Every progress report ends the enhancement state through refreshCurrentItem; any code
         * other than 60002 also logs the server error text.
         */
        override fun onProgress(progress: Int, msg: String) {
            if (progress == 60002) {
                activity.refreshCurrentItem()
            } else {
                activity.refreshCurrentItem()
                LogHelper.logMessage(activity.getString(R.string.server_error))
            }
        }

        /**
         * The result arrives base64-encoded and is decoded into a bitmap. Image type "2" is saved
         * as it is; any other type first passes twice through lightBitmapOther.
         */
        override fun onResult(result: GaoQingResultBean) {
            val decodedBytes = EncodeUtils.base64Decode(result.result)
            var highQualityBitmap =
                BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

            if (result.imageType == "2") {
                BitmapSaver.save(highQualityBitmap, outputPath)
            } else {
                // The filter is applied twice to the enhanced image
                var filterBitmap = cropBean.lightBitmapOther(
                    activity.scannerSdk,
                    activity.threadContext,
                    highQualityBitmap
                )
                highQualityBitmap = cropBean.lightBitmapOther(
                    activity.scannerSdk,
                    activity.threadContext,
                    filterBitmap
                )
                BitmapSaver.save(highQualityBitmap, outputPath)
            }
            // The bean now points at the enhanced file. The same bitmap is also saved to a fresh
            // cache file that replaces the old filter file, and the filtered bitmap is rebuilt
            // from the updated bean.
            cropBean.gaoqingPath = outputPath
            val cacheFile = StoragePaths.getPictureDir() +
                    "picture-filter-" + System.currentTimeMillis() + "temp" + ".jpg"
            BitmapSaver.save(highQualityBitmap, cacheFile)
            TempFileUtils.deleteFileSafely(cropBean.filterPath)
            cropBean.filterPath = cacheFile
            cropBean.filterBitmap =
                ImageProcessor.applyFilter(cropBean, activity, activity.scannerSdk!!, activity.threadContext)
            activity.batchRunning = true
            activity.mBinding.photoView.setImageBitmap(highQualityBitmap)
            // handleResult runs only in the callback of initAndRegisterPush, after the enhanced
            // image is already on screen.
            ServiceCenterApi.initAndRegisterPush(activity) {
                activity.handleResult(result)
            }
        }
    }
}
