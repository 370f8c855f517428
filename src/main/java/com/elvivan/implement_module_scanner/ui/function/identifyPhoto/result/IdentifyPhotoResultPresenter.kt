package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.os.bundleOf
import app.brivetec.BriveTecHelpUtil
import app.brivetec.CenterServicesUtils
import app.channel.ErrorMessageMapper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.bean.BgColor
import com.elvivan.implement_module_scanner.bean.ClothesBean
import com.elvivan.implement_module_scanner.bean.FaceBean
import com.elvivan.implement_module_scanner.bean.IdentBean
import com.elvivan.module.bean.BaseTaksBean
import gquWXd7DRIDX7SFdJX4i.JXMduKLKcgqcX8IKXdFI_2
import integral.IntegralView
import java.io.File
import java.math.BigDecimal

class IdentifyPhotoResultPresenter(private val view: IdentifyPhotoResultContract.View) : IdentifyPhotoResultContract.Presenter {

    private var clothesInfo: ClothesBean? = null

    var identBean: IdentBean? = null

    private var faceInfo: FaceBean? = null

    //背景替换结果的Bitmap
    var previewBitmap: Bitmap? = null

    //抠图后的bitmap
    var cutBitmap: Bitmap? = null

    private val faceModel: IdentifyFaceModel by lazy { IdentifyFaceModel() }

    //变更背景
    override fun applyBackgroundToServer(bgBean: BgColor, rawBitmap: Bitmap?) {
        // Id 0 skips the server and reuses the local cutout, so cutBitmap must already be set or
        // the !! throws.
        if (bgBean.id == 0) {
            view.applyBackground(bgBean, cutBitmap!!)
        } else {
            faceModel.applyPhotoBackground(clothesInfo?.notCutUrl, FaceConsumer(),
                    ErrorConsumer(0, 0), bgBean)
        }
    }

    //预览抠图
    override fun previewPhotoBackground(bgBean: BgColor) {
        faceModel.previewPhotoBackground(
            clothesInfo?.maskUrl,
            clothesInfo?.crop,
            CommHtUtils.getHexColors(bgBean),
            callbacks = object : PhotoModel.Callbacks {

                override fun onSuccess(buffer: ByteArray) {
                    // Every preview writes to the same fixed file, so each result overwrites the
                    // last one, and a failed decode throws at the cast.
                    val lastBitmap =
                        ImageUtils.file2Bitmap(
                            buffer.changeByteToFile(
                                Constants.COMMON_FILE_PATH + File.separator + "previewBitmap"
                            )
                        ) as Bitmap
                    val recycleCallback =
                        BitmapRecycleCallback(lastBitmap)
                    // The current previewBitmap is handed over for recycling, and the callback
                    // swaps in the new bitmap only once that is done.
                    CommBitmapUtils.addToRecycledBitmaps(
                        previewBitmap,
                        recycleCallback
                    )
                }

                // On failure the previous preview and previewBitmap stay unchanged.
                override fun onFailed() {}

            })
    }

    override fun rotationProcess(rotationDegree: Int) {
        CommBitmapUtils.rotationProcess(cutBitmap, rotationDegree, object : OnDoneListener {
            override fun onDone() {
                // Reads cutBitmap after rotation, so it must be non-null by then.
                view.onLoadCutImg(cutBitmap!!)
            }

        })
    }

    override fun cutPhotoFile(photoFile: File, crop: FloatArray) {
        faceModel.cutPhotoFile(photoFile, crop, CutImageConsumer(), ErrorConsumer(0, 0))
    }

    override fun unlockClothesAction(notCutUrl: String?) {
        checkAlbumIntegral {
            faceModel.getClothesItem(
                notCutUrl,
                RetrofitSchedulerWithIntegral.compose(
                    this@IdentifyPhotoResultPresenter,
                    ClothesBean::class.java,
                    3333
                ),
                ErrorConsumer(3333, 0)
            )
        }
    }

    override fun updateClothesInfo(clothesInfo: ClothesBean, clothes_effect: BigDecimal?) {
        // crop is set on the passed bean before the request, so it stays changed even if the
        // update fails, while clothesInfo is replaced only on success.
        clothesInfo.crop = clothes_effect
        faceModel.updateClothesInfo(clothesInfo.fileName, clothes_effect,
            {
                setClothesInfo(clothesInfo)
            }, { it.showToastMessage() })
    }


    override fun onCreate(extras: Bundle?) {
        if (null != extras) {
            // When the key is missing or holds another type, identBean stays null and
            // showBgAndCrops is not called.
            val ident_bean = extras.getSerializable("ident_bean_key")
            if (ident_bean is IdentBean) {
                identBean = ident_bean
                view.showBgAndCrops(ident_bean)
            }
        }
        // This only acts if clothesInfo was set before onCreate.
        resetClothesInfo()
    }

    override fun setClothesInfo(clothesInfo: ClothesBean?) {
        this.clothesInfo = clothesInfo
    }

    override fun setFaceBean(faceBean: FaceBean) {
        faceInfo = faceBean
    }

    override fun resetClothesInfo() {
        if (null != clothesInfo) {
            clothesInfo!!.resetIsMit()
        }
    }

    override fun applyBackgroundUrl(url: String?) {
        faceModel.getRealImgUrl(url, RetrofitSchedulerWithNothing.compose(this),
            ErrorConsumer(0, 0))
    }

    //裁剪图片
    private inner class CutImageConsumer<T : Any?> : JXMduKLKcgqcX8IKXdFI_2<T> {
        override fun accept(t: T & Any) {
            view.onLoadCutImg(t as Bitmap)
        }
    }

    //人脸去背景
    private inner class FaceConsumer<T : Any?> : JXMduKLKcgqcX8IKXdFI_2<T> {
        override fun accept(t: T & Any) {
            faceInfo = t as FaceBean
            // Uses the first background's materialUrl, or null when bg_color is null or empty.
            applyBackgroundUrl(
                if (identBean?.bg_color.isNullOrEmpty()) null else identBean?.bg_color!![0].materialUrl
            )
        }
    }

    /**
     * retryType and retryCount are only handed to retryUnlock on retry; the unlock flow passes
     * 3333, the other calls pass 0.
     */
    private inner class ErrorConsumer<T : Any?>(
        private val retryType: Int,
        private val retryCount: Int
    ) :
        JXMduKLKcgqcX8IKXdFI_2<T> {

        override fun accept(t: T & Any) = handleError(t as Throwable)

        private fun handleError(t: Throwable) {
            // A successful status check does nothing here; only a failed one opens the error page
            // and shows the purchase option.
            BriveTecHelpUtil.queryTaskStatusForView(view, t, object : BriveTecHelpUtil.TaskStatusListener{
                override fun onSuccess(bean: BaseTaksBean) {

                }

                override fun onFailure() {
                    CenterServicesUtils.navigateWithBundle(
                        ActivityUtils.getTopActivity(),
                        ErrorMessageMapper.toErrorCode(t),
                        10005L,
                        bundleOf("functionPage" to "阿里人脸检测点", "function" to "阿里人脸检测点"),
                        ErrorMessageMapper.toErrorMessage(t),
                        object : IntegralView{
                            override fun onMessage(message: String?) {
                                view.showError(ErrorMessageMapper.toDisplayMessage(t), isShowPurchase = true)
                            }

                            override fun otherError() {
                                view.showError(ErrorMessageMapper.toDisplayMessage(t), isShowPurchase = true)
                            }

                            override fun onRetry() {
                                retryUnlock(retryType, retryCount)
                            }

                        }
                    )
                }
            })
        }
    }

    //原始图和背景Bitmap对象的回收
    private inner class BitmapRecycleCallback(val lastBitmap: Bitmap) :
        OnDoneListener {

        /**
         * The old preview is recycled before the reference moves, so no other holder may still
         * draw it after this point.
         */
        override fun onDone() {
            previewBitmap?.recycle()
            previewBitmap = null
            previewBitmap = lastBitmap
            view.hideLoading()
            view.showBitmap(lastBitmap)
        }
    }

    //服装编辑
    private inner class ClothesRecycleCallback(val lastBitmap: Bitmap, val clothes_info: ClothesBean) :
        OnDoneListener {

        override fun onDone() {
            cutBitmap?.recycle()
            cutBitmap = null
            cutBitmap = lastBitmap
            setClothesInfo(clothes_info)
            LogUtils.d("查看当前穿衣服流程", "4444", "穿衣操作已结束")
            view.hideLoading()
            view.showBitmap(lastBitmap)
        }
    }

}
