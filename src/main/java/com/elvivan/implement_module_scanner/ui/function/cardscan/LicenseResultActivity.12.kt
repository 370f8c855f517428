package com.elvivan.implement_module_scanner.ui.function.cardscan

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityLicenseResultBinding
import common.AuthTokenProvider
import common.TimeFormatter
import dagger.hilt.android.AndroidEntryPoint
import app.core.ext.getContextString
import toast.ToastUtils2

@Route(path = "/scanner/fragment/PatchWorkActivity")
@AndroidEntryPoint
class LicenseResultActivity : BaseFragmentActivity<ActivityLicenseResultBinding>() {

    companion object {
        // Title string for each camera type, indexed by mCameraType
        val cameraTypes = listOf(
            R.string.s01500, R.string.s01499, R.string.s01503, R.string.s01501, R.string.s01462,
            R.string.s01464, R.string.s01466, R.string.s01502, R.string.s01499, R.string.s01458
        )
    }

    var currentFolderId: String? = null

    /**
     * Defaults to 0 when the route supplies no "type".
     */
    @Autowired(name = "type")
    @JvmField
    var mCameraType = 0

    @Autowired(name = "currentId")
    @JvmField
    var mCurrentId: String? = null

    @Autowired(name = "data")
    @JvmField
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    @Autowired(name = "images")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarDarkFont(true)
            titleBar(mBinding.topBar)
        }
        // Keeps the incoming id in a separate field so mCurrentId still shows whether the screen
        // opened on an existing folder.
        currentFolderId = mCurrentId
        LogUtils.d(
            "\u6570\u636e\u4e3a\u7a7a\u7684",
            "1111",
            mImagePaths.isNullOrEmpty(),
            mEditCropBeans.isNullOrEmpty()
        )
        // Nothing to show without either image paths or crop data
        if (mImagePaths.isNullOrEmpty() && mEditCropBeans.isNullOrEmpty()) {
            ToastUtils2.show("\u6570\u636e\u5f02\u5e38")
            finish()
            return
        }
        with(mBinding) {
            addOnClickListener(
                ivBack, complite, toImage, toPdf, toWrod, toFilter,
                imgSingleClose, imgIdfrontClose, imgIdbackClose,
                imgBookletClose, imgBookletfrontClose, imgBookletbackClose,
                imgBusinessClose, imgPassportClose, imgDriverClose,
                imgDrivingfrontClose, imgDrivingbackClose,
                imgDoublecardFrontClose, imgDoublecardBackClose,
                imgSignle, imgIdCardFront, imgIdCardBack,
                imgBooklet, imgBookletFront, imgBookletBack,
                imgBusiness, imgPassport, imgDriverCard,
                imgDrivingFront, imgDrivingBack,
                imgDoublecardFront, imgDoublecardBack
            )
            // A new scan gets "<type title> <current time>" as its name; an existing folder sets
            // the title from its id instead.
            if (mCurrentId.isNullOrEmpty()) {
                titleView.setText(
                    getContextString(this@LicenseResultActivity, cameraTypes[mCameraType]) + " " +
                        TimeFormatter.format(System.currentTimeMillis())
                )
            } else {
                mBinding.titleView.setFoldId(mCurrentId)
            }
        }
        // Editing is enabled in both cases, after the title has been set.
        mBinding.titleView.setEditable(true)
        loadData()
        initScannerSdk(AuthTokenProvider.getToken())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        // Missing extras fall back to 0, so a bare intent edits the front of card type 0.
        val editPosi = intent.getIntExtra("editPosi", 0)
        val editCardType = intent.getIntExtra("editCardType", 0)
        // Without a new image path nothing is changed or rerun.
        val newImageUrl = intent.getStringExtra("images") ?: return

        // Replace the edited side's image and rerun the step for that card type
        when (editCardType) {
            0 -> {
                mEditCropBeans!![0].sourcePath = newImageUrl
                applyCropParams(
                    1, 1, -1, 1, 1, 1
                )
            }

            1 -> {
                // editPosi 0 means the front side; any other value is treated as the back.
                if (editPosi == 0) {
                    mEditCropBeans!![0].sourcePath = newImageUrl
                    processImage(
                        2, 2, -1, 1, 1, 1, false
                    )
                } else {
                    mEditCropBeans!![0].sourceTwo = newImageUrl
                    cropAndEnhance(
                        2, 2, -1, 1, 1, 1, false
                    )
                }
            }
            2 -> {
                mEditCropBeans!![0].sourcePath = newImageUrl
                applyCropParams(
                    1, 3, 5, 0, 1, 0
                )
            }

            3 -> {
                if (editPosi == 0) {
                    mEditCropBeans!![0].sourcePath = newImageUrl
                    processImage(
                        2, 4, 5, 0, 1, 0, false
                    )
                } else {
                    mEditCropBeans!![0].sourceTwo = newImageUrl
                    cropAndEnhance(
                        2, 4, 5, 0, 1, 0, false
                    )
                }
            }

            4 -> {
                mEditCropBeans!![0].sourcePath = newImageUrl
                applyCropParams(
                    1, 5, 5, 0, 1, 0
                )
            }

            5 -> {
                mEditCropBeans!![0].sourcePath = newImageUrl
                applyCropParams(
                    1, 6, 5, 0, 1, 0
                )
            }

            6 -> {
                mEditCropBeans!![0].sourcePath = newImageUrl
                applyCropParams(
                    1, 7, 5, 0, 1, 0
                )
            }
            // Unlike types 1, 3 and 8, a new front for type 7 reruns applyCropParams with two
            // images rather than processImage.
            7 -> {
                if (editPosi == 0) {
                    mEditCropBeans!![0].sourcePath = newImageUrl
                    applyCropParams(
                        2, 8, 5, 0, 1, 0
                    )
                } else {
                    mEditCropBeans!![0].sourceTwo = newImageUrl
                    cropAndEnhance(
                        2, 8, 5, 0, 1, 0
                    )
                }
            }

            8 -> {
                if (editPosi == 0) {
                    mEditCropBeans!![0].sourcePath = newImageUrl
                    processImage(
                        2, 9, -1, 1, 1, 1, false
                    )
                } else {
                    mEditCropBeans!![0].sourceTwo = newImageUrl
                    cropAndEnhance(
                        2, 9, -1, 1, 1, 1, false
                    )
                }
            }
        }
    }

}
