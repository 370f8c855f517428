package app.camera.bridge

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.hardware.Camera
import android.os.Build
import android.os.CombinedVibration
import android.os.Handler
import android.os.HandlerThread
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import app.animation.AuthToken
import app.core.ext.getContextColor
import app.scan.tools.StoragePaths
import app.web.WebClient
import app.web.WebPage
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.pelrofen.libcamera.CameraStatusCallback
import com.pelrofen.libcamera.FrameManager
import com.pelrofen.libcamera.LegacyCameraView
import com.pelrofen.libcamera.SensorManagerHelper
import com.pelrofen.scanner.ScannerSDK
import java.io.IOException

/**
 * 相机桥接：预览、检边与拍照
 */
class CameraBridge(private val context: Context, private val cameraView: LegacyCameraView) : WebPage, CameraStatusCallback,
    Runnable {
    /**
     * Updated from the camera's preview size on start and resume, then replaced by each frame that
     * onPreview accepts. run() passes both values to border detection. onRender pairs width with
     * canvas height and height with canvas width, because it draws rotated by 90 degrees.
     */
    var previewWidth: Int = 0
    var previewHeight: Int = 0
    /**
     * Holds the handle returned by scanner.initThreadContext after a successful init. It stays 0
     * until then. It is passed to every detect and trim call.
     */
    private var threadContext: Int = 0

    /**
     * 页面是否可见
     */
    private var visible = false

    /**
     * 事件监听
     */
    internal var listener: WebClient? = null
    /**
     * When true, run() calls takePicture as soon as frameManager.addFrame returns 1, instead of
     * clearing busy.
     */
    private var autoCapture = false

    /**
     * 帧管理器
     */
    var frameManager: FrameManager? = null

    /**
     * 工作线程
     */
    private var handler: Handler? = null
    /**
     * Set only after SDK init succeeds and the detect handler exists. Until then onPreview drops
     * every frame.
     */
    private var detectEnabled = false
    /**
     * reload creates the shake sensor only when this is true.
     */
    private var shakeEnabled = false
    private var lastShakeTime = 0L
    /**
     * Holds the frame handed from the camera callback to the detect thread. onPreview replaces it
     * only while busy is false, so run() reads a frame that does not change during detection.
     */
    private var previewData: ByteArray? = null
    /**
     * Created on first use by initSdk or resolveUrl, not when the bridge is built.
     */
    private val scanner: ScannerSDK by lazy {
        ScannerSDK()
    }

    /**
     * 工作线程锁
     */
    @Volatile
    var busy = false

    /**
     * 重心传感器
     */
    var sensorHelper: SensorManagerHelper? = null

    /**
     * 帧状态
     */
    var frameState = 0

    //region 配置项
    private val strokeColor = Color.RED
    private val fillColor = 0x66FFFFFF

    /**
     * 画笔色
     */
    var paintColor = Color.WHITE

    /**
     * 高亮色
     */
    private val highlightColor = Color.RED
    private val shadowColor = 0x22000000

    /**
     * 是否启动预览
     */
    private val showPreview = true

    /**
     * 是否显示边框
     */
    private val showFrame = true

    /**
     * 画框画笔
     */
    val framePaint by lazy {
        // Fill paint for the border polygon. reload later sets its color and stroke width.
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * 画笔
     */
    val borderPaint by lazy {
        // Outline paint drawn only while a border is detected. reload overwrites its width and
        // color.
        Paint().apply {
            strokeWidth = strokeWidth.toFloat()
            style = Paint.Style.STROKE
            color = Color.RED
            isAntiAlias = true
        }
    }

    /**
     * 路径
     */
    val framePath by lazy { Path() }

    /**
     * 圆角矩形尺寸
     */
    private var cornerSize = 18

    /**
     * 线条宽度
     */
    private var strokeWidth = 3

    /**
     * 是否绘制选框裁剪效果
     */
    var drawEnabled = true

    /**
     * 上一帧时间
     */
    var lastFrameTime = 0L

    /**
     * 是否检测到有效边框
     */
    private var frameDetected = false
    //endregion

    /**
     * 检测间隔（毫秒）
     */
    private val pollIntervalMs = 200
    /**
     * Resolves to null if the service is unavailable. onPicture vibrates only when hasVibrator()
     * is true.
     */
    private val vibrator: Vibrator? by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

    /**
     * 启动预览
     */
    fun startPreview() {
        // The view is started with this bridge as callback, which drives onPreview, onPicture and
        // onRender. The preview size is copied if the view already knows it. A detect message is
        // queued 100 ms later.
        LogUtils.d("我现在的东西呢", "0000")
        cameraView.boolOneshotPreviewCallback = false
        cameraView.start(this)
        cameraView.mPreviewSize?.let { size ->
            previewWidth = size.width
            previewHeight = size.height
        }
        // Marks the camera as started, so a later onResume also resumes the camera and restarts
        // detection.
        started = true
        cameraView.setResumeCamera(cameraView)
        // 恢复检边
        handler?.sendEmptyMessageDelayed(100, 100)
    }

    /**
     * 是否已经启动
     */
    private var started = false

    /**
     * Only hides or shows the render view. The camera keeps running, and so do preview callbacks.
     */
    override fun setCacheEnabled(visible: Boolean) {
        this.visible = visible
        // 不销毁或重建cameraView
        cameraView.mRenderView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @SuppressLint("StaticFieldLeak")
    fun initSdk(authToken: String?) {
        // initSDK runs on an IO thread. Its result is handled in onSuccess/onFail, where return
        // code 0 means authorised.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Int>() {
            override fun doInBackground(): Int {
                return scanner.initSDK(context, authToken)
            }

            override fun onCancel() {}
            override fun onSuccess(integer: Int?) {
                // 授权失败
                if (integer == null || integer != 0) {
                    LogUtils.e(integer.toString() + "_init")
                    listener?.onPageFinished()
                } else {
                    // 初始化线程
                    threadContext = scanner.initThreadContext()
                    // 启动处理线程
                    val thread = HandlerThread("detect")
                    thread.start()
                    handler = Handler(thread.looper)
                    detectEnabled = true

                    listener?.onPageStarted()
                }
            }

            override fun onFail(e: Throwable?) {
                LogUtils.e(e)
                listener?.onPageFinished()
            }
        })
    }

    /**
     * Converts the dp values to pixels. For example, density 3 turns strokeWidth 3 into 9 and
     * cornerSize 18 into 54. It then applies the resource colours and finally starts SDK init.
     */
    override fun reload() {
        strokeWidth = (strokeWidth * context.resources.displayMetrics.density).toInt()
        framePaint.strokeWidth = strokeWidth.toFloat()
        borderPaint.strokeWidth = strokeWidth.toFloat()

        cornerSize = (cornerSize * context.resources.displayMetrics.density).toInt()

        paintColor = context.getContextColor(com.elvivan.module.res.R.color.c_3799FF_res)
        framePaint.color = paintColor
        borderPaint.color = context.getContextColor(com.elvivan.module.res.R.color.c_3799ff_1a)

        // 开始重心监听
        if (shakeEnabled) {
            // The shake listener only records the time of the last shake.
            sensorHelper = SensorManagerHelper(context)
            sensorHelper?.setOnShakeListener(object : SensorManagerHelper.OnShakeListener {
                override fun onShake() {
                    println("shake")
                    lastShakeTime = System.currentTimeMillis()
                }

                override fun onNoShake() {
                }
            })
        }
        initSdk(AuthToken.getAuthToken())
    }

    /**
     * 检边有效性
     */
    fun isValidBorder(border: IntArray?): Boolean {
        // Any zero coordinate makes the border invalid.
        if (border != null && border.isNotEmpty()) {
            for (i in border) {
                if (i == 0) {
                    return false
                }
            }
        }
        // Otherwise the border is rejected only when x0 equals x3, y0 equals y1, and both are at
        // most 20, i.e. a top-left corner pinned near the origin. For example,
        // {5,5,90,5,90,90,5,90} gives false, while {30,10,...} gives true.
        return border!![0] != border[6] || border[0] > 20 || border[1] != border[3] || border[1] > 20
    }

    override fun setLayerType(layerType: Int) {
        // Takes the flash mode modulo 3: 0 is off, 1 is on, 2 is auto, so 4 selects on. A negative
        // input such as -1 gives -1, which matches no branch and changes nothing.
        when (layerType % 3) {
            0 -> cameraView.turnLightOff()
            1 -> cameraView.turnLightOn()
            2 -> cameraView.turnLightAuto()
        }
    }

    /**
     * Same start sequence as startPreview. The camera resume and the detect restart run only when
     * the bridge had already started, so the first call only sets started.
     */
    override fun onResume() {
        LogUtils.d("我现在的东西呢", "0000")
        cameraView.boolOneshotPreviewCallback = false
        cameraView.start(this)
        cameraView.mPreviewSize?.let { size ->
            previewWidth = size.width
            previewHeight = size.height
        }
        // 只恢复暂停的扫描界面
        if (started) {
            cameraView.setResumeCamera(cameraView)
            // 恢复检边
            handler?.sendEmptyMessageDelayed(100, 100)
        }
        started = true
    }

    override fun setZoomEnabled(zoom: Boolean) {
    }

    /**
     * Auto-crop: draw the detected border over the preview.
     */
    override fun setJavaScriptEnabled(enabled: Boolean) {
        // When false, onRender returns immediately and no border is drawn.
        drawEnabled = enabled
    }

    override fun saveState() {
    }

    @Throws(IOException::class)
    fun switchCamera() {
        cameraView.switchCamera()
    }

    /**
     * Triggers a capture. The result arrives in onPicture.
     */
    override fun stopLoading() {
        takePicture()
    }

    fun takePicture() {
        // Setting busy stops onPreview from queuing detection while the capture runs. onPause
        // clears it again.
        busy = true
        cameraView.takePicture()
    }

    override fun onPause() {
        // Stopping the camera and clearing busy lets detection resume with fresh frames after the
        // next start.
        cameraView.stop()

        // 设置非忙状态
        busy = false

        // 释放预览
        if (previewData != null) {
            previewData = null
        }
    }

    override fun getPictureSize(): CameraStatusCallback.Size {
        // Always asks the camera for a 1440x1080 picture.
        return CameraStatusCallback.Size(1440, 1080)
    }

    override fun getPreviewSize(): CameraStatusCallback.Size? {
        // Returning null leaves the choice of preview size to the camera view.
        return null
    }

    override fun onConnect(previewSize: Camera.Size?, pictureSize: Camera.Size?) {
    }

    /**
     * 拍照完毕回调
     */
    override fun onPicture(picture: ByteArray?) {
        // The start time is logged after vibrating and handed to the save task.
        val start = System.currentTimeMillis()
        // 判断是否有振动器，如果有执行下面的方法进行振动
        if (vibrator?.hasVibrator() == true) {
            // Timings {10, 60} mean a 10 ms wait then 60 ms of vibration, and -1 means no repeat.
            // API 26 to 30 uses VibrationEffect on the Vibrator. API 31 and up goes through
            // VibratorManager. Older versions use the pattern overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                vibrator?.vibrate(
                    VibrationEffect.createWaveform(
                        longArrayOf(10, 60), -1
                    )
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = context.getSystemService(
                    Context.VIBRATOR_MANAGER_SERVICE
                ) as VibratorManager?
                vibratorManager?.vibrate(
                    CombinedVibration.createParallel(
                        VibrationEffect.createWaveform(
                            longArrayOf(10, 60), -1
                        )
                    )
                )
            } else {
                vibrator?.vibrate(
                    longArrayOf(10, 60), -1
                )
            }
        }
        LogUtils.e("vibrator_time:" + (System.currentTimeMillis() - start))
        // 启动图片处理任务
        picture?.let {
            // Saving runs on an IO thread, so this callback returns at once.
            ThreadUtils.executeByIo(
                PictureSaveTask(it, picture, start, this)
            )
        }
    }

    override fun onPreview(data: ByteArray?, width: Int, height: Int) {
        // 预览数据用于检边
        if (frameManager == null) {
            // Built once from the first frame's size and kept, even if later frames differ in
            // size.
            frameManager = FrameManager(width, height, cameraView)
        }

        // 不用于处理中(背景处理时不能操作数据)
        if (!busy && detectEnabled) {
            // 获取预览尺寸
            previewWidth = width
            previewHeight = height

            // 预览帧数据
            previewData = data

            // 处理消息
            busy = true
            // busy was set before posting, so frames arriving during detection are dropped rather
            // than queued.
            handler?.post(this)
        }
    }

    /**
     * 绘制选框
     */
    override fun onRender(canvas: Canvas) {
        // Runs on each requestRender from run(). It draws nothing until the first preview frame
        // has created the frame manager.
        if (!drawEnabled) {
            return
        }

        // 裁剪帧
        frameManager?.let { manager ->
            val canvasWidth = canvas.width.toFloat()
            val canvasHeight = canvas.height.toFloat()
            // Example: a 1920x1080 preview on a 1080x1920 canvas gives scaleH = 1080/1080 = 1 and
            // scaleV = 1920/1920 = 1.
            val scaleH = canvasWidth / previewHeight
            val scaleV = canvasHeight / previewWidth

            // 纵坐标转横坐标
            canvas.rotate(90f, canvasWidth / 2, canvasWidth / 2)
            canvas.scale(scaleV, scaleH)

            // 画四边形
            framePath.reset()
            // getFrame supplies eight ints: the x,y pairs of four corners in preview coordinates,
            // joined in order.
            val frame = manager.getFrame()
            framePath.moveTo(frame[0].toFloat(), frame[1].toFloat())
            framePath.lineTo(frame[2].toFloat(), frame[3].toFloat())
            framePath.lineTo(frame[4].toFloat(), frame[5].toFloat())
            framePath.lineTo(frame[6].toFloat(), frame[7].toFloat())
            framePath.close()

            // 画选框
            canvas.drawPath(framePath, framePaint)

            // 画高亮线
            if (frameDetected) {
                // The outline is added only while the last detection found a border.
                canvas.drawPath(framePath, borderPaint)
            }
        }
    }

    override fun setClient(listener: WebClient) {
        this.listener = listener
    }

    /**
     * Runs on the detect thread through handler.post from onPreview, one frame at a time.
     */
    override fun run() {
        LogUtils.d("工作线程是否在工呢", busy)
        busy = true

        // 检边
        val border = scanner!!.detectBorderYuv(
            threadContext,
            previewData, 6, previewWidth, previewHeight
        )
        // No border in this frame.
        if (border == null || border.isEmpty()) {
            // 长时间无帧时，补全有效帧，保证一直在绘制
            if (lastFrameTime != 0L && System.currentTimeMillis() - lastFrameTime >= 800) {
                // After at least 800 ms without a hit, for example a last hit at 1000 and a check
                // at 1800, the frame is reset to the full preview rectangle. Setting lastFrameTime
                // to 0 makes this happen once until the next hit.
                frameDetected = false
                frameState = 0
                lastFrameTime = 0
                val w = previewWidth
                val h = previewHeight
                val fullBorder = intArrayOf(0, 0, w, 0, w, h, 0, h)
                // frameManager was created in onPreview before the post, so it exists here.
                frameState = frameManager!!.addFrame(fullBorder, null, context)
            }
        } else {
            frameDetected = true

            // 添加至集合
            frameState = frameManager!!.addFrame(border, null, context)
            // Each hit restarts the 800 ms window.
            lastFrameTime = System.currentTimeMillis()
        }

        // 画框及拍摄
        cameraView.requestRender()
        // On auto-capture, busy stays true through takePicture, so detection pauses until onPause
        // clears it.
        if (autoCapture && frameState == 1) {
            takePicture()
        } else {
            busy = false
        }
    }

    override fun onClose() {
    }

    override fun onError(error: Int) {
    }

    /**
     * Decodes the file into an SDK image handle, where 0 means failure. It detects the border,
     * trims the image to it, saves a PNG named with the current millis, and releases the handle on
     * both the trim-failure path and the success path. It returns the saved path, or null.
     */
    override fun resolveUrl(path: String): String? {
        // 加载图片
        val image = scanner.decodeImageS(path)
        if (image == 0) {
            return null
        }

        // 根据边框取图片
        val border = scanner.detectBorder(threadContext, image)
        val success = scanner.trimImage(
            threadContext, image, border,
            0
        )
        // The handle must still be released when trimming fails.
        if (!success) {
            scanner.releaseImage(image)
            return null
        }

        // 保存图片
        val imageFile = StoragePaths.getPictureDir() + "pic-" + System.currentTimeMillis() + ".png"
        scanner.saveImage(image, imageFile, 100)

        // 释放图片资源
        scanner.releaseImage(image)
        return imageFile
    }

    /**
     * Maps SDK result codes -10 to -1 to messages. The code -2, zero, and every other value give
     * null.
     */
    fun getErrorMessage(error: Int): String? {
        return when (error) {
            -10 -> {
                context.getString(com.pelrofen.imageprocessdemo.R.string.pls_dont_move)
            }

            -9 -> {
                context.getString(com.pelrofen.imageprocessdemo.R.string.license_deComplete)
            }

            -8 -> {
                context.getString(com.pelrofen.imageprocessdemo.R.string.license_blur)
            }

            -7 -> {
                context.getString(com.pelrofen.imageprocessdemo.R.string.license_ps)
            }

            -6 -> {
                context.getString(com.pelrofen.imageprocessdemo.R.string.no_origin_license)
            }

            -5 -> {
                context.getString(com.pelrofen.imageprocessdemo.R.string.license_have_light_point)
            }

            -4 -> {
                context.getString(com.pelrofen.imageprocessdemo.R.string.msg_less_shake)
            }

            -3 -> {
                context.getString(com.pelrofen.imageprocessdemo.R.string.msg_less_corner)
            }

            -1 -> {
                context.getString(com.pelrofen.imageprocessdemo.R.string.msg_too_small)
            }

            else -> {
                null
            }
        }
    }

    /**
     * Read only in run(), after each detection.
     */
    fun setAutoCaptureEnabled(autoCapture: Boolean) {
        this.autoCapture = autoCapture
    }

    override fun onDestroy() {
        // Quitting the looper ends the detect thread, and posts still pending are not run. The
        // sensor is stopped and the last frame is dropped.
        handler?.looper?.quit()
        sensorHelper?.stop()
        if (previewData != null) {
            previewData = null
        }
    }
}
