package com.elvivan.implement_module_scanner.ui.function.cardscan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import app.animation.BitmapSaver
import app.animation.EditPathUtils
import app.animation.FilePaths
import app.brivetec.CenterServicesUtils
import app.brivetec.LogHelper
import LanteFen.ServiceCenterApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityLicenseResultBinding
import com.elvivan.implement_module_scanner.utils.GaoQingUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * 功能描述: 行驶证、驾驶证
 */
@AndroidEntryPoint
@Route(path = "/scanner/fragment/PatchWorkActivity")
class LicenseResultActivity : Hilt_LicenseResultActivity<ActivityLicenseResultBinding>() {

    /**
     * Captured once, as a string, when the activity object is built.
     */
    val threadContext = lifecycle.coroutineScope.coroutineContext.toString()

    companion object {
        private val cameraTypes = listOf(INTERNATIONAL_ID_TYPE,//证件
             INTERNATIONAL_SPLIT_TYPE,  //证件翻转
             CardType.TYPE_DRIVING_LICENSE_FRONT_DRIVE, //驾驶证
            CardType.TYPE_DRIVING_LICENSE_REVERSE_SIDE, //驾驶证
            CardType.TYPE_CAR_FRONT_DRIVE, //行驶证
            CardType.TYPE_CAR_REVERSE_SIDE,//行驶证
            TYPE_ISSUE_SPLIT_CARD_LANDSCAPE,//证件拆分 横屏
            TYPE_ISSUE_CARD_ADAPTIVE_ID, //证件自动拼接
        )

        fun getTypeList() = cameraTypes

    }

    @field:Autowired(name = "currentId")
    @JvmField
    var mCurrentId: String? = null

    @field:Autowired(name = "type")
    @JvmField
    var mCameraType = -1

    @field:Autowired(name = "data")
    @JvmField
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    var filePath: String? = null

    /**
     * Works only on the first crop bean, so mEditCropBeans must be set and non-empty or this
     * throws. The second pair of offsets is for the second card area; isSingleCard only controls
     * the failure message.
     */
    fun processImage( //种类有限，可以根据上面的识别结果，判断是一张图还是两张图
        finalLeft: Int,
        finalTop: Int,
        finalRight: Int,
        finalBottom: Int,
        finalLeft2: Int,
        finalTop2: Int,
        isSingleCard: Boolean
    ) {
        postDelayedStep(0)
        GaoQingUtil.runGaoQingFiler(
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
                when (mCameraType) {
                    4 ->                     //矫正角度，情况复杂，默认转一次
                        if (correctBitmap.width > correctBitmap.height) {
                            // For type 4 a landscape result is turned 90 degrees. The source file
                            // on disk is rotated and overwritten as well, so later reads of
                            // sourcePath match the corrected bitmap.
                            BitmapSaver.save(
                                BitmapSaver.bitmapRotate(
                                    BitmapFactory.decodeFile(
                                        mEditCropBeans!![0].sourcePath
                                    ), 90
                                ), mEditCropBeans!![0].sourcePath
                            )
                            correctBitmap = BitmapSaver.bitmapRotate(
                                correctBitmap, 90
                            )
                        }

                    // For types 7 and 6 the rule is the reverse: a portrait result is turned -90
                    // degrees. The source file is rewritten the same way.
                    7, 6 ->                     //根据他们之间的大小关系，只对高庆的结果做判断
                        if (correctBitmap.width < correctBitmap.height) {
                            BitmapSaver.save(
                                BitmapSaver.bitmapRotate(
                                    BitmapFactory.decodeFile(
                                        mEditCropBeans!![0].sourcePath
                                    ), -90
                                ), mEditCropBeans!![0].sourcePath
                            )
                            correctBitmap = BitmapSaver.bitmapRotate(
                                correctBitmap, -90
                            )
                        }

                    // For types 0, 8 and 1 the light adjustment is applied twice, with the output
                    // of the inner call fed into the outer one.
                    0, 8, 1 -> correctBitmap =
                        mEditCropBeans!![0].lightBitmapOther(
                            scannerSdk, mThreadContext, mEditCropBeans!![0].lightBitmapOther(
                                scannerSdk, mThreadContext, correctBitmap
                            )
                        )
                }
                //保存高庆的原图
                EditPathUtils.saveGaoqingFilter(correctBitmap, mEditCropBeans!![0])
                // The filtered copy is saved only when the filter type is neither -7 nor 0.
                // Otherwise only the saved high-definition image is kept.
                if (mEditCropBeans!![0].picEditFilterBean.type != -7 && mEditCropBeans!![0].picEditFilterBean.type != 0) {
                    //保存滤镜后效果
                    val s1 =
                        this.mEditCropBeans!![0].getCardFilterBitmap(
                            this,
                            scannerSdk,
                            mThreadContext,
                            1
                        )

                    EditPathUtils.saveSourceFilter(
                        s1,
                        mEditCropBeans!![0]
                    )
                }
                this.dispatchReset()
            },
            {
                //未识别到高清图片，出错了，使用原图图片
                mEditCropBeans!![0].isNeedClear = -1
                // On failure the untouched source image stands in for the high-definition result.
                // isNeedClear is set to -1 so this bean is marked as not processed.
                val decodeFile = BitmapFactory.decodeFile(this.mEditCropBeans!![0].sourcePath)
                //保存高庆的原图
                EditPathUtils.saveGaoqingFilter(decodeFile, this.mEditCropBeans!![0])
                dispatchReset()
                if (isSingleCard) {
                    LogHelper.logMessage("识别失败，请稍后再试")
                }
            })
    }

    fun dispatchByCurrentId(list: List<PicEditCropBean>, scanType: Int) {
        // Without a current id the list is processed directly; with one it goes through the async
        // path.
        if (mCurrentId.isNullOrEmpty()) {
            processCardList(list, scanType)
        } else {
            processCardListAsync(list, scanType)
        }
    }

    fun runOnUi() {
        runOnUiThread {
            showResultByCameraType()
        }
    }


    fun postDelayedStep(id: Int) {
        // The stage switch waits 350 ms after the loading layout is posted.
        mBinding.loadingLayout.postDelayed({ togglePageToAdvancedStage(id) }, 350)
    }

    fun updateOnUiThread(id: Int, success: Boolean) {
        runOnUiThread { updateStepResult(success, id) }
    }

    fun convertCropList(list: List<PicEditCropBean>, scanType: Int) {
        //非会员只能使用类型 4
        if (scanType != 4 && !ServiceCenterApi.isMember()) {
            val bundle = bundleOf(
                Pair(
                    "orderFrom", "idcard"
                )
            )
            CenterServicesUtils.requestWithTopActivity(bundle)
            return
        }
        //处理
        showLoadingView("转换中...", false)
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Bitmap?>() {
            override fun doInBackground(): Bitmap {
                // The camera type chooses between split and crop. An unlisted type, including the
                // default -1, falls back to split using scanType instead.
                return when (mCameraType) {
                    0, 2, 4, 5, 6 ->
                        //校正图片
                        bitmapForSplit(this@LicenseResultActivity, list, mCameraType)

                    1, 3, 7, 8 -> bitmapForCrop(
                        this@LicenseResultActivity,
                        list,
                        mCameraType
                    )

                    else -> bitmapForSplit(this@LicenseResultActivity, list, scanType)
                }
            }

            override fun onSuccess(result: Bitmap?) {
                // A null bitmap clears the loading view and stops; nothing is saved.
                if (result == null) {
                    hideLoadingView()
                    LogHelper.logMessage("数据异常，请稍后再试")
                    return
                }
                //保存转换结果
                if (list[0].filterPath.isNullOrEmpty()) {
                    list[0].filterPath = FilePaths.getPictureDir() + "resultImg-" + System.currentTimeMillis() + ".jpg"
                }
                BitmapSaver.save(result, list[0].filterPath)
                updateFilePath(this@LicenseResultActivity, list[0].filterPath)
                // Types 2 and 1 hide the loading view before their dialog. Other types leave it to
                // the progressive update.
                when (scanType) {
                    2 -> {
                        hideLoadingView()
                        showQrCodeDialog(
                            this@LicenseResultActivity,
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
                        showQrCodeDialog(
                            this@LicenseResultActivity,
                            scanType,
                            PdfTitleSaver(
                                this@LicenseResultActivity,
                                list,
                                scanType
                            )
                        )
                    }
                    else -> updateCropListProgressively(
                        this@LicenseResultActivity,
                        list,
                        scanType
                    )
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

}
