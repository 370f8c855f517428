package com.elvivan.implement_module_scanner.ui.function.document.mutify

import androidx.core.os.bundleOf
import app.animation.ScanSettings
import app.camera.mode.CameraModeResolver
import app.brivetec.SalesDataStore
import app.common.ToastUtils
import app.core.ext.getContextDimension
import app.core.ext.launchActivityForResult
import LanteFen.ServiceCenterApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditMutipleNewAdapter
import com.elvivan.module.bean.GaoQingResultBean
import dagger.hilt.android.AndroidEntryPoint
import scanner.guide.TipsGuide

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity : Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {

    var adapter: PicEditMutipleNewAdapter? = null
    var listener: PicEditGaoQingFilterXpopup? = null
    var changed = false

    @JvmField
    @Autowired(name = "imagePaths")
    var mImagePaths: ArrayList<String>? = null

    var isEditing = false

    @JvmField
    @Autowired(name = "mFunctionId")
    var functionId = CameraExActivity.SCAN_DOCUMENT_FUNCTION


    lateinit var imageNameList: ArrayList<Int>

    private val selectImgaeId = 0
    lateinit var names: ArrayList<Int>
    val hdwId = 0



    /**
     * 新增临时图(增加裁剪Item)
     */
    fun appendImages(images: ArrayList<String>) {
        showLoadingView("\u6b63\u5728\u5904\u7406\u56fe\u50cf", false)
        ThreadUtils.GWnw4JGh47R8gS48wguq(object : ThreadUtils.Task<ArrayList<PicEditCropBean>>() {
            override fun doInBackground(): ArrayList<PicEditCropBean> {
                val added = ArrayList<PicEditCropBean>()
                // The adapter always ends with one trailing extra item, so size - 1 is the current
                // image count; only paths from that index on are new and get beans. Example: 3
                // items (2 images) and 5 paths build beans for paths 2 to 4.
                for (i in adapter?.data?.size!! - 1 until images.size) {
                    added.add(createDefaultBean(images[i]))
                }
                return added
            }

            override fun onSuccess(result: ArrayList<PicEditCropBean>) {
                // With no new beans, the list and the stored paths stay as they were; the loading
                // view is still hidden.
                if (result.size > 0) {
                    mImagePaths!!.addAll(images)
                    val oldList = adapter!!.data
                    val oldItemCount = oldList.size
                    cropBeans.clear()
                    cropBeans.addAll(oldList)
                    // New beans go before the trailing item, which stays last.
                    cropBeans.addAll(oldItemCount-1, result)


                    //更新批注--更新列表
                    onClickAnnotation()

                    adapter!!.setList(cropBeans)
                    // Shows the first newly added image, which now sits where the trailing item
                    // was.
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


    fun cropItemAt(i: Int) {
        // Does nothing while the trailing item is the current page.
        if (mBinding.viewPager.currentItem >= mBinding.viewPager.adapter!!.itemCount - 1) return
        showLoadingView("")
        ThreadUtils.ond8GILMqGy4IXLRcFWM()
            .execute { this.rotateCurrentImage(i) }
    }

    /**
     * 高清转化结果
     */
    fun handleResult(bean: GaoQingResultBean) {
        // Without a coupon guide config, the remaining-count updates below are skipped too.
        if (SalesDataStore.INSTANCE.couponGuide == null) return

        // The changed flag means the coupon guide is posted at most once per activity instance.
        if (ScanSettings.getGuideStep() == 1 && !ServiceCenterApi.isMember && !changed) {
            changed = true
            // stay_time is in seconds; for example, 3 becomes 3000 ms.
            mBinding.nextStep.postDelayed(couponGuideRunnable, SalesDataStore.INSTANCE.couponGuide!!.stay_time * 1000L)
        }

        if (ScanSettings.getGuideStep() == 0 && !ServiceCenterApi.isMember) {
            SalesDataStore.INSTANCE.counter = bean.remainderCount.toInt()
            ScanSettings.setGqHaveNum(bean.remainderCount.toInt())
            val userCount = bean.userCount
            if ("first" == userCount || "last" == userCount) {
                postGuideRunnable()
            }
            if (bean.remainderCount.toInt() == 0) {
                // Runs only when the remaining count is exactly zero.
                listener?.onRemainderEmpty()
            }
        }
    }

    private lateinit var guideRunnable: Runnable
    lateinit var couponGuideRunnable: Runnable

    fun showGuideView() {
        // The tip shows only after the stored tips interval has passed since the saved time.
        if (System.currentTimeMillis() - ScanSettings.getCurrentMillDay2() < ScanSettings.getTipsDay()) return
        val tipslayout = mBinding.tipsPlaceholder
        val guideBuilder =  GuideBuilder()
        guideBuilder.setTargetView(tipslayout)
            .RohoScIcutIMIcLnHyyG(getContextDimension(me.charity.core.R.dimen.dp_50))
            .FIySGHdKL4RIKThhg8iR(200)
        guideBuilder.J7LTMgttSncGoIgdXFyK(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {}
            override fun onDismiss() {
            }
        })
        guideBuilder.addComponent(TipsGuide())
        val controller = guideBuilder.createGuide()
        controller.show(this@PicEditMutipleNewActivity)
        // The tip closes by itself after 1.5 seconds.
        mBinding.root.postDelayed({ dismissGuideView(controller) }, 1500)
    }




    fun postGuideRunnable(delayedMillis: Long = 0) {
        mBinding.nextStep.postDelayed(guideRunnable, delayedMillis)
    }


    /**
     * 拍摄页面
     */
    fun openSimpleCamera() {

        // Compares the image count, without the trailing item, to the capture limit; at or above
        // it only a toast is shown.
        if (adapter?.data?.size!! - 1>= CameraModeResolver.getCaptureInterval(
                functionId,
                showPaperFormat = true,
                autoBorderMethod = true,
                showBookImgRectScanMethodButton = true,
                showRotationAngle = true,
                null
            )) {
            ToastUtils.logMessage("\u5df2\u8fbe\u6700\u5927\u5904\u7406\u4e0a\u9650")
        }else{
            val addedPaths = mutableListOf<String>()
            // Sends every image path except the trailing item; with fewer than two items the list
            // stays empty.
            if (adapter?.data!!.size >= 2)
                (0 until adapter?.data?.size!!-1).forEach { i -> addedPaths.add(adapter?.data?.get(i)!!.sourcePath) }
            launchActivityForResult("/scanner/activity/SimpleCameraExActivity", mStartActivityLauncher,
                { resultCode, intent -> onImagesPicked(resultCode, intent) }, bundleOf(
                    "mFunctionId" to functionId,
                    "imagePaths" to addedPaths,
                    "from" to 3))
        }
    }

    override fun onResume() {
        super.onResume()

        if (isEditing) {
            // Cleared first, so the original filter is reselected once per return from editing.
            isEditing = false
            listener?.selectOriginFilter()
        }
    }
}
