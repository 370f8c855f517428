package com.elvivan.implement_module_scanner.ui.function.cardscan

import android.graphics.BitmapFactory
import android.view.View
import app.animation.BitmapSaver
import app.animation.FilePaths
import app.brivetec.LogHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityLicenseResultBinding
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import dagger.hilt.android.AndroidEntryPoint

/**
 * This is the result screen reached through the route below. The crop beans arrive as "data" and
 * the camera type as "type".
 */
@AndroidEntryPoint
@Route(path = "/scanner/fragment/PatchWorkActivity")
class LicenseResultActivity : BaseActivity<ActivityLicenseResultBinding>() {

    companion object {
        const val CARD_TYPE_ONE = 1
        const val CARD_TYPE_TWO = 2
        const val CARD_TYPE_THREE = 3
        const val CARD_TYPE_FOUR = 4

        private val cameraTypes: List<Int>
    }

    private var renameFolderPopup: RenameFolderXPopup? = null

    /**
     * ARouter injects by assigning the field, so it is exposed as a plain field. It is null when
     * no "data" extra is passed.
     */
    @JvmField
    @Autowired(name = "data")
    var mEditCropBeans: java.util.ArrayList<PicEditCropBean>? = null

    /**
     * This defaults to 0 when no "type" extra is given, which setupCardView treats as the
     * single-image layout.
     */
    @JvmField
    @Autowired(name = "type")
    var mCameraType: Int = 0

    /**
     * Reading this through getFilePath before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var autoSource: String

    // Copies every non-empty image path of each crop bean into a new temp file and points the bean at the copy
    private fun copyEditCropTempFiles(activity: LicenseResultActivity) {
        // The !! throws if "data" was not injected. An empty list copies nothing, and
        // onImageLoaded is never called.
        activity.mEditCropBeans!!.forEachIndexed { index, editCropBean ->
            LogUtils.d("复制临时文件", "1-- 原图", editCropBean.sourcePath)
            editCropBean.sourcePath?.let { sourcePath ->
                if (sourcePath.isNotEmpty()) {
                    // Each name is dir + index + field prefix + millis + suffix, e.g. index 2 and
                    // ".jpg" gives "<dir>2copySourceTemp-<millis>.jpg". The index keeps beans
                    // copied in the same millisecond from sharing a name.
                    val savePath = FilePaths.getPictureDir() + index + "copySourceTemp-" + System.currentTimeMillis() + FilePaths.getFileSuffix(sourcePath)
                    // This still reads the original path, because the bean is repointed only after
                    // the save below.
                    val bitmap = BitmapFactory.decodeFile(editCropBean.sourcePath)
                    BitmapSaver.save(bitmap, savePath)
                    // From here on, the bean refers to the copy rather than the file it was given.
                    editCropBean.sourcePath = savePath
                }
            }

            LogUtils.d("复制临时文件", "1 -- 滤镜图", editCropBean.sourceFilterPath)
            editCropBean.sourceFilterPath?.let { sourceFilterPath ->
                if (sourceFilterPath.isNotEmpty()) {
                    val savePath = FilePaths.getPictureDir() + index + "copySourceFilterTemp-" + System.currentTimeMillis() + FilePaths.getFileSuffix(sourceFilterPath)
                    val bitmap = BitmapFactory.decodeFile(editCropBean.sourceFilterPath)
                    BitmapSaver.save(bitmap, savePath)
                    editCropBean.sourceFilterPath = savePath
                }
            }

            LogUtils.d("复制临时文件", "1 -- 智能高清", editCropBean.gaoqingPath)
            editCropBean.gaoqingPath?.let { gaoqingPath ->
                if (gaoqingPath.isNotEmpty()) {
                    val savePath = FilePaths.getPictureDir() + index + "copyGaoqingFilterTemp-" + System.currentTimeMillis() + FilePaths.getFileSuffix(gaoqingPath)
                    val bitmap = BitmapFactory.decodeFile(editCropBean.gaoqingPath)
                    BitmapSaver.save(bitmap, savePath)
                    editCropBean.gaoqingPath = savePath
                }
            }

            LogUtils.d("复制临时文件", "2 == 原图", editCropBean.sourceTwo)
            editCropBean.sourceTwo?.let { sourceTwo ->
                if (sourceTwo.isNotEmpty()) {
                    val savePath = FilePaths.getPictureDir() + index + "copySourceTwoTemp-" + System.currentTimeMillis() + FilePaths.getFileSuffix(sourceTwo)
                    val bitmap = BitmapFactory.decodeFile(editCropBean.sourceTwo)
                    BitmapSaver.save(bitmap, savePath)
                    editCropBean.sourceTwo = savePath
                }
            }

            LogUtils.d("复制临时文件", "2 == 滤镜图", editCropBean.sourceTwoFilterPath)
            editCropBean.sourceTwoFilterPath?.let { sourceTwoFilterPath ->
                if (sourceTwoFilterPath.isNotEmpty()) {
                    val savePath = FilePaths.getPictureDir() + index + "copySourceTwoFilterTemp-" + System.currentTimeMillis() + FilePaths.getFileSuffix(sourceTwoFilterPath)
                    val bitmap = BitmapFactory.decodeFile(editCropBean.sourceTwoFilterPath)
                    BitmapSaver.save(bitmap, savePath)
                    editCropBean.sourceTwoFilterPath = savePath
                }
            }

            LogUtils.d("复制临时文件", "2 == 智能高清", editCropBean.gaoqingTwoPath)
            editCropBean.gaoqingTwoPath?.let { gaoqingTwoPath ->
                if (gaoqingTwoPath.isNotEmpty()) {
                    val savePath = FilePaths.getPictureDir() + index + "copyGaoqingTwoFilterTemp-" + System.currentTimeMillis() + FilePaths.getFileSuffix(gaoqingTwoPath)
                    val bitmap = BitmapFactory.decodeFile(editCropBean.gaoqingTwoPath)
                    BitmapSaver.save(bitmap, savePath)
                    editCropBean.gaoqingTwoPath = savePath
                }
            }

            LogUtils.d("复制临时文件", "3 +++ 结果图", editCropBean.filterPath)
            editCropBean.filterPath?.let { filterPath ->
                if (filterPath.isNotEmpty()) {
                    val savePath = FilePaths.getPictureDir() + index + "copyFilterTemp-" + System.currentTimeMillis() + FilePaths.getFileSuffix(filterPath)
                    val bitmap = BitmapFactory.decodeFile(editCropBean.filterPath)
                    BitmapSaver.save(bitmap, savePath)
                    editCropBean.filterPath = savePath
                }
            }

            // This runs once per bean, after all seven of its paths have been handled, so
            // onImageLoaded sees the copied paths for that index.
            ThreadUtils.runOnUiThread {
                onImageLoaded(activity, index)
            }
        }
    }

    // Shows the loading overlay and hides the group of the card side being recognized
    private fun setupCardView(activity: LicenseResultActivity, index: Int) {
        with(activity.mBinding) {
            loadingLayout.visibility = View.VISIBLE
            // A click listener makes the overlay clickable, so taps are caught here instead of
            // reaching the views beneath while recognition runs.
            loadingLayout.setOnClickListener {
                LogHelper.logMessage("识别中，请稍后")
            }
        }

        // This keys off literal type numbers 0 to 8. Any other value leaves the loading overlay
        // showing and hides no group.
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
     * Index 0 handles the front side and any other index the back. Types 2, 4, 5, 6 and 0 ignore
     * the index.
     */
    private fun handleIdCard(activity: LicenseResultActivity, index: Int) {
        if (index == 0) {
            LogUtils.d("双卡证动画", "1111", "====")
            with(activity.mBinding) {
                // INVISIBLE rather than GONE keeps the group's space in the layout, so the image
                // below still has bounds to place the loading view over.
                groupIdCardFront.visibility = View.INVISIBLE
                // Posting defers placement until the queued work on the view has run, so its
                // position and size are current.
                imgIdCardFront.post {
                    placeFirstLoadingView(activity)
                }
            }
        } else {
            LogUtils.d("双卡证动画", "2222", "====")
            with(activity.mBinding) {
                groupIdCardBack.visibility = View.INVISIBLE
                imgIdCardBack.post {
                    placeSecondLoadingViewEnd(activity)
                }
            }
        }
    }

    private fun handleSingle(activity: LicenseResultActivity, index: Int) {
        LogUtils.d("双卡证动画", "0000", "====")
        with(activity.mBinding) {
            groupSingle.visibility = View.INVISIBLE
            imgSignle.post {
                placeFirstLoadingViewAlt(activity)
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
                    placeSecondLoadingView(activity)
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
                showLoadingOne(activity)
            }
        }
    }

    private fun handleDrivingLicense(activity: LicenseResultActivity, index: Int) {
        if (index == 0) {
            with(activity.mBinding) {
                groupDrivingDoubleFront.visibility = View.INVISIBLE
                imgDrivingFront.post {
                    showLoadingTwo(activity)
                }
            }
        } else {
            with(activity.mBinding) {
                groupDrivingDoubleBack.visibility = View.INVISIBLE
                imgDrivingBack.post {
                    placeSecondLoadingViewAlt(activity)
                }
            }
        }
    }

    private fun handleGeneralDouble(activity: LicenseResultActivity, index: Int) {
        if (index == 0) {
            with(activity.mBinding) {
                groupDoublecardFront.visibility = View.INVISIBLE
                imgDoublecardFront.post {
                    showLoadingThree(activity)
                }
            }
        } else {
            with(activity.mBinding) {
                groupDoublecardBack.visibility = View.INVISIBLE
                imgDoublecardBack.post {
                    showLoadingCard(activity)
                }
            }
        }
    }

    /**
     * These helpers only forward to the given activity instance. They add no checks of their own.
     */
    fun dispatchIndex(activity: LicenseResultActivity, index: Int) {
        activity.applyFilterType(index)
    }

    fun dispatchWithCallback(activity: LicenseResultActivity, index: Int, callback: (String) -> Unit) {
        activity.showRenameDialog(index, callback)
    }

    fun getFilePath(activity: LicenseResultActivity): String {
        return activity.autoSource
    }

    fun dispatchList(activity: LicenseResultActivity, data: List<*>, width: Int) {
        activity.handleListResult(data, width)
    }

    fun processWithCallback(activity: LicenseResultActivity, content: String, path: String, callback: (String) -> Unit) {
        activity.exportWordAsync(content, path, callback)
    }

    fun dispatchReset(activity: LicenseResultActivity) {
        activity.runOnUi()
    }

    /**
     * This returns the companion's shared list, so every instance receives the same list object.
     */
    fun getPageIndexes(): List<Int> {
        return cameraTypes
    }
}
