package com.elvivan.implement_module_scanner.ui.function.document.mutify

import WTTcItywFHhhiKHDusLu.owXudLXRJFqoFLHRcWs7_2
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.viewpager2.widget.ViewPager2
import animation.AnimatorTracker
import app.coupon.BitmapCallback
import callback.SuccessCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditMutipleNewAdapter
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup
import com.elvivan.implement_module_scanner.utils.GaoQingUtil
import com.elvivan.implement_module_scanner.utils.leohelp.DocumentHelpUtil
import com.pelrofen.scanner.ScannerSDK
import dagger.hilt.android.AndroidEntryPoint
import scan.TCSDKUtil
import app.scan.tools.CommonToolUtils
import tools.ScanDirs

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity(
) : Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {

    private lateinit var checkedPositions: ArrayList<Int>

    lateinit var pendingIndexes: ArrayList<Int>

    val requestCodeCamera: Int

    val requestCodeAlbum: Int

    val requestCodeCrop: Int

    val requestCodeReplace: Int

    private var adapter: PicEditMutipleNewAdapter? = null

    private var changeToWordPopup: ChangeToWordXpopup? = null

    private var gaoQingFilterPopup: PicEditGaoQingFilterXpopup? = null

    var isEditing = false

    var isProcessing = false

    private var batchRunning = false

    var currentPosition = 0

    @JvmField
    @Autowired(name = "mFunctionId")
    var functionId: Int = CameraExActivity.SCAN_DOCUMENT_FUNCTION

    @JvmField
    @Autowired(name = "currentId")
    var currentId: String? = null

    lateinit var delayedTask: Runnable

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback

    var animator: ValueAnimator? = null

    private var scannerSdk: ScannerSDK? = null

    private var threadContext = 0

    fun loadCropBitmap(bean: PicEditCropBean) {
        DocumentHelpUtil.loadBitmapSourceOrCropped(this,
            bean,
            object : BitmapCallback {
                override fun onBitmapReady(bitmap: Bitmap) {
                    setBusy(true)
                    getMBinding().photoView.setImageBitmap(bitmap)
                }

                override fun onCancel() {
                    onPagesChanged()
                }
            },
            false,
            functionId)
    }

    fun createCropBean(sourcePath: String): PicEditCropBean {
        val points =
            CommonToolUtils.getInstance().detectCropPoints(this, sourcePath, scannerSdk, threadContext)
        val bean = PicEditCropBean()
        val picEditFilterBean = bean.picEditFilterBean
        picEditFilterBean.type = 7
        bean.cropPoints = points
        bean.sourcePath = sourcePath
        // scannerSdk must be set before this call; the non-null assertion throws otherwise.
        TCSDKUtil.generateCropImage(bean,
            this,
            scannerSdk!!,
            threadContext)
        return bean
    }

    fun startScanAnimation(repeatCount: Int, type: Int) {
        // Type 0 plays the first scan animation, any other type the second one.
        getMBinding().lottieView.setAnimation(
            if (type == 0) com.elvivan.module.res.R.raw.newscan_one else com.elvivan.module.res.R.raw.newscan_two)
        getMBinding().lottieView.setImageAssetsFolder("images/")
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            AnimatorTracker.track(animator)
            animator!!.interpolator = LinearInterpolator()
        }
        // The animator is reused, so end listeners from an earlier run are dropped before the new
        // type and repeat count are attached.
        animator!!.removeAllListeners()
        animator!!.repeatCount = repeatCount
        // With repeatCount 2 and type 0 the animation plays three times: 3 × 1350 ms = 4050 ms.
        animator!!.duration = if (type == 0) 1350L else 1500L
        animator!!.addUpdateListener { animation -> onProgressAnimated(animation) }
        animator!!.addListener(AnimationEndListener(type, this, repeatCount))
        animator!!.start()
        getMBinding().groupLottie.visibility = View.VISIBLE
    }

    fun hideGaoQingFilter() {
        gaoQingFilterPopup?.canClick = true
        getMBinding().viewCoverWhite.visibility = View.GONE
        batchRunning = false
        // The animator is paused rather than cleared, so startScanAnimation can reuse the same
        // instance.
        animator?.pause()
        getMBinding().groupLottie.visibility = View.INVISIBLE
    }

    fun applyGaoQingFilter(bean: PicEditCropBean) {
        batchRunning = false
        val cropFilePath = bean.getCropFilePath(this)
        val filePath =
            ScanDirs.pictureDir + "picture-filter-" + System.currentTimeMillis() + ".jpg"
        GaoQingUtil.applyFilter(cropFilePath, bindLifecycleOwner(), GaoQingCallback(filePath, bean, this))
    }

    fun exportToWord(funPage: String, funName: String, orderFrom: String, mTargetPaths: ArrayList<String>) {
        DocumentHelpUtil.imagesToWord(this,
            mTargetPaths,
            "${getMBinding().title.text}.doc",
            funPage,
            funName,
            orderFrom,
            object : SuccessCallback {
                override fun onSuccess() {
                    // Without a currentId the pages are saved as a new folder; with one, the
                    // existing list is refreshed.
                    if (currentId.isNullOrEmpty()) {
                        saveAsFolder(
                            owXudLXRJFqoFLHRcWs7_2.s8XDI7SnwTyDFq4yKtTw(owXudLXRJFqoFLHRcWs7_2.idHyHnXihouI4IqJMnGy(cropBeans, 1)),
                            CameraExActivity.TO_WORD_FUNCTION)
                    } else {
                        refreshListAt(owXudLXRJFqoFLHRcWs7_2.idHyHnXihouI4IqJMnGy(cropBeans, 1), CameraExActivity.TO_WORD_FUNCTION)
                    }
                }
            })
    }

    fun exportPages(funPage: String, funName: String, orderFrom: String) {
        val arrayList = ArrayList<String>()
        // The last adapter entry is never exported; only entries before it are cast to
        // PicEditCropBean. With 4 entries, pages 0 to 2 are exported. With empty data the range is
        // empty and an empty list goes to exportToWord.
        val size = adapter!!.data.size - 1
        for (i in 0 until size) {
            val cropBean = adapter!!.data[i] as PicEditCropBean
            // The filter bitmap is built only when missing, so pages that already have one are not
            // filtered again.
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
        // The popup is created once and kept for later exports.
        if (changeToWordPopup == null) {
            changeToWordPopup = ChangeToWordXpopup(this)
        }
        // The listener is replaced on every call so the reused popup exports with this call's
        // funPage, funName and orderFrom.
        changeToWordPopup!!.mListener = object : ChangeToWordXpopup.OnImagesSelectedListener {
            override fun onImagesSelected(array: List<String>) {
                exportToWord(funPage, funName, orderFrom, ArrayList(array))
            }
        }
        changeToWordPopup!!.data = ensureList
        odhny7nssXHwGIidXnit.TL7tggG7IiIHqySM4Sww_2.TL7tggG7IiIHqySM4Sww_3(this)
            .ond8GILMqGy4IXLRcFWM(Color.parseColor("#000000"))
            .oDgS8DSFu7w8qHKuT7wu(changeToWordPopup)
            .show()
    }

}
