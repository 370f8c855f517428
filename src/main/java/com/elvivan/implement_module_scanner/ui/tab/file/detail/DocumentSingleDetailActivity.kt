/*
 * Shows the scanned pages passed in by the router in a swipeable pager, and applies every action
 * to the page on screen. The actions are saving to the album, returning the page index, exporting
 * to PDF, Word or docx, OCR and a share sheet. mCurrentPos and title are shared state: the pager
 * callback keeps them current, and every export reads them to pick the image and the file name.
 * Most actions first get a member flag from ServiceCenterApi.initAndRegisterPush. Non-members are
 * sent to CenterServicesUtils.requestWithTopActivity, or get a watermarked copy built on an IO
 * thread. Exports end in showAppChooser. The rename flows instead store a RealmWordBean and open
 * the results screen.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

import ad.router.AdServiceProvider
import ads.event.AdEvent
import ads.nativead.AdTag
import aspect.annotation.ClickTrace
import aspect.annotation.NeedsPermission
import app.animation.BitmapUtils
import app.animation.MyXPopupUtils
import app.animation.ScanSettings
import app.animation.UnifyUtil
import app.brivetec.LogHelper
import app.brivetec.CenterServicesUtils
import app.core.ext.navigateActivityAndFinish
import app.realm.RealmTransactor
import app.scan.tools.ImagePreviewHelper
import app.scan.tools.ImageSaver
import app.scan.tools.StoragePaths
import androidx.core.os.bundleOf
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.SharedElementCallback
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ImageUtils
import files.FileUtils
import storage.StorageEnv
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ActivityDicumentSingleDetailBinding
import com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter.DocumentSingleAdapter
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.AwardShareXPopup
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.BottomAllAppsXPopup
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.EverFileShareXPopup
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.FirstFileShareXPopup
import com.elvivan.implement_module_scanner.utils.leohelp.DocumentHelpUtil
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.elvivan.module.bean.AppInfo
import com.elvivan.module.bean.arealm.RealmFileBean
import com.elvivan.module.bean.arealm.RealmWordBean
import dagger.hilt.android.AndroidEntryPoint
import events.EventReporter
import doctask.PdfCreateTask
import io.realm.Realm
import java.io.File
import java.util.UUID
import javax.inject.Inject
import app.servicecenter.ServiceCenterApi
import com.lxj.xpopup.XPopup
import ui.effects.navigateFromActivity
import ui.extensions.setGone
import ui.extensions.setVisible

/**
 * Hilt entry point reached through the router path below. Fields marked Autowired take their
 * values from the router extras under the names given.
 */
@AndroidEntryPoint
@Route(path = "/scanner/document/DocumentSingleDetailActivity")
class DocumentSingleDetailActivity : Hilt_DocumentSingleDetailActivity<ActivityDicumentSingleDetailBinding>() {

    /**
     * Gets the page list in initView and backs the ViewPager2.
     */
    @Inject
    lateinit var mDocumentSingleAdapter: DocumentSingleAdapter
    /**
     * Created on the first showRewardVideo call that obtains an ad, then reused.
     */
    private var rewardAd: AdTag? = null

    private var firstSharePopup: FirstFileShareXPopup? = null
    /**
     * Built on the first share click and reused after that. showShareDialog and
     * messageEventBusMain refresh its member state.
     */
    var everFileSharePopup: EverFileShareXPopup? = null
    /**
     * Created once in showAppChooser. Its click listener is replaced on every call, so the
     * captured paths and MIME type always belong to the latest request.
     */
    private var bottomAppsPopup: BottomAllAppsXPopup? = null

    /**
     * The pages. onCreate finishes the screen when this is null or empty, and the many dataArr!!
     * reads below rely on that guard.
     */
    @Autowired(name = "data")
    @JvmField
    var dataArr: ArrayList<RealmFileBean>? = null

    /**
     * Index of the page on screen. It starts from the extras, follows the pager, picks the image
     * for every action and is returned by finishWithResult.
     */
    @Autowired(name = "pos")
    @JvmField
    var mCurrentPos = 0

    /**
     * Overwritten by updateTitle with titleCopy plus a two-digit page number, and used as the base
     * name of exported files.
     */
    @Autowired(name = "title")
    @JvmField
    var title = ""

    /**
     * Unchanging base name that updateTitle combines with the page number.
     */
    @Autowired(name = "titleCopy")
    @JvmField
    var titleCopy = ""

    /**
     * Forwarded unchanged to the OCR screen.
     */
    @Autowired(name = "currentId")
    @JvmField
    var currentId: String? = null

    /**
     * -1 makes the Word export go through DocumentHelpUtil. Any other value goes through the
     * rename popup and UnifyUtil.
     */
    @Autowired(name = "cardType")
    @JvmField
    var cardType: Int = -1

    /**
     * Treated like membership by the two save methods, and reset to false after every pick in the
     * app chooser.
     */
    var isVip = false


    /**
     * Used only by showRenameDoc. showTitledRenameDialog uses the separate renameFolderLazy
     * instance.
     */
    private var renameFolderPopup: RenameFolderXPopup? = null
    /**
     * Created the first time a membership request comes back not granted, then reused.
     */
    private var awardSharePopup: AwardShareXPopup? = null

    /**
     * Default text for the rename popups. showTitledRenameDialog keeps the previous value when
     * from is neither 5 nor 6.
     */
    var foldText: String = ""

    /**
     * Configures the bars, wires clicks, fills the pager and jumps to the start page. The adapter
     * is set before setCurrentItem so that the jump has pages to land on.
     */
    fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false)
            .navigationBarColor(R.color.black).titleBar(mBinding.consSelect)
            .init()
        // Clicks on these views are dispatched to onClick below.
        addOnClickListener(
            mBinding.tvCancel,
            mBinding.tvAlbum,
            mBinding.tvEdit,
            mBinding.tvPdf,
            mBinding.tvWord,
            mBinding.tvText,
            mBinding.txtNewShare
        )
        updateTitle()
        mDocumentSingleAdapter.setList(dataArr)
        mBinding.viewPager2.adapter = mDocumentSingleAdapter
        // onPageScrolled fires repeatedly while dragging and reports the first visible page. The
        // title counter therefore follows the page under the left edge, not only settled pages.
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mCurrentPos = position
                updateTitle()
            }
        })
        // Jumps without animation to the page chosen by the caller.
        mBinding.viewPager2.setCurrentItem(mCurrentPos, false)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                finish()
                // Passing 0 for both animations makes the screen close without a transition. The
                // back key and finishWithResult do the same.
                overridePendingTransition(0, 0)

            }

            R.id.tv_album -> {
                saveImagesLocal()
            }

            R.id.tv_edit -> {
                finishWithResult()
            }

            R.id.tv_pdf -> {
                // Only members reach sharePdf, which checks membership again on its own.
                ServiceCenterApi.initAndRegisterPush(this) { isMember ->
                    if (isMember) {
                        sharePdf()
                    } else {
                        EventReporter.reportEvent(
                            this@DocumentSingleDetailActivity,
                            "vipcenter.open.show",
                            EventReporter.buildEventMap("source", "Topdf")
                        )
                        CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Share"))
                    }
                }
            }

            R.id.tv_word -> {
                ServiceCenterApi.initAndRegisterPush(this) { isMember ->
                    if (isMember) {
                        // With cardType -1 the doc is built directly. Otherwise the rename popup
                        // opens with from 0, so the converted file goes to the doc app chooser.
                        if (cardType == -1) {
                            shareWord(true)
                        } else {
                            showRenameDoc(0)
                        }
                    } else {
                        EventReporter.reportEvent(
                            this@DocumentSingleDetailActivity,
                            "vipcenter.open.show",
                            EventReporter.buildEventMap("source", "Toword")
                        )
                        CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Share"))
                    }
                }
            }

            R.id.tv_text -> {
                // The event is reported before startOcr checks membership, so it is logged for
                // non-members too.
                EventReporter.reportEvent(
                    this@DocumentSingleDetailActivity,
                    "vipcenter.open.show",
                    mapOf("source" to "OCR")
                )
                startOcr()

            }

            R.id.txt_new_share -> {
                // 《——————————————————————分享对话框——————————————————
                if (everFileSharePopup == null) {
                    everFileSharePopup = EverFileShareXPopup(this)
                    everFileSharePopup!!.setListener(object : EverFileShareXPopup.OnShareListener {
                        override fun onSaveAlbum(paths: List<String>) {
                            // The member flag is ignored here, because saveWatermarkedImage
                            // decides for itself whether to add the watermark.
                            ServiceCenterApi.initAndRegisterPush(this@DocumentSingleDetailActivity) {
                                saveWatermarkedImage()
                            }
                        }

                        override fun onShareImages(paths: List<String>) {
                            // Non-members only get a delayed hint, and the export still goes on.
                            // shareFiles checks membership again before building the PDF.
                            if (!ServiceCenterApi.isMember()) {
                                mBinding.root.postDelayed({
                                    LogHelper.logMessage("开通会员可无限次导出")
                                }, 500)
                            }
                            shareFiles(paths)
                        }

                        override fun onShareWord(paths: List<String>) {
                            if (!ServiceCenterApi.isMember()) {
                                mBinding.root.postDelayed({
                                    LogHelper.logMessage("开通会员可无限次导出")
                                }, 500)
                            }
                            if (cardType == -1) {
                                shareWord(false)
                            } else {
                                shareDocx()
                            }

                        }

                        override fun onSharePdf(paths: List<String>) {
                            // Reuses the tv_pdf click path, including its membership check.
                            mBinding.tvPdf.performClick()
                        }

                        override fun onShareLongPicture(paths: List<String>) {
                            ServiceCenterApi.initAndRegisterPush(this@DocumentSingleDetailActivity) {
                                saveLocalDocumentWithPopup()
                            }
                        }

                        override fun onRemoveWatermark() {
                            mBinding.root.postDelayed({
                                LogHelper.logMessage("开通会员可去除水印")
                            }, 500)
                            // Removing the watermark means asking for membership, and the
                            // reward-video popup is the fallback.
                            showShareDialog("Share")

                        }
                    })
                }
                everFileSharePopup!!.apply {
                    this.setFiles(
                        arrayListOf(
                            dataArr!![mCurrentPos].image
                        )
                    )
                    MyXPopupUtils.showPopup(this@DocumentSingleDetailActivity, this)
                }
                // The guide shows on the first shareGuideNum share clicks, and the counter is
                // raised before it shows. With shareGuideNum 3, clicks 1 to 3 show it and the
                // fourth does not. It opens after the share popup, so it sits on top.
                if (ScanSettings.isFirstShareNum < ScanSettings.shareGuideNum) {
                    ScanSettings.isFirstShareNum = ScanSettings.isFirstShareNum + 1
                    firstSharePopup = FirstFileShareXPopup(this)
                    firstSharePopup!!.setContent(
                        dataArr!![mCurrentPos].image,
                        object : FirstFileShareXPopup.ShareListener {
                            override fun onShare() {
                                mBinding.root.postDelayed({
                                    LogHelper.logMessage("开通会员可去除水印")
                                }, 500)
                                showShareDialog("Share")
                            }
                        }
                    )
                    MyXPopupUtils.showDarkPopup(this, firstSharePopup!!)
                }
                // ——————————————————————分享对话框——————————————————》
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateTitle() {
        // Shows a one-based counter: position 4 of 12 pages reads "5/12".
        mBinding.tvTitle.text = "${mCurrentPos + 1}/${dataArr?.size}"
        // Pads to two digits: position 4 gives "05", position 11 gives "12", and 100 pages or more
        // give three digits.
        val num = if (mCurrentPos + 1 < 10) {
            "0${mCurrentPos + 1}"
        } else {
            "${mCurrentPos + 1}"
        }
        // For example, titleCopy "Scan" at position 4 gives "Scan-05", which later becomes
        // "Scan-05.pdf" or "Scan-05.doc".
        title = "$titleCopy-$num"
    }

    // 分享（生成PDF）
    private fun sharePdf() {
        // Builds a one-page PDF of the current image in the document directory. BitmapSaveListener
        // receives the result of the task.
        ServiceCenterApi.initAndRegisterPush(this) { isMember ->
            if (isMember) {
                val result = ArrayList<String>()
                result.add(dataArr!![mCurrentPos].image)

                val outPath = StoragePaths.getDocumentDir()
                val outFileName = "$title.pdf"
                val task = PdfCreateTask(this, result, outPath, outFileName, BitmapSaveListener(this))
                task.execute()
            } else {
                CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Share"))
            }
        }
    }
    // OCR
    private fun startOcr() {
        ServiceCenterApi.initAndRegisterPush(this) { isMember ->
            if (isMember) {
                // Opens the OCR screen with currentId and the page index, and finishes this
                // screen.
                navigateActivityAndFinish(
                    "/scanner/OcrResultActivity",
                    bundleOf(
                        "currentId" to currentId,
                        "pos" to mCurrentPos
                    ),
                    false
                )
            } else {
                CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "OCR"))
            }
        }
    }

    /**
     * isOnlyChange is true from the tv_word button and false from the share popup.
     * FileCopyCallback gets it together with the file name.
     */
    private fun shareWord(isOnlyChange: Boolean) {

        ServiceCenterApi.initAndRegisterPush(this@DocumentSingleDetailActivity) { isMember ->
            if (isMember) {
                val file = arrayListOf(dataArr!![mCurrentPos].image)
                val fileName = "$title.doc"
                DocumentHelpUtil.imagesToWord(
                    this@DocumentSingleDetailActivity,
                    file,
                    fileName,
                    FileCopyCallback(isOnlyChange, this@DocumentSingleDetailActivity, fileName)
                )
            } else {
                CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Share"), null)
            }
        }
    }

    // 分享Docx类型
    private fun shareDocx() {
        // UnifyUtil gets only the bare title here, and on success the chooser is given the
        // document directory path plus title and ".docx". Nothing is shown on failure.
        ServiceCenterApi.initAndRegisterPush(this@DocumentSingleDetailActivity) { isMember ->
            if (isMember) {
                val fileName = "$title.docx"
                val filePath = dataArr!![mCurrentPos].image
                UnifyUtil.convertImageToFile(
                    filePath,
                    title
                ) { success ->
                    if (success) {
                        showAppChooser(arrayListOf(StoragePaths.getDocumentDir() + fileName), 3)
                    }
                }
            } else {
                CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Share"))
            }
        }
    }

    // 生成PDF并分享
    private fun shareFiles(paths: List<String>) {
        ServiceCenterApi.initAndRegisterPush(this@DocumentSingleDetailActivity) { isMember ->
            if (isMember) {
                // Writes the PDF to the temporary document directory, named after the plain title
                // with no extension added here, and PdfGenerateCallback handles the result.
                val task =
                    PdfCreateTask(
                        this@DocumentSingleDetailActivity,
                        paths as ArrayList<String>,
                        StoragePaths.getDocumentTempDir(),
                        title,
                        PdfGenerateCallback(this@DocumentSingleDetailActivity)
                    )
                task.execute()
            } else {
                CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Share"), null)
            }
        }
    }

    // 会员校验，未开通时显示激励分享弹窗
    private fun showShareDialog(from: String) {
        // When granted, the share popup and the app chooser refresh their member state. When not
        // granted, the award popup offers a reward video instead.
        CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to from)) { granted, _ ->
            if (!granted) {
                if (awardSharePopup == null) {
                    awardSharePopup = AwardShareXPopup(this)
                    awardSharePopup!!.setRewardClick { showRewardVideo() }
                }
                MyXPopupUtils.showDarkPopup(this, awardSharePopup!!)
            } else {
                everFileSharePopup?.refreshVipState()
                bottomAppsPopup?.observeMemberState()
            }

        }

    }

    // 另存本地
    fun saveLocalDocumentWithPopup() {
        // 会员(直接保存)
        if (ServiceCenterApi.isMember() || isVip) {
            // Members share the original image. The share popup is dismissed first, and the
            // chooser opens from its dismiss callback.
            everFileSharePopup!!.dismissWith {
                val paths = ArrayList<String>()
                paths.add(dataArr!![mCurrentPos].image)
                showAppChooser(paths, 1)
            }
            hideLoadingView()
        } else { // 非会员
            // Non-members get a watermarked copy. Decoding and saving run on an IO thread behind a
            // loading view.
            showLoadingView("请稍后", false)
            ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
                override fun doInBackground(): Boolean {
                    val filePath = dataArr!![mCurrentPos].image
                    val fileName = FileUtils.getFileName(filePath)!!
                    val savePath = "${StoragePaths.getDocumentTempDir()}$fileName"
                    val bitmap = BitmapFactory.decodeFile(dataArr!![mCurrentPos].image)
                    val waterMark = BitmapFactory.decodeResource(
                        resources,
                        com.elvivan.module.res.R.mipmap.ic_nwather_logo
                    )
                    // The watermark sits bottom-right with a margin of width/20 on both axes,
                    // taken from the width in both cases. A 1000x1400 image with a 100x40 mark
                    // gives x = 1000-100-50 = 850 and y = 1400-40-50 = 1310. Alpha 255 is fully
                    // opaque, and true recycles the source bitmap.
                    val newBitmap = ImageUtils.addImageWatermark(
                        bitmap,
                        waterMark,
                        bitmap.width - waterMark.width - (bitmap.width / 20),
                        bitmap.height - waterMark.height - (bitmap.width / 20),
                        255,
                        true
                    )
                    // The copy keeps the source file name inside the temporary document directory,
                    // so a later save of the same page overwrites it.
                    val saveImagePath = BitmapUtils.saveBitmap(newBitmap, savePath)
                    newBitmap?.recycle()
                    // Views and popups can only be touched on the main thread. The chooser gets
                    // the watermarked path, not the original.
                    ThreadUtils.runOnUiThread {
                        hideLoadingView()
                        everFileSharePopup!!.dismissWith {
                            val paths = ArrayList<String>()
                            paths.add(saveImagePath)
                            showAppChooser(paths, 1)
                        }
                    }
                    return true
                }

                // Reached when doInBackground throws, for example when decoding fails and the
                // width read fails.
                override fun onFail(t: Throwable?) {
                    hideLoadingView()
                    LogHelper.logMessage("保存失败，请稍后再试")
                }

                override fun onSuccess(result: Boolean?) {
                    hideLoadingView()
                }

                override fun onCancel() {
                }
            })
        }

    }

    fun saveWatermarkedImage() {
        // Members copy the original image to the album on the calling thread.
        if (ServiceCenterApi.isMember() || isVip) {
            if (ImageSaver.saveToAlbum(this, dataArr!![mCurrentPos].image))
                LogHelper.logMessage("保存成功")
            else
                LogHelper.logMessage("保存失败")
        } else {
            showLoadingView("请稍后", false)
            ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
                override fun doInBackground(): Boolean {
                    val filePath = dataArr!![mCurrentPos].image
                    val fileName = FileUtils.getFileName(filePath)!!
                    val savePath = "${StoragePaths.getDocumentTempDir()}$fileName"
                    val bitmap = BitmapFactory.decodeFile(dataArr!![mCurrentPos].image)
                    val waterMark = BitmapFactory.decodeResource(
                        resources,
                        com.elvivan.module.res.R.mipmap.ic_nwather_logo
                    )
                    val newBitmap = ImageUtils.addImageWatermark(
                        bitmap,
                        waterMark,
                        bitmap.width - waterMark.width - (bitmap.width / 20),
                        bitmap.height - waterMark.height - (bitmap.width / 20),
                        255,
                        true
                    )
                    val newFilePath = BitmapUtils.saveBitmap(newBitmap, savePath)
                    newBitmap?.recycle()
                    // The album save and its message run inside doInBackground, so they stay on
                    // the IO thread. onSuccess then only hides the loading view.
                    if (ImageSaver.saveToAlbum(
                            this@DocumentSingleDetailActivity,
                            newFilePath
                        )
                    )
                        LogHelper.logMessage("保存至相册成功")
                    else
                        LogHelper.logMessage("保存失败")
                    return true
                }

                override fun onSuccess(result: Boolean?) {
                    hideLoadingView()
                }

                override fun onCancel() {

                }

                override fun onFail(t: Throwable?) {
                    hideLoadingView()
                    LogHelper.logMessage("保存失败")
                }
            })
        }
    }


    ////////_____________________________弹窗交互_____________________________

    private val renameFolderLazy: RenameFolderXPopup by lazy {
        // One lazily created popup, used by showTitledRenameDialog alone.
        RenameFolderXPopup(this)
    }

    // word重命名
    private fun showRenameDoc(from: Int) {
        // The default name is the current title plus ".doc".
        foldText = "$title.doc"
        if (renameFolderPopup == null) {
            renameFolderPopup = RenameFolderXPopup(this)
        }
        val renameFolderPopup = renameFolderPopup!!.apply {
            // The listener is set again on every call, so it captures the current from value and
            // page.
            setOnMessageClickListener { fileName ->
                showLoadingView("", false)
                var currentFileName = fileName
                // Forces a .doc name and splits it at the first dot. "Report" becomes
                // "Report.doc", with name "Report" and ext "doc". "a.b" becomes "a.b.doc", with
                // name "a" and ext "b.doc".
                if (!currentFileName.endsWith(".doc")) {
                    currentFileName = "${currentFileName}.doc"
                }
                var pos = currentFileName.indexOf(".")
                var name = currentFileName
                var ext = "doc"
                if (pos > 0) {
                    name = currentFileName.substring(0, pos)
                    ext = currentFileName.substring(pos + 1)
                }
                val filePath = dataArr!![mCurrentPos].image
                // The loading view is hidden in the callback whatever the outcome, and only a
                // success leads on.
                UnifyUtil.convertImageToFile(filePath, currentFileName) { success ->
                    hideLoadingView()
                    if (success) {
                        val outPath = StoragePaths.getDocumentDir() + "$name.$ext"
                        // from 0 opens the doc app chooser. Any other value opens the save-as
                        // dialog, with the output path passed as its fileType argument.
                        if (from == 0) {
                            showAppChooser(arrayListOf(outPath), 3)
                        } else {
                            showTitledRenameDialog(outPath, from)
                        }
                    }
                }
            }
            setFoldText(foldText)
        }
        XPopup.Builder(this).shadowBgColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(true).asCustom(renameFolderPopup).show()
    }

    // 另存本地（doc/pdf）
    fun showTitledRenameDialog(fileType: String, from: Int) {
        // fileType holds the path of the produced file. from 5 suggests a .doc name, from 6 a .pdf
        // name, and other values keep the last foldText.
        foldText = when (from) {
            5 -> {
                "$title.doc"
            }

            6 -> {
                "$title.pdf"
            }

            else -> {
                foldText
            }
        }
        // The name the user confirms is handed to saveAsRealmFile together with the file path and
        // from.
        renameFolderLazy.setOnMessageClickListener {
            saveAsRealmFile(fileType, it, from)
        }
        renameFolderLazy.setFoldText(foldText)
        XPopup.Builder(this).shadowBgColor(Color.parseColor("#000000"))
            .dismissOnTouchOutside(true).asCustom(renameFolderLazy).show()
    }

    //______________________保存至数据库______________________
    fun hasWordRecord(realm: Realm, fileName: String, fileType: Int): Boolean {
        // True when any RealmWordBean has exactly this title and fileType. It is used to skip
        // names that are already recorded.
        return realm.where(RealmWordBean::class.java)
            .equalTo("title", fileName)
            .equalTo("fileType", fileType).findFirst() != null
    }

    /**
     * Inside one Realm transaction: fixes the extension, finds a free name, copies the file and
     * records it. The success callback runs only after the transaction completes.
     */
    private fun saveAsRealmFile(fileType: String, fileName: String, from: Int) {
        RealmTransactor.executeTransactionWithSuccess({ realm ->
            val filePath = fileType
            // The extension comes from the produced file. With ".../x.doc" and an entered name of
            // "Notes", the name becomes "Notes.doc".
            val extensionName = FileUtils.getFileExtension(filePath)
            val extension = ".$extensionName"
            var currentFileName = fileName
            if (!currentFileName.endsWith(extension)) {
                currentFileName += ".$extensionName"
            }
            var title = currentFileName
            var type = extensionName
            // Splits at the first dot, so "Notes.doc" gives title "Notes" and type "doc". Numbered
            // retries are built from these parts.
            var pos = title.indexOf(".")
            if (pos > 0) {
                title = title.substring(0, pos)
                type = currentFileName.substring(pos + 1)
            }
            // from 6, the PDF save, is stored as type 2, and everything else as type 1.
            // hasWordRecord uses the same value, so only the same type counts as taken.
            val wordType: Int = if (from == 6) 2 else 1
            var outPath = StoragePaths.getDocumentDir() + currentFileName
            var outFile = File(outPath)
            var index = 1
            var hasRecord: Boolean
            do {
                // The flag is true when the name is free: no other file of that name exists in the
                // document directory and no RealmWordBean has the same title and type. The loop
                // stops at the first free name. If "scan.pdf" is taken, it tries "scan(1).pdf",
                // then "scan(2).pdf", and so on.
                hasRecord = ((!outFile.exists() || FileUtils.isSameFile(filePath, outPath)) && !hasWordRecord(realm, currentFileName, wordType))
                if (!hasRecord) {
                    currentFileName = "$title($index).$type"
                    outPath = StoragePaths.getDocumentDir() + currentFileName
                    outFile = File(outPath)
                }
                index++
            } while (!hasRecord)

            // The produced file is copied to the chosen output path unless it already is that
            // file. A failed copy writes nothing, and the success callback still opens the results
            // screen.
            if (filePath == outPath || FileUtils.isSameFile(
                    filePath, outPath
                ) || FileUtils.copy(filePath, outPath)
            ) {
                // The new record is keyed by a random UUID and stores the final name, type and
                // path.
                val newRecord = realm.createObject(
                    RealmWordBean::class.java, UUID.randomUUID().toString()
                )
                newRecord.title = currentFileName
                newRecord.fileType = wordType
                newRecord.wordPath = outPath
            }
        }, {
            this@DocumentSingleDetailActivity.navigateFromActivity("/scanner/fragment/DocumentResultsActivity"
            )
        })
    }

    //______________________生命周期______________________
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs before initView, so no view or adapter is touched without pages, and
        // later dataArr!! reads can rely on data being present.
        if (dataArr.isNullOrEmpty()) {
            LogHelper.logMessage("数据异常，请稍后再试")
            finish()
            overridePendingTransition(0, 0)
            return
        }
        initView()
        // Runs after initView so that the pager exists to be revealed when the transition ends.
        setupSharedElement()
    }

    override fun onBackPressed() {
        // super is not called, and the screen always finishes without a transition.
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Turns on event bus delivery, so messageEventBusMain receives AdEvent.
     */
    override fun isRegisterEventBus(): Boolean = true

    fun finishWithResult() {
        // Returns the current page index under "index" with RESULT_OK to the calling screen.
        val intent = Intent()
        intent.putExtra("index", mCurrentPos)
        setResult(Activity.RESULT_OK, intent)
        finish()
        overridePendingTransition(0, 0)
    }

    override fun isCreateBaseTitleBar(): Boolean {
        // Inverts the base class default.
        return !super.isCreateBaseTitleBar()
    }


    override fun messageEventBusMain(messageEvent: AdEvent) {
        super.messageEventBusMain(messageEvent)
        // Event code "23" refreshes member-dependent UI in the open popups. Other codes get only
        // the base handling.
        when (messageEvent.eventCode) {
            "23" -> {
                everFileSharePopup?.refreshVipState()
                bottomAppsPopup?.observeMemberState()
            }
        }
    }



    /**
     * Saves the original image without a watermark, whatever the membership, once the storage
     * permissions are granted.
     */
    @NeedsPermission(
        value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE]
    )
    fun saveImagesLocal() {
        if (ImageSaver.saveToAlbum(this, dataArr!![mCurrentPos].image))
            LogHelper.logMessage("保存至相册成功")
        else
            LogHelper.logMessage("保存失败")
    }

    @NeedsPermission(value = [Manifest.permission.MANAGE_EXTERNAL_STORAGE])
    fun saveLocalDocument(paths: List<String>) {
        // Only the first path is copied, into a "Scanner" folder under the external root, keeping
        // its file name.
        val path = paths[0]
        val fileName = FileUtils.getFileName(path)
        val localPath =
            StorageEnv.externalRoot() + File.separator + "Scanner" + File.separator + fileName
        val result = FileUtils.copy(path, localPath)
        if (result) {
            LogHelper.logMessage("保存至$localPath")
        } else {
            LogHelper.logMessage("保存失败，请稍后再试")
        }
    }

    @ClickTrace
    fun showRewardVideo() {
        // The ad is requested once and keeps VideoAdCallback as its listener. When no ad is
        // returned, the loading view is hidden and the method returns.
        showLoadingView("正在加载", false)
        if (rewardAd == null) {
            rewardAd = AdServiceProvider.getRewardAd(this)
            if (rewardAd == null) {
                hideLoadingView()
                LogHelper.logMessage("广告拉取失败，请稍后再试~")
                return
            }
            rewardAd!!.setAdListener(VideoAdCallback(this))
        }
        rewardAd!!.setAdUnitId("YOUR_AD_UNIT_ID")
    }

    private fun setupSharedElement() {
        // The current page is decoded into a placeholder view that takes part in the enter
        // transition in place of the pager.
        val path = dataArr?.get(mCurrentPos)?.image
        val bitmap = BitmapFactory.decodeFile(path)
        mBinding.imgSharePlaceholder.setImageBitmap(bitmap)

        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                // The mapping is cleared so that the "img" placeholder is the only shared element,
                // whatever names the caller sent.
                sharedElements.clear()
                sharedElements["img"] = mBinding.imgSharePlaceholder
            }

            override fun onSharedElementEnd(
                sharedElementNames: MutableList<String>?,
                sharedElements: MutableList<View>?,
                sharedElementSnapshots: MutableList<View>?
            ) {
                // 500 ms after the transition ends, the pager is shown and the placeholder is
                // hidden.
                mBinding.imgSharePlaceholder.postDelayed({
                    mBinding.viewPager2.setVisible()
                    mBinding.imgSharePlaceholder.setGone()
                }, 500)
            }
        })
    }

    // 显示应用选择,type: 1 图片 2 pdf 3 doc
    fun showAppChooser(paths: List<String>, type: Int) {
        // Type 2 maps to PDF and 3 to Word. Type 1 and any other value fall back to images.
        val mimeType: String = when (type) {
            2 -> {
                "application/pdf"
            }
            3 -> {
                "application/msword"
            }
            else -> {
                "image/*"
            }
        }
        if (bottomAppsPopup == null) {
            bottomAppsPopup = BottomAllAppsXPopup(this)
        }
        bottomAppsPopup!!.apply {
            setListener(object : BottomAllAppsXPopup.AppClickListener {
                override fun onAppClick(appInfo: AppInfo) {
                    // The entries "scan", "scanpdf" and "scanword" are checked first and handled
                    // inside the app. Any other entry is shared with that package through
                    // ImagePreviewHelper.
                    if (appInfo.packageName === "scan") {
                        ServiceCenterApi.initAndRegisterPush(this@DocumentSingleDetailActivity) { isMember ->
                            if (!isMember) {
                                showShareDialog("Share")
                            }
                        }
                    } else if (appInfo.packageName === "scanpdf") {
                        saveLocalDocument(paths)
                    } else if (appInfo.packageName === "scanword") {
                        saveLocalDocument(paths)
                    } else {
                        ImagePreviewHelper.shareToApp(
                            this@DocumentSingleDetailActivity,
                            paths,
                            mimeType,
                            appInfo.packageName,
                            appInfo.appInfoName,
                        )
                    }
                    // After any pick the chooser closes and isVip goes back to false.
                    bottomAppsPopup!!.dismiss()
                    isVip = false

                }
            })
        }
        // The app lists come from DocumentDetailActivity and follow the same type mapping as the
        // MIME type.
        when (type) {
            2 -> {
                bottomAppsPopup!!.setList(DocumentDetailActivity.pdfApps)
            }

            3 -> {
                bottomAppsPopup!!.setList(DocumentDetailActivity.wordApps)
            }

            else -> {
                bottomAppsPopup!!.setList(DocumentDetailActivity.imageApps)
            }
        }
        MyXPopupUtils.showPopup(this, bottomAppsPopup!!)
    }
}
