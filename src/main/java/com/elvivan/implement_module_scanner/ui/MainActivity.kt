/*
 * Main scanner screen: it holds four tab fragments in a ViewPager2, turns files handed in from
 * outside into import popups chosen by MIME type, and sends returns from the camera functions on
 * to the document screens. Incoming files arrive in two ways, through ScanSettings temp fields or
 * through out_path extras. The shared state is the ScanSettings fields (temp paths,
 * couponCountTime, showIdentifyTip), the three lazily created import popups that later intents
 * reuse, the coupon countdown timer and the guideDismissed flag. onCreate assigns the adapter and
 * then posts initData, which runs handleIntent and most presenter actions. onNewIntent runs
 * handleIntent again before its own routing. onResume runs presenter action one and refreshes the
 * coupon countdown until the user closes it.
 */
package com.elvivan.implement_module_scanner.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.constants.ExtraKeys
import androidx.core.os.bundleOf
import aop.SingleClick
import assist.AlbumTopAdConfig
import assist.AssistService
import app.brivetec.SalesDataStore
import integral.LoadingCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityMainScannerBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ImportExcelXpopup
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ImportPdfXpopup
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ImportWordXpopup
import com.elvivan.implement_module_scanner.ui.tab.home.HomeFragment
import com.elvivan.implement_module_scanner.ui.tab.mine.MineFragment
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment
import com.elvivan.implement_module_scanner.widget.dialog.MsgWithAdXPopup
import com.elvivan.module.utils.timer.CountDownTimer
import com.lxj.xpopup.XPopup
import com.smart.adapter.SmartNoDataAdapter
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint
import app.core.ext.navigateContext
import app.core.ext.getContextDimensionPixelSize
import app.realm.RealmOutFileUtils
import com.blankj.utilcode.util.FileUtils.getSize
import scanner.guide.DocumentGuide
import com.rxjava.rxlife.RxLife
import ui.effects.navigateFromActivity
import app.animation.ScanSettings
import app.animation.ImageProcessor
import app.animation.MyXPopupUtils
import app.servicecenter.ServiceCenterUtil
import events.EventReporter
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 *扫描主页
 */
@AndroidEntryPoint
@Route(path = "/scanner/activity/MainActivity")
class MainActivity :
    Hilt_MainActivity<ActivityMainScannerBinding, UiCallbacks.BaseCallback, MainPresenter>(),
    UiCallbacks.BaseCallback {
    /**
     * Holds only the latest countdown; showCouponCountdown stops the previous timer before
     * creating a new one, so one timer at a time writes the countdown text views, and onResume
     * resumes whichever is current.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Each import popup is built the first time its file type arrives and then kept, so later
     * intents reuse the same instance and only overwrite its path and fileName before showing it
     * again.
     */
    private var importWordXpopup: ImportWordXpopup? = null
    private var importExcelXpopup: ImportExcelXpopup? = null
    private var importPdfXpopup: ImportPdfXpopup? = null
    /**
     * Built once, on the first back press made while the home tab is showing; the left button is
     * the confirm-exit choice and the right button only dismisses the dialog.
     */
    private val exitDialog by lazy {
        MsgWithAdXPopup(this@MainActivity).apply {
            setContent("温馨提示", "是否退出App", "确认退出", "取消")
            // 设置按钮点击监听器
            setOnMessageClickListener(object : MsgWithAdXPopup.ButtonClickListener {
                override fun onLeftButtonClick() {
                    // Confirming closes every activity in the app, not just this one, and that
                    // step is queued on the root view 300 ms after the click.
                    mBinding.root.postDelayed({
                        com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
                    }, 300)
                }

                override fun onRightButtonClick() {
                    dismiss()
                }
            })
        }
    }
    /**
     * Built on first access, which is the adapter assignment in onCreate; tab views and fragments
     * are bound in the same order, so page 0 is HomeFragment, 1 DocumentFragment, 2 ToolFragment
     * and 3 MineFragment, with swiping and animated page changes both turned off.
     */
    private val noDataAdapter by lazy {
        SmartViewPager2Adapter.NoDataBuilder(this)
            .canScroll(false)
            .smoothScroll(false).bindViews(
                mBinding.tabHome,
                mBinding.tabFile,
                mBinding.tabTool,
                mBinding.tabMine,
            ).build(mBinding.viewPager)
            .addFragment(HomeFragment(), DocumentFragment(), ToolFragment(), MineFragment())
            .setOnTabClickListener(object : SmartNoDataAdapter.OnTabClickListener {
                override fun onClick(v: View): Boolean {
                    when (v.id) {
                        else -> {

                        }
                    }
                    return true
                }
            })
    }

    companion object {
        //带auto_source参数打开时的类型
        const val AUTO_SOURCE_TYPE = 900
    }

    @SingleClick
    override fun onClick(view: View) {
        // The base class handles the click first; the only view registered here is the camera
        // button (see initData), which opens the camera through ImageProcessor.
        super.onClick(view)
        when (view.id) {
            R.id.btn_camera -> {
                ImageProcessor.goCamera()
            }
        }
    }

    /**
     * 处理意图数据（用于onCreate和onNewIntent）
     */
    private fun handleIntent(intent: Intent) {
        // The tab a return names (the import popups' choices send tabPos 1, the documents tab)
        val tabPos = intent.getIntExtra("tabPos", -1)
        if (tabPos != -1) mBinding.viewPager.setCurrentItem(tabPos, false)
        // Two sources feed the import: ScanSettings temp fields are read first, then non-empty
        // out_path extras replace all three values, so the intent wins when both are present; for
        // example, a temp "a/b.pdf" and an out_path "c/d.docx" end in the Word popup for d.docx.
        var path: String? = ""
        var type: String? = ""
        var realPath: String? = ""
        if (!TextUtils.isEmpty(ScanSettings.mTempPath)) {
            path = ScanSettings.mTempPath
            type = ScanSettings.mTempType
            realPath = ScanSettings.mTempOutRealPath
            // The temp fields are cleared as soon as they are read, so a later onNewIntent does
            // not show the same import again.
            ScanSettings.mTempPath = ""
            ScanSettings.mTempType = ""
            ScanSettings.mTempOutRealPath = ""
            LogUtils.d("这里到底什么情况", "0000", path, type, realPath)
        }
        val outPath = intent.getStringExtra("out_path")
        val outType = intent.getStringExtra("out_type")
        val outRealPath = intent.getStringExtra("out_real_path")
        // Only outPath is tested; outType and outRealPath are taken as they are, even if null,
        // once outPath is non-empty.
        if (!TextUtils.isEmpty(outPath)) {
            LogUtils.d("这里到底什么情况", "1111", outPath, outType, outRealPath)
            realPath = outRealPath
            path = outPath
            type = outType
        }
        // With no path from either source nothing more happens, and a type that matches none of
        // the branches below also shows no popup.
        if (!TextUtils.isEmpty(path)) {
            // The part after the last slash is the file name; a path with no slash gives index -1,
            // so substring(0) keeps the whole path.
            val index = path!!.lastIndexOf("/", path.length, false)
            val fileName = path.substring(index + 1)
            LogUtils.d("这里到底什么情况", "2222", fileName, realPath)
            // The standard MIME types for .doc/.docx, .xls/.xlsx and PDF pick the popup; each
            // branch builds its popup once, closes any open popup, sets the path and name, then
            // shows it after a delay.
            when (type) {
                "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                    if (importWordXpopup == null) {
                        importWordXpopup = ImportWordXpopup(this@MainActivity).apply {
                            // Listener callbacks read fileName and path from the popup at click
                            // time rather than from this call's locals, so they act on whatever
                            // file the latest intent put there.
                            setListener(object : ImportWordXpopup.ImportListener {
                                // Word conversion: opens DocumentChangeActivity with type 1 and
                                // file_from_type 2 plus the popup's file name and real path.
                                override fun onWordImport() {
                                    val bundle = Bundle()
                                    bundle.putInt("type", 1)
                                    bundle.putInt("file_from_type", 2)
                                    bundle.putString("file_name_change", importWordXpopup!!.fileName)
                                    bundle.putString("file_path_change", importWordXpopup!!.path)
                                    this@MainActivity.navigateFromActivity(
                                        "/scanner/DocumentChangeActivity", bundle
                                    )
                                }

                                // Relaunches this screen with tabPos 1 and the out-files jumpType;
                                // when that arrives through onNewIntent, handleIntent switches to
                                // the documents page.
                                override fun onImagePdfImport() {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "jumpType",
                                        "main_jump_document_out_files"
                                    )
                                    bundle.putInt("tabPos", 1)
                                    this@MainActivity.navigateFromActivity("/scanner/activity/MainActivity", bundle)
                                }
                            })
                        }
                    }
                    // Closes whichever import popup is still open from an earlier intent before
                    // this one is reused.
                    dismissPopups()
                    // realPath must be non-null here; when the path came from out_path, a missing
                    // out_real_path extra makes this throw.
                    importWordXpopup!!.path = realPath!!
                    importWordXpopup!!.fileName = fileName
                    // After 500 ms, on the main thread and bound through RxLife to this activity's
                    // lifecycle, the popup is shown and the file is recorded with
                    // RealmOutFileUtils. The record takes its name from the display path but its
                    // size from the real path.
                    Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .to(RxLife.to(bindLifecycleOwner()))
                        .subscribe {
                            XPopup.Builder(this@MainActivity).asCustom(importWordXpopup).show()
                            RealmOutFileUtils.addOutFile(
                                fileName,
                                importWordXpopup!!.path,
                                getSize(importWordXpopup!!.path),
                                importWordXpopup!!.fileType
                            )
                        }
                }

                "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                    // Same flow as the Word branch, with the Excel popup and its own listener.
                    if (importExcelXpopup == null) {
                        importExcelXpopup = ImportExcelXpopup(this@MainActivity).apply {
                            setListener(object : ImportExcelXpopup.ExcelImportListener {
                                // Excel conversion differs from Word only in file_from_type 1.
                                override fun onExcelImport() {
                                    val bundle = Bundle()
                                    bundle.putInt("type", 1)
                                    bundle.putInt("file_from_type", 1)
                                    bundle.putString("file_name_change", importExcelXpopup!!.fileName)
                                    bundle.putString("file_path_change", importExcelXpopup!!.path)
                                    this@MainActivity.navigateFromActivity(
                                        "/scanner/DocumentChangeActivity",
                                        bundle
                                    )
                                }

                                override fun onPdfOnlyClick() {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "jumpType",
                                        "main_jump_document_out_files"
                                    )
                                    bundle.putInt("tabPos", 1)
                                    this@MainActivity.navigateFromActivity("/scanner/activity/MainActivity", bundle)

                                }
                            })
                        }
                    }
                    dismissPopups()
                    importExcelXpopup!!.path = realPath!!
                    importExcelXpopup!!.fileName = fileName
                    Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .to(RxLife.to(bindLifecycleOwner()))
                        .subscribe {
                            XPopup.Builder(this@MainActivity).asCustom(importExcelXpopup).show()
                            RealmOutFileUtils.addOutFile(
                                fileName,
                                importExcelXpopup!!.path,
                                getSize(importExcelXpopup!!.path),
                                importExcelXpopup!!.fileType
                            )
                        }
                }

                "application/pdf" -> {
                    // The PDF popup has six actions: three open DocumentChangeActivity with
                    // different type/file_from_type pairs, and three relaunch this screen so that
                    // onNewIntent routes them.
                    if (importPdfXpopup == null) {
                        importPdfXpopup = ImportPdfXpopup(this@MainActivity).apply {
                            setListener(object : ImportPdfXpopup.PdfImportListener {
                                // Photo conversion: type 2, file_from_type 3.
                                override fun onPhotoClick() {
                                    val bundle = Bundle()
                                    bundle.putInt("type", 2)
                                    bundle.putInt("file_from_type", 3)
                                    bundle.putString("file_name_change", importPdfXpopup!!.fileName)
                                    bundle.putString("file_path_change", importPdfXpopup!!.path)
                                    this@MainActivity.navigateFromActivity(
                                        "/scanner/DocumentChangeActivity",
                                        bundle
                                    )
                                }

                                // Sends outFilePath and type 4 with the pdf-to-image jumpType;
                                // onNewIntent compares jumpType with
                                // ExtraKeys.MAIN_JUMP_DOCUMENT_PDF_TO_IMAGE_KEY and, on a match,
                                // forwards outFilePath and type to DocumentDetailActivity.
                                override fun onSelectFile() {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "jumpType",
                                        "main_jump_document_pdf_to_image"
                                    )
                                    bundle.putInt("tabPos", 1)
                                    bundle.putString(
                                        "outFilePath",
                                        importPdfXpopup!!.path
                                    )
                                    bundle.putInt("type", 4)
                                    this@MainActivity.navigateFromActivity("/scanner/activity/MainActivity", bundle)

                                }

                                // Image conversion: type 4, file_from_type 5.
                                override fun onImageClick() {
                                    val bundle = Bundle()
                                    bundle.putInt("type", 4)
                                    bundle.putInt("file_from_type", 5)
                                    bundle.putString("file_name_change", importPdfXpopup!!.fileName)
                                    bundle.putString("file_path_change", importPdfXpopup!!.path)
                                    this@MainActivity.navigateFromActivity(
                                        "/scanner/DocumentChangeActivity",
                                        bundle
                                    )
                                }

                                // Like onSelectFile but puts no "type", so onNewIntent forwards
                                // its default of 0.
                                override fun onDocClick() {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "jumpType",
                                        "main_jump_document_pdf_to_image"
                                    )
                                    bundle.putInt("tabPos", 1)
                                    LogUtils.d(
                                        "这里到底什么情况",
                                        "3333",
                                        importPdfXpopup!!.path
                                    )
                                    bundle.putString(
                                        "outFilePath",
                                        importPdfXpopup!!.path
                                    )
                                    this@MainActivity.navigateFromActivity("/scanner/activity/MainActivity", bundle)
                                }

                                // Despite its name, this opens DocumentChangeActivity with type 3
                                // and file_from_type 4.
                                override fun onCancel() {
                                    val bundle = Bundle()
                                    bundle.putInt("type", 3)
                                    bundle.putInt("file_from_type", 4)
                                    bundle.putString("file_name_change", importPdfXpopup!!.fileName)
                                    bundle.putString("file_path_change", importPdfXpopup!!.path)
                                    this@MainActivity.navigateFromActivity(
                                        "/scanner/DocumentChangeActivity",
                                        bundle
                                    )
                                }

                                override fun onPdfOnlyClick() {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "jumpType",
                                        "main_jump_document_out_files"
                                    )
                                    bundle.putInt("tabPos", 1)
                                    this@MainActivity.navigateFromActivity("/scanner/activity/MainActivity", bundle)

                                }
                            })
                        }
                    }
                    dismissPopups()
                    importPdfXpopup!!.path = realPath!!
                    importPdfXpopup!!.fileName = fileName
                    Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .to(RxLife.to(bindLifecycleOwner()))
                        .subscribe {
                            XPopup.Builder(this@MainActivity).asCustom(importPdfXpopup).show()
                            RealmOutFileUtils.addOutFile(
                                fileName,
                                importPdfXpopup!!.path,
                                getSize(importPdfXpopup!!.path),
                                importPdfXpopup!!.fileType
                            )
                        }
                }
            }
        }
    }

    /**
     *show guide
     */
    fun showGuide() {
        // Returns at once while ScanSettings.showIdentifyTip is set, so no guide is built.
        if (ScanSettings.showIdentifyTip) {
            return
        }
        // The highlight targets the camera button, with a corner radius and top padding taken from
        // dimension resources and a mask alpha of 220 out of 255.
        val guideBuilder = GuideBuilder()
        guideBuilder.setTargetView(mBinding.btnCamera)
            .setHighTargetCorner(getContextDimensionPixelSize(me.charity.core.R.dimen.dp_50))
            .setHighTargetPaddingTop(
                getContextDimensionPixelSize(
                    com.elvivan.module.res.R.dimen.guide_padding_top
                )
            ).setAlpha(220)
        guideBuilder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onDismiss() {
                var documentFragment: DocumentFragment? = null
                // Finds the one DocumentFragment among the adapter's fragments and throws if there
                // are two; with no match the safe call below does nothing.
                noDataAdapter.getFragments().forEachIndexed { _, fragment ->
                    if (fragment is DocumentFragment) {
                        if (documentFragment != null) {
                            throw IllegalArgumentException("此api只适用fragments类型唯一，泛型存在多个实例")
                        }
                        documentFragment = fragment
                    }
                }
                // When the guide closes, the documents page's empty view comes back and
                // showDocumentGuide is set, on the ScanSettings side.
                documentFragment?.setEmptyVisible(true)
                ScanSettings.showDocumentGuide = true
            }

            override fun onShown() {
                var documentFragment: DocumentFragment? = null
                noDataAdapter.getFragments().forEachIndexed { _, fragment ->
                    if (fragment is DocumentFragment) {
                        if (documentFragment != null) {
                            throw IllegalArgumentException("此api只适用fragments类型唯一，泛型存在多个实例")
                        }
                        documentFragment = fragment
                    }
                }
                // While the guide is on screen, the documents page's empty view is hidden.
                documentFragment?.setEmptyVisible(false)
            }
        })
        guideBuilder.addComponent(DocumentGuide())
        val build = guideBuilder.createGuide()
        build.show(this)
        // The guide closes itself after 1500 ms, which runs onDismiss above.
        mBinding.root.postDelayed({
            build.dismiss()
        }, 1500)
    }

    /**
     * 隐藏相关popup
     */
    fun dismissPopups() {
        // Any popup not yet created is null and is skipped.
        importPdfXpopup?.dismiss()
        importExcelXpopup?.dismiss()
        importWordXpopup?.dismiss()
    }

    /**
     *展示优惠券信息
     */
    fun showCouponCountdown() {
        // couponCountTime is the countdown's start time in ms, with -1 meaning no countdown; the
        // banner appears only while a start time is set and the user is not logged in.
        if (ScanSettings.couponCountTime != -1L && !AssistService.isLoggedIn()) {
            val servicesUtils = SalesDataStore
            // With no coupon configuration from SalesDataStore, the banner is hidden and any
            // running timer is stopped.
            if (servicesUtils.couponGuide == null) {
                countDownTimer?.stop()
                mBinding.groupCountDown.visibility = View.GONE
                return
            } else {
                val bean = servicesUtils.goodsFirst
                val price: BigDecimal? = bean?.price
                mBinding.txtCountPrice.text = "¥${price}"
                val couponGuide = servicesUtils.couponGuide
                //设置倒计时的时长,单位毫秒
                val countDownInterval = couponGuide!!.countdown * 60 * 1000L
                var nowTime: Long = System.currentTimeMillis()
                // Remaining time is the total minus the time since the start; for example, with a
                // 30-minute total started 10 minutes ago, 1,800,000 − 600,000 leaves 1,200,000 ms.
                var ms = countDownInterval - (nowTime - ScanSettings.couponCountTime)
                // An expired countdown resets couponCountTime to -1, so later calls skip the
                // banner entirely.
                if (ms <= 0) {
                    ScanSettings.couponCountTime = -1
                    countDownTimer?.stop()
                    mBinding.groupCountDown.visibility = View.GONE
                    return
                }
                countDownTimer?.stop()
                countDownTimer = CountDownTimer(this.lifecycle, ms, 10)
                countDownTimer?.setTickListener(object : CountDownTimer.TickListener {
                    override fun onTick(millisUntilFinished: Long) {
                        // For example, millisUntilFinished = 3,723,450 ms gives 3723 s, which displays as "01"
                        // hours, "02" minutes and "03" seconds. Hours wrap at 24, so any whole
                        // days are not shown.
                        var n = millisUntilFinished
                        //计算目前的倒计时时长
                        val millis = n % 1000 / 10
                        //除以1000得到总秒数
                        var totalSeconds = n / 1000

                        //计算当前秒数
                        val currentSeconds = (totalSeconds % 60).toInt()
                        //计算目前的分钟
                        //除以60得到总分钟数
                        val totalMinutes = totalSeconds / 60

                        //计算当前分钟
                        val currentMinutes = (totalMinutes % 60).toInt()
                        //计算时钟数
                        //除以60得到总小时数
                        val totalHours = totalMinutes / 60

                        //计算当前小时数
                        val currentHours = (totalHours % 24).toInt()
                        val totalDays = totalHours / 24
                        //转换当前显示时间文字格式
                        if (currentHours < 10) {
                            // txtMin shows hours, txtSec minutes and txtMill seconds, each padded
                            // to two digits with a leading zero below 10.
                            mBinding.txtMin.text = "0$currentHours"
                        } else {
                            mBinding.txtMin.text = "$currentHours"
                        }
                        if (currentMinutes < 10) {
                            mBinding.txtSec.text = "0$currentMinutes"
                        } else {
                            mBinding.txtSec.text = "$currentMinutes"
                        }
                        if (currentSeconds < 10) {
                            mBinding.txtMill.text = "0$currentSeconds"
                        } else {
                            mBinding.txtMill.text = "$currentSeconds"
                        }
                    }

                    override fun onFinish() {
                        // When the countdown ends, the same reset to -1 is made as on expiry, and
                        // the banner is hidden.
                        ScanSettings.couponCountTime = -1
                        mBinding.groupCountDown.visibility = View.GONE
                    }
                })
                countDownTimer?.start()
                // The show event is reported only when the banner goes from hidden to visible, so
                // onResume calls while it is already showing do not report again; retainCount is
                // sent as the source.
                if (mBinding.groupCountDown.visibility == View.GONE) {
                    EventReporter.reportEvent(
                        this,
                        "NewuserENT.show",
                        EventReporter.buildEventMap("source", ScanSettings.retainCount.toString())
                    )
                }
                mBinding.groupCountDown.visibility = View.VISIBLE
                mBinding.imgCountdownClose.setOnClickListener {
                    // Closing hides the banner and sets guideDismissed, which makes onResume skip
                    // the countdown from then on; this class never clears the flag.
                    mBinding.groupCountDown.visibility = View.GONE
                    guideDismissed = true
                }
                mBinding.btnCountDown.setOnClickListener {
                    val bundle = Bundle()
                    // Opens CouponPopActivity with index 3.
                    bundle.putInt("index", 3)
                    navigateFromActivity("/scanner/fragment/CouponPopActivity", bundle)
                }
                mBinding.imgCountBg.setOnClickListener {
                    // Taps on the banner background go through the same navigation as the button.
                    mBinding.btnCountDown.performClick()
                }
            }
        } else {
            //无倒计时或已登录，不显示
            countDownTimer?.stop()
            // Not logged out with a start time, so the timer is stopped and the banner hidden.
            mBinding.groupCountDown.visibility = View.GONE
        }

    }

    fun selectDocumentTab() {
        mBinding.viewPager.setCurrentItem(2, false)
    }
    /**
     * Set only by the countdown close icon, and read in onResume.
     */
    private var guideDismissed = false

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    override fun onBackPressed() {
        // Back from any other tab returns to the home tab; only on the home tab does it open the
        // exit dialog, and super is never called, so back never finishes the activity directly.
        if (mBinding.viewPager.currentItem != 0) {
            mBinding.viewPager.setCurrentItem(0, false)
        } else {
            MyXPopupUtils.showPopupNoAnim(this, exitDialog)
        }
    }

    private fun initData() {
        // Runs once, after onCreate: first the launch intent is handled, then presenter actions
        // two to eleven run (action one runs in every onResume instead).
        handleIntent(intent)
        mPresenter.onActionTwo()
        mPresenter.onActionThree()
        mPresenter.onActionFour()
        mPresenter.onActionFive()
        mPresenter.onActionSix()
        mPresenter.onActionSeven()
        mPresenter.onActionEight()
        mPresenter.onActionNine()
        mPresenter.onActionTen()
        mPresenter.onActionEleven()
        AssistService.cleanAllTaskActivity(this)
        // AlbumTopAdConfig gets the space id, status and login state only when an ad config for
        // this placement exists; otherwise it is left unchanged.
        val bean = AssistService.findAdSenceConfig("gromoreInfographic", "AlbumTop")
        if (bean != null) {
            AlbumTopAdConfig.setSpaceId(bean.spaceId)
            AlbumTopAdConfig.setStatus(bean.status)
            AlbumTopAdConfig.setLoggedIn(AssistService.isLoggedIn())
        }
        EventReporter.reportEvent(this, "start_home_enter")
        // Registers the camera button with the base click handling that leads to onClick.
        addOnClickListener(mBinding.btnCamera)
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Sets up the immersive status bar with dark status-bar text.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        AssistService.attachActivity(this)
        // This first access builds noDataAdapter with its four fragments.
        mBinding.viewPager.adapter = noDataAdapter
        // Posted to the view pager's queue, so initData, and with it handleIntent's setCurrentItem
        // calls, runs after onCreate returns.
        mBinding.viewPager.post { initData() }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * handleIntent runs first, which applies tabPos and shows any import popup; then the
     * pdf-to-image jump returns early, and otherwise the "type" extra picks a route.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        // 调用 super.onNewIntent(intent) 以确保 Activity 内部状态正常工作
        super.onNewIntent(intent)
        // 处理 Intent 中的数据
        handleIntent(intent!!)
        // PDF转图片 / PDF转长图: the detail screen imports the PDF's pages as a new document; the
        // type sent with it (4: share a long picture) is the detail screen's, not one of the types below
        if (intent.getStringExtra("jumpType") == ExtraKeys.MAIN_JUMP_DOCUMENT_PDF_TO_IMAGE_KEY) {
            navigateContext("/scanner/document/DocumentDetailActivity",
                bundleOf(ExtraKeys.OUT_FILE_PATH_KEY to intent.getStringExtra("outFilePath"), "type" to intent.getIntExtra("type", 0)))
            return
        }
        // currentId may be null; it is passed on unchanged.
        val currentId = intent.getStringExtra("currentId")
        // Default -1 matches no branch, so an intent without "type" only gets handleIntent's
        // handling.
        val int = intent.getIntExtra("type", -1)
        when (int) {
            CameraExActivity.IDENTIFY_FUNCTION,
            CameraExActivity.HOMEWORK_FUNCTION,
            CameraExActivity.SCAN_DOCUMENT_FUNCTION -> {
                // Every branch first switches to page 1, the DocumentFragment, without animation.
                mBinding.viewPager.setCurrentItem(1, false)
                navigateContext(
                    "/scanner/document/DocumentDetailActivity",
                    bundleOf("currentId" to currentId),
                )
            }

            // The smart-count return only switches tabs and opens nothing.
            CameraExActivity.SMART_COUNT_FUNCTION -> {
                mBinding.viewPager.setCurrentItem(1, false)
            }

            // Excel, Word and PDF scans open the results list rather than one document.
            CameraExActivity.SCAN_EXCEL_FUNCTION,
            CameraExActivity.SCAN_WORD_FUNCTION,
            CameraExActivity.SCAN_PDF_FUNCTION -> {
                mBinding.viewPager.setCurrentItem(1, false)
                navigateContext(
                    "/scanner/fragment/DocumentResultsActivity",
                )
            }

            CameraExActivity.OCR_FUNCTION -> {
                mBinding.viewPager.setCurrentItem(1, false)
                navigateContext(
                    "/scanner/document/DocumentDetailActivity",
                    bundleOf("currentId" to currentId),
                )
            }

            // Auto-source launches open document detail with a fixed type of 3 and pass
            // auto_source through.
            AUTO_SOURCE_TYPE -> {
                mBinding.viewPager.setCurrentItem(1, false)
                val stringExtra = intent.getStringExtra("auto_source")
                navigateContext(
                    "/scanner/document/DocumentDetailActivity",
                    bundleOf(
                        "currentId" to currentId,
                        "type" to 3,
                        "auto_source" to stringExtra,
                    ),
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Presenter action one runs on every resume, unlike actions two to eleven, which run once
        // in initData.
        mPresenter.onActionOne()
        // User info is reloaded on each resume when the service is available; a non-null result is
        // stored in ScanSettings and errors are ignored.
        ServiceCenterUtil.getUserOperateService()?.loadWxUserInfo(this,
            object : LoadingCallback<String?> {
                override fun onError(throws: Throwable) {
                }

                override fun onSuccess(userJson: String?) {
                    userJson?.let { ScanSettings.setUserJsonNonNull(it) }
                }
            })
        // Until the user closes the banner, each resume recomputes the remaining time from
        // couponCountTime and then resumes the current timer.
        if (!guideDismissed) {
            showCouponCountdown()
            countDownTimer?.resume()
        }
    }
}
