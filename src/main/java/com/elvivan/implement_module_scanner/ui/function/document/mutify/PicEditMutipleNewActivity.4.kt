package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binioter.guideview.uWnDFDKKFLsLXouJhcJT_2
import com.blankj.utilcode.util.hMsuXS7h8LMSFTT7yLXo
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditMutipleNewAdapter
import com.elvivan.module.bean.GaoQingResultBean
import com.elvivan.module.bean.arealm.RealmFileBean
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.pelrofen.scanner.ScannerSDK
import com.luck.picture.lib.photoview.PhotoView
import app.coupon.CouponPopManager
import dagger.hilt.android.AndroidEntryPoint
import imaging.BitmapSaver
import imaging.ImageProcessor
import app.animation.TempFileUtils
import io.realm.Realm
import java.util.ArrayList

// Activity that edits several cropped pages at once.
@AndroidEntryPoint
@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
class PicEditMutipleNewActivity : Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {

    /**
     * These Autowired names must match the keys used by whoever opens this route.
     */
    @Autowired(name = "data") @JvmField
    var mSourceDatas: ArrayList<PicEditCropBean>? = null

    @Autowired(name = "currentId") @JvmField
    var currentId: String? = null

    @Autowired(name = "mFunctionId") @JvmField
    var functionId: Int = CameraExActivity.SCAN_DOCUMENT_FUNCTION

    private var animator: ValueAnimator? = null
    private var scannerSdk: ScannerSDK? = null

    private val cropBeans = arrayListOf<PicEditCropBean>()

    private var threadContext = 0

    private var adapter: PicEditMutipleNewAdapter? = null

    private var batchMode = false
    private var batchRunning = false
    private lateinit var pendingIndexes: ArrayList<Int>
    private lateinit var checkedPositions: ArrayList<Int>
    private lateinit var pendingTask: Runnable
    private lateinit var delayedTask: Runnable
    private var changed = false

    companion object {
        @JvmStatic
        fun getBinding(activity: PicEditMutipleNewActivity) = activity.mBinding

        @JvmStatic
        fun getCropBeans(activity: PicEditMutipleNewActivity) = activity.cropBeans

        /**
         * threadContext is the value passed as the last argument to createFilterBitmap.
         */
        @JvmStatic
        fun getFilterType(activity: PicEditMutipleNewActivity) = activity.threadContext

        @JvmStatic
        fun runDeferredRefresh(activity: PicEditMutipleNewActivity) = activity.showPages()

        @JvmStatic
        fun getBatchRunning(activity: PicEditMutipleNewActivity) = activity.batchRunning

        @JvmStatic
        fun applyGaoQingResult(activity: PicEditMutipleNewActivity, data: GaoQingResultBean) =
            activity.handleGaoQingResult(data)

        @JvmStatic
        fun showProcessingView(activity: PicEditMutipleNewActivity) =
            activity.showLoadingView("正在处理", false)

        @JvmStatic
        fun showProgressText(activity: PicEditMutipleNewActivity, i: Int) =
            activity.showLoadingView(
                "正在处理图像(${i}/${activity.mSourceDatas!!.size})",
                false
            )

        @JvmStatic
        fun updateProgress(activity: PicEditMutipleNewActivity, current: Int, total: Int) =
            activity.startScanAnimation(current, total)

        @JvmStatic
        fun dismissGuideView(guideView: uWnDFDKKFLsLXouJhcJT_2) = guideView.qtH8G77HcwnqFSG8cwDu()

        @JvmStatic
        fun resetAndStartFunction(activity: PicEditMutipleNewActivity) {
            // changed is cleared before the coupon pop is shown for functionId.
            activity.changed = false
            CouponPopManager.showFirstCouponPop(activity, activity.functionId)
        }

        @JvmStatic
        fun onLoadComplete(activity: PicEditMutipleNewActivity) {
            // Order matters here. The loading view is hidden and the bean is updated before the
            // current page is refreshed from the pager position.
            activity.hideLoadingView()
            activity.updateBeanIfIdSet()
            activity.updateCurrentPage(activity.mBinding.viewPager.currentItem)
        }

        @JvmStatic
        fun refreshListAt(
            activity: PicEditMutipleNewActivity,
            cropList: List<PicEditCropBean>,
            position: Int
        ) = activity.processFilesOrError(cropList, position)

        @JvmStatic
        fun onPageSelected2(activity: PicEditMutipleNewActivity, position: Int) =
            activity.dispatchEditAction(position)

        @JvmStatic
        fun restoreViewsAfterZoomReset(
            activity: PicEditMutipleNewActivity, p1: Float, p2: Float, p3: Float
        ) {
            // The scale must be at or below 1.1, which allows a little tolerance above 1x. Only
            // then is the pager and surrounding chrome restored. Above that, photoView stays in
            // front.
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

        @JvmStatic
        fun deleteFileInRealm(
            activity: PicEditMutipleNewActivity, position: Int, bean: PicEditCropBean, realm: Realm
        ) {
            val foldBean = realm.qcLSTyWShD7TW4KMtw4H(
                RealmFoldBean::class.java
            ).DtXIIoFIdKDTuhtt77uK("id", activity.currentId).nFFhWXHhhSgK8FHun7Dn()
            // If no folder matches currentId, nothing is touched.
            if (foldBean != null) {
                foldBean.updateTime = System.currentTimeMillis()
                // The id check reads the adapter entry at position, while the lookup uses bean.id.
                // The record is deleted only when that entry has a non-empty id.
                if (!TextUtils.isEmpty(activity.adapter!!.data[position].id)) {
                    val temp = realm.qcLSTyWShD7TW4KMtw4H(
                        RealmFileBean::class.java
                    ).DtXIIoFIdKDTuhtt77uK("id", bean.id).nFFhWXHhhSgK8FHun7Dn()
                    // Throws if no RealmFileBean with bean.id exists.
                    temp!!.deleteFromRealm()
                }
            }
        }

        @JvmStatic
        fun clearRecognizedText(bean: PicEditCropBean, realm: Realm) {
            val file = realm.qcLSTyWShD7TW4KMtw4H(
                RealmFileBean::class.java
            ).DtXIIoFIdKDTuhtt77uK("id", bean.id).nFFhWXHhhSgK8FHun7Dn()
            // Expects a stored file with bean.id; a missing record throws.
            file!!.newRecognizeText = ""
        }

        @JvmStatic
        fun applyFilterType(type: Int, activity: PicEditMutipleNewActivity) {
            when (type) {
                // Type 7 ignores batchMode and only ever changes the page shown in viewPager.
                7 -> {
                    val currentBean =
                        activity.adapter!!.data[activity.mBinding.viewPager.currentItem]
                    currentBean.picEditFilterBean.type = type
                    // With no gaoqingPath, the old filter file is deleted and filterPath is
                    // cleared, so the new bitmap lives only in memory. Otherwise the new bitmap is
                    // written over the existing filterPath, which stays set.
                    if (TextUtils.isEmpty(currentBean.gaoqingPath)) {
                        TempFileUtils.deleteFileSafely(currentBean.filterPath)
                        currentBean.filterPath = ""
                        currentBean.filterBitmap = ImageProcessor.createFilterBitmap(
                            currentBean, activity, activity.scannerSdk!!, activity.threadContext
                        )
                    } else {
                        val bitmap = ImageProcessor.createFilterBitmap(
                            currentBean, activity, activity.scannerSdk!!, activity.threadContext
                        )
                        BitmapSaver.save(bitmap, currentBean.filterPath)
                        currentBean.filterBitmap = bitmap
                    }
                }

                else -> {
                    if (activity.batchMode) {
                        // The processing view is shown only for batch runs, before the loop
                        // starts.
                        hMsuXS7h8LMSFTT7yLXo.M4WtJTtXGiiSWgsIKwLG { showProcessingView(activity) }
                        // Covers indexes 0 to size-2, so the last entry of data keeps its filter.
                        // For example, 5 entries give indexes 0 to 3.
                        val batchSize = activity.adapter!!.data.size - 1
                        for (i in 0 until batchSize) {
                            val bean = activity.adapter!!.data[i]
                            bean.picEditFilterBean.type = type
                            TempFileUtils.deleteFileSafely(bean.filterPath)
                            bean.filterPath = ""
                            bean.filterBitmap = ImageProcessor.createFilterBitmap(
                                bean, activity, activity.scannerSdk!!, activity.threadContext
                            )
                        }
                    } else {
                        val currentBean =
                            activity.adapter!!.data[activity.mBinding.viewPager.currentItem]
                        currentBean.picEditFilterBean.type = type
                        TempFileUtils.deleteFileSafely(currentBean.filterPath)
                        currentBean.filterPath = ""
                        currentBean.filterBitmap = ImageProcessor.createFilterBitmap(
                            currentBean, activity, activity.scannerSdk!!, activity.threadContext
                        )
                    }
                }
            }
            // The crop list is reloaded after every type, once all bean updates above are done.
            hMsuXS7h8LMSFTT7yLXo.M4WtJTtXGiiSWgsIKwLG { reloadCropList(activity) }
        }
    }
}
