package com.elvivan.implement_module_scanner.ui.function.cardscan

import android.graphics.BitmapFactory
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityLicenseResultBinding
import com.elvivan.implement_module_scanner.utils.GaoQingUtil
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import dagger.hilt.android.AndroidEntryPoint
import app.realm.RealmTransactor
import app.core.ext.getContextString
import io.realm.Realm
import listener.OnPDFGenerateListener
import app.brivetec.LogHelper
import pdf.GeneratePDFTask
import utils.BitmapUtils
import utils.DateUtils
import app.animation.EditPathUtils
import app.animation.FilePaths
import app.animation.MyXPopupUtils
import java.util.ArrayList

@Route(path = "/scanner/fragment/PatchWorkActivity")
@AndroidEntryPoint
class LicenseResultActivity :
    BaseVmDbActivity<ActivityLicenseResultBinding>() {
    // 扫描类型，同时作为 cameraTypes 的下标
    @JvmField
    @Autowired(name = "type")
    var mCameraType = 0

    @JvmField
    @Autowired(name = "data")
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    private val requestTag: String = javaClass.simpleName

    private fun generateDocument(file: String, type: String, confirmFun: ((String) -> Unit)) {
        GeneratePDFTask(
            this,
            listOf(file),
            FilePaths.getDocumentDir(),
            type,
            object : OnPDFGenerateListener {
                override fun onPDFGenerateStart() {
                }

                override fun onPDFGenerateStop(isSingle: Boolean, line: String?) {
                    // A null or empty path counts as a failure. This branch hides the loading
                    // view, and the success branch leaves that to confirmFun.
                    if (line == null || line.isEmpty()) {
                        hideLoadingView()
                        LogHelper.logMessage("制作失败，请稍后重试")
                    } else {
                        confirmFun(line)
                    }
                }
            }).execute()
    }

    private fun initScannerSdk(
        key: String
    ) {
        ThreadUtils.executeByCpu(object :
            ThreadUtils.Task<Int>() {
            override fun doInBackground(): Int {
                return getScannerSdk().initSDK(this@LicenseResultActivity, key)
            }

            override fun onSuccess(result: Int?) {
                // mThreadContext is set only after initSDK finishes. On failure or cancel it keeps
                // its previous value.
                mThreadContext = getScannerSdk().initThreadContext()
            }

            override fun onCancel() {
            }

            override fun onFail(e: Throwable?) {
            }
        })
    }

    private val cardFilterPopup: CardFilterXpopup by lazy { CardFilterXpopup(this, this) }
    private var renameFolderPopup: RenameFolderXPopup? = null

    // 从界面过来的回调选项
    private fun showRenameDialog(
        type: Int, confirmFun: ((String) -> Unit)
    ) {
        // cameraTypes must be assigned before this runs, or the lateinit access throws.
        // mCameraType must be a valid index into it.
        var name: String =
            getContextString(cameraTypes[mCameraType]) + " " + DateUtils.formatTime(
                System.currentTimeMillis()
            )
        // Type 1 adds .doc, type 2 adds .pdf, and any other type leaves the name without an
        // extension.
        when (type) {
            1 -> name += ".doc"
            2 -> name += ".pdf"
        }
        // The popup is reused. Each call replaces its listener, so only the latest confirmFun is
        // invoked.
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

    private fun processCardList(data: List<PicEditCropBean>, position: Int) {
        // The step changes only after the Realm transaction succeeds.
        RealmTransactor.executeTransactionWithSuccess(Realm.Transaction { realm: Realm -> saveCardToRealm(data, realm) },
            Realm.Transaction.OnSuccess {
                notifyStepSelected(position)
            })
    }

    private fun processCardListAsync(data: List<PicEditCropBean>, position: Int) {
        RealmTransactor.executeTransactionWithSuccess(Realm.Transaction { realm: Realm ->
            saveImagesToRealm(
                data, realm
            )
        }, Realm.Transaction.OnSuccess {
            selectStep(position)
        })
    }

    private fun cropAndEnhance(
        point1: Int, point2: Int, point3: Int, point4: Int, h: Int, w: Int, isSingleCard: Boolean
    ) {
        postDelayedStep(1)
        // Every step uses element 0, so mEditCropBeans must be set and non-empty, or the !! and
        // the index access throw.
        GaoQingUtil.requestGaoQing(
            1,
            mEditCropBeans!![0].sourceTwo,
            bindLifecycleOwner(),
            requestTag,
            point1,
            point2,
            point3,
            point4,
            h,
            w,
            success = { bitmap ->
                val result = when (mCameraType) {
                    4 -> {
                        // 横图时旋转 90 度，原图同步旋转后保存
                        if (bitmap.width > bitmap.height) {
                            // The result is turned upright, and the source image is rotated the
                            // same way and written back to sourceTwo so both stay in the same
                            // orientation.
                            val rotateCw =
                                BitmapUtils.bitmapRotate(
                                    BitmapFactory.decodeFile(
                                        mEditCropBeans!![0].sourceTwo
                                    ), 90
                                )
                            BitmapUtils.saveBitmap(rotateCw, mEditCropBeans!![0].sourceTwo)
                            BitmapUtils.bitmapRotate(bitmap, 90)
                        } else bitmap
                    }

                    7, 6 -> {
                        // 竖图时旋转 -90 度，原图同步旋转后保存
                        if (bitmap.width < bitmap.height) {
                            // The same as type 4, but a portrait result is rotated -90 degrees
                            // into landscape, and the source is rotated to match.
                            val rotateCw =
                                BitmapUtils.bitmapRotate(
                                    BitmapFactory.decodeFile(
                                        mEditCropBeans!![0].sourceTwo
                                    ), -90
                                )
                            BitmapUtils.saveBitmap(rotateCw, mEditCropBeans!![0].sourceTwo)
                            BitmapUtils.bitmapRotate(bitmap, -90)
                        } else bitmap
                    }

                    0, 8, 1 -> {
                        // 连续两次增亮
                        mEditCropBeans!![0].run {
                            // The second pass brightens the output of the first pass, not the
                            // original bitmap.
                            lightBitmapOther(
                                getScannerSdk(), mThreadContext, bitmap
                            )
                        }.let {
                            mEditCropBeans!![0].lightBitmapOther(
                                getScannerSdk(), mThreadContext, it
                            )
                        }
                    }
                    else -> bitmap
                }
                mEditCropBeans!![0].let {
                    EditPathUtils.saveEditBitmap(result, it)
                }
                val filterType = mEditCropBeans!![0].picEditFilterBean.type
                if (filterType != -7 && filterType != 0) {
                    val filter =
                        mEditCropBeans!![0].getCardFilterBitmap(
                            this, getScannerSdk(), mThreadContext, 2
                        )
                    mEditCropBeans!![0].let { EditPathUtils.saveFilterBitmap(filter, it) }
                }
                dispatchReset()
            }) {
            // On failure the untouched sourcePath image is saved as the edit result. dispatchReset
            // still runs, so the page leaves its pending state either way.
            mEditCropBeans!![0].isNeedClear = -1
            BitmapFactory.decodeFile(mEditCropBeans!![0].sourcePath).let {
                EditPathUtils.saveEditBitmap(
                    it, mEditCropBeans!![0]
                )
            }
            dispatchReset()
            // The failure message is shown only for a single card.
            if (isSingleCard) {
                LogHelper.logMessage("识别失败，请稍后再试")
            }
        }
    }

    fun bindLifecycleOwner(): LifecycleOwner {
        return this
    }

    companion object {
        // 每种扫描类型对应的名称资源，按 mCameraType 取用
        lateinit var cameraTypes: List<Int>
    }
}
