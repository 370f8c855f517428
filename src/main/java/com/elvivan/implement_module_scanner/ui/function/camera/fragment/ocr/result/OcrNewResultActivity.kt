/*
 * Shows OCR results for a set of pages in a three-position ViewPager2 (edit, text copy and
 * paragraph copy fragments) and saves them to Realm. onCreate ends with initPages. initPages
 * builds one PageNewBean list, either from the routed crop beans or, when none are passed, from
 * the Realm folder whose id is currentId. It wraps that list in three PageFatherBean entries and
 * binds them through refreshPagerAdapter. Fragments report back through AdEvent messages handled
 * in messageEventBusMain, which updates regions and the result count, switches the copy mode and
 * starts the save. Saving creates a folder when currentId is null and otherwise updates the stored
 * one; on success it navigates to the main screen with currentId.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import aspect.annotation.ClickTrace
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.IndexBean
import com.elvivan.implement_module_scanner.bean.OcrResultBean
import com.elvivan.implement_module_scanner.bean.PageFatherBean
import com.elvivan.implement_module_scanner.bean.PageNewBean
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.bean.RegionX
import com.elvivan.implement_module_scanner.bean.RelamOcrBean
import com.elvivan.implement_module_scanner.databinding.ActivityNewocrResultBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.OcrEditFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.OcrPaghCopyFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.OcrTextCopyFragment
import com.elvivan.implement_module_scanner.widget.RichEditor
import com.elvivan.implement_module_scanner.widget.dialog.PopOcrLoadingXpop
import com.elvivan.module.bean.arealm.RealmFileBean
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint
import app.realm.RealmOutFileUtils
import app.realm.RealmTransactor
import ads.event.AdEvent
import json.JsonUtil
import app.brivetec.LogHelper
import app.core.ext.navigateActivity
import app.core.ext.navigateTo
import com.lxj.xpopup.XPopup
import io.realm.Sort
import util.TouchUtils
import utils.TimeUtils
import java.util.UUID

/**
 * OCR结果页面Activity
 */
@Route(path = "/scanner/OcrResultActivity")
@AndroidEntryPoint
class OcrNewResultActivity : Hilt_OcrNewResultActivity<ActivityNewocrResultBinding>() {

    /**
     * Routed crop results. When non-empty, pages are built from them and no Realm read happens.
     * saveNewFold dereferences this with !!, so creating a new folder requires it.
     */
    @JvmField
    @Autowired(name = "cropBeans")
    var mCropBeans: ArrayList<PicEditCropBean>? = null

    /**
     * Id of the Realm folder. Null means the pages came from mCropBeans and a save creates a
     * folder, which assigns a fresh UUID here before the transaction starts.
     */
    @Autowired(name = "currentId")
    @JvmField
    var currentId: String? = null

    /**
     * Wrapped into a single IndexBean that all three page wrappers share.
     */
    @Autowired(name = "pos")
    @JvmField
    var index = 0

    /**
     * Stored with each OCR result inside RelamOcrBean. When pages load from Realm it is
     * overwritten by each stored result whose region list is non-empty, so the last such image
     * decides the value.
     */
    @JvmField
    @Autowired(name = "write")
    var mWrite = false

    /**
     * Index into pageList[0].datas used by event "20" and by the detail button; this class never
     * reassigns it.
     */
    var selectedIndex = 0
    /**
     * Once filled it holds three entries whose positions 0, 1 and 2 match the fragment positions.
     * All three share one datas list, so pageList[0].datas stands for every page.
     */
    private var pageList: MutableList<PageFatherBean> = ArrayList()
    /**
     * Created on first use. Its isDismiss state gates the bar buttons and the detail button, which
     * do nothing while it is showing.
     */
    val loadingPop by lazy { PopOcrLoadingXpop(this) }
    /**
     * Chooses the copy page: true gives position 1 (OcrTextCopyFragment), false gives position 2
     * (OcrPaghCopyFragment). Events "10" and "11" set it, and btn_bar_copy reads it.
     */
    private var textCopyMode = true

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Dispatches bus events by eventCode; codes not listed here are ignored.
     */
    override fun messageEventBusMain(messageEvent: AdEvent) {
        when (messageEvent.eventCode) {
            "20" -> {
                // Unchecked cast, so event "20" must carry a list of RegionX. The list replaces
                // the regions of the first region entry of the selected page, and that page's
                // textCount is then set to -1.
                val regions = messageEvent.data as MutableList<RegionX>
                pageList[0].datas!![selectedIndex].ocrBean!!.region!![0].regions = regions
                pageList[0].datas!![selectedIndex].textCount = -1
                return
            }

            "7" -> {
                val eventData = messageEvent.data

                // An Int of -1 clears the label and hides the detail button. Any other Int, for
                // example 35, shows the count and reveals the button. A String is shown as-is, and
                // then the activity finishes.
                if (eventData is Int) {
                    when (eventData) {
                        -1 -> {
                            mBinding.txtResultCount.text = ""
                            mBinding.btnDetailLook.visibility = View.GONE
                        }

                        else -> {
                            mBinding.txtResultCount.text = "识别结果：共${eventData}字"
                            mBinding.btnDetailLook.visibility = View.VISIBLE
                        }
                    }
                } else if (eventData is String) {
                    mBinding.txtResultCount.text = "$eventData"
                    mBinding.btnDetailLook.visibility = View.GONE
                    finish()
                }
            }

            "17" -> {
                // A null id means nothing is stored yet, so a new folder is written instead of
                // updating an existing one.
                if (currentId == null) {
                    saveNewFold()
                } else {
                    updateFold()
                }
            }

            "10" -> {
                textCopyMode = false
                mBinding.viewPager2.setCurrentItem(2, false)
            }

            "11" -> {
                textCopyMode = true
                mBinding.viewPager2.setCurrentItem(1, false)
            }

        }
    }

    /**
     * Writes one RealmFoldBean holding one RealmFileBean per crop bean in a single transaction.
     * currentId is set first so the success callback can pass it to navigateToMain. It is reset to
     * null on failure, so a later save creates a folder again.
     */
    private fun saveNewFold() {
        showLoadingView("请稍后")
        currentId = UUID.randomUUID().toString()
        val sonList = pageList[0].datas
        RealmTransactor.executeInternal(
            {
                val realmFold = RealmFoldBean().apply {
                    id = currentId
                    title = getString(R.string.change_wenzi) + " " + TimeUtils.formatTime(System.currentTimeMillis())
                    isFolder = false
                    folderType = 10
                }
                // initPages built pageList[0].datas one-to-one from mCropBeans, so sonList[index]
                // is the OCR result for this crop bean.
                mCropBeans!!.forEachIndexed { index, it ->
                    realmFold.images!!.add(RealmFileBean().apply {

                        id = UUID.randomUUID().toString()

                        this.originalImage = it.sourcePath

                        if (!sonList.isNullOrEmpty()) {
                            sonList[index].ocrBean?.let {
                                this.newRecognizeText = JsonUtil.toJson(RelamOcrBean(mWrite, it))
                            }
                        }

                        rotateDirection = it.degree
                        scale = it.scale
                        brightness = it.picEditFilterBean.brightness
                        contrast = it.picEditFilterBean.contrast
                        exposure = it.picEditFilterBean.exposure
                        type = it.picEditFilterBean.type
                        locationPoints = JsonUtil.toJson(it.cropPoints)
                        // The stored image is the cropped file, while originalImage keeps the
                        // source path.
                        image = it.getCropFilePath(this@OcrNewResultActivity)

                    })

                }
                with(realmFold) {
                    // The cover is the cropped image of the last file added.
                    coverImage = images!![images!!.size - 1].image
                }
                LogUtils.d("什么情况哦这是", "0000", realmFold.title)
                // If folds with the same title already exist, their count is appended; with two
                // matches the title ends in "(2)".
                RealmOutFileUtils.queryFolds("title", realmFold.title, it) {
                    if (it != null && it.isNotEmpty()) {
                        realmFold.title = realmFold.title + "(${it.size})"
                        LogUtils.d("什么情况哦这是", "1111", it.size)
                    }
                }
                // Copied only after the title adjustment, so the stored title already includes any
                // suffix.
                it.copyToRealm(realmFold)
            },
            {
                hideLoadingView()
                navigateToMain()

            },
            {
                hideLoadingView()
                currentId = null
                LogHelper.logMessage("保存失败，请稍后再试~")
            }
        )

    }

    /**
     * Built once on first access. It is first accessed in refreshPagerAdapter after pageList holds
     * its three entries, so setOffscreenPageLimit receives 3 and all three fragments stay alive.
     */
    private val pagerAdapterLazy: SmartViewPager2Adapter<PageFatherBean> by lazy {
        SmartViewPager2Adapter.NewBuilder<PageFatherBean>(this)
            .addLifecycleObserver()
            .canScroll(false)
            .addFragment(0, OcrEditFragment::class.java)
            .addFragment(1, OcrTextCopyFragment::class.java)
            .addFragment(2, OcrPaghCopyFragment::class.java)
            .setOffscreenPageLimit(pageList.size)
            .build(mBinding.viewPager2)
    }

    /**
     * Gives pageList to the adapter and then attaches the adapter; each initPages branch calls it
     * once, after pageList is filled.
     */
    private fun refreshPagerAdapter() {
        pagerAdapterLazy.addData(pageList)
        mBinding.viewPager2.adapter = pagerAdapterLazy
    }

    /**
     * Loads the folder by currentId, refreshes its updateTime and rewrites the OCR text of each
     * image. Images are sorted by ascending updateTime, the same order initPages used when
     * reading, so image i matches page i.
     */
    private fun updateFold() {
        showLoadingView("请稍后")
        val sonList = pageList[0].datas
        RealmTransactor.executeInternal(
            {
                val realmFold = it.where(RealmFoldBean::class.java)
                    .equalTo("id", currentId).findFirst()
                realmFold?.updateTime = System.currentTimeMillis()
                realmFold?.images!!
                    .sort("updateTime", Sort.ASCENDING)
                    .forEachIndexed { index, fileBean ->
                        if (!sonList.isNullOrEmpty()) {
                            sonList[index].ocrBean?.let {
                                fileBean.newRecognizeText =
                                    JsonUtil.toJson(RelamOcrBean(mWrite, it))
                            }
                        }
                    }
                // Writes the modified folder back in the same transaction.
                it.insertOrUpdate(realmFold)
            },
            {
                hideLoadingView()
                navigateToMain()

            },
            {
                hideLoadingView()
                LogHelper.logMessage("保存失败，请稍后再试~")
            }
        )
    }


    /**
     * Shows the popup only when it is dismissed, so a second call while it is visible does
     * nothing. Touching outside it or pressing back does not close it.
     */
    fun showLoadingPop() {
        if (loadingPop.isDismiss) {
            loadingPop.startAnimation()
            XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .hasStatusBarShadow(false)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(true)
                .isCenterHorizontal(true)
                .asCustom(loadingPop)
                .show()

        }
    }

    /**
     * 原始index数据
     */
    private fun initPages() {

        // One IndexBean shared by all three page wrappers.
        val indexBean = IndexBean(index)

        if (mCropBeans != null && mCropBeans!!.isNotEmpty()) {
            val pageNewBeans: MutableList<PageNewBean> = ArrayList()
            mCropBeans?.forEach {
                pageNewBeans.add(
                    PageNewBean(it,null, null, mWrite, 0)
                )
            }

            // The same pageNewBeans list goes into all three wrappers; the last argument matches
            // the fragment position.
            pageList.add(PageFatherBean(pageNewBeans, indexBean, 0))
            pageList.add(PageFatherBean(pageNewBeans, indexBean, 1))
            pageList.add(PageFatherBean(pageNewBeans, indexBean, 2))

            refreshPagerAdapter()
        } else {
            // No crop beans were passed, so pages are rebuilt from the stored folder while the
            // loading popup is shown.
            showLoadingPop()
            RealmTransactor.executeInternal(
                {
                    val realmFold = it.where(RealmFoldBean::class.java)
                        .equalTo("id", currentId).findFirst()
                    val pageNewBeans: MutableList<PageNewBean> = ArrayList()
                    realmFold?.images!!
                        .sort("updateTime", Sort.ASCENDING)
                        ?.forEach {
                            var ocrResultBean: OcrResultBean? = null
                            // An ocrResultBean is kept only when the stored text is non-empty,
                            // parses and has at least one region. Parse exceptions are swallowed,
                            // so that image still gets a page with a null result.
                            it.newRecognizeText?.let{ s ->
                                if (s.isNotEmpty()){
                                    try {
                                        val relamOcrBean = JsonUtil.fromJson(s, RelamOcrBean::class.java)
                                        if (relamOcrBean?.ocrBean != null){
                                            val regions = relamOcrBean.ocrBean!!.region
                                            if (regions != null && regions.isNotEmpty()) {
                                                mWrite = relamOcrBean.write
                                                ocrResultBean = relamOcrBean.ocrBean
                                            }
                                        }
                                    }catch (e: Exception){}
                                }
                            }
                            // Stored pages carry no crop bean, only the saved image path.
                            pageNewBeans.add(PageNewBean(null,ocrResultBean, it.image, mWrite, 0))
                        }
                    pageList.add(PageFatherBean(pageNewBeans, indexBean, 0))
                    pageList.add(PageFatherBean(pageNewBeans, indexBean, 1))
                    pageList.add(PageFatherBean(pageNewBeans, indexBean, 2))
                },
                {
                    // The adapter is bound only on success; on failure the activity finishes
                    // instead.
                    refreshPagerAdapter()
                },
                {
                    LogHelper.logMessage("数据异常，请稍后再试~")
                    finish()
                })
        }


    }

    @ClickTrace
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_finish -> {
                finish()
            }

            R.id.btn_bar_edit -> {
                if (loadingPop.isDismiss) {
                    mBinding.btnBarEdit.isSelected = true
                    mBinding.btnBarCopy.isSelected = false
                    mBinding.viewPager2.setCurrentItem(0, false)
                }
            }

            R.id.btn_bar_copy -> {
                if (loadingPop.isDismiss) {
                    mBinding.btnBarEdit.isSelected = false
                    mBinding.btnBarCopy.isSelected = true
                    mBinding.viewPager2.setCurrentItem(if (textCopyMode) 1 else 2, false)
                }
            }

            R.id.btn_detail_look -> {
                if (loadingPop.isDismiss) {
                    // The image path prefers the stored imagePath and falls back to the crop file
                    // path. The editor opens only when the selected page has an OCR result.
                    val pageNewBean = pageList[0].datas!![selectedIndex]
                    val ocrResultBean = pageNewBean.ocrBean
                    val path = if (pageNewBean.imagePath != null && pageNewBean.imagePath!!.isNotEmpty()) {
                        pageNewBean.imagePath
                    } else {
                        pageNewBean.cropBean?.getCropFilePath(this@OcrNewResultActivity)
                    }
                    if (ocrResultBean != null){
                        navigateActivity("/scanner/OcrDetailEditorActivity", bundleOf("bean" to ocrResultBean,"path" to path))
                    }
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            // On a touch down that TouchUtils judges to be outside the input, a focused
            // RichEditor hides its keyboard. The event is still dispatched normally.
            if (TouchUtils.isTouchOutside(v, ev)) {
                if (v is RichEditor) {
                    v.hideKeyboard()
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Opens the main screen with the OCR function type and the current folder id.
     */
    private fun navigateToMain() {
        navigateTo(
            this,
            "/scanner/activity/MainActivity",
            bundleOf("type" to CameraExActivity.OCR_FUNCTION,"currentId" to currentId),
            true
        )
    }

    override fun isCreateBaseTitleBar(): Boolean = false

    /**
     * Click listeners and the default edit selection are set before initPages, which runs last so
     * the binding and bars are ready when pages load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.constraintTitleTop)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
        }.init()

        addOnClickListener(mBinding.btnFinish, mBinding.btnBarEdit, mBinding.btnBarCopy,mBinding.btnDetailLook)
        mBinding.btnBarEdit.isSelected = true

        initPages()
    }

}
