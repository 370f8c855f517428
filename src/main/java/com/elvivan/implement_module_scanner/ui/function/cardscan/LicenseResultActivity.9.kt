package com.elvivan.implement_module_scanner.ui.function.cardscan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import app.animation.BitmapSaver
import app.animation.EditPathUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityLicenseResultBinding
import com.elvivan.implement_module_scanner.utils.GaoQingUtil
import dagger.hilt.android.AndroidEntryPoint
import dimens.dp
import dimens.dpFloat
import app.core.ext.getContextColor
import me.charity.core.R
import app.brivetec.LogHelper.logMessage
import com.lxj.xpopup.XPopup

// Result screen for scanned cards: composes the card bitmap, runs recognition and shows the card filter popup.
@AndroidEntryPoint
@Route(path = "/scanner/fragment/PatchWorkActivity")
class LicenseResultActivity : ScannerBaseActivity<ActivityLicenseResultBinding>() {

    companion object {
        fun getTypeList(): List<Int> = typeList
    }

    @Autowired(name = "type")
    @JvmField
    var mCameraType = 0

    /**
     * Filled from the route extra "data". Recognition and the filter popup read only the first
     * bean and need the list to be non-null and non-empty.
     */
    @Autowired(name = "data")
    @JvmField
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    private val threadContext: String

    /**
     * Lays one card on a page with 210:297 proportions. Types 0, 2, 4, 5 and 6 set their own card
     * size and every other type keeps 85x54. For type 0, left is (dp(210) - dp(88)) / 2, the same
     * as dp(61) when dp scales linearly.
     */
    fun createCardBitmap2(editCropBeans: List<PicEditCropBean>, cameraType: Int): Bitmap{
        var patchWidth = dp(210)
        var patchHeight = dp(297)
        var singleWidth = dp(85)
        var singleHeight = dp(54)
        var singleRadius = dpFloat(3.5897f)
        when (cameraType) {
            0 -> {
                singleWidth = dp(88)
                singleHeight = dp(56)
            }
            6 -> {
                singleWidth = dp(176)
                singleHeight = dp(60)
            }
            2 -> {
                singleWidth = dp(151)
                singleHeight = dp(212)
            }
            5 -> {
                singleWidth = dp(151)
                singleHeight = dp(208)
            }
            4 -> {
                singleWidth = dp(177)
                singleHeight = dp(252)
            }
        }

        val bitmap = Bitmap.createBitmap(patchWidth, patchHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(getContextColor(this@LicenseResultActivity, R.color.white))

        // Only the first bean's filtered image is drawn, so editCropBeans must not be empty.
        val sourceBitmap = BitmapFactory.decodeFile(EditPathUtils.getFilterPath(editCropBeans[0]))
        var scaledSourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, singleWidth, singleHeight, false)
        // Type 4 keeps square corners and every other type is rounded.
        if(cameraType != 4) {
            scaledSourceBitmap = roundCorners(scaledSourceBitmap, singleRadius)
        }
        // Center the card on the page
        val left = (patchWidth - singleWidth) * 1.0f / 2
        val top = patchHeight * 1.0f / 2  - singleHeight / 2
        canvas.drawBitmap(scaledSourceBitmap, left, top,null)
        return bitmap
    }

    /**
     * Both callbacks save a gaoqing filter image and then call afterRecognition and
     * applyCropParams, so the screen moves on whether recognition succeeds or fails.
     */
    fun startRecognition(imageCount: Int, apiType: Int, enhanceMode: Int, roundImage: Int, dewarpImage: Int, correctDirection: Int, isSingleCard: Boolean) {
        postDelayedStep(0)
        postDelayedStep(1)
        val path = mEditCropBeans!![0].sourcePath
        GaoQingUtil.recognize(
            1, path, bindLifecycleOwner(), threadContext,
            imageCount, apiType, enhanceMode, roundImage, dewarpImage, correctDirection, { bitmap->
                var bitmap = bitmap
                // Rotate the stored source and the result together when the result's orientation doesn't fit the card type
                when(mCameraType){
                    4 -> {
                        // Type 4 wants a portrait result. The stored source file is rotated by the
                        // same angle so later reads of sourcePath match the result.
                        if (bitmap.width > bitmap.height) {
                            val oldBitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourcePath)
                            val rotateBitmap = BitmapSaver.rotate(oldBitmap, 90)
                            BitmapSaver.saveTo(rotateBitmap, mEditCropBeans!![0].sourcePath)
                            bitmap = BitmapSaver.rotate(bitmap, 90)
                        }
                    }
                    7, 6 -> {
                        // Types 7 and 6 want a landscape result and are rotated the other way.
                        if (bitmap.width < bitmap.height) {
                            val oldBitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourcePath)
                            val rotateBitmap = BitmapSaver.rotate(oldBitmap, -90)
                            BitmapSaver.saveTo(rotateBitmap, mEditCropBeans!![0].sourcePath)
                            bitmap = BitmapSaver.rotate(bitmap, -90)
                        }
                    }
                    0, 8, 1 -> {
                        // lightBitmapOther runs twice, and the second pass takes the output of the
                        // first.
                        val contrastBitmap = mEditCropBeans!![0].lightBitmapOther(mScannerSDK, mThreadContext, bitmap)
                        bitmap = mEditCropBeans!![0].lightBitmapOther(mScannerSDK, mThreadContext, contrastBitmap)
                    }
                }
                EditPathUtils.saveGaoqingFilter(bitmap, mEditCropBeans!![0])
                // Filter types -7 and 0 skip this step. Any other selected filter is rendered
                // again from the new image so the saved source filter stays in step.
                if(mEditCropBeans!![0].picEditFilterBean.type != -7 && mEditCropBeans!![0].picEditFilterBean.type != 0){
                    val original = mEditCropBeans!![0].getCardFilterBitmap(this@LicenseResultActivity, mScannerSDK, mThreadContext, 1)
                    EditPathUtils.saveSourceFilter(original, mEditCropBeans!![0])
                }
                afterRecognition()
                applyCropParams(imageCount, apiType, enhanceMode, roundImage, dewarpImage, correctDirection, isSingleCard)
            }, {
                // On failure fall back to the unprocessed source image
                mEditCropBeans!![0].isNeedClear = -1
                val bitmap = BitmapFactory.decodeFile(mEditCropBeans!![0].sourcePath)
                EditPathUtils.saveGaoqingFilter(bitmap, mEditCropBeans!![0])
                afterRecognition()
                applyCropParams(imageCount, apiType, enhanceMode, roundImage, dewarpImage, correctDirection, isSingleCard)
                // Only single-card runs log the failure message.
                if(isSingleCard) {
                    logMessage("识别失败，请稍后再试")
                }
            })
    }

    fun showFilterPopup(){
        val xPopup = getCardFilterPopup()
        xPopup.selectFilter(mEditCropBeans!![0].picEditFilterBean.type, false)
        val builder = XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .enableDrag(true)
            .hasStatusBarShadow(true)
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .isCenterHorizontal(true)
            .hasBlurBg(true)
        builder.asCustom(getCardFilterPopup()).show()
    }

}
