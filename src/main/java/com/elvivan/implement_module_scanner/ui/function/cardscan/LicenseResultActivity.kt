/*
 * Turns one or two photographed card sides into a finished card page, then stores it in Realm or
 * exports it. Startup initialises the scanner SDK in the background and copies any incoming crop
 * files to fresh temp paths. It then either redraws existing results or runs GaoQingUtil.cropCard
 * on the front (processImage) and the back (cropAndEnhance) at the same time. Each crop callback
 * saves its images through EditPathUtils and calls runOnUi, which redraws whichever sides are
 * ready. Recognition and display work only on the first PicEditCropBean, and mCameraType (0 to 8)
 * picks the crop parameters, rotation, card size and views.
 */
package com.elvivan.implement_module_scanner.ui.function.cardscan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.animation.AuthToken
import app.animation.BitmapUtils
import com.blankj.utilcode.util.ImageUtils
import doctask.PdfCreateTask
import pdfkit.PdfCallback
import app.animation.EditPathUtils
import app.animation.FilePaths
import app.animation.MyXPopupUtils
import app.animation.TempFileUtils
import app.animation.WordDocumentHelper
import app.brivetec.CenterServicesUtils
import app.brivetec.LogHelper
import app.core.ext.getContextColor
import app.core.ext.navigateActivityAndFinish
import app.core.ext.setGoneIf
import app.realm.RealmOutFileUtils
import app.realm.RealmTransactor
import aspect.annotation.ClickTrace
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityLicenseResultBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.utils.GaoQingUtil
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.elvivan.module.bean.arealm.RealmFileBean
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.elvivan.module.bean.arealm.RealmWordBean
import com.gyf.immersionbar.ktx.immersionBar
import com.lxj.xpopup.XPopup
import com.pelrofen.scanner.ScannerSDK
import dagger.hilt.android.AndroidEntryPoint
import files.FileUtils
import io.realm.Realm
import io.realm.kotlin.where
import kotlin.jvm.internal.Ref
import app.servicecenter.ServiceCenterApi
import org.aspectj.lang.JoinPoint
import toast.ToastUtils2
import ui.extensions.applyVisibility
import utils.TimeUtils
import java.util.UUID

/**
 * Card result screen (ID card, household register, business licence, passport, driving licences,
 * two-card "patchwork"): shows the cropped card sides over an A4 page, runs the HD card crop on
 * each side, applies filters, and saves the result as a card folder, an image set, a PDF or a
 * Word file. The crop beans arrive as "data" (or the raw shots as "images") and the card type as
 * "type"; "currentId" names a folder being edited.
 */
@AndroidEntryPoint
@Route(path = "/scanner/fragment/PatchWorkActivity")
class LicenseResultActivity : Hilt_LicenseResultActivity<ActivityLicenseResultBinding>() {

    /**
     * 类型
     */
    @JvmField
    @Autowired(name = "type")
    var mCameraType = 0

    /**
     * Id of the folder being edited. Null or empty means a new folder: the title is generated,
     * dispatchByCurrentId takes the create path, and saveCardToRealm fills this field with the new
     * folder's id, so the routes that pass currentId refer to it.
     */
    @JvmField
    @Autowired(name = "currentId")
    var mCurrentId: String? = null

    /**
     * Crop beans for the card. Recognition, display and filter preselection use only index 0,
     * while the temp copy, save and delete loops walk every entry. When this is null, initView
     * builds a single bean from mImagePaths.
     */
    @JvmField
    @Autowired(name = "data")
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    /**
     * 资源图片的路径数组, ArrayList<String>
     */
    @JvmField
    @Autowired(name = "images")
    var mImagePaths: ArrayList<String>? = null

    /**
     * Copy of mCurrentId taken in onCreate. It is not updated when saveCardToRealm later assigns
     * mCurrentId.
     */
    var currentFolderId: String? = null

    /**
     * Scanner SDK thread context; -1 until initThreadContext has run.
     */
    var mThreadContext = -1

    /**
     * A fresh random UUID is made for each activity instance; it tags this screen's HD requests.
     */
    private val threadContext = UUID.randomUUID().toString()

    /**
     * Created on first access, which is the background init in initScannerSdk. The default
     * synchronized mode of lazy lets that first access come from a worker thread.
     */
    val scannerSdk: ScannerSDK by lazy { ScannerSdkFactory() }

    /**
     * 重命名弹窗
     */
    private var renameFolderPopup: RenameFolderXPopup? = null

    /**
     * Built on the first showFilterPopup and then reused, so the selection listener is attached
     * once for the whole screen.
     */
    private val cardFilterPopup by lazy {
        CardFilterXpopup(this).apply {
            setListener(FilterSelectListener(this@LicenseResultActivity))
        }
    }

    /**
     * The composed result image of the last conversion (image, PDF or Word source).
     */
    var filePath: String? = null

    /**
     * The image of the last saved card file; sent to the main screen as "auto_source".
     */
    private var autoSource: String = ""

    /**
     * Startup order: status bar, input check, click wiring, title, then SDK init. Loading and
     * recognition only begin from the callbacks of initScannerSdk, so no image work starts before
     * the SDK has been tried.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarDarkFont(true)
            titleBar(mBinding.consTop)
        }
        currentFolderId = mCurrentId
        // Logs whether each of the two inputs is empty, ahead of the check below.
        LogUtils.d(
            "\u6570\u636e\u4e3a\u7a7a\u7684",
            "1111",
            mImagePaths.isNullOrEmpty(),
            mEditCropBeans.isNullOrEmpty()
        )
        // Nothing to show without either image paths or crop data
        if (mImagePaths.isNullOrEmpty() && mEditCropBeans.isNullOrEmpty()) {
            // With neither raw shots nor crop beans there is nothing to process; the screen shows
            // a toast and closes before any SDK init or recognition starts.
            ToastUtils2.show("\u6570\u636e\u5f02\u5e38")
            finish()
            return
        }
        with(mBinding) {
            // Registers the action buttons, every card image and its close button for clicks;
            // handleClick maps their ids to actions, so a view left out here does nothing when
            // tapped.
            addOnClickListener(
                ivBack, complite, toImage, toPdf, toWrod, toFilter,
                imgSingleClose, imgIdfrontClose, imgIdbackClose,
                imgBookletClose, imgBookletfrontClose, imgBookletbackClose,
                imgBusinessClose, imgPassportClose, imgDriverClose,
                imgDrivingfrontClose, imgDrivingbackClose,
                imgDoublecardFrontClose, imgDoublecardBackClose,
                imgSignle, imgIdCardFront, imgIdCardBack,
                imgBooklet, imgBookletFront, imgBookletBack,
                imgBusiness, imgPassport, imgDriverCard,
                imgDrivingFront, imgDrivingBack,
                imgDoublecardFront, imgDoublecardBack
            )
            // New folders get a generated title: the string that cameraTypes holds for
            // mCameraType, a space, then the formatted current time. A value of mCameraType
            // outside 0..8 throws here.
            if (mCurrentId.isNullOrEmpty()) {
                title.setText(
                    getString(cameraTypes[mCameraType]) + " " +
                        TimeUtils.formatTime(System.currentTimeMillis())
                )
            } else {
                // Editing shows the folder's stored title. The use block closes the Realm instance
                // after the query, and a missing folder yields null, which the TextView shows as
                // empty text.
                title.text = Realm.getDefaultInstance().use { it.where<RealmFoldBean>().equalTo("id", mCurrentId).findFirst()?.title }
            }
        }
        // SDK init runs off the main thread; whatever the outcome, loadData follows.
        initScannerSdk(AuthToken.getAuthToken())
    }

    /**
     * Receives a retaken side from the camera screen. editCardType picks the card type, with the
     * same six crop values initView uses for that type. editPosi 0 replaces the front and any
     * other value the back, and only the replaced side is recognised again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        val editPosi = intent.getIntExtra("editPosi", 0)
        val editCardType = intent.getIntExtra("editCardType", 0)
        // Without a new image path the current results stay as they are.
        val newImageUrl = intent.getStringExtra("images") ?: return

        // Replace the edited side's image and rerun the step for that card type
        when (editCardType) {
            // Single-side types (0, 2, 4, 5, 6) have only a front, so editPosi is ignored and
            // processImage always reruns.
            0 -> {
                mEditCropBeans!![0].sourcePath = newImageUrl
                processImage(
                    1, 1, -1, 1, 1, 1
                )
            }

            1 -> {
                // Two-sided types branch on editPosi: the front goes through processImage and the
                // back through cropAndEnhance, each posting its own loading step (0 or 1).
                if (editPosi == 0) {
                    mEditCropBeans!![0].sourcePath = newImageUrl
                    processImage(
                        2, 2, -1, 1, 1, 1, false
                    )
                } else {
                    mEditCropBeans!![0].sourceTwo = newImageUrl
                    cropAndEnhance(
                        2, 2, -1, 1, 1, 1, false
                    )
                }
            }
            2 -> {
                mEditCropBeans!![0].sourcePath = newImageUrl
                processImage(
                    1, 3, 5, 0, 1, 0
                )
            }

            3 -> {
                if (editPosi == 0) {
                    mEditCropBeans!![0].sourcePath = newImageUrl
                    processImage(
                        2, 4, 5, 0, 1, 0, false
                    )
                } else {
                    mEditCropBeans!![0].sourceTwo = newImageUrl
                    cropAndEnhance(
                        2, 4, 5, 0, 1, 0, false
                    )
                }
            }

            4 -> {
                mEditCropBeans!![0].sourcePath = newImageUrl
                processImage(
                    1, 5, 5, 0, 1, 0
                )
            }

            5 -> {
                mEditCropBeans!![0].sourcePath = newImageUrl
                processImage(
                    1, 6, 5, 0, 1, 0
                )
            }

            6 -> {
                mEditCropBeans!![0].sourcePath = newImageUrl
                processImage(
                    1, 7, 5, 0, 1, 0
                )
            }
            // Unlike types 1, 3 and 8, type 7 leaves isSingleCard at its default of true, so a
            // failed crop of either side also logs the failure message from that crop's error
            // callback.
            7 -> {
                if (editPosi == 0) {
                    mEditCropBeans!![0].sourcePath = newImageUrl
                    processImage(
                        2, 8, 5, 0, 1, 0
                    )
                } else {
                    mEditCropBeans!![0].sourceTwo = newImageUrl
                    cropAndEnhance(
                        2, 8, 5, 0, 1, 0
                    )
                }
            }

            8 -> {
                if (editPosi == 0) {
                    mEditCropBeans!![0].sourcePath = newImageUrl
                    processImage(
                        2, 9, -1, 1, 1, 1, false
                    )
                } else {
                    mEditCropBeans!![0].sourceTwo = newImageUrl
                    cropAndEnhance(
                        2, 9, -1, 1, 1, 1, false
                    )
                }
            }
        }
    }

    /**
     * Starts work on the loaded data. With no crop beans yet (raw shots only), it builds one bean:
     * the front comes from mImagePaths[0], and for the two-sided types 1, 3, 7 and 8 the back
     * comes from mImagePaths[1] when present. It then starts recognition with that type's
     * parameters. With beans already present, it only redraws their stored images.
     */
    fun initView() {
        when (mCameraType) {
            0 -> {
                if (this.mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf()
                    val mEditPicItem = PicEditCropBean()
                    mEditPicItem.sourcePath = mImagePaths!![0]
                    // Filter type 7 makes processImage save a filtered copy right after the crop,
                    // because only types -7 and 0 skip that step.
                    mEditPicItem.picEditFilterBean.type = 7
                    mEditCropBeans!!.add(mEditPicItem)
                    startRecognition(
                        1,
                        1,
                        -1,
                        1,
                        1,
                        1
                    )
                } else {
                    runOnUi()
                }
            }

            1 -> {
                if (this.mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf()
                    val mEditPicItem = PicEditCropBean()
                    mEditPicItem.sourcePath = mImagePaths!![0]
                    // A single shot leaves sourceTwo unset, so startRecognition skips the back.
                    if (mImagePaths!!.size >= 2) {
                        mEditPicItem.sourceTwo = mImagePaths!![1]
                    }
                    mEditPicItem.picEditFilterBean.type = 7
                    mEditCropBeans!!.add(mEditPicItem)
                    // The six numbers go unchanged to GaoQingUtil.cropCard. onNewIntent repeats
                    // the same set for each type, so the two places must change together.
                    startRecognition(
                        2,
                        2,
                        -1,
                        1,
                        1,
                        1,
                        false
                    )
                } else {
                    runOnUi()
                }
            }

            2 -> {
                if (this.mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf()
                    val mEditPicItem = PicEditCropBean()
                    mEditPicItem.sourcePath = mImagePaths!![0]
                    mEditPicItem.picEditFilterBean.type = 7
                    mEditCropBeans!!.add(mEditPicItem)
                    // Types 2 to 7 share 5, 0, 1, 0 as the last four values and differ only in the
                    // second; types 0, 1 and 8 use -1, 1, 1, 1.
                    startRecognition(
                        1,
                        3,
                        5,
                        0,
                        1,
                        0
                    )
                } else {
                    runOnUi()
                }
            }

            3 -> {
                if (this.mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf()
                    val mEditPicItem = PicEditCropBean()
                    mEditPicItem.sourcePath = mImagePaths!![0]
                    if (mImagePaths!!.size >= 2) {
                        mEditPicItem.sourceTwo = mImagePaths!![1]
                    }
                    mEditPicItem.picEditFilterBean.type = 7
                    mEditCropBeans!!.add(mEditPicItem)
                    startRecognition(
                        2,
                        4,
                        5,
                        0,
                        1,
                        0,
                        false
                    )
                } else {
                    runOnUi()
                }
            }

            4 -> {
                if (this.mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf()
                    val mEditPicItem = PicEditCropBean()
                    mEditPicItem.sourcePath = mImagePaths!![0]
                    mEditPicItem.picEditFilterBean.type = 7
                    mEditCropBeans!!.add(mEditPicItem)
                    startRecognition(
                        1,
                        5,
                        5,
                        0,
                        1,
                        0
                    )
                } else {
                    runOnUi()
                }
            }

            5 -> {
                if (this.mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf()
                    val mEditPicItem = PicEditCropBean()
                    mEditPicItem.sourcePath = mImagePaths!![0]
                    mEditPicItem.picEditFilterBean.type = 7
                    mEditCropBeans!!.add(mEditPicItem)
                    startRecognition(
                        1,
                        6,
                        5,
                        0,
                        1,
                        0
                    )
                } else {
                    runOnUi()
                }
            }

            6 -> {
                if (this.mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf()
                    val mEditPicItem = PicEditCropBean()
                    mEditPicItem.sourcePath = mImagePaths!![0]
                    mEditPicItem.picEditFilterBean.type = 7
                    mEditCropBeans!!.add(mEditPicItem)
                    startRecognition(
                        1,
                        7,
                        5,
                        0,
                        1,
                        0
                    )
                } else {
                    runOnUi()
                }
            }

            7 -> {
                if (this.mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf()
                    val mEditPicItem = PicEditCropBean()
                    mEditPicItem.sourcePath = mImagePaths!![0]
                    if (mImagePaths!!.size >= 2) {
                        mEditPicItem.sourceTwo = mImagePaths!![1]
                    }
                    mEditPicItem.picEditFilterBean.type = 7
                    mEditCropBeans!!.add(mEditPicItem)
                    startRecognition(
                        2,
                        8,
                        5,
                        0,
                        1,
                        0,
                        false
                    )
                } else {
                    runOnUi()
                }
            }

            8 -> {
                if (this.mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf()
                    val mEditPicItem = PicEditCropBean()
                    mEditPicItem.sourcePath = mImagePaths!![0]
                    if (mImagePaths!!.size >= 2) {
                        mEditPicItem.sourceTwo = mImagePaths!![1]
                    }
                    mEditPicItem.picEditFilterBean.type = 7
                    mEditCropBeans!!.add(mEditPicItem)
                    startRecognition(
                        2,
                        9,
                        -1,
                        1,
                        1,
                        1,
                        false
                    )
                } else {
                    runOnUi()
                }
            }
        }
    }

    /**
     * Recognises the front (sourcePath) and, when the bean has a second image, the back
     * (sourceTwo), with the same HD crop parameters.
     */
    fun startRecognition(
        finalLeft: Int, finalTop: Int, finalRight: Int, finalBottom: Int, finalLeft2: Int, finalTop2: Int,
        isSingleCard: Boolean = true
    ) {
        // The front and back crops start back to back without waiting for each other. Each one
        // finishes on its own and redraws, so whichever side is ready first appears first.
        processImage(finalLeft, finalTop, finalRight, finalBottom, finalLeft2, finalTop2, isSingleCard)
        // Checked on bean 0 only. A null or empty sourceTwo means no back request and no loading
        // step 1.
        if (!mEditCropBeans!![0].sourceTwo.isNullOrEmpty()) {
            cropAndEnhance(finalLeft, finalTop, finalRight, finalBottom, finalLeft2, finalTop2, isSingleCard)
        }
    }


    /**
     * Crops the front image (sourcePath of bean 0). On success it straightens or brightens the
     * result by type and stores it with saveGaoqingFilter. It then stores a filtered copy when the
     * filter type calls for one, cancels the loading step and redraws. On failure it stores the
     * untouched original as the result and sets isNeedClear to -1 so that the failure is reported
     * once.
     */
    fun processImage( //种类有限，可以根据上面的识别结果，判断是一张图还是两张图
        finalLeft: Int,
        finalTop: Int,
        finalRight: Int,
        finalBottom: Int,
        finalLeft2: Int,
        finalTop2: Int,
        isSingleCard: Boolean = true
    ) {
        // The front's loading placeholder appears only if this crop has not finished within 350
        // ms; both callbacks below cancel it.
        postDelayedStep(0)
        // The request carries this instance's threadContext UUID and the activity as lifecycle
        // owner (through bindLifecycleOwner).
        GaoQingUtil.cropCard(
            1,
            mEditCropBeans!![0].sourcePath,
            bindLifecycleOwner(),
            threadContext,
            finalLeft,
            finalTop,
            finalRight,
            finalBottom,
            finalLeft2,
            finalTop2,
            { bitmap ->
                var correctBitmap = bitmap
                // The orientation fixes rewrite sourcePath on disk as well as the result, so the
                // stored original matches the straightened crop. Example: a type 4 result of
                // 1200x800 (wider than tall) turns 90 degrees to 800x1200, and the source file is
                // rotated by the same 90 degrees.
                when (mCameraType) {
                    4 ->                     //矫正角度，情况复杂，默认转一次
                        if (correctBitmap.width > correctBitmap.height) {
                            BitmapUtils.saveBitmap(
                                ImageUtils.rotate(
                                    BitmapFactory.decodeFile(
                                        mEditCropBeans!![0].sourcePath
                                    ), 90, 0f, 0f
                                ), mEditCropBeans!![0].sourcePath
                            )
                            correctBitmap = ImageUtils.rotate(correctBitmap, 90, 0f, 0f)
                        }

                    // Types 6 and 7 expect landscape: an 800x1200 result turns -90 degrees to
                    // 1200x800. Results that are already landscape pass through untouched.
                    7, 6 ->                     //根据他们之间的大小关系，只对高庆的结果做判断
                        if (correctBitmap.width < correctBitmap.height) {
                            BitmapUtils.saveBitmap(
                                ImageUtils.rotate(
                                    BitmapFactory.decodeFile(
                                        mEditCropBeans!![0].sourcePath
                                    ), -90, 0f, 0f
                                ), mEditCropBeans!![0].sourcePath
                            )
                            correctBitmap = ImageUtils.rotate(correctBitmap, -90, 0f, 0f)
                        }

                    // Types 0, 1 and 8 pass the result through lightBitmapOther twice, with the
                    // inner call's output feeding the outer one. mThreadContext is still -1 here
                    // if SDK init failed or was cancelled.
                    0, 8, 1 -> correctBitmap =
                        mEditCropBeans!![0].lightBitmapOther(
                            scannerSdk, mThreadContext, mEditCropBeans!![0].lightBitmapOther(
                                scannerSdk, mThreadContext, correctBitmap
                            )
                        )
                }
                //保存高庆的原图
                EditPathUtils.saveGaoqingFilter(correctBitmap, mEditCropBeans!![0])
                // Filter types -7 and 0 skip the filtered copy. Any other type (7 on a first pass)
                // renders side 1 with getCardFilterBitmap and stores it as the source filter
                // image.
                if (mEditCropBeans!![0].picEditFilterBean.type != -7 && mEditCropBeans!![0].picEditFilterBean.type != 0) {
                    //保存滤镜后效果
                    val filterBitmap =
                        this.mEditCropBeans!![0].getCardFilterBitmap(
                            this,
                            scannerSdk,
                            mThreadContext,
                            1
                        )

                    EditPathUtils.saveSourceFilter(
                        filterBitmap,
                        mEditCropBeans!![0]
                    )
                }
                // Cancelling before the redraw keeps a placeholder that has not yet appeared from
                // covering an image already shown. If the step already ran, updateLoadingState
                // hides the placeholder during the redraw.
                cancelStep(0)
                runOnUi()
            },
            {
                //未识别到高清图片，出错了，使用原图图片
                mEditCropBeans!![0].isNeedClear = -1
                // Falls back to the raw shot: the original front is stored as the gaoqing image,
                // so display and export still have an image for this side.
                val decodeFile = BitmapFactory.decodeFile(this.mEditCropBeans!![0].sourcePath)
                //保存高庆的原图
                EditPathUtils.saveGaoqingFilter(decodeFile, this.mEditCropBeans!![0])
                cancelStep(0)
                runOnUi()
                // When isSingleCard is false (the two-sided types 1, 3 and 8), this log is
                // skipped; showResultByCameraType reports the failure instead once both sides are
                // done.
                if (isSingleCard) {
                    LogHelper.logMessage("识别失败，请稍后再试")
                }
            })
    }

    /**
     * Counterpart of processImage for the back image (sourceTwo). It uses loading step 1, side
     * index 2 for filtering and the Two variants of the EditPathUtils savers. The rotation and
     * brightening rules per type are the same, and types without a rule keep the crop result as it
     * is.
     */
    private fun cropAndEnhance(
        point1: Int, point2: Int, point3: Int, point4: Int, h: Int, w: Int, isSingleCard: Boolean = true
    ) {
        postDelayedStep(1)
        GaoQingUtil.cropCard(
            1,
            mEditCropBeans!![0].sourceTwo,
            bindLifecycleOwner(),
            threadContext,
            point1,
            point2,
            point3,
            point4,
            h,
            w,
            onSuccessScanScan = { bitmap ->
                val result = when (mCameraType) {
                    4 -> {
                        // 横图时旋转 90 度，原图同步旋转后保存
                        if (bitmap.width > bitmap.height) {
                            val rotateCw =
                                ImageUtils.rotate(BitmapFactory.decodeFile(mEditCropBeans!![0].sourceTwo), 90, 0f, 0f)
                            // As on the front, the rotated original replaces sourceTwo on disk, so
                            // the saved back original matches the straightened result.
                            BitmapUtils.saveBitmap(rotateCw, mEditCropBeans!![0].sourceTwo)
                            ImageUtils.rotate(bitmap, 90, 0f, 0f)
                        } else bitmap
                    }

                    7, 6 -> {
                        // 竖图时旋转 -90 度，原图同步旋转后保存
                        if (bitmap.width < bitmap.height) {
                            val rotateCw =
                                ImageUtils.rotate(BitmapFactory.decodeFile(mEditCropBeans!![0].sourceTwo), -90, 0f, 0f)
                            BitmapUtils.saveBitmap(rotateCw, mEditCropBeans!![0].sourceTwo)
                            ImageUtils.rotate(bitmap, -90, 0f, 0f)
                        } else bitmap
                    }

                    0, 8, 1 -> {
                        // 连续两次增亮
                        mEditCropBeans!![0].run {
                            lightBitmapOther(
                                scannerSdk, mThreadContext, bitmap
                            )
                        }.let {
                            mEditCropBeans!![0].lightBitmapOther(
                                scannerSdk, mThreadContext, it
                            )
                        }
                    }
                    else -> bitmap
                }
                mEditCropBeans!![0].let {
                    // This becomes gaoqingTwoPath, and a non-empty gaoqingTwoPath is what lets
                    // showResultByCameraType show the back and finish loading.
                    EditPathUtils.saveGaoqingTwoFilter(result, it)
                }
                val filterType = mEditCropBeans!![0].picEditFilterBean.type
                if (filterType != -7 && filterType != 0) {
                    val filter =
                        mEditCropBeans!![0].getCardFilterBitmap(
                            this, scannerSdk, mThreadContext, 2
                        )
                    mEditCropBeans!![0].let { EditPathUtils.saveSourceTwoFilter(filter, it) }
                }
                cancelStep(1)
                runOnUi()
            }) {
            // On failure the untouched sourceTwo image is saved as the back result. runOnUi
            // still runs, so the page leaves its pending state either way.
            mEditCropBeans!![0].isNeedClear = -1
            BitmapFactory.decodeFile(mEditCropBeans!![0].sourceTwo).let {
                EditPathUtils.saveGaoqingTwoFilter(
                    it, mEditCropBeans!![0]
                )
            }
            cancelStep(1)
            runOnUi()
            if (isSingleCard) {
                LogHelper.logMessage("识别失败，请稍后再试")
            }
        }
    }

    /**
     * Initialises the scanner SDK on the CPU pool with the given key. The returned code is not
     * checked, so any normal return counts as success and also creates the SDK thread context.
     * Cancel and failure leave mThreadContext at -1, but all three outcomes call loadData, so the
     * screen proceeds even without the SDK.
     */
    private fun initScannerSdk(
        key: String
    ) {
        ThreadUtils.executeByCpu(object :
            ThreadUtils.Task<Int>() {
            override fun doInBackground(): Int {
                return scannerSdk.initSDK(this@LicenseResultActivity, key)
            }

            override fun onSuccess(result: Int?) {
                mThreadContext = scannerSdk.initThreadContext()
                loadData()
            }

            override fun onCancel() {
                loadData()
            }

            override fun onFail(e: Throwable?) {
                loadData()
            }
        })
    }

    /**
     * Returns the opposite of the base class's default for the base title bar; onCreate uses
     * consTop as the immersion bar's title bar instead.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    /**
     * 应用滤镜类型
     */
    fun applyFilterType(type: Int) {
        // Applies one filter type to every bean. For each bean it stores the type, re-renders side
        // 1 and (when a back exists) side 2 with getCardFilterBitmap, saves them and redraws. The
        // rendering runs on whatever thread calls this method.
        mEditCropBeans?.forEach {
            it.picEditFilterBean.type = type
            // The last argument picks the image: 1 filters sourcePath, 2 filters sourceTwo. Both
            // use the same thread context.
            var sourceFilterBitmap = it.getCardFilterBitmap(this, scannerSdk, mThreadContext, 1)
            EditPathUtils.saveSourceFilter(sourceFilterBitmap, it)
            if (!it.sourceTwo.isNullOrEmpty()) {
                sourceFilterBitmap = it.getCardFilterBitmap(this, scannerSdk, mThreadContext, 2)
                EditPathUtils.saveSourceTwoFilter(sourceFilterBitmap, it)
            }
            runOnUi()
        }
    }

    /**
     * Called from showResultByCameraType once a side's image is set. It hides the loading overlay
     * and that side's placeholder. Single-side types always hide loadingFirst; two-sided types
     * hide loadingFirst for 0 and loadingSecond for any other value.
     */
    fun updateLoadingState(finishCount: Int) {
        mBinding.loadingLayout.visibility = View.GONE
        when (mCameraType) {
            0, 2, 4, 5, 6 -> mBinding.loadingFirst.setGoneIf(true)

            1, 3, 7, 8 -> {
                if (finishCount == 0) {
                    mBinding.loadingFirst.setGoneIf(true)
                } else {
                    mBinding.loadingSecond.setGoneIf(true)
                }
            }
        }
    }

    /**
     * Entry point after SDK init. Without crop beans it goes straight to initView. With beans it
     * shows a blocking loading view and copies their files on the IO pool, and initView waits
     * until the last bean's copy is done (see onImageLoaded).
     */
    fun loadData() {
        if (mEditCropBeans.isNullOrEmpty()) {
            initView()
            return
        }
        val mContext = this
        showLoadingView("正在加载文件", false)
        ThreadUtils.getIoPool().execute {
            copyEditCropTempFiles(mContext)
        }
    }

    // Copies every non-empty image path of each crop bean into a new temp file and points the bean at the copy
    private fun copyEditCropTempFiles(activity: LicenseResultActivity) {
        // Each path is decoded and re-encoded rather than byte-copied. The new name is built from
        // the bean index, a prefix, the current time and the source suffix: for index 0 and a .jpg
        // source it ends in 0copySourceTemp-<millis>.jpg. Because the beans then point at these
        // copies, deleteEditFiles removes only the copies and leaves the files that were passed
        // in.
        activity.mEditCropBeans!!.forEachIndexed { index, editCropBean ->
            LogUtils.d("复制临时文件", "1-- 原图", editCropBean.sourcePath)
            editCropBean.sourcePath?.let { sourcePath ->
                if (sourcePath.isNotEmpty()) {
                    val savePath = FilePaths.getPictureDir() + index + "copySourceTemp-" + System.currentTimeMillis() + FilePaths.getFileSuffix(sourcePath)
                    val bitmap = BitmapFactory.decodeFile(editCropBean.sourcePath)
                    BitmapUtils.saveBitmap(bitmap, savePath)
                    editCropBean.sourcePath = savePath
                }
            }

            LogUtils.d("复制临时文件", "1 -- 滤镜图", editCropBean.sourceFilterPath)
            editCropBean.sourceFilterPath?.let { sourceFilterPath ->
                if (sourceFilterPath.isNotEmpty()) {
                    val savePath = FilePaths.getPictureDir() + index + "copySourceFilterTemp-" + System.currentTimeMillis() + FilePaths.getFileSuffix(sourceFilterPath)
                    val bitmap = BitmapFactory.decodeFile(editCropBean.sourceFilterPath)
                    BitmapUtils.saveBitmap(bitmap, savePath)
                    editCropBean.sourceFilterPath = savePath
                }
            }

            LogUtils.d("复制临时文件", "1 -- 智能高清", editCropBean.gaoqingPath)
            editCropBean.gaoqingPath?.let { gaoqingPath ->
                if (gaoqingPath.isNotEmpty()) {
                    val savePath = FilePaths.getPictureDir() + index + "copyGaoqingFilterTemp-" + System.currentTimeMillis() + FilePaths.getFileSuffix(gaoqingPath)
                    val bitmap = BitmapFactory.decodeFile(editCropBean.gaoqingPath)
                    BitmapUtils.saveBitmap(bitmap, savePath)
                    editCropBean.gaoqingPath = savePath
                }
            }

            LogUtils.d("复制临时文件", "2 == 原图", editCropBean.sourceTwo)
            editCropBean.sourceTwo?.let { sourceTwo ->
                if (sourceTwo.isNotEmpty()) {
                    val savePath = FilePaths.getPictureDir() + index + "copySourceTwoTemp-" + System.currentTimeMillis() + FilePaths.getFileSuffix(sourceTwo)
                    val bitmap = BitmapFactory.decodeFile(editCropBean.sourceTwo)
                    BitmapUtils.saveBitmap(bitmap, savePath)
                    editCropBean.sourceTwo = savePath
                }
            }

            LogUtils.d("复制临时文件", "2 == 滤镜图", editCropBean.sourceTwoFilterPath)
            editCropBean.sourceTwoFilterPath?.let { sourceTwoFilterPath ->
                if (sourceTwoFilterPath.isNotEmpty()) {
                    val savePath = FilePaths.getPictureDir() + index + "copySourceTwoFilterTemp-" + System.currentTimeMillis() + FilePaths.getFileSuffix(sourceTwoFilterPath)
                    val bitmap = BitmapFactory.decodeFile(editCropBean.sourceTwoFilterPath)
                    BitmapUtils.saveBitmap(bitmap, savePath)
                    editCropBean.sourceTwoFilterPath = savePath
                }
            }

            LogUtils.d("复制临时文件", "2 == 智能高清", editCropBean.gaoqingTwoPath)
            editCropBean.gaoqingTwoPath?.let { gaoqingTwoPath ->
                if (gaoqingTwoPath.isNotEmpty()) {
                    val savePath = FilePaths.getPictureDir() + index + "copyGaoqingTwoFilterTemp-" + System.currentTimeMillis() + FilePaths.getFileSuffix(gaoqingTwoPath)
                    val bitmap = BitmapFactory.decodeFile(editCropBean.gaoqingTwoPath)
                    BitmapUtils.saveBitmap(bitmap, savePath)
                    editCropBean.gaoqingTwoPath = savePath
                }
            }

            LogUtils.d("复制临时文件", "3 +++ 结果图", editCropBean.filterPath)
            editCropBean.filterPath?.let { filterPath ->
                if (filterPath.isNotEmpty()) {
                    val savePath = FilePaths.getPictureDir() + index + "copyFilterTemp-" + System.currentTimeMillis() + FilePaths.getFileSuffix(filterPath)
                    val bitmap = BitmapFactory.decodeFile(editCropBean.filterPath)
                    BitmapUtils.saveBitmap(bitmap, savePath)
                    editCropBean.filterPath = savePath
                }
            }

            // One UI post per bean. The loop runs in order on one worker, so the post for the last
            // index arrives only after every copy is written.
            ThreadUtils.runOnUiThread {
                activity.onImageLoaded(index)
            }
        }
    }

    /**
     * Only the post for the last index (size == index + 1) ends loading and starts initView. With
     * 3 beans, indexes 0 and 1 do nothing and index 2 triggers.
     */
    private fun onImageLoaded(index: Int) {
        if (mEditCropBeans!!.size == index + 1) {
            hideLoadingView()
            initView()
        }
    }

    /**
     * Deletes all seven image files each bean points at. It runs on back and after a save into an
     * existing folder. It does not run after the create-folder save, because saveCardToRealm
     * stores these very paths in Realm.
     */
    fun deleteEditFiles() {
        mEditCropBeans?.forEach {
            TempFileUtils.deleteFileSafely(it.sourcePath)
            TempFileUtils.deleteFileSafely(it.gaoqingPath)
            TempFileUtils.deleteFileSafely(it.sourceFilterPath)
            TempFileUtils.deleteFileSafely(it.sourceTwo)
            TempFileUtils.deleteFileSafely(it.gaoqingTwoPath)
            TempFileUtils.deleteFileSafely(it.sourceTwoFilterPath)
            TempFileUtils.deleteFileSafely(it.filterPath)
        }
    }

    /**
     * Discards the temp files and closes without calling super, so going back never keeps this
     * screen's work.
     */
    override fun onBackPressed() {
        deleteEditFiles()
        finish()
    }

    /**
     * The click-trace aspect wraps this method; the body is in handleClick, which the companion's
     * handleClickAspect also reaches.
     */
    @ClickTrace
    override fun onClick(view: View) {
        handleClick(view)
    }


        /**
         * Maps view ids to actions. Save and the three export buttons go through
         * ServiceCenterApi.initAndRegisterPush with an action object. A card image or its close
         * button reopens the camera for this mCameraType and finishes this screen, so the retake
         * arrives through a new launch or onNewIntent.
         */
        private fun handleClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> onBackPressed()//返回

            R.id.complite -> {//保存剪裁

                ServiceCenterApi.initAndRegisterPush(this, SaveCropsAction(this))
            }

            R.id.toImage -> {//图片格式

                ServiceCenterApi.initAndRegisterPush(this, ExportImageAction(this))
            }

            R.id.toPdf -> {//pdf格式

                ServiceCenterApi.initAndRegisterPush(this, ExportPdfAction(this))
            }

            R.id.toWrod -> {//word格式

                ServiceCenterApi.initAndRegisterPush(this, ExportWordAction(this))
            }

            R.id.toFilter -> {//滤镜

                showFilterPopup()
            }

            // One-sided cards pass no editPosi, since they have only one side to retake.
            R.id.img_driver_close, R.id.img_driver_card, R.id.img_passport_close, R.id.img_passport, R.id.img_business_close, R.id.img_business, R.id.img_booklet_close, R.id.img_booklet, R.id.img_single_close, R.id.img_signle -> {//重拍正面

                navigateActivityAndFinish(
                    "/scanner/activity/SimpleCameraExActivity",
                    bundleOf(
                        "mFunctionId" to CameraExActivity.IDENTIFY_FUNCTION,
                        "subId" to mCameraType
                    )
                )
            }

            // Back sides of two-sided cards pass editPosi 1; onNewIntent then rewrites sourceTwo
            // and reruns cropAndEnhance.
            R.id.img_doublecard_back_close, R.id.img_doublecard_back, R.id.img_drivingback_close, R.id.img_driving_back, R.id.img_bookletback_close, R.id.img_booklet_back, R.id.img_idback_close, R.id.img_idCard_back -> {//重拍反面

                navigateActivityAndFinish(
                    "/scanner/activity/SimpleCameraExActivity",
                    bundleOf(
                        "mFunctionId" to CameraExActivity.IDENTIFY_FUNCTION,
                        "subId" to mCameraType,
                        "editPosi" to 1
                    )
                )
            }

            R.id.img_doublecard_front_close, R.id.img_doublecard_front, R.id.img_drivingfront_close, R.id.img_driving_front, R.id.img_bookletfront_close, R.id.img_booklet_front, R.id.img_idfront_close, R.id.img_idCard_front -> {//重拍正面

                navigateActivityAndFinish(
                    "/scanner/activity/SimpleCameraExActivity",
                    bundleOf(
                        "mFunctionId" to CameraExActivity.IDENTIFY_FUNCTION,
                        "subId" to mCameraType,
                        "editPosi" to 0
                    )
                )
            }

        }

    }

    // Shows the loading overlay and hides the group of the card side being recognized
    private fun setupCardView(activity: LicenseResultActivity, index: Int) {
        // The click listener on the overlay only logs a wait message. Having a listener makes the
        // overlay take taps, which keeps taps from reaching the views below it while recognition
        // runs.
        with(activity.mBinding) {
            loadingLayout.visibility = View.VISIBLE
            loadingLayout.setOnClickListener {
                LogHelper.logMessage("识别中，请稍后")
            }
        }

        // Single-side types ignore the index; two-sided types use 0 for the front and any other
        // value for the back.
        when (activity.mCameraType) {
            1 -> handleIdCard(activity, index)
            2 -> handleBooklet(activity, index)
            4 -> handleBusiness(activity, index)
            5 -> handlePassport(activity, index)
            6 -> handleDriver(activity, index)
            7 -> handleDrivingLicense(activity, index)
            0 -> handleSingle(activity, index)
            3 -> handleBookletDouble(activity, index)
            8 -> handleGeneralDouble(activity, index)
        }
    }

    /**
     * Hides the side's group with INVISIBLE rather than GONE so its views keep their place in the
     * layout. A posted run then anchors the placeholder on the image view, so the placeholder sits
     * where the card will appear. The other handlers follow the same pattern with their own views.
     */
    private fun handleIdCard(activity: LicenseResultActivity, index: Int) {
        if (index == 0) {
            LogUtils.d("双卡证动画", "1111", "====")
            with(activity.mBinding) {
                groupIdCardFront.visibility = View.INVISIBLE
                imgIdCardFront.post {
                    activity.placeFirstLoadingView()
                }
            }
        } else {
            LogUtils.d("双卡证动画", "2222", "====")
            with(activity.mBinding) {
                groupIdCardBack.visibility = View.INVISIBLE
                imgIdCardBack.post {
                    activity.placeSecondLoadingViewEnd()
                }
            }
        }
    }

    private fun handleSingle(activity: LicenseResultActivity, index: Int) {
        LogUtils.d("双卡证动画", "0000", "====")
        with(activity.mBinding) {
            groupSingle.visibility = View.INVISIBLE
            imgSignle.post {
                activity.placeFirstLoadingViewAlt()
            }
        }
    }

    private fun handleBooklet(activity: LicenseResultActivity, index: Int) {
        with(activity.mBinding) {
            groupBooklet.visibility = View.INVISIBLE
            imgBooklet.post {
                alignLoadingToBooklet(activity)
            }
        }
    }

    private fun handleBookletDouble(activity: LicenseResultActivity, index: Int) {
        if (index == 0) {
            with(activity.mBinding) {
                groupBookletDoubleFront.visibility = View.INVISIBLE
                imgBookletFront.post {
                    alignLoadingToBookletFront(activity)
                }
            }
        } else {
            with(activity.mBinding) {
                groupBookletDoubleBack.visibility = View.INVISIBLE
                imgBookletBack.post {
                    activity.placeSecondLoadingView()
                }
            }
        }
    }

    private fun handleBusiness(activity: LicenseResultActivity, index: Int) {
        with(activity.mBinding) {
            groupBusiness.visibility = View.INVISIBLE
            imgBusiness.post {
                alignLoadingToBusiness(activity)
            }
        }
    }

    private fun handlePassport(activity: LicenseResultActivity, index: Int) {
        with(activity.mBinding) {
            groupPassport.visibility = View.INVISIBLE
            imgPassport.post {
                alignLoadingToPassport(activity)
            }
        }
    }

    private fun handleDriver(activity: LicenseResultActivity, index: Int) {
        with(activity.mBinding) {
            groupDriver.visibility = View.INVISIBLE
            imgDriverCard.post {
                activity.showLoadingOne()
            }
        }
    }

    private fun handleDrivingLicense(activity: LicenseResultActivity, index: Int) {
        if (index == 0) {
            with(activity.mBinding) {
                groupDrivingDoubleFront.visibility = View.INVISIBLE
                imgDrivingFront.post {
                    activity.showLoadingTwo()
                }
            }
        } else {
            with(activity.mBinding) {
                groupDrivingDoubleBack.visibility = View.INVISIBLE
                imgDrivingBack.post {
                    activity.placeSecondLoadingViewAlt()
                }
            }
        }
    }

    private fun handleGeneralDouble(activity: LicenseResultActivity, index: Int) {
        if (index == 0) {
            with(activity.mBinding) {
                groupDoublecardFront.visibility = View.INVISIBLE
                imgDoublecardFront.post {
                    activity.showLoadingThree()
                }
            }
        } else {
            with(activity.mBinding) {
                groupDoublecardBack.visibility = View.INVISIBLE
                imgDoublecardBack.post {
                    activity.showLoadingCard()
                }
            }
        }
    }

    // 在 imgBookletBack 上居中显示第二个加载占位。
    private fun placeSecondLoadingView() {
        // Constraining all four edges to the same view centres the placeholder over it. Assigning
        // layoutParams again requests a new layout, so the change takes effect.
        mBinding.loadingSecond.applyVisibility(true)
        val layoutParams =
            mBinding.loadingSecond.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftToLeft = mBinding.imgBookletBack.id
        layoutParams.rightToRight = mBinding.imgBookletBack.id
        layoutParams.topToTop = mBinding.imgBookletBack.id
        layoutParams.bottomToBottom = mBinding.imgBookletBack.id
        mBinding.loadingSecond.layoutParams = layoutParams
        // There are two separate placeholders (first and second), so both sides of a two-sided
        // card can show loading at the same time.
        Glide.with(this).load(com.elvivan.module.res.R.mipmap.card_loading_pic).into(mBinding.imgSecondLoading)
    }

    // 在 imgIdCardFront 上居中显示第一个加载占位。
    private fun placeFirstLoadingView() {
        mBinding.loadingFirst.applyVisibility(true)
        val layoutParams =
            mBinding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftToLeft = mBinding.imgIdCardFront.id
        layoutParams.rightToRight = mBinding.imgIdCardFront.id
        layoutParams.topToTop = mBinding.imgIdCardFront.id
        layoutParams.bottomToBottom = mBinding.imgIdCardFront.id
        mBinding.loadingFirst.layoutParams = layoutParams
        Glide.with(this).load(com.elvivan.module.res.R.mipmap.card_loading_pic).into(mBinding.imgFirstLoading)
    }

    // 在 imgIdCardBack 上居中显示第二个加载占位。
    private fun placeSecondLoadingViewEnd() {
        // Used for the back of type 1, paired with placeFirstLoadingView for the front.
        mBinding.loadingSecond.applyVisibility(true)
        val layoutParams =
            mBinding.loadingSecond.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftToLeft = mBinding.imgIdCardBack.id
        layoutParams.rightToRight = mBinding.imgIdCardBack.id
        layoutParams.topToTop = mBinding.imgIdCardBack.id
        layoutParams.bottomToBottom = mBinding.imgIdCardBack.id
        mBinding.loadingSecond.layoutParams = layoutParams
        Glide.with(this).load(com.elvivan.module.res.R.mipmap.card_loading_pic).into(mBinding.imgSecondLoading)
    }

    // 在 imgSignle 上居中显示第一个加载占位。
    private fun placeFirstLoadingViewAlt() {
        // Used for type 0, whose single card is shown in imgSignle.
        mBinding.loadingFirst.applyVisibility(true)
        val layoutParams =
            mBinding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftToLeft = mBinding.imgSignle.id
        layoutParams.rightToRight = mBinding.imgSignle.id
        layoutParams.topToTop = mBinding.imgSignle.id
        layoutParams.bottomToBottom = mBinding.imgSignle.id
        mBinding.loadingFirst.layoutParams = layoutParams
        Glide.with(this).load(com.elvivan.module.res.R.mipmap.card_loading_pic).into(mBinding.imgFirstLoading)
    }

    // 在 imgDrivingBack 上居中显示第二个加载占位。
    private fun placeSecondLoadingViewAlt() {
        mBinding.loadingSecond.applyVisibility(true)
        val layoutParams =
            mBinding.loadingSecond.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftToLeft = mBinding.imgDrivingBack.id
        layoutParams.rightToRight = mBinding.imgDrivingBack.id
        layoutParams.topToTop = mBinding.imgDrivingBack.id
        layoutParams.bottomToBottom = mBinding.imgDrivingBack.id
        mBinding.loadingSecond.layoutParams = layoutParams
        Glide.with(this).load(com.elvivan.module.res.R.mipmap.card_loading_pic).into(mBinding.imgSecondLoading)
    }

    /**
     * 在 imgDriverCard 上显示加载中图片
     */
    private fun showLoadingOne() {
        // Same anchoring as placeFirstLoadingOver, here on imgDriverCard for type 6.
        mBinding.loadingFirst.applyVisibility(true)
        val layoutParams = mBinding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftToLeft = mBinding.imgDriverCard.id
        layoutParams.rightToRight = mBinding.imgDriverCard.id
        layoutParams.topToTop = mBinding.imgDriverCard.id
        layoutParams.bottomToBottom = mBinding.imgDriverCard.id
        mBinding.loadingFirst.layoutParams = layoutParams
        Glide.with(this)
            .load(com.elvivan.module.res.R.mipmap.card_loading_pic)
            .into(mBinding.imgFirstLoading)
    }

    /**
     * 在 imgDrivingFront 上显示加载中图片
     */
    private fun showLoadingTwo() {
        // Front placeholder for type 7; placeSecondLoadingViewAlt covers that type's back.
        mBinding.loadingFirst.applyVisibility(true)
        val layoutParams = mBinding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftToLeft = mBinding.imgDrivingFront.id
        layoutParams.rightToRight = mBinding.imgDrivingFront.id
        layoutParams.topToTop = mBinding.imgDrivingFront.id
        layoutParams.bottomToBottom = mBinding.imgDrivingFront.id
        mBinding.loadingFirst.layoutParams = layoutParams
        Glide.with(this)
            .load(com.elvivan.module.res.R.mipmap.card_loading_pic)
            .into(mBinding.imgFirstLoading)
    }

    /**
     * 在 imgDoublecardFront 上显示加载中图片
     */
    private fun showLoadingThree() {
        // Front placeholder for type 8; showLoadingCard covers that type's back.
        mBinding.loadingFirst.applyVisibility(true)
        val layoutParams = mBinding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftToLeft = mBinding.imgDoublecardFront.id
        layoutParams.rightToRight = mBinding.imgDoublecardFront.id
        layoutParams.topToTop = mBinding.imgDoublecardFront.id
        layoutParams.bottomToBottom = mBinding.imgDoublecardFront.id
        mBinding.loadingFirst.layoutParams = layoutParams
        Glide.with(this)
            .load(com.elvivan.module.res.R.mipmap.card_loading_pic)
            .into(mBinding.imgFirstLoading)
    }

    /**
     * 加载双面证件时第二张卡片加载显示
     */
        private fun showLoadingCard(){
        // Back placeholder for type 8, anchored on imgDoublecardBack.
        mBinding.run {

            loadingSecond.applyVisibility(true)

            var layoutParams = loadingSecond.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftToLeft = imgDoublecardBack.id
            layoutParams.rightToRight = imgDoublecardBack.id
            layoutParams.topToTop = imgDoublecardBack.id
            layoutParams.bottomToBottom = imgDoublecardBack.id
            loadingSecond.layoutParams = layoutParams

            Glide.with(this@LicenseResultActivity)
                .load(com.elvivan.module.res.R.mipmap.card_loading_pic)
                .into(imgSecondLoading)
        }
    }

    // 在 imgBooklet / imgBookletFront / imgBusiness / imgPassport 上居中显示第一个加载占位。
    private fun alignLoadingToBooklet(activity: LicenseResultActivity) = activity.placeFirstLoadingOver(activity.mBinding.imgBooklet)

    /**
     * These four helpers only pick the anchor view; placeFirstLoadingOver does the work.
     */
    private fun alignLoadingToBookletFront(activity: LicenseResultActivity) = activity.placeFirstLoadingOver(activity.mBinding.imgBookletFront)

    private fun alignLoadingToBusiness(activity: LicenseResultActivity) = activity.placeFirstLoadingOver(activity.mBinding.imgBusiness)

    private fun alignLoadingToPassport(activity: LicenseResultActivity) = activity.placeFirstLoadingOver(activity.mBinding.imgPassport)

    /**
     * Shared form of the per-view helpers for the first placeholder: it shows the placeholder,
     * centres it on the anchor and loads the loading image.
     */
    private fun placeFirstLoadingOver(anchor: ImageView) {
        mBinding.loadingFirst.applyVisibility(true)
        val layoutParams = mBinding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftToLeft = anchor.id
        layoutParams.rightToRight = anchor.id
        layoutParams.topToTop = anchor.id
        layoutParams.bottomToBottom = anchor.id
        mBinding.loadingFirst.layoutParams = layoutParams
        Glide.with(this).load(com.elvivan.module.res.R.mipmap.card_loading_pic).into(mBinding.imgFirstLoading)
    }


    /**
     * 显示对应类型的照片
     */
    private fun showResultByCameraType() {
        // Redraws the result area from the files on disk and runs after every crop callback,
        // filter change or load. Single-side types hide loading and show the image at once.
        // Two-sided types show each side as soon as its gaoqing path is set, but end the loading
        // view only when both paths are set, so the side that finishes first cannot close loading
        // early.
        when (mCameraType) {
            0 -> {
                hideLoadingView()
                updateLoadingState(0)
                mBinding.groupSingle.isVisible = true
                // getFilterPath decides which stored image of the bean to show. Decoding happens
                // on the main thread.
                mBinding.imgSignle.setImageBitmap(BitmapFactory.decodeFile(EditPathUtils.getFilterPath(mEditCropBeans!![0])))

            }
            1 -> {
                val path = mEditCropBeans!![0].gaoqingPath
                val backPath = mEditCropBeans!![0].gaoqingTwoPath
                if (!path.isNullOrEmpty() && !backPath.isNullOrEmpty()) {
                    hideLoadingView()
                    // Either crop's failure callback sets isNeedClear to -1. Resetting it to 0
                    // makes the failure message appear once rather than on every later redraw.
                    if (mEditCropBeans!![0].isNeedClear == -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        LogHelper.logMessage("\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    }
                }
                if (!path.isNullOrEmpty()) {
                    updateLoadingState(0)
                    mBinding.groupIdCardFront.isVisible = true
                    mBinding.imgIdCardFront.setImageBitmap(BitmapFactory.decodeFile(EditPathUtils.getFilterPath(mEditCropBeans!![0], 1)))
                }
                if (!backPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    mBinding.groupIdCardBack.isVisible = true
                    mBinding.imgIdCardBack.setImageBitmap(BitmapFactory.decodeFile(EditPathUtils.getFilterPath(mEditCropBeans!![0], 2)))
                }
            }
            2 -> {
                hideLoadingView()
                updateLoadingState(0)
                mBinding.groupBooklet.isVisible = true
                mBinding.imgBooklet.setImageBitmap(BitmapFactory.decodeFile(EditPathUtils.getFilterPath(mEditCropBeans!![0])))

            }
            3 -> {
                val path = mEditCropBeans!![0].gaoqingPath
                val backPath = mEditCropBeans!![0].gaoqingTwoPath
                if (!path.isNullOrEmpty() && !backPath.isNullOrEmpty()) {
                    hideLoadingView()
                    if (mEditCropBeans!![0].isNeedClear == -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        LogHelper.logMessage("\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    }
                }
                if (!path.isNullOrEmpty()) {
                    updateLoadingState(0)
                    mBinding.groupBookletDoubleFront.isVisible = true
                    mBinding.imgBookletFront.setImageBitmap(BitmapFactory.decodeFile(EditPathUtils.getFilterPath(mEditCropBeans!![0], 1)))
                }
                if (!backPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    mBinding.groupBookletDoubleBack.isVisible = true
                    mBinding.imgBookletBack.setImageBitmap(BitmapFactory.decodeFile(EditPathUtils.getFilterPath(mEditCropBeans!![0], 2)))
                }
            }
            4 -> {
                hideLoadingView()
                updateLoadingState(0)
                mBinding.groupBusiness.isVisible = true
                mBinding.imgBusiness.setImageBitmap(BitmapFactory.decodeFile(EditPathUtils.getFilterPath(mEditCropBeans!![0])))

            }
            5 -> {
                hideLoadingView()
                updateLoadingState(0)
                mBinding.groupPassport.isVisible = true
                mBinding.imgPassport.setImageBitmap(BitmapFactory.decodeFile(EditPathUtils.getFilterPath(mEditCropBeans!![0])))

            }
            6 -> {
                hideLoadingView()
                updateLoadingState(0)
                mBinding.groupDriver.isVisible = true
                mBinding.imgDriverCard.setImageBitmap(BitmapFactory.decodeFile(EditPathUtils.getFilterPath(mEditCropBeans!![0])))
            }
            7 -> {
                val path = mEditCropBeans!![0].gaoqingPath
                val backPath = mEditCropBeans!![0].gaoqingTwoPath
                if (!path.isNullOrEmpty() && !backPath.isNullOrEmpty()) {
                    hideLoadingView()
                    if (mEditCropBeans!![0].isNeedClear == -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        LogHelper.logMessage("\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    }
                }
                if (!path.isNullOrEmpty()) {
                    updateLoadingState(0)
                    mBinding.groupDrivingDoubleFront.isVisible = true
                    mBinding.imgDrivingFront.setImageBitmap(BitmapFactory.decodeFile(EditPathUtils.getFilterPath(mEditCropBeans!![0], 1)))
                }
                if (!backPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    mBinding.groupDrivingDoubleBack.isVisible = true
                    mBinding.imgDrivingBack.setImageBitmap(BitmapFactory.decodeFile(EditPathUtils.getFilterPath(mEditCropBeans!![0], 2)))
                }

            }
            8 -> {
                val path = mEditCropBeans!![0].gaoqingPath
                val backPath = mEditCropBeans!![0].gaoqingTwoPath
                if (!path.isNullOrEmpty() && !backPath.isNullOrEmpty()) {
                    hideLoadingView()
                    if (mEditCropBeans!![0].isNeedClear == -1) {
                        mEditCropBeans!![0].isNeedClear = 0
                        LogHelper.logMessage("\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    }
                }
                if (!path.isNullOrEmpty()) {
                    updateLoadingState(0)
                    mBinding.groupDoublecardFront.isVisible = true
                    mBinding.imgDoublecardFront.setImageBitmap(BitmapFactory.decodeFile(EditPathUtils.getFilterPath(mEditCropBeans!![0], 1)))
                }
                if (!backPath.isNullOrEmpty()) {
                    updateLoadingState(1)
                    mBinding.groupDoublecardBack.isVisible = true
                    mBinding.imgDoublecardBack.setImageBitmap(BitmapFactory.decodeFile(EditPathUtils.getFilterPath(mEditCropBeans!![0], 2)))
                }
            }
        }
    }

    // Routes to the next screen depending on the chosen result action
    private fun handleResultAction(shouldDelete: Boolean, action: Int) {
        // Final step after saving or converting; shouldDelete removes the temp files first.
        // Actions 1 and 2 go to the document results screen when a composed image exists, and
        // otherwise to the main screen in PDF scan mode. Action 3 goes to the main screen with
        // type 900, the folder id and autoSource, and action 4 to the main screen in long-picture
        // mode with the folder id.
        hideLoadingView()
        if (shouldDelete) deleteEditFiles()
        when (action) {
            1, 2 -> {
                LogUtils.d("我真有点看不太懂了", filePath.isNullOrEmpty())
                if (filePath.isNullOrEmpty()) {
                    navigateActivityAndFinish(
                        "/scanner/activity/MainActivity",
                        bundleOf("type" to CameraExActivity.SCAN_PDF_FUNCTION), true
                    )
                } else {
                    navigateActivityAndFinish(
                        "/scanner/fragment/DocumentResultsActivity", null, true
                    )
                }
            }
            3 -> {
                navigateActivityAndFinish(
                    "/scanner/activity/MainActivity", bundleOf(
                        "type" to 900, "currentId" to mCurrentId, "auto_source" to autoSource
                    ), true
                )
            }
            4 -> {
                navigateActivityAndFinish(
                    "/scanner/activity/MainActivity", bundleOf(
                        "type" to CameraExActivity.LONG_PIC, "currentId" to mCurrentId
                    ), true
                )
            }
        }
    }

    /**
     * Chooses the Realm save: a new card folder when mCurrentId is empty, otherwise updating or
     * adding files in the existing folder. scanType becomes the result action after the save.
     */
    fun dispatchByCurrentId(list: List<PicEditCropBean>, scanType: Int) {
        if (mCurrentId.isNullOrEmpty()) {
            processCardList(list, scanType)
        } else {
            processCardListAsync(list, scanType)
        }
    }

    /**
     * Crop callbacks and filter changes may arrive off the main thread. runOnUiThread runs the
     * block at once when already on the main thread and posts it otherwise.
     */
    fun runOnUi() {
        runOnUiThread {
            showResultByCameraType()
        }
    }

    /**
     * Slot 0 holds the front step and slot 1 the back step, so each can be cancelled on its own.
     */
    private val pendingSteps = arrayOfNulls<Runnable>(2)

    /**
     * Removes only a step that has not run yet. An empty slot means nothing was posted for that
     * side.
     */
    private fun cancelStep(id: Int) {
        pendingSteps[id]?.let { mBinding.loadingLayout.removeCallbacks(it) }
    }

    /**
     * A new post for the same id replaces the stored Runnable, and the earlier one can then no
     * longer be cancelled. Crops that finish within 350 ms never show the placeholder.
     */
    fun postDelayedStep(id: Int) {
        val step = Runnable { setupCardView(this, id) }
        pendingSteps[id] = step
        mBinding.loadingLayout.postDelayed(step, 350)
    }

    /**
     * The second parameter becomes the delete flag of handleResultAction, and id becomes the
     * result action.
     */
    fun updateOnUiThread(id: Int, success: Boolean = false) {
        runOnUiThread { handleResultAction(success, id) }
    }

    /**
     * Composes the card page for saving or export. For any scanType other than 4, non-members get
     * the membership request instead. The page is built on the IO pool and saved into bean 0's
     * filterPath, which also becomes filePath. scanType 1 and 2 first ask for a name, and all
     * other values save to Realm directly.
     */
    fun convertCropList(list: List<PicEditCropBean>, scanType: Int) {
        //非会员只能使用类型 4
        if (scanType != 4 && !ServiceCenterApi.isMember()) {
            val bundle = bundleOf(
                Pair(
                    "orderFrom", "idcard"
                )
            )
            // Returns without converting, so nothing is saved or exported.
            CenterServicesUtils.requestWithTopActivity(bundle)
            return
        }
        //处理
        showLoadingView("转换中...", false)
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Bitmap?>() {
            override fun doInBackground(): Bitmap {
                return when (mCameraType) {
                    // Single-side types use createSingleCardBitmap with mCameraType; two-sided
                    // types use createCardBitmap. Any other mCameraType falls back to the single
                    // layout sized by scanType.
                    0, 2, 4, 5, 6 ->
                        //校正图片
                        createSingleCardBitmap(list, mCameraType)

                    1, 3, 7, 8 -> createCardBitmap(list, mCameraType)

                    else -> createSingleCardBitmap(list, scanType)
                }
            }

            override fun onSuccess(result: Bitmap?) {
                if (result == null) {
                    hideLoadingView()
                    LogHelper.logMessage("数据异常，请稍后再试")
                    return
                }
                //保存转换结果
                if (list[0].filterPath.isNullOrEmpty()) {
                    // Only an empty filterPath gets a new resultImg-<millis>.jpg; an existing one,
                    // such as a file copied from an edited folder, is overwritten with the new
                    // page.
                    list[0].filterPath = FilePaths.getPictureDir() + "resultImg-" + System.currentTimeMillis() + ".jpg"
                }
                BitmapUtils.saveBitmap(result, list[0].filterPath)
                filePath = list[0].filterPath
                when (scanType) {
                    2 -> {
                        // Loading ends before the rename dialog because the dialog waits for the
                        // user; the action object receives the name entered.
                        hideLoadingView()
                        showRenameDialog(
                            scanType,
                            ConvertToDocAction(
                                this@LicenseResultActivity,
                                list,
                                scanType
                            )
                        )
                    }

                    1 ->{
                        hideLoadingView()
                        showRenameDialog(
                            scanType,
                            PdfTitleSaver(
                                this@LicenseResultActivity,
                                list,
                                scanType
                            )
                        )
                    }
                    else -> dispatchByCurrentId(list, scanType)
                }
            }

            override fun onFail(t: Throwable?) {
                hideLoadingView()
                LogHelper.logMessage("数据异常，请稍后再试")
            }

            override fun onCancel() {
                hideLoadingView()
            }
        })
    }

    /**
     * Create-folder route: keeps the temp files, because saveCardToRealm stored those same paths
     * in the new records.
     */
    private fun notifyStepSelected(position: Int) {
        updateOnUiThread(position)
    }

    /**
     * Existing-folder route: deletes the temp files, because saveImagesToRealm has already written
     * its own copies.
     */
    private fun selectStep(position: Int) {
        updateOnUiThread(position, true)
    }

    /**
     * Runs saveCardToRealm inside a Realm transaction and routes only from the success callback.
     */
    private fun processCardList(data: List<PicEditCropBean>, position: Int) {
        RealmTransactor.executeTransactionWithSuccess(RealmTransactor.Transaction { realm: Realm -> saveCardToRealm(data, realm) },
            RealmTransactor.SuccessCallback {
                notifyStepSelected(position)
            })
    }

    /**
     * Runs saveImagesToRealm inside a Realm transaction; the delete-and-route step happens only on
     * success.
     */
    private fun processCardListAsync(data: List<PicEditCropBean>, position: Int) {
        RealmTransactor.executeTransactionWithSuccess(RealmTransactor.Transaction { realm: Realm ->
            saveImagesToRealm(
                data, realm
            )
        }, RealmTransactor.SuccessCallback {
            selectStep(position)
        })
    }

    // 从界面过来的回调选项
    private fun showRenameDialog(
        type: Int, confirmFun: ((String) -> Unit)
    ) {
        // Suggests the card type name plus the current time, adding .doc for type 1 and .pdf for
        // type 2. The popup is created once and reused, and each call replaces its text and click
        // listener, so only the latest confirmFun receives the entered name.
        var name: String =
            getString(cameraTypes[mCameraType]) + " " + TimeUtils.formatTime(
                System.currentTimeMillis()
            )
        when (type) {
            1 -> name += ".doc"
            2 -> name += ".pdf"
        }
        if (renameFolderPopup == null) {
            renameFolderPopup = RenameFolderXPopup(this)
        }
        renameFolderPopup!!.setFoldText(name)
        renameFolderPopup!!.setOnMessageClickListener { input ->
            confirmFun.invoke(
                input
            )
        }
        MyXPopupUtils.showPopup(this, renameFolderPopup!!)
    }

    /**
     * Builds a document of the given type from one file into the document directory with
     * PdfCreateTask. The returned string decides the outcome, not isSuccess: null or empty ends
     * loading with an error message, and anything else goes to confirmFun.
     */
    fun generateDocument(file: String, type: String, confirmFun: ((String) -> Unit)) {
        PdfCreateTask(
            this,
            arrayListOf(file),
            FilePaths.getDocumentDir(),
            type,
            object : PdfCallback {
                override fun onStart() {
                }

                override fun onFinish(isSuccess: Boolean, line: String?) {
                    if (line == null || line.isEmpty()) {
                        hideLoadingView()
                        LogHelper.logMessage("制作失败，请稍后重试")
                    } else {
                        confirmFun(line)
                    }
                }
            }).execute()
    }

    /**
     * Lifecycle owner handed to GaoQingUtil.cropCard; returning the activity ties the crop
     * requests to this screen's lifecycle.
     */
    fun bindLifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * 异步word写入文件
     */
    fun exportWordAsync(
        resultPath: String, wordFileName: String, confirmFun: (String) -> Unit
    ) {
        // Writing the Word file runs on the IO pool, and ConvertResultCallback carries the result
        // to confirmFun.
        ThreadUtils.getIoPool().execute {
            WordDocumentHelper.createWordDocument(
                resultPath, wordFileName,
                ConvertResultCallback(this, confirmFun)
            )
        }
    }

    /**
     * 将卡片正反面合成一张图片
     * @param list 取第一项的正反面图片
     * @param docType 证件类型，决定图片的尺寸和位置
     */
    fun createCardBitmap(list: List<PicEditCropBean>, docType: Int): Bitmap {
        // Page and card sizes are in dp converted to px. Example at 1 dp = 1 px for type 1 (88x56
        // cards): marginLeft = (210-88)/2 = 61, front top = 148.5-56-17 = 75.5 and back top =
        // 148.5+17 = 165.5, which leaves 34 between the two cards.
        val imgWidth = SizeUtils.dp2px(210f)
        val imageHeight = SizeUtils.dp2px(297f)
        var singleWidth = SizeUtils.dp2px(85f)
        var singleHeight = SizeUtils.dp2px(54f)
        val imgRadii = SizeUtils.dp2px(3.5897f)
        when (docType) {
            1 -> {
                singleWidth = SizeUtils.dp2px(88f)
                singleHeight = SizeUtils.dp2px(56f)
            }

            3 -> {
                singleWidth = SizeUtils.dp2px(151f)
                singleHeight = SizeUtils.dp2px(111f)
            }

            7 -> {
                singleWidth = SizeUtils.dp2px(176f)
                singleHeight = SizeUtils.dp2px(60f)
            }

            8 -> {
                singleWidth = SizeUtils.dp2px(88f)
                singleHeight = SizeUtils.dp2px(56f)
            }
        }
        // 创建一个空的Bitmap
        val bitmap = Bitmap.createBitmap(imgWidth, imageHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(getContextColor(me.charity.core.R.color.white))
        // 确定正面图片的绘制位置，位于整个bitmap的中线之上
        val centerY = (imageHeight * 1f) / 2f
        val halfSingleHeight = (singleHeight / 2).toFloat()
        // The default front top puts the card's bottom half a card height above the centre. For
        // 85x54 at 1 dp = 1 px: front top = 148.5-54-27 = 67.5 and back top = 27+148.5 = 175.5, so
        // the gap between the cards is 54, one card height.
        var topMargin = centerY - singleHeight - halfSingleHeight
        when (docType) {
            1 -> {
                topMargin = centerY - singleHeight - SizeUtils.dp2px(17f)
            }

            3 -> {
                // Type 3 uses 151x111 cards with 8 dp either side of the centre: front top
                // 148.5-111-8 = 29.5 and back top 156.5 at 1 dp = 1 px.
                topMargin = centerY - singleHeight - SizeUtils.dp2px(8f)
            }
        }

        val marginLeft = (imgWidth - singleWidth) * 1f / 2f
        //正面图
        var bitmapFront = BitmapFactory.decodeFile(EditPathUtils.getFilterPath(list[0], 1))//正面图片
        // Scaling ignores the image's own aspect ratio and skips filtering (false), so each side
        // fills the card box exactly.
        bitmapFront = Bitmap.createScaledBitmap(bitmapFront, singleWidth, singleHeight, false)
        bitmapFront = roundCorners(bitmapFront, imgRadii)
        canvas.drawBitmap(bitmapFront, marginLeft, topMargin, null)
        // 背面图，位于中线之下
        var bitmapBack = BitmapFactory.decodeFile(EditPathUtils.getFilterPath(list[0], 2))//背面图片
        bitmapBack = Bitmap.createScaledBitmap(bitmapBack, singleWidth, singleHeight, false)
        bitmapBack = roundCorners(bitmapBack, imgRadii)
        var topMarginBack = halfSingleHeight + centerY
        // Types 7 and 8 keep the default front top and set only the back offset. Type 7 (176x60)
        // gives front 148.5-60-30 = 58.5 and back 156.5; type 8 (88x56) gives 64.5 and 165.5.
        when (docType) {
            1 -> {
                topMarginBack = centerY + SizeUtils.dp2px(17f)
            }

            3 -> {
                topMarginBack = centerY + SizeUtils.dp2px(8f)
            }

            7 -> {
                topMarginBack = centerY + SizeUtils.dp2px(8f)
            }

            8 -> {
                topMarginBack = centerY + SizeUtils.dp2px(17f)
            }
        }
        canvas.drawBitmap(bitmapBack, marginLeft, topMarginBack, null)
        return bitmap
    }

    /**
     * Lays one card on a page with 210:297 proportions. Types 0, 2, 4, 5 and 6 set their own card
     * size and every other type keeps 85x54. For type 0, left is (SizeUtils.dp2px(210f) - SizeUtils.dp2px(88f)) / 2, the same
     * as SizeUtils.dp2px(61f) when dp scales linearly.
     */
    fun createSingleCardBitmap(editCropBeans: List<PicEditCropBean>, cameraType: Int): Bitmap{
        // Example for type 4 at 1 dp = 1 px: a 177x252 card gives left = (210-177)/2 = 16.5 and
        // top = 148.5 - 252/2 = 22.5. The card is drawn with square corners.
        var patchWidth = SizeUtils.dp2px(210f)
        var patchHeight = SizeUtils.dp2px(297f)
        var singleWidth = SizeUtils.dp2px(85f)
        var singleHeight = SizeUtils.dp2px(54f)
        var singleRadius = SizeUtils.dp2px(3.5897f)
        when (cameraType) {
            0 -> {
                singleWidth = SizeUtils.dp2px(88f)
                singleHeight = SizeUtils.dp2px(56f)
            }
            6 -> {
                singleWidth = SizeUtils.dp2px(176f)
                singleHeight = SizeUtils.dp2px(60f)
            }
            2 -> {
                singleWidth = SizeUtils.dp2px(151f)
                singleHeight = SizeUtils.dp2px(212f)
            }
            5 -> {
                singleWidth = SizeUtils.dp2px(151f)
                singleHeight = SizeUtils.dp2px(208f)
            }
            4 -> {
                singleWidth = SizeUtils.dp2px(177f)
                singleHeight = SizeUtils.dp2px(252f)
            }
        }

        val bitmap = Bitmap.createBitmap(patchWidth, patchHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(getContextColor(me.charity.core.R.color.white))

        val sourceBitmap = BitmapFactory.decodeFile(EditPathUtils.getFilterPath(editCropBeans[0]))
        var scaledSourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, singleWidth, singleHeight, false)
        // Type 4 keeps square corners; all other types are rounded by roundCorners.
        if(cameraType != 4) {
            scaledSourceBitmap = roundCorners(scaledSourceBitmap, singleRadius)
        }
        // Center the card on the page
        val left = (patchWidth - singleWidth) * 1.0f / 2
        // singleHeight / 2 is integer division, so an odd height drops the half pixel: a height of
        // 55 gives 27.
        val top = patchHeight * 1.0f / 2  - singleHeight / 2
        canvas.drawBitmap(scaledSourceBitmap, left, top,null)
        return bitmap
    }

    // 圆角裁剪
    private fun roundCorners(bitmap: Bitmap, radius: Int): Bitmap {
        // Draws an opaque rounded rectangle of the bitmap's size, then draws the bitmap with
        // SRC_IN so only the pixels inside that shape remain. The corners of the ARGB_8888 output
        // stay transparent, so the white page shows through them when the card is composed.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        canvas.drawRoundRect(
            0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(),
            radius.toFloat(), radius.toFloat(), paint
        )

        paint.reset()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        return output
    }

    /**
     * True only when a RealmWordBean matches both the title and the fileType; a record with the
     * same title but another type does not count.
     */
    fun hasWordRecord(realm: Realm, titleName: String, fileType: Int): Boolean =
        realm.where(RealmWordBean::class.java).equalTo("title", titleName)
            .equalTo("fileType", fileType).findFirst() != null

    /**
     * Preselects bean 0's current filter type before showing, so the popup opens on the filter
     * that is in use. The same lazily built popup is reused for every show.
     */
    fun showFilterPopup(){
        cardFilterPopup.selectFilter(mEditCropBeans!![0].picEditFilterBean.type, false)
        val builder = XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .enableDrag(true)
            .hasStatusBarShadow(true)
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .isCenterHorizontal(true)
            .hasBlurBg(true)
        builder.asCustom(cardFilterPopup).show()
    }

    /**
     * Saves into the existing folder mCurrentId, inside the caller's transaction. A bean whose id
     * matches a RealmFileBean updates that record, and any other bean becomes a new record added
     * to the folder. For each non-empty bean path the old stored file is deleted and a fresh
     * re-encoded copy is written, so the stored files no longer depend on the temp files.
     * autoSource takes the last result image written.
     */
    private fun saveImagesToRealm(data: List<PicEditCropBean>, realm: Realm) {
        val mCurrentFold = realm.where<RealmFoldBean>()
            .equalTo("id", mCurrentId).findFirst()
        mCurrentFold?.updateTime = System.currentTimeMillis()
        data.forEachIndexed {i, bean->
            var picFile = realm.where(RealmFileBean::class.java)
                .equalTo("id", bean.id).findFirst()
            if (picFile != null) {
                // Every saved record takes the title currently shown on screen.
                picFile.title = mBinding.title.text.toString()
                if(!bean.sourcePath.isNullOrEmpty()){
                    FileUtils.deleteFileSafely(picFile.originalImage)
                    // The name is the index, a prefix, the time and the source's file name: bean 0
                    // gives a path containing 0copySourceTemp-<millis> followed by that name.
                    picFile.originalImage = FilePaths.getPictureDir() +i+"copySourceTemp-"+System.currentTimeMillis()+FileUtils.getFileName(bean.sourcePath)
                    BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourcePath),picFile.originalImage)
                }
                if(!bean.sourceFilterPath.isNullOrEmpty()){
                    FileUtils.deleteFileSafely(picFile.sourceFilterPath)
                    picFile.sourceFilterPath = FilePaths.getPictureDir() +i+"copySourceFilterTemp-"+System.currentTimeMillis()+FileUtils.getFileName(bean.sourceFilterPath)
                    BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourceFilterPath),picFile.sourceFilterPath)
                }
                if(!bean.gaoqingPath.isNullOrEmpty()){
                    FileUtils.deleteFileSafely(picFile.cutOriginalImage)
                    picFile.cutOriginalImage = FilePaths.getPictureDir() +i+"copyGaoqingTemp-"+System.currentTimeMillis()+FileUtils.getFileName(bean.gaoqingPath)
                    BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.gaoqingPath),picFile.cutOriginalImage)
                }
                if(!bean.sourceTwo.isNullOrEmpty()){
                    FileUtils.deleteFileSafely(picFile.sourceTwo)
                    picFile.sourceTwo = FilePaths.getPictureDir() +i+"copySourceTwoTemp-"+System.currentTimeMillis()+FileUtils.getFileName(bean.sourceTwo)
                    BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourceTwo),picFile.sourceTwo)
                }
                if(!bean.sourceTwoFilterPath.isNullOrEmpty()){
                    FileUtils.deleteFileSafely(picFile.sourceTwoFilterPath)
                    picFile.sourceTwoFilterPath = FilePaths.getPictureDir() +i+"copySourceTwoFilterTemp-"+System.currentTimeMillis()+FileUtils.getFileName(bean.sourceTwoFilterPath)
                    BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourceTwoFilterPath),picFile.sourceTwoFilterPath)
                }
                if(!bean.gaoqingTwoPath.isNullOrEmpty()){
                    FileUtils.deleteFileSafely(picFile.cutOriginalTwoImage)
                    picFile.cutOriginalTwoImage = FilePaths.getPictureDir() +i+"copyGaoqingTwoTemp-"+System.currentTimeMillis()+FileUtils.getFileName(bean.gaoqingTwoPath)
                    BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.gaoqingTwoPath),picFile.cutOriginalTwoImage)
                }
                if(!bean.filterPath.isNullOrEmpty()){
                    FileUtils.deleteFileSafely(picFile.image)
                    picFile.image = FilePaths.getPictureDir() +i+"copyImgTemp-"+System.currentTimeMillis()+FileUtils.getFileName(bean.filterPath)
                    autoSource = picFile.image
                    BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.filterPath),picFile.image)
                }
                // The record keeps the bean's filter type so that a later edit can restore the
                // same filter.
                picFile.type = bean.picEditFilterBean.type
                realm.copyToRealmOrUpdate(picFile)
            }
            else{
                var mRealmFileBean = RealmFileBean().apply {
                        this.id = UUID.randomUUID().toString()
                        this.title = mBinding.title.text.toString()
                        if(!bean.sourcePath.isNullOrEmpty()){
                            FileUtils.deleteFileSafely(this.originalImage)
                            this.originalImage = FilePaths.getPictureDir() +i+"copySourceTemp-"+System.currentTimeMillis()+FileUtils.getFileName(bean.sourcePath)
                            BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourcePath),this.originalImage)
                        }
                        if(!bean.sourceFilterPath.isNullOrEmpty()){
                            FileUtils.deleteFileSafely(this.sourceFilterPath)
                            this.sourceFilterPath = FilePaths.getPictureDir() +i+"copySourceFilterTemp-"+System.currentTimeMillis()+FileUtils.getFileName(bean.sourceFilterPath)
                            BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourceFilterPath),this.sourceFilterPath)
                        }
                        if(!bean.gaoqingPath.isNullOrEmpty()){
                            FileUtils.deleteFileSafely(this.cutOriginalImage)
                            this.cutOriginalImage = FilePaths.getPictureDir() +i+"copyGaoqingTemp-"+System.currentTimeMillis()+FileUtils.getFileName(bean.gaoqingPath)
                            BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.gaoqingPath),this.cutOriginalImage)
                        }
                        if(!bean.sourceTwo.isNullOrEmpty()){
                            FileUtils.deleteFileSafely(this.sourceTwo)
                            this.sourceTwo = FilePaths.getPictureDir() +i+"copySourceTwoTemp-"+System.currentTimeMillis()+FileUtils.getFileName(bean.sourceTwo)
                            BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourceTwo),this.sourceTwo)
                        }
                        if(!bean.sourceTwoFilterPath.isNullOrEmpty()){
                            FileUtils.deleteFileSafely(this.sourceTwoFilterPath)
                            this.sourceTwoFilterPath = FilePaths.getPictureDir() +i+"copySourceTwoFilterTemp-"+System.currentTimeMillis()+FileUtils.getFileName(bean.sourceTwoFilterPath)
                            BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.sourceTwoFilterPath),this.sourceTwoFilterPath)
                        }
                        if(!bean.gaoqingTwoPath.isNullOrEmpty()){
                            FileUtils.deleteFileSafely(this.cutOriginalTwoImage)
                            this.cutOriginalTwoImage = FilePaths.getPictureDir() +i+"copyGaoqingTwoTemp-"+System.currentTimeMillis()+FileUtils.getFileName(bean.gaoqingTwoPath)
                            BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.gaoqingTwoPath),this.cutOriginalTwoImage)
                        }
                        if(!bean.filterPath.isNullOrEmpty()){
                            FileUtils.deleteFileSafely(this.image)
                            this.image = FilePaths.getPictureDir() +i+"copyImgTemp-"+System.currentTimeMillis()+FileUtils.getFileName(bean.filterPath)
                            autoSource = this.image
                            BitmapUtils.saveBitmap(BitmapFactory.decodeFile(bean.filterPath),this.image)
                        }

                        this.type = bean.picEditFilterBean.type
                }
                // New records are only added to the folder's image list; they reach the database
                // when the folder is written back at the end.
                mCurrentFold?.images?.add(mRealmFileBean)
            }

        }
        mCurrentFold?.apply {
            // The cover is the folder's last image, which is the last new record when any were
            // added.
            this.coverImage = this.images.last()?.image
        }

        // Title dedupe: the base title is the text before the first "(". Example: "Card(1)" gives
        // "Card". If queryFolds returns two other folders for it, this folder becomes "Card(2)",
        // and with none it becomes "Card".
        val end = mBinding.title.text.toString().indexOf("(")
        // 截取从开头到括号之间的部分
        var title =  if( end == -1) mBinding.title.text.toString() else mBinding.title.text.toString().substring(0, end)

        RealmOutFileUtils.queryFolds("title",title,realm,{ foldList ->
            run {
                // Other folders with the same base title make the current one numbered
                val sameTitleCount = foldList?.count { it.id != mCurrentFold?.id } ?: 0
                mCurrentFold?.title = if (sameTitleCount == 0) title else "$title($sameTitleCount)"
            }
        })
        // The write-back carries the new updateTime, cover, added records and recomputed title.
        realm.insertOrUpdate(mCurrentFold!!)
    }

    /**
     * 保存数据到Realm数据库
     * @param picEditCropBeans 卡证编辑精确剪裁集合
     * @param realm 操作数据库管理对象
     * */
        private fun saveCardToRealm(
        picEditCropBeans: List<PicEditCropBean>,
        realm: Realm
    ) {
        // Creates or updates the card folder (folderType 9, cardType = mCameraType) and adds one
        // RealmFileBean per bean. Each record points straight at the bean's existing files rather
        // than at copies. ml holds the folder, either a new object or a detached copy of the
        // stored one, and insertOrUpdate writes it back at the end.
        mBinding.run {

            var ml = Ref.ObjectRef<RealmFoldBean?>()

            if(mCurrentId.isNullOrEmpty()) {//mCurrentId为空时增加

                val realmFoldBean = RealmFoldBean()

                realmFoldBean.id = UUID.randomUUID().toString()
                realmFoldBean.title = title.text.toString()

                realmFoldBean.folderType = 9 //9为证件文件夹
                realmFoldBean.cardType = mCameraType

                // Set before saving so that the routes after this save, and any later save, use
                // the new folder's id.
                mCurrentId = realmFoldBean.id

                ml.element = realmFoldBean

            }else{//不为空时修改
                realm.where<RealmFoldBean>()
                    .equalTo("id",mCurrentId)
                    .findFirst().let {
                        if(it == null){

                            // A stale id with no stored folder gets a fresh folder that reuses
                            // that id, so references to it stay valid.
                            val realmFoldBean = RealmFoldBean()

                            realmFoldBean.id = mCurrentId

                            realmFoldBean.title = title.text.toString()

                            realmFoldBean.folderType = 9 //9为证件文件夹
                            realmFoldBean.cardType = mCameraType

                            ml.element =  realmFoldBean

                        }else{
                            it.title = title.text.toString()

                            // The title change lands on the managed object, and the detached copy
                            // then carries it, along with the existing images, into
                            // insertOrUpdate.
                            ml.element = realm.copyFromRealm(it)
                        }
                    }
            }

            for (i in picEditCropBeans.indices) {

                // Stops at the first bean without an original; later beans are not saved even if
                // they have images.
                if (picEditCropBeans[i].sourcePath.isNullOrEmpty()) {//原图路径为空

                    break

                } else {

                    val realmFile = RealmFileBean()

                    // Each save makes new records with random ids, so saving the same beans twice
                    // adds duplicates instead of replacing them.
                    realmFile.id = UUID.randomUUID().toString()

                    realmFile.title = title.text.toString()

                    realmFile.originalImage = picEditCropBeans[i].sourcePath //正面原图

                    realmFile.cutOriginalImage = picEditCropBeans[i].gaoqingPath //正面高清图

                    realmFile.sourceFilterPath = picEditCropBeans[i].sourceFilterPath //正面缩小过的路径，数据库要

                    realmFile.sourceTwo = picEditCropBeans[i].sourceTwo //反面原图

                    realmFile.cutOriginalTwoImage = picEditCropBeans[i].gaoqingTwoPath //反面高清图

                    realmFile.sourceTwoFilterPath = picEditCropBeans[i].sourceTwoFilterPath //反面缩小过的路径，数据库要

                    realmFile.image = picEditCropBeans[i].filterPath //正面剪裁滤镜之后的图

                    // After the loop, autoSource holds the result image of the last saved bean.
                    autoSource = picEditCropBeans[i].filterPath

                    realmFile.type = picEditCropBeans[i].picEditFilterBean.type //滤镜模式

                    ml.element?.images?.add(realmFile)

                }

            }

            ml.element?.run {

                // The cover is the last image in the folder, which after this loop is the last
                // record added.
                coverImage = ml.element?.images?.last()?.image
            }

            //check for大文件名存在 (1)
            val end = title.text.toString().indexOf("(")

            val strTitle = Ref.ObjectRef<String>()

            strTitle.element = if (end == -1) {
                title.text.toString()
            } else {  //存在
                title.text.toString().substring(0, end)
            }

            //查询同标题的文件夹
            RealmOutFileUtils.queryFolds("title", strTitle.element, realm, FoldTitleCounterRef(ml, strTitle))

            // The folder is written after queryFolds has received ml and the base title through
            // FoldTitleCounterRef.
            realm.insertOrUpdate(ml.element!!)

        }
    }
    /**
     * cameraTypes must follow the mCameraType values, from index 0 (single card) to 8 (double
     * cards), to match the type groups used throughout. An index outside 0..8 throws in onCreate
     * and showRenameDialog.
     */
    companion object {
        const val CARD_TYPE_ONE = 1
        const val CARD_TYPE_TWO = 2
        const val CARD_TYPE_THREE = 3
        const val CARD_TYPE_FOUR = 4

        // Title string for each camera type, indexed by mCameraType
        val cameraTypes = listOf(
            R.string.single_card,
            R.string.id_card,
            R.string.reg_book,
            R.string.reg_book_double,
            R.string.business_license,
            R.string.pass_port,
            R.string.driver_license,
            R.string.driving_license,
            R.string.double_cards
        )

        /**
         * The body of onClick, run through the click-trace aspect's closure.
         */
        @JvmStatic
        fun handleClickAspect(activity: LicenseResultActivity?, v: View?, jp: JoinPoint?) {
            // Both the activity and the clicked view must be passed; a null for either throws
            // before handleClick runs.
            activity!!.handleClick(v!!)
        }
    }
}
