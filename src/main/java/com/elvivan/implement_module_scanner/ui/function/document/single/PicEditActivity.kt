/*
 * Shows a set of page photos in a ViewPager2 so the user can browse, rotate and switch the crop
 * mode, then either hands the first page to a single-page editor or returns the edited list to its
 * caller. onCreate branches on the `from` route extra. With 1, the scanner SDK is initialised on a
 * CPU thread, crop points are detected for every image on the IO pool, and the results fill
 * detectResult. With 2, the passed crop beans are copied in directly. showResult then binds
 * detectResult to the adapter, and setupListeners keeps the title and the page buttons in step
 * with the pager position.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityPicEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.count.PicEditViewPagerAdapter
import com.pelrofen.scanner.ScannerSDK
import dagger.hilt.android.AndroidEntryPoint
import app.animation.AuthToken
import files.FileUtils
import aspect.annotation.ClickTrace
import app.core.ext.launchActivityForResult
import app.core.ext.navigateActivityAndFinish
import app.scan.tools.CommonToolUtils
import com.blankj.utilcode.util.ThreadUtils
import toast.ToastUtils2
import app.core.ext.setGoneIf
import java.util.ArrayList

@Route(path = "/scanner/fragment/PicEditActivity")
@AndroidEntryPoint
class PicEditActivity : Hilt_PicEditActivity<ActivityPicEditBinding>() {

    /**
     * List of image files to process; loadCropsAndShow dereferences it with !!, so the path where
     * `from` is 1 needs this extra.
     */
    @JvmField
    @Autowired(name = "imagePaths")
    var mImagePaths: ArrayList<String>? = null

    /**
     * When true, initView hides the take-photo button.
     */
    @JvmField
    @Autowired(name = "isSingle")
    var mIsSingle = false

    /**
     * Forwarded unchanged as "mFunctionId" to both the camera screen and the single-page editor.
     */
    @JvmField
    @Autowired(name = "mFunctionId")
    var functionId = CameraExActivity.SCAN_DOCUMENT_FUNCTION

    @JvmField
    @Autowired(name = "folderId")
    var folderId: String? = ""

    /**
     * 1:从拍照页面来  2:从单个图片编辑来
     */
    @JvmField
    @Autowired(name = "from")
    var from = 1 //默认第一个

    /**
     * 裁剪参数 从单个图片编辑传过来和返回
     */
    @JvmField
    @Autowired(name = "data")
    var mCropBeans: ArrayList<PicEditCropBean>? = null

    /**
     * Page shown first; setupListeners jumps to it without animation and derives the initial
     * button alphas from it.
     */
    @JvmField
    @Autowired(name = "index")
    var mIndex = 0

    /**
     * Created in loadScanner and passed to every crop-point detection call.
     */
    private var scannerSdk: ScannerSDK? = null
    /**
     * Set from initThreadContext after the SDK init task completes, and stays -1 until then; it is
     * passed to detectCropPoints.
     */
    private var previewWidth = -1
    private val maxHeight = 2400
    private val maxWidth = 1920
    /**
     * Backing list for the pager: filled from mCropBeans when `from` is 2, or refilled on the IO
     * thread in loadCropsAndShow; if it is empty, showResult closes the screen.
     */
    private val detectResult = arrayListOf<PicEditCropBean>() //裁剪参数之一: Point[]是裁剪区域的坐标
    /**
     * The same adapter instance serves the rotate, crop-mode and save actions for the current
     * page.
     */
    private val pagerAdapter by lazy { PicEditViewPagerAdapter() }


    /**
     * Only when `from` is 1 are the image paths passed to FileUtils.deleteTempFiles before
     * closing; the finish button also routes here.
     */
    override fun onBackPressed() {
        when (from) {
            1 -> {//清除缓存
                FileUtils.deleteTempFiles(mImagePaths)
            }
        }
        finish()
    }

    @ClickTrace
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            //点击拍照
            R.id.takephoto -> this@PicEditActivity.launchActivityForResult("/scanner/activity/SimpleCameraExActivity",
                mStartActivityLauncher,
                { resultCode, _ ->
                    //回调拍照页
                    if (resultCode == Activity.RESULT_OK) {
                        // A RESULT_OK from the camera screen also closes this one.
                        finish()
                    }
                },
                bundleOf(
                    "mFunctionId" to functionId,
                    "imagePaths" to mImagePaths,
                    "from" to 1
                ))
            // Alpha doubles as the enabled flag: on the first page it is 0.3, so a press at index
            // 0 never moves to -1.
            R.id.btn_last_button -> {
                //没有页无效
                if (mBinding.btnLastButton.alpha == 1F) {
                    mBinding.viewPager2.currentItem = mBinding.viewPager2.currentItem - 1
                }
            }

            // E.g. with 3 pages at position 2, 2 + 1 < 3 fails, alpha is 0.3 and the press is
            // ignored.
            R.id.btn_next_button -> {
                //没有页无效
                if (mBinding.btnNextButton.alpha == 1F) {
                    mBinding.viewPager2.currentItem = mBinding.viewPager2.currentItem + 1
                }
            }

            R.id.btn_finish -> onBackPressed()
            //左转
            R.id.turn_left -> pagerAdapter.rotateLeft(mBinding.viewPager2.currentItem)
            //右转
            R.id.turn_right -> pagerAdapter.rotateRight(mBinding.viewPager2.currentItem)
            //切换自动/全部
            R.id.auto -> {
                // The selected state drives both the label and the mode passed to applyCropState
                // for the current page.
                mBinding.auto.isSelected = !mBinding.auto.isSelected
                mBinding.auto.text = if (mBinding.auto.isSelected) "全部" else "自动"
                pagerAdapter.applyCropState(
                    mBinding.auto.isSelected,
                    mBinding.viewPager2.currentItem
                )
            }
            //下一步
            R.id.next_step -> when (from) {
                1 -> {//第一步：跳转到裁剪页并只剩下一张照片
                    openSingleEditor()
                }
                2 -> {//第二步：返回对象结果给第一步
                    saveResultAndFinish()
                }
            }
        }
    }

    override fun isCreateBaseTitleBar() = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light status-bar icons, with ImmersionBar offsetting the top title area below the status
        // bar.
        ImmersionBar.with(this, false).statusBarDarkFont(false)
          .titleBar(mBinding.constraintTitleTop).init()
        addOnClickListener(
          mBinding.btnLastButton,
          mBinding.btnNextButton,
          mBinding.btnFinish,
          mBinding.takephoto,
          mBinding.turnLeft,
          mBinding.turnRight,
          mBinding.auto,
          mBinding.nextStep
        )
        initView()
        // Any other `from` value leaves the screen without pages or a loading view.
        when (from) {
            1 -> { //第一步 准备图片,识别四个点
                loadScanner(AuthToken.getAuthToken())
            }

            2 -> { //第一步 直接显示
                // This path needs the "data" extra; a null list throws here because of !!.
                LogUtils.dTag("传递过来是否正确", mCropBeans!!.size, mIndex)
                detectResult.addAll(mCropBeans!!)
                showResult()
            }
        }
    }

    private fun initView() {
        mBinding.takephoto.setGoneIf(mIsSingle)
    }

    /**
     * 将结果展示到ViewPager中
     */
    private fun showResult() {
        // The loading view is hidden first so the empty case does not leave it on screen.
        hideLoadingView()
        // Empty input from either path ends in a toast and finish instead of an empty pager.
        if (detectResult.size == 0) {
            ToastUtils2.show("数据异常，请稍后再试~")
            finish()
            return;
        }
        LogUtils.dTag("什么清空啊","0000",detectResult.size)

        mBinding.viewPager2.adapter = pagerAdapter
        pagerAdapter.setList(detectResult)
        mBinding.desText.visibility = View.VISIBLE
        // The page-count group is shown only when there is more than one page.
        if (detectResult.size > 1) {
            mBinding.groupCount.visibility = View.VISIBLE
        }
        mBinding.groupBottom.visibility = View.VISIBLE
        setupListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun setupListeners() {
        mBinding.txtTitleCenter.text = "${mIndex + 1}/${detectResult.size}"
        // E.g. with 3 pages: mIndex 0 gives previous 0.3 and next 1.0; mIndex 2 gives previous 1.0
        // and next 0.3.
        mBinding.btnLastButton.alpha = if (mIndex - 1 < 0) 0.3f else 1.0f
        mBinding.btnNextButton.alpha = if (mIndex + 1 < detectResult.size) 1.0f else 0.3f
        mBinding.viewPager2.setCurrentItem(mIndex, false)
        // Swipes run the same title and alpha rules as the initial setup, using the new position.
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.txtTitleCenter.text = "${position + 1}/${detectResult.size}"

                mBinding.btnLastButton.alpha = if (position - 1 < 0) 0.3f else 1.0f
                mBinding.btnNextButton.alpha = if (position + 1 < detectResult.size) 1.0f else 0.3f
            }
        })
    }

    //跳转到裁剪页
    private fun openSingleEditor() {
        // Only the first detected bean goes to the editor, and finish = true closes this screen.
        this@PicEditActivity.navigateActivityAndFinish("/scanner/fragment/PicEditSingleActivity",
            bundleOf(
                "data" to detectResult[0],
                "mFunctionId" to functionId,
                "folderId" to folderId
            ),
          finish = true
        )
        // Passing zero for both animations switches off the transition.
        overridePendingTransition(0, 0)
    }

    //返回裁剪页
    private fun saveResultAndFinish() {
        // Beans flagged with isNeedClear 1 get their filter and high-resolution paths and both
        // bitmaps reset, and the flag cleared, before they are returned.
        pagerAdapter.data.forEachIndexed { _, bean ->
            if (bean.isNeedClear == 1) {
                bean.filterPath = ""
                bean.gaoqingPath = ""
                bean.isNeedClear = 0
                bean.filterBitmap = null
                bean.cropBitmap = null
            }
        }
        // The adapter's list is copied into a new ArrayList and returned under "cropBeans".
        val intent =
            Intent().putParcelableArrayListExtra("cropBeans", ArrayList(pagerAdapter.data))
        setResult(Activity.RESULT_OK, intent)
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * 加载扫描仪sdk
     */
    private fun loadScanner(path: String?) {
        scannerSdk = ScannerSDK()
        ThreadUtils.executeByCpu(object : ThreadUtils.Task<Int>() {
            override fun doInBackground(): Int {
                // initSDK runs off the main thread; its code changes only the log message in
                // onSuccess.
                val i = scannerSdk?.initSDK(this@PicEditActivity, path)
                return i!!
            }

            override fun onSuccess(result: Int) {
                // 初始化结果不为0时同样继续处理，只是日志不同
                if (result == 0) {
                    // previewWidth must be set before loadCropsAndShow, because every detection
                    // call reads it.
                    previewWidth = scannerSdk!!.initThreadContext()
                    loadCropsAndShow()
                    LogUtils.dTag("模拟初始化失败", "0000", previewWidth)
                } else {
                    previewWidth = scannerSdk!!.initThreadContext()
                    loadCropsAndShow()
                    LogUtils.dTag("模拟初始化失败", "11111", previewWidth)
                }
            }

            override fun onCancel() {
            }

            override fun onFail(t: Throwable) {
            }
        })
    }

    /**
     * 开线程 计算各个图片的裁剪框
     */
    private fun loadCropsAndShow() {
        showLoadingView("正在处理图像", false)
        ThreadUtils.getIoPool().execute {
            val searchResult = arrayListOf<PicEditCropBean>()
            //图片计算并加入结果实体类
            for (i in mImagePaths!!.indices) {
                ThreadUtils.runOnUiThread {
                    showLoadingView("正在处理图像(${i + 1}/${mImagePaths!!.size})", false)
                }
                val path = mImagePaths!![i]
                val pointArray = CommonToolUtils.getInstance()
                    .detectCropPoints(this@PicEditActivity, path, scannerSdk, previewWidth)
                val cropBean = PicEditCropBean()
                cropBean.cropPoints = pointArray
                cropBean.sourcePath = path
                searchResult.add(cropBean)
            }
            //更新结果
            if (detectResult.size != 0) {
                detectResult.clear()
            }
            detectResult.addAll(searchResult)
            //显示到界面
            ThreadUtils.runOnUiThread { showResult() }
        }
    }
}
