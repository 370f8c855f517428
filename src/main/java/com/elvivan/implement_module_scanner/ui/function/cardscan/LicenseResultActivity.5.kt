package com.elvivan.implement_module_scanner.ui.function.cardscan

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.core.ext.navigateActivityAndFinish
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityLicenseResultBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import dagger.hilt.android.AndroidEntryPoint
import ui.extensions.applyVisibility

@AndroidEntryPoint
@Route(path = "/scanner/fragment/PatchWorkActivity")
class LicenseResultActivity :
    Hilt_LicenseResultActivity<ActivityLicenseResultBinding>() {

    /**
     * ARouter fills this from the "data" extra. It stays null until injection runs.
     */
    @Autowired(name = "data")
    @JvmField
    var mEditCropBeans: ArrayList<PicEditCropBean>? = null

    @Autowired(name = "currentId")
    @JvmField
    var mCurrentId: String? = null
    private var pageIndex: Int = 0
    private var autoSource: String = ""
    private var filePath: String? = null

    // Moves the loading overlay onto the first picture and starts the loading animation
    private fun showLoadingOverFirstPic() {
        mBinding.loadingFirst.applyVisibility(true)
        // The cast needs the overlay's parent to be a ConstraintLayout. Tying all four edges to
        // one picture lays the single shared overlay over it. Writing layoutParams back is what
        // makes the new constraints take effect.
        val params = mBinding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
        params.leftToLeft = mBinding.picFirst.id
        params.rightToRight = mBinding.picFirst.id
        params.topToTop = mBinding.picFirst.id
        params.bottomToBottom = mBinding.picFirst.id
        mBinding.loadingFirst.layoutParams = params
        Glide.with(this)
            .load(com.elvivan.module.res.R.mipmap.card_loading_pic)
            .into(mBinding.ivLoadingFirst)
    }

    // Moves the loading overlay onto the second picture and starts the loading animation
    private fun showLoadingOverSecondPic() {
        mBinding.loadingFirst.applyVisibility(true)
        val params = mBinding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
        params.leftToLeft = mBinding.picSecond.id
        params.rightToRight = mBinding.picSecond.id
        params.topToTop = mBinding.picSecond.id
        params.bottomToBottom = mBinding.picSecond.id
        mBinding.loadingFirst.layoutParams = params
        Glide.with(this)
            .load(com.elvivan.module.res.R.mipmap.card_loading_pic)
            .into(mBinding.ivLoadingFirst)
    }

    // Moves the loading overlay onto the third picture and starts the loading animation
    private fun showLoadingOverThirdPic() {
        mBinding.loadingFirst.applyVisibility(true)
        val params = mBinding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
        params.leftToLeft = mBinding.picThird.id
        params.rightToRight = mBinding.picThird.id
        params.topToTop = mBinding.picThird.id
        params.bottomToBottom = mBinding.picThird.id
        mBinding.loadingFirst.layoutParams = params
        Glide.with(this)
            .load(com.elvivan.module.res.R.mipmap.card_loading_pic)
            .into(mBinding.ivLoadingFirst)
    }

    // Moves the loading overlay onto the fourth picture and starts the loading animation
    private fun showLoadingOverFourthPic() {
        mBinding.loadingFirst.applyVisibility(true)
        val params = mBinding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
        params.leftToLeft = mBinding.picFourth.id
        params.rightToRight = mBinding.picFourth.id
        params.topToTop = mBinding.picFourth.id
        params.bottomToBottom = mBinding.picFourth.id
        mBinding.loadingFirst.layoutParams = params
        Glide.with(this)
            .load(com.elvivan.module.res.R.mipmap.card_loading_pic)
            .into(mBinding.ivLoadingFirst)
    }

    /**
     * Only the last image hides the overlay and builds the view. The index is zero-based, so with
     * three beans only index 2 does this. A null mEditCropBeans throws here.
     */
    private fun onImageLoaded(index: Int) {
        if (mEditCropBeans!!.size == index + 1) {
            hideLoadingView()
            initView()
        }
    }

    companion object {
        fun getTypeList(): List<Int> = getPageIndexes()
    }

    // Routes to the next screen depending on the chosen result action
    private fun handleResultAction(shouldDelete: Boolean, action: Int) {
        hideLoadingView()
        // Deletion runs before navigation, so the next screen never sees these edit files when
        // shouldDelete is true.
        if (shouldDelete) deleteEditFiles()
        // Action 1 and 2 share a branch. Any other value only hides the overlay and, if asked,
        // deletes files; it navigates nowhere.
        when (action) {
            1, 2 -> {
                LogUtils.d("我真有点看不太懂了", filePath.isNullOrEmpty())
                // A null or empty filePath goes back to MainActivity in PDF-scan mode. Otherwise
                // the document results screen opens.
                if (filePath.isNullOrEmpty()) {
                    navigateActivityAndFinish(
                        "/scanner/activity/MainActivity",
                        bundleOf("type" to CameraExActivity.SCAN_PDF_FUNCTION), true
                    )
                } else {
                    navigateActivityAndFinish(
                        "/scanner/fragment/DocumentResultsActivity", null, true
                    )
                }
            }
            3 -> {
                // Type 900 is sent together with mCurrentId and autoSource. autoSource is sent as
                // "" unless it has been set.
                navigateActivityAndFinish(
                    "/scanner/activity/MainActivity", bundleOf(
                        "type" to 900, "currentId" to mCurrentId, "auto_source" to autoSource
                    ), true
                )
            }
            4 -> {
                navigateActivityAndFinish(
                    "/scanner/activity/MainActivity", bundleOf(
                        "type" to CameraExActivity.LONG_PIC, "currentId" to mCurrentId
                    ), true
                )
            }
        }
    }

}
