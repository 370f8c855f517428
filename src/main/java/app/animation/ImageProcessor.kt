/*
 * Provides helpers for the scanner screens. They size an image view or an animation view to a
 * bitmap's aspect ratio and enhance bitmaps through either ScannerSDK or GPUImage. They also save
 * filtered bitmaps and scan results, and open the camera, edit and measuring screens. Each save
 * builds one ScanFile and gives it a minute-precision timestamp title, to which the count of
 * existing matching folders is appended. It then inserts a FolderBean and reports the new id
 * through PairCallback or LongCallback, both of which drop an id of -1. Layout helpers post their
 * work to the view so that sizes are read after layout. Word export wraps its callback in
 * SuccessCallback.
 */
package app.animation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.room.bean.FolderBean
import com.elvivan.implement_module_scanner.room.bean.ScanFile
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.pelrofen.scanner.ScannerSDK
import java.util.ArrayList
import aspect.annotation.NeedsPermission
import app.scan.tools.StoragePaths
import app.core.ext.navigateContext
import app.core.ext.navigateActivity
import com.blankj.utilcode.util.ImageUtils
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.GPUImage
import rx.schedulers.ioToMainThread
import com.elvivan.implement_module_scanner.room.database.ScanDatabase
import utils.TimeUtils

object ImageProcessor {

    /**
     * Keeps one side of the view and sets the other from the bitmap's aspect ratio, clamped to the
     * view's current size. A 400x200 bitmap (ratio 2.0) in a 300x200 view gets height 300 / 2.0 =
     * 150. A 200x400 bitmap (ratio 0.5) in a 300x500 view gets width 500 * 0.5 = 250.
     */
    fun fitImageToBitmap(lottieImage: Bitmap, imageView: AppCompatImageView) {
        val width = lottieImage.width
        val height = lottieImage.height
        val aspectRatio = width.toFloat() / height.toFloat()

        // Square bitmaps take the else branch, where the width is set equal to the view's height,
        // clamped to the view's width.
        if (width > height) {
            var resizeHeight = (imageView.width / aspectRatio).toInt()
            if (resizeHeight > imageView.height) {
                resizeHeight = imageView.height
            }
            imageView.layoutParams.height = resizeHeight
        } else {
            var resizeWidth = (imageView.height * aspectRatio).toInt()
            if (resizeWidth > imageView.width) {
                resizeWidth = imageView.width
            }
            imageView.layoutParams.width = resizeWidth
        }
        // The layout params were changed in place, so a new layout pass must be requested before
        // the new size shows.
        imageView.requestLayout()

    }

    @JvmStatic
    fun openPatchWork(
        mContext: Context,
        imagePath: String,
        editCardType: Int,
        editPosi: Int,
    ) {
        // The route receives a single image path under the "images" key, together with the card
        // type and position being edited.
        mContext.navigateContext("/scanner/fragment/PatchWorkActivity", bundleOf("images" to imagePath,"editCardType" to editCardType,"editPosi" to editPosi))
    }

    /**
     * Types 0, 2, 4 and 6 go to ScannerSDK with the mode from toEnhanceMode; type 0 passes -1.
     * Every other type is rendered through GPUImage: 1 sharpens, 3 makes the image grayscale, 5
     * applies the default contrast filter, and any other value sets no filter here.
     */
    @JvmStatic
    fun enhanceBitmap(
        context: Context,
        scannerSDK: ScannerSDK,
        threadContext: Int,
        filterType: Int,
        cropBit: Bitmap,
    ): Bitmap {
        var bitmap = Bitmap.createBitmap(cropBit)

        when (filterType) {
            0, 2, 4, 6 -> {
                scannerSDK.enhanceImage(threadContext, bitmap, toEnhanceMode(filterType))
            }

            else -> {
                val gpuImage = GPUImage(context)
                when (filterType) {
                    1 -> {
                        gpuImage.setFilter(GPUImageSharpenFilter(2.3f))
                    }

                    3 -> {
                        gpuImage.setFilter(GPUImageGrayscaleFilter())
                    }

                    5 -> {
                        gpuImage.setFilter(GPUImageContrastFilter())
                    }
                }
                gpuImage.setImage(bitmap)

                // GPUImage returns a newly rendered bitmap, so this branch returns a different
                // object, while the SDK branch returns the bitmap it worked on.
                bitmap = gpuImage.bitmapWithFilterApplied
            }
        }

        return bitmap
    }

    /**
     * When the folder query emits, the folder goes to getFolder and the first entry of its files
     * goes to getFile. getFile is skipped when files is null, and either callback may be null.
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun getFolderAndFirstFile(
        folderId: Long,
        getFolder: Function1<FolderBean, Unit>?,
        getFile: Function1<ScanFile, Unit>?,
    ) {

        ScanDatabase.getFolderById(folderId).ioToMainThread().subscribe {
            getFolder?.invoke(it)
            it.files?.let { files -> getFile?.invoke(files[0]) }
        }
    }

    /**
     * WordDocumentHelper reports the created document's path, which may be null, through
     * SuccessCallback to confirmFun. saveWordAsync calls this from an IO pool thread.
     */
    fun saveWordFile(
        resultPath: String,
        wordFileName: String,
        confirmFun: Function1<String?, Unit>,
    ) {
        WordDocumentHelper.createWordDocument(resultPath, wordFileName, SuccessCallback(confirmFun))
    }

    /**
     * Returns null when cropBean is null; otherwise the bean's own filter logic produces the
     * bitmap.
     */
    @JvmStatic
    fun applyFilter(
        cropBean: PicEditCropBean?,
        context: Context,
        mScannerSDK: ScannerSDK,
        threadContext: Int,
    ): Bitmap? {
        return cropBean?.getFilterBitmap(context, mScannerSDK, threadContext)
    }

    /**
     * Starts the camera from whichever activity ActivityUtils reports as topmost, using
     * DEFAULT_FUNCTION unless another function id is given.
     */
    @NeedsPermission(android.Manifest.permission.CAMERA)
    @JvmStatic
    fun goCamera(functionId: Int = CameraExActivity.DEFAULT_FUNCTION) {
        val activity: Activity = ActivityUtils.getTopActivity()
        CameraExActivity.start(activity, functionId)
    }

    /**
     * Stores one ScanFile holding the original path, the filtered path and the result text in a
     * new folder marked CAMERA_AREA_FUNCTION. PairCallback then receives the inserted id and the
     * final title.
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun saveFolderWithFile(
        originPath: String,
        resultPath: String,
        resultStr: String,
        handleResult: Function2<Long, String, Unit>?,
    ) {
        var files: ArrayList<ScanFile> = ArrayList()
        val scanFile = ScanFile()
        scanFile.run {
            this.sourcePath = originPath
            filterPath = resultPath
            this.unitStr = resultStr
        }
        files.add(scanFile)
        // The title is a minute-precision timestamp. When searchFolders returns matches for it,
        // their count is appended; with 2 matches, the title ends in 2.
        var title: String =
            "" + TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
        ScanDatabase.searchFolders(title).ioToMainThread().subscribe {
            if (!it.isEmpty()) {
                title += it.size
            }

            val folder = FolderBean().apply {
                updateTime = System.currentTimeMillis()
                this.files = files.toTypedArray()
                this.title = title
                funId = CameraExActivity.CAMERA_AREA_FUNCTION
            }
            // The insert starts inside the search callback because the title must be final before
            // the folder is built.
            ScanDatabase.insertFolder(folder).ioToMainThread()
                .subscribe(PairCallback<Long>(handleResult, title))
        }
    }

    @JvmStatic
    fun showAnimatedBitmap(
        imageView: AppCompatImageView,
        lottieView: LottieAnimationView,
        bitmap: Bitmap,
    ) {
        // Posting delays the sizing until the image view has been laid out, so layoutAnimation
        // reads real sizes rather than pre-layout values.
        imageView.post {
            layoutAnimation(imageView, bitmap, lottieView)
        }
    }

    @JvmStatic
    fun parseRoutePath(url: String?): String {
        val uri = url?.toUri()
        var routePath = uri?.getQueryParameter("routePath")
        return if (routePath.isNullOrEmpty()) {
            ""
        } else routePath


    }

    @JvmStatic
    fun saveWordAsync(
        resultPath: String,
        wordFileName: String,
        confirmFun: Function1<String?, Unit>,
    ) {
        // Runs the Word export on ThreadUtils' IO pool instead of the calling thread.
        ThreadUtils.getIoPool().execute {
            saveWordFile(resultPath, wordFileName, confirmFun)
        }
    }

    @JvmStatic

    @NeedsPermission(android.Manifest.permission.CAMERA)
    fun goCountHeight() {
        // Opens the height-measuring route from the topmost activity that ActivityUtils reports.
        val activity: Activity = ActivityUtils.getTopActivity()
        activity.navigateActivity("/measure/activity/CameraMeasureHeightActivity")
    }

    /**
     * Follows the same title, search and insert order as saveFolderWithFile. Here the ScanFile
     * holds the unit text, image path and measured height, the folder gets no funId, and only the
     * id reaches saveCallBack through LongCallback.
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun saveCountHeight(
        unitStrValue: String,
        heightValue: String,
        imagePath: String,
        saveCallBack: Function1<Long, Unit>?,
    ) {

        val files: ArrayList<ScanFile> = ArrayList()
        val scanFile = ScanFile()
        scanFile.run {
            this.unitStr = unitStrValue
            this.filterPath = imagePath
            this.height = heightValue
        }
        files.add(scanFile)

        var title: String =
            "" + TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
        ScanDatabase.searchFolders(title).ioToMainThread().subscribe {
            LogUtils.d("测量有点小问题咯", "7777")
            if (!it.isEmpty()) {
                title += it.size
            }

            val folder = FolderBean().apply {
                updateTime = System.currentTimeMillis()
                this.files = files.toTypedArray()
                this.title = title
            }
            ScanDatabase.insertFolder(folder).ioToMainThread()
                .subscribe(LongCallback<Long>(saveCallBack))
        }
    }

    @JvmStatic
    fun saveFilterBitmap(filterBit: Bitmap, picEditCropBean: PicEditCropBean) {
        var copyFileName: String? = picEditCropBean.filterPath
        if (copyFileName.isNullOrEmpty()) {
            copyFileName =
                (StoragePaths.getPictureDir() + "picture-filter-" + System.currentTimeMillis() + ".jpg")
        }

        ImageUtils.save(filterBit, copyFileName, Bitmap.CompressFormat.JPEG)
        picEditCropBean.filterPath = copyFileName
    }

    @JvmStatic
    fun showFitBitmap(
        imageView: AppCompatImageView,
        constraintLayout: ConstraintLayout,
        bitmap: Bitmap,
    ) {
        // Back to the place's full size first, so the fit is not taken from a previous fit.
        imageView.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        imageView.layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        // The fit runs after the MATCH_CONSTRAINT params have been laid out, so fitImageToBitmap
        // measures against the full constraint area.
        imageView.post {
            fitImageToBitmap(bitmap, imageView)
        }
    }

    /**
     * Shows the bitmap in the image view, then sizes the animation view to the same ratio. Unlike
     * fitImageToBitmap, clamping shrinks both sides. A 400x200 bitmap in a 300x100 view first
     * tries 300x150; the height clamps to 100 and the width becomes 100 * 2.0 = 200, giving
     * 200x100.
     */
    private fun layoutAnimation(
        imageView: AppCompatImageView,
        lottieImage: Bitmap,
        lottieAnimationView: LottieAnimationView,
    ) {
        var width: Int
        var height: Int

        imageView.setImageBitmap(lottieImage)
        val lottieWidth = lottieImage.width
        val lottieHeight = lottieImage.height
        val aspectRatio = lottieWidth.toFloat() / lottieHeight.toFloat()
        if (lottieWidth > lottieHeight) {
            width = imageView.width
            var resizeHeight = (width / aspectRatio).toInt()
            if (resizeHeight > imageView.height) {
                resizeHeight = imageView.height
                width = (resizeHeight * aspectRatio).toInt()

            }
            height = resizeHeight

        } else {
            height = imageView.height
            var resizeWidth = (height * aspectRatio).toInt()
            if (resizeWidth > imageView.width) {
                resizeWidth = imageView.width
                height = (resizeWidth / aspectRatio).toInt()

            }
            width = resizeWidth

        }

        lottieAnimationView.layoutParams.width = width
        lottieAnimationView.layoutParams.height = height
    }

    /**
     * Any function id other than the four checked here maps to "Scan".
     */
    fun toTypeName(functionId: Int): String {

        if (functionId == CameraExActivity.SCAN_WORD_FUNCTION) {
            return "Toword"
        } else if (functionId == CameraExActivity.SCAN_PDF_FUNCTION) {
            return "Topdf"
        } else if (functionId == CameraExActivity.SCAN_EXCEL_FUNCTION) {
            return "Toexecl"
        } else if (functionId == CameraExActivity.HOMEWORK_FUNCTION) {
            return "Homework"
        }
        return "Scan"

    }

    /**
     * Draws the view at its measured size over a white fill, so transparent areas come out white.
     * The view must already be measured, because a zero width or height makes Bitmap.createBitmap
     * throw.
     */
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun passThrough(arc: Int): Int {
        return arc

    }

    // Maps a filter mode to the ScannerSDK enhance mode, -1 when there is none
    fun toEnhanceMode(filterType: Int): Int {
        return when {
            filterType == 1 -> 17
            filterType == 2 -> 15
            filterType == 4 -> 10
            filterType == 6 -> 16
            // 0 is listed separately but gets the same -1 as the else branch, and enhanceBitmap
            // still passes that -1 to ScannerSDK for type 0.
            filterType == 0 -> -1
            else -> -1
        }
    }
}
