/*
 * Turns a routed list of image paths into crop data and hands it on to the result screen. onCreate
 * starts the scanner SDK init on an IO thread. Only when that init returns 0 does it create a
 * thread context and queue buildCropList on the IO pool. For each image, buildCropList resizes it
 * with the 1920 width and 2400 height limits and detects crop points with the SDK handle and
 * context. cropBeans is filled off the main thread and read on the UI thread only after the posted
 * navigateToResult runs. The pager buttons use their alpha as the enabled flag.
 */
package com.elvivan.implement_module_scanner.ui.function.crop

import aop.SingleClick

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityPiceditorNewBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.pelrofen.scanner.ScannerSDK
import com.smart.adapter.SmartViewPager2Adapter

import dagger.hilt.android.AndroidEntryPoint

import document.DocumentUtilsKotlin
import app.animation.TempFileUtils
import app.core.ext.navigateTo
import app.scan.tools.CommonToolUtils

import image.MutipleBigImageUtilsKotlin

import toast.ToastUtils2

@AndroidEntryPoint
@Route(path = "/scanner/activity/PicsCropActivity")
class PicsCropActivity :
    Hilt_PicsCropActivity<ActivityPiceditorNewBinding>() {

    @Autowired(name = "imagePaths")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    @Autowired(name = "folderId")
    @JvmField
    var passfolderId: Long = -1

    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId: Int = CameraExActivity.DEFAULT_FUNCTION_ID

    /**
     * sdk 线程上下文
     */
    private var threadContext = -1
    /**
     * Stays null until initScannerSdk runs; buildCropList passes it unchecked to crop detection.
     */
    private var scannerSdk: ScannerSDK? = null

    private val maxHeight = 2400
    private val maxWidth = 1920

    /**
     * Shared between the IO worker, which fills it, and UI handlers, which pass it to the result
     * screen.
     */
    private val cropBeans = arrayListOf<PicEditCropBean>()

    private val pagerAdapter by lazy {
        SmartViewPager2Adapter.NewBuilder<PicEditCropBean>(this)
            .addLifecycleObserver()
            .setOffscreenPageLimit(cropBeans.size)
            .addFragment(0, CropSonFragment::class.java)
            .build(mBinding.viewPager2)
            .addData(cropBeans)
    }

    override fun onBackPressed() {
        // Temp files are deleted only when no folder id was routed in, so the default -1 marks a
        // fresh capture.
        if (passfolderId == -1L) TempFileUtils.deleteTempFiles(mImagePaths)
        finish()
    }

    /**
     * 逐张处理图片，生成裁剪数据
     */
    private fun buildCropList() {
        val tempList = arrayListOf<PicEditCropBean>()

        // Runs on the IO pool; a null path list throws here, off the main thread.
        for (i in 0..<mImagePaths!!.size) {
            // Progress must be posted because this loop is off the UI thread; with five paths,
            // index 2 shows 3/5.
            ThreadUtils.runOnUiThread {
                showProgress(i) //进度显示
            }
            val path = mImagePaths!![i]
            val mimeType = DocumentUtilsKotlin.getMimeType(this, path)
            DocumentUtilsKotlin.checkMimeType(mimeType, path)

            /*将图片调整到指定尺寸*/
            val resizePath =
                MutipleBigImageUtilsKotlin.resizeImage(this, path, maxWidth, maxHeight)

            // Needs the SDK handle and the thread context that initScannerSdk set after a result
            // of 0.
            val points =
                CommonToolUtils.getInstance()
                    .detectCropPoints(
                        this,
                        resizePath,
                        scannerSdk,
                        threadContext
                    )

            val bean = PicEditCropBean()
            bean.cropPoints = points
            bean.sourcePath = resizePath

            tempList.add(bean)

        }

        // The list is replaced only after every image is done, so UI code never sees a partial
        // batch.
        if (cropBeans.size != 0) cropBeans.clear()
        cropBeans.addAll(tempList)

        //处理完成后，跳转预览
        ThreadUtils.runOnUiThread {
            navigateToResult()
        }
    }

    private fun showProgress(index: Int) {
        val msg = "正在处理图像(${index + 1}/${mImagePaths!!.size})"
        showLoadingView(msg, false)
    }

    private fun navigateToResult() {
        hideLoadingView()

        // An empty path list leaves cropBeans empty, which ends here with a toast and finish.
        if (cropBeans.size == 0) {
            ToastUtils2.showToast("数据异常，请稍后再试~")
            finish()
            return
        }

        navigateTo(
            this,
            "/scanner/activity/PicEditorResultActivity",
            bundleOf(
                "cropList" to cropBeans,
                "mFunctionId" to functionId,
            ),
            true
        )

        // Passing 0 and 0 turns off the transition animation after navigation.
        overridePendingTransition(0, 0)
    }

    private fun startProcessing() {
        showLoadingView("正在处理图像", false)
        // Each image is resized and scanned, which is heavy work, so the whole batch runs on the
        // IO pool.
        ThreadUtils.getIoPool().execute {
            buildCropList()
        }
    }

    /**
     * 初始化 sdk
     */
    private fun initScannerSdk(key: String) {
        scannerSdk = ScannerSDK()

        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Int>() {
            override fun doInBackground(): Int {
                // Returns the SDK status code; onSuccess treats only 0 as a working SDK.
                return scannerSdk?.initSDK(this@PicsCropActivity, key)!!
            }

            override fun onSuccess(result: Int) {
                if (result == 0) {
                    // The context is created only after a successful init and before processing,
                    // which reads it.
                    threadContext = scannerSdk!!.initThreadContext()
                    startProcessing()
                } else {
                    ToastUtils2.showToast("SDK 初始化失败")
                    finish()
                }
            }

            override fun onFail(t: Throwable) {
                ToastUtils2.showToast("SDK 初始化失败")
                finish()
            }

            override fun onCancel() {}
        })
    }

    /**
     * 更新页码显示
     */
    private fun setupPageIndicator() {
        mBinding.txtTitleCenter.text = "1/${mImagePaths?.size}"

        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.txtTitleCenter.text = "${position + 1}/${mImagePaths?.size}"

                //左右按钮透明度
                mBinding.btnLastButton.alpha = if (position - 1 < 0) 0.3f else 1f
                mBinding.btnNextButton.alpha =
                    if (position + 1 < mImagePaths!!.size) 1f else 0.3f
            }
        })
    }

    /*------------------------------------------------ 系统方法 --------------------------------------------*/

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_start -> {
                navigateTo(
                    this,
                    "/scanner/activity/PicEditorResultActivity",
                    bundleOf(
                        "cropList" to cropBeans,
                        "mFunctionId" to functionId,
                    ),
                    true
                )
            }

            R.id.btn_last_button -> {
                // The exact 1f check makes a dimmed button do nothing, so the pager never moves
                // past either end.
                if (mBinding.btnLastButton.alpha == 1f) {
                    mBinding.viewPager2.currentItem -= 1
                }
            }

            R.id.btn_next_button -> {
                if (mBinding.btnNextButton.alpha == 1f) {
                    mBinding.viewPager2.currentItem += 1
                }
            }

            R.id.btn_finish -> {
                // Routes through onBackPressed so the temp-file cleanup rule applies here too.
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val keyBar = ImmersionBar.with(this, false)
        keyBar.statusBarDarkFont(false)
        keyBar.titleBar(mBinding.constraintTitleTop)
        keyBar.init()

        addOnClickListener(
            mBinding.btnLastButton,
            mBinding.btnNextButton,
            mBinding.btnFinish,
            mBinding.btnStart
        )

        initScannerSdk("YOUR_SCANNER_SDK_KEY") //初始化 sdk

        setupPageIndicator() //更新页码显示
    }

    override fun isCreateBaseTitleBar() = false

}
