/*
 * Screen that takes image paths routed in by ARouter, prepares each image for text recognition and
 * lets the user review the pages one by one before going on to the result screen. onCreate wires
 * the buttons and starts scanner SDK setup on a CPU thread. When setup finishes, the thread
 * context it returns feeds loadCropBeans, which resizes and border-detects each image on an IO
 * thread and fills cropBeans. updateViewPager then shows the pages through the lazy pagerAdapter,
 * and the page callback keeps the title counter, arrow buttons and all-part button in step with
 * the current PicEditCropBean. The start button hands cropBeans and the handwriting toggle to the
 * result screen through a service call.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.CameraConfigBean
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityOrcPicEditBinding
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.pelrofen.scanner.ScannerSDK
import com.smart.adapter.SmartViewPager2Adapter
import app.animation.AuthToken
import app.animation.MyXPopupUtils
import ads.event.AdEvent
import integral.IntegralCallback
import app.core.ext.navigateActivityAndFinish
import image.MutipleBigImageUtilsKotlin
import app.scan.tools.CommonToolUtils
import app.brivetec.CenterServicesUtils
import app.brivetec.LogHelper.logMessage
import document.DocumentUtilsKotlin
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/scanner/OcrEditNewActivity")
class OcrEditNewActivity : Hilt_OcrEditNewActivity<ActivityOrcPicEditBinding>() {
    @JvmField
    @Autowired(name = "imagePaths")
    var mImagePaths: ArrayList<String>? = null

    /**
     * Optional camera settings; when present and auto_pic_enhancement is on, each page starts with
     * filter type 1.
     */
    @JvmField
    @Autowired(name = "config")
    var mCameraConfigBean: CameraConfigBean? = null

    private var scannerSdk: ScannerSDK? = null

    // Thread context returned by the scanner SDK, passed on to border detection
    private var previewWidth = -1
    /**
     * Pixel bounds passed to resizeImage for each input image before border detection.
     */
    private val maxHeight = 2400
    private val maxWidth = 1920
    /**
     * Shared between the IO loading thread, which replaces its contents, and the UI, which reads
     * it through pagerAdapter and when navigating away.
     */
    private val cropBeans = ArrayList<PicEditCropBean>()
    override fun isCreateBaseTitleBar(): Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.constraintTitleTop)
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()

        addOnClickListener(
            mBinding.btnLastButton,
            mBinding.btnNextButton,
            mBinding.btnFinish,
            mBinding.btnAuto,
            mBinding.btnTurnLeft,
            mBinding.btnTurnRight,
            mBinding.btnWriteOn,
            mBinding.btnStart
        )
        // SDK setup must come before loading, since loadCropBeans is only started from its success
        // callback.
        initScannerSdk(AuthToken.getAuthToken())
        initPageIndicator()

    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_start -> {
                // The onStarted, onRetry and onReset callbacks all navigate the same way, passing
                // the loaded pages and whether handwriting mode is selected; onMessage does
                // nothing.
                CenterServicesUtils.startServiceActivity(
                    this,
                    9005L,
                    bundleOf("functionPage" to "文字识别", "function" to "ocr识别", "orderFrom" to "OCR"),
                    object : IntegralCallback {
                        override fun onStarted() {
                            this@OcrEditNewActivity.navigateActivityAndFinish(
                                "/scanner/OcrResultActivity", bundleOf(
                                    "cropBeans" to cropBeans, "write" to mBinding.btnWriteOn.isSelected
                                )
                            )
                        }

                        override fun onMessage(message: String?) {
                        }

                        override fun onRetry() {
                            this@OcrEditNewActivity.navigateActivityAndFinish(
                                "/scanner/OcrResultActivity", bundleOf(
                                    "cropBeans" to cropBeans, "write" to mBinding.btnWriteOn.isSelected
                                )
                            )
                        }

                        override fun onReset() {
                            this@OcrEditNewActivity.navigateActivityAndFinish(
                                "/scanner/OcrResultActivity", bundleOf(
                                    "cropBeans" to cropBeans, "write" to mBinding.btnWriteOn.isSelected
                                )
                            )
                        }
                    })
            }

            R.id.btn_auto -> {
                LogUtils.d("这里怎么有问题呢", "0000", mBinding.viewPager2.currentItem)
                // Flips the whole-image flag on the page currently shown and refreshes the button
                // to match, then posts event "18" on the event bus.
                val cropBean = pagerAdapter.getItem(mBinding.viewPager2.currentItem) as PicEditCropBean
                LogUtils.d("这里怎么有问题呢", "1111", cropBean.isAllPart)
                cropBean.isAllPart = !cropBean.isAllPart
                updateAllPartButton(cropBean.isAllPart)
                postEventBus(AdEvent("18"))
            }

            R.id.btn_turn_left -> {
                // Rotation is not applied here; it is posted with -90 for left and 90 for right to
                // listeners on the event bus.
                postEventBus(AdEvent("19", -90))
            }

            R.id.btn_turn_right -> {
                postEventBus(AdEvent("19", 90))
            }

            R.id.btn_write_on -> {
                // The selected state is the handwriting flag that is later sent to the result
                // screen; the label follows it.
                mBinding.btnWriteOn.isSelected = !mBinding.btnWriteOn.isSelected
                mBinding.btnWriteOn.text =
                    if (mBinding.btnWriteOn.isSelected) "手写开" else "手写关"
            }

            R.id.btn_last_button -> {
                // Alpha doubles as an enabled flag: onPageSelected dims an arrow to 0.3f when
                // there is no page in that direction, so only a full-alpha arrow moves the pager.
                if (mBinding.btnLastButton.alpha == 1f) {
                    mBinding.viewPager2.currentItem = mBinding.viewPager2.currentItem - 1
                }
            }

            R.id.btn_next_button -> {
                if (mBinding.btnNextButton.alpha == 1f) {
                    mBinding.viewPager2.currentItem = mBinding.viewPager2.currentItem + 1
                }
            }

            R.id.btn_finish -> {
                // Exit goes through a confirmation popup instead of finishing directly.
                MyXPopupUtils.showPopup(this, exitPopup)
            }

        }
    }

    private fun initPageIndicator() {
        // Shows the first page before any selection event; the size comes from the routed paths,
        // not cropBeans.
        mBinding.txtTitleCenter.text = "1/${mImagePaths?.size}"
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.txtTitleCenter.text = "${position + 1}/${mImagePaths?.size}"
                // Example with three images: at position 0 the back arrow is 0.3f and next is 1f
                // because 1 < 3; at position 2 next becomes 0.3f because 3 < 3 fails.
                mBinding.btnLastButton.alpha = if (position - 1 < 0) 0.3f else 1f
                mBinding.btnNextButton.alpha = if (position + 1 < mImagePaths?.size!!) 1f else 0.3f
                val cropBean = pagerAdapter.getItem(position) as PicEditCropBean
                updateAllPartButton(cropBean.isAllPart)
            }
        })
    }

    /**
     * When isAllPart is true the button reads R.string.auto and is unselected; otherwise it reads
     * R.string.all_part and is selected.
     */
    private fun updateAllPartButton(isAllPart: Boolean) {
        mBinding.btnAuto.text =
            getString(if (isAllPart) R.string.auto else R.string.all_part)
        mBinding.btnAuto.isSelected = !isAllPart
    }

    private fun initScannerSdk(authToken: String) {
        scannerSdk = ScannerSDK()
        ThreadUtils.executeByCpu(object : ThreadUtils.SimpleTask<Int>() {
            // Runs on the main thread after initSDK; whatever status code comes back, the thread
            // context is created and loading begins.
            override fun onSuccess(result: Int) {
                if (result == 0) {
                    previewWidth = scannerSdk!!.initThreadContext()
                    loadCropBeans()
                } else {
                    previewWidth = scannerSdk!!.initThreadContext()
                    loadCropBeans()
                }
            }

            override fun doInBackground(): Int {
                // Runs on a CPU pool thread so SDK setup does not block the UI.
                return scannerSdk?.initSDK(this@OcrEditNewActivity, authToken)!!
            }

            override fun onCancel() {}
            override fun onFail(t: Throwable) {}
        })
    }

    private fun updateViewPager() {
        hideLoadingView()

        // An empty list means no page could be built, so the screen logs and closes instead of
        // showing an empty pager.
        if (cropBeans.size == 0) {
            logMessage("数据异常，请稍后再试~")
            finish()
            return
        }
        // pagerAdapter is first accessed here, after cropBeans is filled, so its offscreen limit
        // equals the page count.
        mBinding.viewPager2.adapter = pagerAdapter
        mBinding.desText.visibility = View.VISIBLE
        // The page counter group only appears when there is more than one page.
        if (cropBeans.size > 1) {
            mBinding.groupCount.visibility = View.VISIBLE
        }
        mBinding.groupBottom.visibility = View.VISIBLE
    }

    /**
     * Built once from the current cropBeans; all pages use OcrBitFragment as type 0.
     */
    private val pagerAdapter: SmartViewPager2Adapter<PicEditCropBean> by lazy {
        SmartViewPager2Adapter.NewBuilder<PicEditCropBean>(this)
            .addLifecycleObserver()
            .setOffscreenPageLimit(cropBeans.size)
            .addFragment(0, OcrBitFragment::class.java)
            .build(mBinding.viewPager2)
            .addData(cropBeans)
    }


    // Resizes each image and detects its crop border off the main thread
    private fun loadCropBeans() {
        showLoadingView(getString(R.string.on_loading), false)
        ThreadUtils.getIoPool().execute {
            val tempCropBeans = ArrayList<PicEditCropBean>()
            // Progress text is posted to the UI thread for each image, e.g. "(2/5)" while handling
            // the second of five.
            for (i in 0 until mImagePaths!!.size) {
                ThreadUtils.runOnUiThread {
                    showLoadingView(
                        getString(R.string.on_loading) + "(${i + 1}/${mImagePaths!!.size})",
                        false
                    )
                }
                val path = mImagePaths!![i]
                DocumentUtilsKotlin.checkMimeType(DocumentUtilsKotlin.getMimeType(this@OcrEditNewActivity, path), path)
                // The resized file, not the original path, becomes sourcePath and is what border
                // detection and decoding read.
                val resizeImagePath =
                    MutipleBigImageUtilsKotlin.resizeImage(this@OcrEditNewActivity, path, maxWidth, maxHeight)
                // Needs the scannerSdk and previewWidth set by initScannerSdk, which is why
                // loading only starts from its callback.
                val points = CommonToolUtils.getInstance().detectCropPoints(
                    this@OcrEditNewActivity, resizeImagePath, scannerSdk, previewWidth
                )
                val cropBean = PicEditCropBean()
                cropBean.cropPoints = points
                cropBean.sourcePath = resizeImagePath
                // Decodes the full resized bitmap on this IO thread so each page has it ready.
                cropBean.sourceBitmap = BitmapFactory.decodeFile(resizeImagePath)
                if (mCameraConfigBean != null) {
                    if (mCameraConfigBean!!.auto_pic_enhancement) cropBean.picEditFilterBean.type =
                        1
                }
                tempCropBeans.add(cropBean)
            }

            // The finished list is swapped in only after the loop has processed all images, so the
            // adapter built later never receives a partial list.
            if (cropBeans.size != 0) cropBeans.clear()
            cropBeans.addAll(tempCropBeans)

            // Adapter and view changes must happen on the main thread.
            ThreadUtils.runOnUiThread { updateViewPager() }
        }
    }

    /**
     * The left button only closes the popup; the right button closes it and finishes the activity,
     * dropping the loaded pages.
     */
    private val exitPopup by lazy {
        SmartMsgXPopup(this).apply {
            setAllContent("提示", "确定退出吗？退出后将不再保存已拍的图片", "取消", "确定")
            setOnMessageClickListener(object : SmartMsgXPopup.OnMessageClickListener {
                override fun onLeftButtonClick() {
                    dismiss()
                }

                override fun onRightButtonClick() {
                    dismiss()
                    this@OcrEditNewActivity.finish()
                }
            })
        }
    }
}
