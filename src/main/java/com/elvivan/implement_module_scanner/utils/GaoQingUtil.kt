/*
 * Uploads a local image, then asks a scan server to crop, enhance or classify it, and reports the
 * outcome to the caller's listener or lambdas. cropFile, cropCard and classifyImage first upload
 * through ImageUploader, then post JSON carrying the returned URL and an app start time, observed
 * on the main thread and disposed with the caller's lifecycle through RxLife. The follow-up
 * methods work from a returned GaoQingResultBean: they query task status by its id, decode its
 * Base64 result into a Bitmap, or post an end time against the same id. The rotation helpers step
 * a value cyclically through 1..7.
 */
package com.elvivan.implement_module_scanner.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.utils.leohelp.FileSaveListener
import com.elvivan.module.bean.CropCardParmBean
import com.elvivan.module.bean.CropParmBean
import com.elvivan.module.bean.GaoQingResultBean
import com.elvivan.module.bean.ZhengjianBean
import com.blankj.utilcode.util.EncodeUtils
import utils.TimeUtils
import rxhttp.wrapper.param.RxHttp
import com.rxjava.rxlife.RxLife
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import rxutil.RxHelper
import app.animation.DownloadListener
import rxhttp.wrapper.param.toObservableResponse
import app.coupon.ImageUploader
import kotlin.jvm.JvmStatic

object GaoQingUtil {


    /**
     * 自动裁剪
     */
    @JvmStatic
    fun cropFile(
        filePath: String,
        lifecycleOwner: LifecycleOwner,
        listener: DownloadListener,
    ) {
        // The start time is taken before the upload, so the reported start includes the time spent
        // uploading.
        val startTime=System.currentTimeMillis();
        val startTimeStr=TimeUtils.formatTime(startTime);
        ImageUploader.uploadJpeg(filePath, object : FileSaveListener {
            override fun onSuccess(url: String) {
                LogUtils.d("中台智能高清处理", "0000", url)

                // Fixed crop parameters; their meaning is defined by CropParmBean, not here.
                val cropParmBean = CropParmBean(
                    2, 0, 1, 100
                )
                // cropCard posts to the same synchronous crop endpoint, but with a different
                // functionId and a card-specific parameter bean.
                val postRequest =
                    RxHttp.postJson("/open/scan/task/syn/crop").add("functionId", 9016)
                        .add("fileUrl", url).add("taskType", "singlePicture")
                        .add("cropParamDTO", cropParmBean)
                        .add("appStartTime", startTimeStr)
                // The raw millisecond value is sent next to the formatted string, so the server
                // gets both forms of one instant.
                postRequest.add("appStartTimestamp",startTime);
                // Successful responses go to ResultSaveConsumer and errors go to
                // ErrorRetryConsumer. Both receive the lifecycle owner and the listener.
                postRequest.toObservableResponse(GaoQingResultBean::class.java)
                    .observeOn(AndroidSchedulers.mainThread()).to(RxLife.to(lifecycleOwner)).subscribe(
                        ResultSaveConsumer(lifecycleOwner, listener),
                        ErrorRetryConsumer(lifecycleOwner, listener)
                    )
            }

            override fun onFail(noteCreateEntity: String?) {
                // When the upload fails there is no server response, so failure is signalled as
                // onProgress with -1 and an empty name.
                listener.onProgress(-1, "")
            }
        })
    }

    /**
     * 智能高清：cropFile 的结果解码成位图交给 listener
     */
    @JvmStatic
    fun convert(filePath: String, lifecycleOwner: LifecycleOwner, listener: GaoQingListener) {
        // Adapts the DownloadListener callbacks of cropFile to GaoQingListener, so convert shares
        // the same upload and request path.
        cropFile(filePath, lifecycleOwner, object : DownloadListener {
            override fun onResult(result: GaoQingResultBean) {
                // The server returns the image as Base64 text. BitmapFactory.decodeByteArray
                // returns null when the bytes are not a decodable image.
                val bytes = EncodeUtils.base64Decode(result.result)
                listener.onSuccess(result, BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            }

            override fun onProgress(progress: Int, currentFileName: String) {
                // Every onProgress call is treated as a failure, including the -1 upload failure.
                // In that case the name passed on is empty.
                listener.onFailure(currentFileName)
            }
        })
    }

    /**
     * 中台智能证件裁剪
     */
    @JvmStatic
    fun cropCard(
        carType: Int,
        filePath: String,
        lifecycleOwner: LifecycleOwner,
        mGaoQcode: String,
        cropSelected: Int,
        cropCount: Int,
        cardMaxEdge: Int,
        cardMinEdge: Int,
        cardTiltAngle: Int,
        changenum: Int,
        onSuccessScanScan: (Bitmap) -> Unit,
        onFail: () -> Unit
    ) {
        // Uses uploadCompressed, not the uploadJpeg used by cropFile and classifyImage.
        ImageUploader.uploadCompressed(filePath, object : FileSaveListener {
            override fun onSuccess(url: String) {
                // Unlike cropFile, the time is taken after the upload succeeds, so upload time is
                // not part of the reported start.
                val time=System.currentTimeMillis();
                val startTimeStr=TimeUtils.formatTime(time);
                LogUtils.d("中台智能高清处理", "0000", url)

                // Arguments are positional and must follow the constructor order of
                // CropCardParmBean. The fourth value is fixed at 100.
                val cropParmBean = CropCardParmBean(
                    cardMaxEdge, carType, cardTiltAngle, 100, cardMinEdge, changenum
                )
                // The error consumer is given every original argument. cropSelected, cropCount and
                // mGaoQcode are used only there.
                RxHttp.postJson("/open/scan/task/syn/crop").add("functionId", 9023)
                    .add("fileUrl", url).add("taskType", "singlePicture")
                    .add("cropParamDTO", cropParmBean).add("appStartTime", startTimeStr).add("appStartTimestamp", time)
                    .toObservableResponse(GaoQingResultBean::class.java)
                    .observeOn(AndroidSchedulers.mainThread()).to(RxLife.to(lifecycleOwner)).subscribe(
                        BitmapResultConsumer(lifecycleOwner, onSuccessScanScan, onFail), GaoQingErrorConsumer(
                            lifecycleOwner,
                            onSuccessScanScan,
                            onFail,
                            carType,
                            filePath,
                            mGaoQcode,
                            cropSelected,
                            cropCount,
                            cardMaxEdge,
                            cardMinEdge,
                            cardTiltAngle,
                            changenum
                        )
                    )
            }

            // The upload failure reason is dropped, and onFail takes no arguments.
            override fun onFail(noteCreateEntity: String?) {
                // 这里处理处理文件上传失败
                onFail()
            }
        })
    }


    /**
     * 中台智能图像分类
     */
    @JvmStatic
    fun classifyImage(
        filePath: String,
        lifecycleOwner: LifecycleOwner,
        listener: DownloadListener,
    ) {
        // Same timing as cropFile: the start time is captured before uploading.
        val startTime=System.currentTimeMillis();
        val startTimeStr=TimeUtils.formatTime(startTime);
        ImageUploader.uploadJpeg(filePath, object : FileSaveListener {
            override fun onSuccess(url: String) {
                LogUtils.d("图像分类测试", "0000", url)
                // This request goes to a different endpoint and sends no cropParamDTO, yet uses
                // the same functionId 9016 as cropFile.
                val postRequest =RxHttp.postJson("/open/scan/task/file/cert/crop").add("functionId", 9016).add("fileUrl", url).add("taskType", "singlePicture").add("appStartTime", startTimeStr);
                postRequest.add("appStartTimestamp",startTime);
                // Successful responses go to ResultConsumer and errors go to
                // ErrorFallbackConsumer. Both are bound to the caller's lifecycle.
                postRequest.toObservableResponse(GaoQingResultBean::class.java).observeOn(AndroidSchedulers.mainThread()).to(RxLife.to(lifecycleOwner))
                    .subscribe(ResultConsumer(lifecycleOwner, listener), ErrorFallbackConsumer(lifecycleOwner, listener))
            }

            override fun onFail(noteCreateEntity: String?) {
                // 这里处理处理文件上传失败
                listener.onProgress(-1, "")
            }
        })
    }


    /**
     * Reports the end time for the task id and hands the result on without waiting for the report.
     */
    fun updateCropTime(
        resultBean: GaoQingResultBean, lifecycleOwner: LifecycleOwner, listener: DownloadListener
    ) {
        val time = System.currentTimeMillis();
        val timeStr= TimeUtils.formatTime(time);
        // Both the success and the error outcome of this report are ignored; the error handler is
        // empty.
        RxHttp.postJson("/open/scan/task/update/crop/time").add("batchTaskId", resultBean.id)
            .add("appEndTime", timeStr).add("appEndTimestamp", time).toObservableResponse(String::class.java)
            .to(RxLife.to(lifecycleOwner)).subscribe(NoOpStringConsumer.INSTANCE, {})
        // The listener is called right away on the calling thread, before the end-time request has
        // finished.
        listener.onResult(resultBean)
    }

    /**
     * Queries the task status by bean.id. Both consumers keep the original bean, so they can still
     * act on the earlier result.
     */
    fun queryCropStatus(
        bean: GaoQingResultBean,
        lifecycleOwner: LifecycleOwner,
        onSuccessScanScan: (Bitmap) -> Unit,
        onFail: () -> Unit
    ) {
        LogUtils.d("中台智能高清处理", "2222====")
        val postRequest = RxHttp.postJson("/open/scan/task/query/task/status/v2").add("id", bean.id)

        val request =
            postRequest.toObservableResponse<GaoQingResultBean>()
        // Lifecycle binding here goes through RxHelper, not the RxLife call used by the other
        // requests.
        RxHelper.bindLifecycle(request, lifecycleOwner)
            .subscribe(
                GaoQingStatusConsumer(
                    lifecycleOwner,
                    onSuccessScanScan,
                    onFail,
                    bean
                ), DelayedErrorConsumer<Throwable>(
                    lifecycleOwner, bean, onSuccessScanScan, onFail
                )
            )
    }

    /**
     * Decodes the Base64 result, hands the bitmap to the caller, and only then posts the end time
     * for the task.
     */
    fun decodeResultBitmap(
        resultBean: GaoQingResultBean, lifecycleOwner: LifecycleOwner,
        onSuccessScanScan: (Bitmap) -> Unit,
        onFail: () -> Unit
    ) {
        val resultByteArrayReset = EncodeUtils.base64Decode(resultBean.result)
        val resultBitmapReset =
            BitmapFactory.decodeByteArray(resultByteArrayReset, 0, resultByteArrayReset.size)
        // The bitmap is delivered before the end-time request is sent, so a failed report never
        // delays or blocks the caller.
        onSuccessScanScan.invoke(resultBitmapReset)

        // 调用中台接口输出处理时长
        val time = System.currentTimeMillis();
        val timeStr= TimeUtils.formatTime(time);
        RxHttp.postJson("/open/scan/task/update/crop/time").add("batchTaskId", resultBean.id)
            .add("appEndTime", timeStr).add("appEndTimestamp", time).toObservableResponse(String::class.java)
            .to(RxLife.to(lifecycleOwner)).subscribe(StringNotNullConsumer, {})
    }

    /**
     * Deprecated. It uploads the file as PNG, and IdCardUploadCallback handles everything after
     * that, including calling onFail.
     */
    @Deprecated(message = "已废弃-20241029")
    fun requestIdCard(
        filePath: String,
        lifecycleOwner: LifecycleOwner,
        onSuccessIdCard: (ZhengjianBean) -> Unit,
        onFail: () -> Unit
    ) {
        ImageUploader.uploadPng(filePath, IdCardUploadCallback(lifecycleOwner, onSuccessIdCard, filePath, onFail))
    }


    /**
     * Same status query as queryCropStatus, but reports to a DownloadListener instead of bitmap
     * lambdas.
     */
    fun checkTaskStatus(
        bean: GaoQingResultBean,
        lifecycleOwner: LifecycleOwner,
        listener: DownloadListener
    ) {
        LogUtils.d("中台智能高清处理", "2222====")
        val postRequest = RxHttp.postJson("/open/scan/task/query/task/status/v2").add("id", bean.id)
        val request = postRequest.toObservableResponse<GaoQingResultBean>()
        RxHelper.bindLifecycle(request, lifecycleOwner)
            .subscribe(TaskStatusConsumer(lifecycleOwner, listener, bean), DelayedRetryErrorConsumer(lifecycleOwner, bean, listener))
    }

    // 在 1..7 之间循环取下一个值，其余输入返回 0
    @JvmStatic
    fun nextRotation(angle: Int): Int {
        // For example, 3 gives 4 and 7 wraps to 1, while 0 or 8 gives 0.
        return when (angle) {
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 1
            else -> 0
        }
    }

    // 在 1..7 之间循环取上一个值，其余输入返回 0
    @JvmStatic
    fun prevRotation(angle: Int): Int {
        // For example, 4 gives 3 and 1 wraps to 7.
        return when (angle) {
            1 -> 7
            2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            6 -> 5
            7 -> 6
            else -> 0
        }
    }

    /**
     * Has the same mapping as prevRotation: 1 gives 7, 5 gives 4, and anything outside 1..7 gives
     * 0.
     */
    @JvmStatic
    fun prevRotationSwitch(angle: Int): Int {
        return when (angle) {
            1 -> 7
            2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            6 -> 5
            7 -> 6
            else -> 0
        }
    }

    /**
     * Has the same mapping as nextRotation: 6 gives 7, 7 gives 1, and anything outside 1..7 gives
     * 0.
     */
    @JvmStatic
    fun nextRotationSwitch(angle: Int): Int {
        return when (angle) {
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 1
            else -> 0
        }
    }

}
