package com.elvivan.implement_module_scanner.ui.function.cardscan

import aspect.annotation.ClickTrace
import app.animation.EditPathUtils
import app.animation.TempFileUtils
import app.core.ext.setGoneIf

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityLicenseResultBinding
import com.pelrofen.scanner.ScannerSDK

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PatchWorkActivity")
class LicenseResultActivity : BaseActivity<ActivityLicenseResultBinding>() {

    @JvmField
    @Autowired(name = "data")
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    @JvmField
    @Autowired(name = "images")
    var mImagePaths: ArrayList<String>? = null

    @JvmField
    @Autowired(name = "type")
    var mCameraType = 0

    var filePath: String? = null

    /**
     * Created on first use and reused for every filter call.
     */
    val scannerSdk: ScannerSDK by lazy { ScannerSDK() }
    var pageIndex = 0
    /**
     * Builds one PicEditCropBean from the first image path. It then starts recognition, or only
     * refreshes the UI when beans were already supplied. mImagePaths must be non-null and
     * non-empty here whenever mEditCropBeans is null, or the first image lookup throws.
     */
    fun initView() {
        when (mCameraType) {
            0 -> {
                if (this.mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf()
                    val mEditPicItem = PicEditCropBean()
                    mEditPicItem.sourcePath = mImagePaths!![0]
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

            // Two-image types (1, 3, 7, 8) also take a second image as sourceTwo when one exists.
            // They pass 2 as the first recognition argument, where single-image types pass 1.
            1 -> {
                if (this.mEditCropBeans == null) {
                    mEditCropBeans = arrayListOf()
                    val mEditPicItem = PicEditCropBean()
                    mEditPicItem.sourcePath = mImagePaths!![0]
                    if (mImagePaths!!.size >= 2) {
                        mEditPicItem.sourceTwo = mImagePaths!![1]
                    }
                    mEditPicItem.picEditFilterBean.type = 7
                    mEditCropBeans!!.add(mEditPicItem)
                    // The trailing false is passed only by two-image types; single-image calls
                    // leave it out.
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
                    // Only type 7 goes through startCardRecognition; every other type uses
                    // startRecognition.
                    startCardRecognition(
                        2,
                        8,
                        5,
                        0,
                        1,
                        0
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

    override fun isCreateBaseTitleBar(): Boolean {
        // Inverts the base default, so this screen's title bar setting is the opposite of
        // BaseActivity's.
        return !super.isCreateBaseTitleBar()
    }

    /**
     * 应用滤镜类型
     */
    fun applyFilterType(type: Int) {
        mEditCropBeans?.forEach {
            it.picEditFilterBean.type = type
            // The last argument picks the image: 1 filters sourcePath, 2 filters sourceTwo. Both
            // use the same pageIndex.
            var sourceFilterBitmap = it.getCardFilterBitmap(this, scannerSdk, pageIndex, 1)
            EditPathUtils.saveSourceFilter(sourceFilterBitmap, it)
            // The second image is filtered only when sourceTwo is set, so single-image beans keep
            // a null sourceTwoFilterPath.
            if (!it.sourceTwo.isNullOrEmpty()) {
                sourceFilterBitmap = it.getCardFilterBitmap(this, scannerSdk, pageIndex, 2)
                EditPathUtils.saveSourceTwoFilter(sourceFilterBitmap, it)
            }
            // This runs once per bean, after that bean's filtered files are saved.
            runOnUi()
        }
    }

    /**
     * The shared loading layout is always hidden. For two-image types, finishCount 0 clears the
     * first indicator and any other count clears the second.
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
     * A null or empty list is handed to initView to build from mImagePaths. Otherwise the existing
     * beans' temp files are copied.
     */
    fun loadData() {
        if (mEditCropBeans.isNullOrEmpty()) {
            initView()
            return
        }
        val mContext = this
        // The loading view is shown before the copy starts, so it stays visible while the execute
        // block runs.
        showLoadingView("正在加载文件", false)
        ThreadUtils.getIoPool().execute {
            copyEditCropTempFiles(mContext)
        }
    }

    /**
     * This removes every file a bean refers to, including sourcePath and sourceTwo themselves, not
     * only the filtered and high-resolution outputs.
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
     * Edit files are deleted before finishing, so backing out leaves none of this screen's files
     * behind.
     */
    override fun onBackPressed() {
        deleteEditFiles()
        finish()
    }

    @ClickTrace
    override fun onClick(v: View) {
        super.onClick(v)
    }
}
