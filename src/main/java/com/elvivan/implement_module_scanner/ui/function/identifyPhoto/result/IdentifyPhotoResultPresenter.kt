/*
 * Drives the result screen for an ID-style photo: a photo is uploaded and goes through remote body
 * and face-landmark detection, then it is scaled so two landmarks sit a fixed distance apart. The
 * scaled image is then composed with clothes, a background and, for non-members, a watermark.
 * Network answers arrive through RxHttp subscriptions bound to the view's lifecycle, and through
 * loader and upload callbacks that receive this presenter and write its public fields. resizeView
 * must run before compositeClothes, because it stores the view size that the clothes scale uses.
 * Edits stay in cutBitmap until saveContent promotes them to previewBitmap or restoreCutMode drops
 * them.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix

import app.animation.BitmapUtils
import app.animation.ImageHelper

import app.brivetec.BriveTecHelpUtil
import app.brivetec.LogHelper

import app.imageloader.OssUploader

import files.FileUtils
import storage.StorageEnv

import com.blankj.utilcode.util.LogUtils

import com.elvivan.implement_module_scanner.bean.AliPosBean
import com.elvivan.implement_module_scanner.bean.Body
import com.elvivan.implement_module_scanner.bean.ClothesBean
import com.elvivan.implement_module_scanner.bean.FaceBean
import com.elvivan.implement_module_scanner.bean.IdentBean
import com.elvivan.module.res.R

import callback.BodyListener
import callback.ScanCallback
import callback.TextListener

import io.reactivex.rxjava3.functions.Consumer

import javax.inject.Inject
import rxutil.bindLifecycle

import mvpbase.BasePresenterImpl

import rxhttp.wrapper.param.RxHttp
import com.elvivan.module.bean.BaseTaksBean

import java.io.File
import kotlin.jvm.internal.Ref

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class IdentifyPhotoResultPresenter @Inject constructor() :
    BasePresenterImpl<IdentifyPhotoResultContract.View>(), IdentifyPhotoResultContract.Presenter {

    /**
     * Clothes belonging to the unsaved cutBitmap; it becomes savedClothes only through
     * saveContent.
     */
    var clothesInfo: ClothesBean? = null
    /**
     * Unsaved edit result, set by ClothesRecycleCallback; it is recycled when replaced or
     * discarded.
     */
    var cutBitmap: Bitmap? = null
    /**
     * Saved image that restoreCutMode shows again; the old bitmap is recycled before each
     * replacement.
     */
    var previewBitmap: Bitmap? = null
    private var backgroundUrl: String? = null
    /**
     * Base image used when clothes are chosen; resizeView replaces it with a view-sized, centred
     * copy.
     */
    var clothesBitmap: Bitmap? = null
    /**
     * Clothes of the saved preview, reused by refreshImage and setBackground.
     */
    var savedClothes: ClothesBean? = null
    /**
     * Set by asyncScaleFrame so that landmarks 101 and 102 end up 350 px apart.
     */
    private var scaleFactor: Float = 0f
    var scaledHeight: Float = 0f
    var imageUrl: String? = null


    /**
     * Its bg_color list supplies the first background once the face is detected in saveFrames.
     */
    var identBean: IdentBean? = null
    /**
     * Landmark source read by compositeClothes and asyncScaleFrame; both dereference it with !!,
     * so it must be set first.
     */
    var faceBean: FaceBean? = null

    // 存储分辨率
    private var viewHeight = 0
    /**
     * Stored by resizeView; compositeClothes derives its clothes scale from viewHeight.
     */
    private var viewWidth = 0
    /**
     * Base image used when no clothes are chosen; resizeView swaps it for a view-sized copy.
     */
    var resultBitmap: Bitmap? = null


    override fun onPhotoSelected(
        file: File?,
        resourceId: Int,
        viewWidth: Int,
        viewHeight: Int
    ) {
        // The picked file goes through detectPhoto with no body listener; results come back
        // through the upload callback.
        getView().detectHandler()
        detectPhoto(file, resourceId, viewWidth, viewHeight, null)
    }

    fun updateClothing(iconDTO: ClothesBean?) {
        // With no clothes the plain resultBitmap is the base; otherwise clothesBitmap is used, and
        // the current background is reapplied.
        applyBackground(backgroundUrl, iconDTO, if (iconDTO == null) resultBitmap else clothesBitmap)
    }

    fun refreshImage() {
        applyBackground(backgroundUrl, savedClothes, if (savedClothes == null) resultBitmap else clothesBitmap)
    }

    fun restoreCutMode() {
        cutBitmap?.recycle()
        cutBitmap = null
        clothesInfo = null
        // Drops the unsaved cut and shows the saved one; previewBitmap must already exist or the
        // !! throws.
        getView().showBitmap(previewBitmap!!)
    }

    fun saveContent() {
        // The old preview is recycled and the cut takes its place; cutBitmap is then cleared so
        // the next edit does not recycle the new preview.
        previewBitmap?.recycle()
        previewBitmap = cutBitmap
        savedClothes = clothesInfo
        cutBitmap = null
        clothesInfo = null
        LogHelper.logMessage("保存成功~")
    }

    fun setBackground(photoUrl: String?) {
        // Null and empty are treated alike. Example: current null and new "" compare equal, so
        // nothing is reapplied; a change from a stored URL to "" goes on to applyBackground, which
        // reports the data error.
        val currentUrl = if (backgroundUrl.isNullOrEmpty()) "" else backgroundUrl
        val newUrl = if (photoUrl.isNullOrEmpty()) "" else photoUrl
        if (currentUrl != newUrl) {
            applyBackground(
                photoUrl,
                savedClothes,
                if (savedClothes == null) resultBitmap else clothesBitmap
            )
        }
    }

    private fun applyBackground(url: String?, clothesDTO: ClothesBean?, bmBuild: Bitmap?) {
        getView().detectHandler()
        if (url.isNullOrEmpty()) {
            getView().hideLoading()
            getView().showMessage("背景数据异常，请稍后再试~", true)
            return
        }
        // The URL is recorded before loading, so setBackground compares against the last requested
        // background even while it is still loading.
        backgroundUrl = url
        // bmBuild must be non-null here; loading and colour matching continue in
        // ColorMatchCallback.
        ImageHelper.load(url, getView(), ColorMatchCallback(bmBuild!!, this, clothesDTO))
    }

    fun resizeView(viewWidth: Int, viewHeight: Int) {
    //将这些值设置给成员变量 用于合成
    this.viewWidth=viewWidth
    this.viewHeight=viewHeight
    // Images are scaled by viewHeight/1000: a 1500 px tall view gives 1.5, so a 1000 px wide
    // clothes image becomes 1500 px wide.
    var should_width: Float = viewHeight / 1000f  //缩放比例
    val mat = Matrix()
    mat.postScale(should_width, should_width)
    val clothes: Bitmap =
        clothesBitmap!!
    clothesBitmap = Bitmap.createBitmap(
        clothes, 0, 0, clothesBitmap!!.width, clothesBitmap!!.height, mat, true
    )
    //绘制到一个 viewwidth viewheight的画布上面去
    val x_padding = ((viewWidth - viewHeight) / 2)
    val newClothes = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
    val new_clothes_canvas = Canvas(newClothes);
    new_clothes_canvas.drawBitmap(clothesBitmap!!, x_padding.toFloat(), 0f, null);
    clothesBitmap = newClothes


    // The result image gets the same scale and padding, so both bases share one coordinate frame
    // of viewWidth x viewHeight.
    val newResult = Bitmap.createBitmap(
        resultBitmap!!, 0, 0, resultBitmap!!.width, resultBitmap!!.height, mat, true
    )
    //这里生成一个resultplus
    val newResultPlus = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
    val newResultMauta = Canvas(newResultPlus);
    newResultMauta.drawBitmap(newResult, x_padding.toFloat(), 0f, null)
    resultBitmap = newResultPlus
    LogUtils.d("当前已经完成合成",resultBitmap!!.width,resultBitmap!!.height,viewWidth,viewHeight)
    // Landmarks are then detected on the resized clothes base, so faceBean matches view
    // coordinates.
    saveFrames(viewWidth, viewHeight);
}

    private fun saveFrames(viewWidth: Int, viewHeight: Int) {
    // Uses the same temp.png as uploadBodyFrame, so each save overwrites the previous frame.
    val framesDirectory = StorageEnv.baseDir() + File.separator + "frames/";
    FileUtils.ensureDir(framesDirectory);
    val savePath = BitmapUtils.saveBitmap(
        clothesBitmap!!,
        framesDirectory + "temp.png"
    )
        // The frame is uploaded first; face detection needs the returned storage URL.
        uploadImageForFace(File(savePath), object : TextListener {
            override fun onText(ossUrl: String) {
                //检测人脸关键点
                RxHttp.postJson("/open/face/hair/detect/key/points/ali")
                    .add("imageUrl", ossUrl)
                    .add("functionId", 10005)
                    .toObservableResponse(FaceBean::class.java)
                    .bindLifecycle(getView().bindLifecycleOwner())
                    .subscribe(Consumer<FaceBean> {
                        // faceBean is stored before the background is applied, because
                        // compositeClothes reads its landmarks.
                        faceBean = it
                        // With the face known, the first background is applied.
                        setBackground(if (identBean?.bg_color.isNullOrEmpty()) null else identBean?.bg_color!![0].materialUrl)
                    }, Consumer<Throwable> { throwable ->
                        BriveTecHelpUtil.queryTaskStatusForView(getView(), throwable, statusListener { isSuccess ->
                            if (isSuccess) {
                                // When the status query succeeds, the whole save-upload-detect
                                // step reruns with the same view size.
                                saveFrames(viewWidth, viewHeight)
                            }
                        })
                    })
            }
        })
}

    fun detectFaceKeyPoints(
        generateUrl: String?,
        url: String?,
        operateType: Int,
        viewWidth: Int,
        viewHeight: Int
    ) {
        RxHttp.postJson("/open/face/hair/detect/key/points/ali")
            .add("imageUrl", url)
            .add("functionId", 10005)
            .toObservableResponse(FaceBean::class.java)
            .bindLifecycle(getView().bindLifecycleOwner())
            .subscribe(Consumer<FaceBean> { it ->
                //拿到了图片的关键点(单张图片)
                faceBean = it
                // Only a single face is accepted; more than one stops here with a message.
                if (faceBean!!.faceCount > 1) {
                    getView().showMessage("检测到照片中有多张人脸，请拍单人照", true)
                    return@Consumer
                }
                if (faceBean!!.faceCount <= 0) {
                    getView().showMessage("未检测到人脸，请重新拍摄", true)
                    return@Consumer
                }
                // With exactly one face, the generated image is loaded and handed to the scan
                // callback with the view size.
                ImageHelper.load(
                    generateUrl,
                    getView(),
                    IdentifyPhotoResultPresenterScanCallback(this, viewWidth, viewHeight)
                )
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    BriveTecHelpUtil.queryTaskStatusForView(
                        getView(),
                        throwable,
                    statusListener { isSuccess ->
                        if (isSuccess) {
                            // A successful status query repeats detection with identical
                            // arguments.
                            detectFaceKeyPoints(
                                generateUrl, url, operateType, viewWidth, viewHeight
                            )
                        }
                    })
                }
            })
    }


    private fun detectPhoto(file: File?, resourceId: Int, viewWidth: Int, viewHeight: Int, callback: BodyListener?) {
        // file must be non-null; resourceId and the optional BodyListener travel to the upload
        // callback.
        OssUploader.getInstance().uploadFaceFile(
            file!!.absolutePath, false, IdentifyPhotoResultPresenterUploadCallback(resourceId, this, viewWidth, viewHeight, callback)
        )
    }

    fun drawWatermark(bitmap: Bitmap, canvas: Canvas) {
        // Watermark is drawn only for non-members.
        if (!app.servicecenter.ServiceCenterApi.isMember()) {
            val decodeResource = BitmapFactory.decodeResource(
                getView().getMyContext().getResources(),
                R.mipmap.ic_ident_wather
            )
            val canvasBitmap = bitmap
            // Scale that makes the watermark half the canvas width. Example: a 600x800 bitmap with
            // a 200 px mark gives 1.5, a 300 px mark drawn at (300, 500).
            val x: Float = canvasBitmap.width / 2f / decodeResource.width
            val watermarkMatrix = Matrix()
            watermarkMatrix.postScale(x, x)
            val watermarkBitmap = Bitmap.createBitmap(
                decodeResource, 0, 0, decodeResource.width, decodeResource.height, watermarkMatrix, true
            )
            canvas.drawBitmap(
                watermarkBitmap,
                canvasBitmap.width / 2f,
                canvasBitmap.height - canvasBitmap.width / 2f,
                null
            )
        }
    }

    fun compositeClothes(
        bitmap: Bitmap,
        canvas: Canvas,
        clothesDTO: ClothesBean?,
        callback: OnCompositeFinish?
    ) {
        // clothesDTO must be non-null; an empty material URL only shows a message, and the
        // callback is never called.
        val materialUrl = clothesDTO!!.materialUrl
        if (materialUrl.isNullOrEmpty()) {
            getView().showMessage("当前衣服数据异常，请稍后~", true)
            return
        }
        ImageHelper.load(clothesDTO.materialUrl, getView(), object : ScanCallback() {
            override fun onBitmap(frontClothesBit: Bitmap) {
                // 创建一个缩放矩阵
                val should_width: Float = viewHeight / 1000f  //缩放比例
                val mat = Matrix()
                mat.postScale(should_width, should_width)
                // 将位图按比例缩放
                val rcBmp: Bitmap = Bitmap.createBitmap(
                    frontClothesBit, 0, 0, frontClothesBit.width, frontClothesBit.height, mat, true
                )
                // 将点尺寸按相同比例缩放
                val proportionX = clothesDTO.x * should_width
                // The clothes anchor point is scaled by the same factor, so it stays on the same
                // spot of the scaled image.
                val proportionY = clothesDTO.y * should_width

                // Clothes are positioned relative to face landmark 98.
                var point = ImageHelper.getFacePoint(98, faceBean!!.landmarks)

                LogUtils.d("看看当前的x的点", clothesDTO.x, clothesDTO.y, viewWidth / 2f, point.x)

                // Places the scaled anchor on the landmark, raised by a further 15 px.
                canvas.drawBitmap(
                    rcBmp,
                    point.x - proportionX,
                    point.y - proportionY - 15f,
                    null
                )
                // The person image is drawn over the clothes, so the clothes show only where that
                // bitmap is transparent.
                canvas.drawBitmap(bitmap, 0f, 0f, null)
                drawWatermark(bitmap, canvas)
                // Runs after watermarking, so the finish callback receives the fully drawn canvas.
                callback?.onFinishDraw()
            }
        })
    }

    //保存缩放后的图片并上传识别人体
    private fun uploadBodyFrame(resultBit: Bitmap, viewWidth: Int, viewHeight: Int) {
        val framesDirectory = StorageEnv.baseDir() + File.separator + "frames/";
        FileUtils.ensureDir(framesDirectory);
        val savePath = BitmapUtils.saveBitmap(
            resultBit, framesDirectory + "temp.png"
        )
        // Resource id 3 with a body listener; the detected body image is loaded into
        // HeadPhotoCallback together with the scaled frame.
        detectPhoto(File(savePath), 3, viewWidth, viewHeight, object : BodyListener {
            override fun onBody(bean: Body) {//单张图片
                ImageHelper.load(
                    bean.imageUrl,
                    getView(),
                    HeadPhotoCallback(bean, this@IdentifyPhotoResultPresenter, resultBit, viewWidth, viewHeight)
                )
            }
        })
    }

    fun requestFaceAuth(imageUrl: String, operateType:Int,segType:String,genderText:String,viewWidth: Int,viewHeight: Int,callback: BodyListener? = null) {
        // Failures query the task status, and a success there repeats the request with the same
        // arguments.
        RxHttp.postJson("/open/face/make/auth")
            .add("imageUrl", imageUrl)
            .add("segType", segType)
            .add("functionId", 1036)
            .toObservableResponse(AliPosBean::class.java)
            .bindLifecycle(getView().bindLifecycleOwner())
            .subscribe(
                AliPosConsumer(
                    operateType,
                    this,
                    imageUrl,viewWidth,viewHeight,callback
                ), object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        BriveTecHelpUtil.queryTaskStatusForView(
                            getView(),
                            throwable,
                        statusListener { isSuccess ->
                            if (isSuccess) {
                                requestFaceAuth(
                                    imageUrl,
                                    operateType,
                                    segType,
                                    genderText,
                                    viewWidth,
                                    viewHeight,
                                    callback
                                )
                            }
                        })
                    }
                })
    }

    fun requestBody(orginalPicture: String,operateType: Int,viewWidth: Int,viewHeight: Int,callback: BodyListener?) {
        // Body segmentation is requested through the face-auth call with segType "body".
        this.requestFaceAuth(
            orginalPicture,
            operateType,
            "body",
            "",
            viewWidth,
            viewHeight,
            callback,
        )
    }


    //uploadImageForFace 处将数据上传到图床
    private fun uploadImageForFace(file: File?, callback: TextListener) {
        // The file must be non-null; the storage URL is delivered to callback through
        // UploadCallback.
        OssUploader.getInstance()
            .uploadFaceFile(file!!.absolutePath, false, UploadCallback(callback, this))
    }

    fun asyncScaleFrame(bmp: Bitmap, viewWidth: Int, viewHeight: Int) {
        val first_point = ImageHelper.getFacePoint(101, faceBean!!.landmarks)
        val second_point = ImageHelper.getFacePoint(102, faceBean!!.landmarks)
        // 计算X轴距离
        val distance = abs(first_point.x - second_point.x)
        // 计算Y轴距离
        val yDistance = abs(first_point.y - second_point.y)

        // 按两点间距离换算缩放比例
        scaleFactor = 350 / sqrt(
            distance.toDouble().pow(2.0) + yDistance.toDouble().pow(2.0)
        ).toFloat()
        // Height of bmp after scaling, for other code that reads it.
        scaledHeight = scaleFactor * bmp.height;

        val mainMatrix = Matrix();
        mainMatrix.postScale(scaleFactor, scaleFactor);
        val scaleResultBit = Bitmap.createBitmap(
            bmp, 0, 0, bmp.width, bmp.height, mainMatrix, true
        );
        // The scaled frame is saved and sent for body detection.
        uploadBodyFrame(scaleResultBit, viewWidth, viewHeight)
    }

    /**
     * Signals that compositeClothes has finished drawing onto its canvas.
     */
    interface OnCompositeFinish {
        fun onFinishDraw()
    }


}

//原始图和背景Bitmap对象的回收: the composed image becomes the saved preview
class BitmapRecycleCallback(
    private val presenter: IdentifyPhotoResultPresenter,
    private val result: Ref.ObjectRef<Bitmap>
) : IdentifyPhotoResultPresenter.OnCompositeFinish {

    /**
     * The holder's element is read only when drawing ends; the old preview is recycled before the
     * new image replaces it.
     */
    override fun onFinishDraw() {
        presenter.previewBitmap?.recycle()
        presenter.previewBitmap = result.element
        presenter.getView().hideLoading()
        presenter.getView().showBitmap(result.element!!)
    }
}

//服装编辑: the composed image becomes the unsaved cut with its clothes
class ClothesRecycleCallback(
    private val presenter: IdentifyPhotoResultPresenter,
    private val result: Ref.ObjectRef<Bitmap>,
    private val clothesInfo: ClothesBean?
) : IdentifyPhotoResultPresenter.OnCompositeFinish {

    /**
     * The previous unsaved cut is recycled, and the new cut is stored with its clothes so
     * saveContent can promote both together.
     */
    override fun onFinishDraw() {
        presenter.cutBitmap?.recycle()
        presenter.cutBitmap = result.element
        presenter.clothesInfo = clothesInfo
        LogUtils.d("查看当前穿衣服流程", "4444", "穿衣操作已结束")
        presenter.getView().hideLoading()
        presenter.getView().showBitmap(result.element!!)
    }
}

/** A task-status query's answer as a success flag (a finished task is success, anything else failure). */
private fun statusListener(block: (Boolean) -> Unit) = object : BriveTecHelpUtil.TaskStatusListener {
    // Either answer feeds the same block, so callers branch on a single boolean.
    override fun onSuccess(response: BaseTaksBean) = block(true)
    override fun onFailure() = block(false)
}
