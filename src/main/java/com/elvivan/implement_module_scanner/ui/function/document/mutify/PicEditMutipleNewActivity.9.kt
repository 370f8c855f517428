package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import aspect.annotation.ClickTrace
import callback.SuccessCallback
import brivetec.RetainInfoRepository
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditMutipleNewAdapter
import com.elvivan.implement_module_scanner.utils.leohelp.DocumentHelpUtil
import com.elvivan.picedit.bean.EditFunctionBean
import com.pelrofen.scanner.ScannerSDK
import dagger.hilt.android.AndroidEntryPoint
import ads.event.AdEvent
import app.realm.RealmTransactor
import utils.ListUtils

@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
@AndroidEntryPoint
class PicEditMutipleNewActivity
    : BaseModuleActivity<ActivityMutipleEditBinding>() {

    @JvmField
    @Autowired(name = "addPaths")
    var addPaths: ArrayList<String>? = null

    @JvmField
    @Autowired(name = "currentId")
    var currentId: String? = null

    @JvmField
    @Autowired(name = "index")
    var mIndex = -1

    private val cropBeans: ArrayList<PicEditCropBean>

    private var viewPagerAdapter: PicEditMutipleNewAdapter? = null
    var functionTitles: ArrayList<Int>
    private var scannerSdk: ScannerSDK? = null
    private var threadContext: Int = 0
    private var filterChanged = false
    private var isEditing = false

    private var cropFunctionId: Int
    private val changePhotoItem: Int
    private val pageWidth: Int
    private val filterItem: Int
    private val fourthFunctionId: Int

    fun applyCurrentFilter() {
        // filterChanged is set before the filter runs on a background thread, so it is already
        // true while the work is pending.
        filterChanged = true
        val adapter = viewPagerAdapter
        // This requires viewPagerAdapter to be set and the current page to be a real item.
        val bean = adapter!!.data[mBinding.viewPager.currentItem]
        bean.picEditFilterBean.type = 1
        applyFilterAsync(bean.filterType)
    }

    private var functionResIdS: ArrayList<Int>
    private var functionBeanIds: ArrayList<Int>

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback

    @ClickTrace
    fun handleCrop() {
        cropCurrentPage()
    }

    fun onFunctionClick(index: Int) {
        val adapter2 = getAdapter2()
        val item = adapter2.getItemOrNull(index)
        // The last page is not a picture. A tap there, or on an index with no item, only logs the
        // hint and does nothing.
        if (item == null || mBinding.viewPager.currentItem >= mBinding.viewPager.adapter!!.itemCount - 1) {
            RetainInfoRepository.logMessage("请滑动到图片位置")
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
                handleFourthFunction()
            }
        }
    }

    fun showPages() {
        // With no pages there is nothing to show, so only the loading view is cleared.
        if (cropBeans.isEmpty()) {
            hideLoadingView()
            return
        }
        viewPagerAdapter!!.setList(cropBeans)
        // -1 means no start page was passed, so the pager stays on its first item.
        if (mIndex != -1) {
            mBinding.viewPager.setCurrentItem(mIndex, false)
        }
        mBinding.groupSuccessShow.isVisible = true
        showGuideView()
        // When addPaths is present, the loading view stays up until the posted tab setup runs
        // after the pager has handled the new list.
        if (!addPaths.isNullOrEmpty()) {
            val activity = this
            mBinding.viewPager.post {
                setupTabsDelayed(activity)
            }
        } else {
            hideLoadingView()
        }
    }

    fun applyFilterAsync(type: Int) {
        val invoke = this
        ThreadUtils.ond8GILMqGy4IXLRcFWM().execute {
            applyFilterType(type, invoke)
        }
    }

    fun exportPdf() {
        val paths = ArrayList<String>()
        //最后一项除外
        for (index in 0 until viewPagerAdapter!!.data.size - 1) {
            viewPagerAdapter!!.data[index].let {
                // A filter bitmap is built here for any page that lacks one, using the scanner and
                // threadContext, before its filterPath is collected.
                if (it.filterBitmap == null) {
                    it.filterBitmap = it.getFilterBitmap(this, scannerSdk, threadContext)
                }
                paths.add(viewPagerAdapter!!.data[index].filterPath)
            }
        }
        DocumentHelpUtil.convertImagesToPdfDelayed(
            this,
            paths,
            mBinding.title.text.toString() + ".pdf",
            object : SuccessCallback {
                override fun onSuccess() {
                    val activity = this@PicEditMutipleNewActivity
                    // Without currentId the pages are saved as a new folder; otherwise the
                    // existing record is refreshed. Both drop the trailing non-picture item.
                    if (currentId.isNullOrEmpty()) {
                        saveAsFolder(
                            ListUtils.toMutableList(ListUtils.dropLast(getCropBeans(activity), 1)),
                            CameraExActivity.SCAN_PDF_FUNCTION
                        )
                    } else {
                        refreshListAt(
                            activity,
                            ListUtils.dropLast(getCropBeans(activity), 1),
                            CameraExActivity.SCAN_PDF_FUNCTION
                        )
                    }
                }
            })
    }

    fun updateBeanIfIdSet() {
        val bean = viewPagerAdapter!!.data[mBinding.viewPager.currentItem]
        // Only an already stored document, one with a non-empty currentId, has stored text to
        // clear.
        if (!TextUtils.isEmpty(currentId)) {
            RealmTransactor.switchToNewDataset { r ->
                clearRecognizedText(bean, r)
            }
        }
    }

    fun initScanner(key: String) {
        scannerSdk = ScannerSDK()
        // initSDK runs off the main thread; the thread context and the page refresh happen in
        // onSuccess.
        ThreadUtils.nswgKwTnKWgDiRJgDtFc(object : ThreadUtils.JXMduKLKcgqcX8IKXdFI_2<Int>() {
            override fun doInBackground(): Int {
                return getScannerSdk(this@PicEditMutipleNewActivity)!!
                    .initSDK(this@PicEditMutipleNewActivity, key)
            }

            override fun onSuccess(result: Int) {
                val activity = this@PicEditMutipleNewActivity
                if (result == 0) {
                    //初始化成功
                    setPosition(activity, getScannerSdk(activity)!!.initThreadContext())
                    onScannerReady(activity)
                    refreshPages(activity)
                } else {
                    setPosition(activity, getScannerSdk(activity)!!.initThreadContext())
                    onScannerReady(activity)
                    refreshPages(activity)
                }
            }

            override fun onCancel() {}

            override fun onFail(t: Throwable) {}
        })
    }


    fun processFilesOrError(cropBeans: List<PicEditCropBean>, code: Int) {
        val activity = this
        // Navigation runs as the second callback, after the realm work given first.
        RealmTransactor.switchWithCallback({ r -> saveToRealm(activity, cropBeans, r) }, { navigateToMain(code, activity) })
    }

    fun initView() {
        val functionBeans = ArrayList<EditFunctionBean>()
        // functionTitles, functionResIdS and functionBeanIds are read by the same index, so the
        // other two must be at least as long as functionResIdS.
        for (position in functionResIdS.indices) {
            functionBeans.add(
                EditFunctionBean(
                    getString(functionTitles[position]),
                    functionResIdS[position],
                    functionBeanIds[position],
                    false
                )
            )
        }
        mBinding.recyclerView.adapter = getAdapter2()
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        getAdapter2().setList(functionBeans)

        val invoke = this
        getAdapter2().setOnItemClickListener({ adapter, view, position ->
            onItemClick(
                invoke,
                adapter,
                view,
                position
            )
        })
        initViewPager()
    }

    override fun messageEventBusMain(messageEvent: AdEvent) {
        super.messageEventBusMain(messageEvent)
        if (messageEvent.eventCode === "23") {
            isEditing = true
        }
    }

    fun loadDataInBackground() {
        // The loading view is shown before the crop list is built in the background.
        showLoadingView("", false)
        val invoke = this
        ThreadUtils.ond8GILMqGy4IXLRcFWM().execute {
            buildCropList(invoke)
        }
    }
}
