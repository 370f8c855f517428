package com.elvivan.implement_module_scanner.ui.function.cardscan

import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.databinding.ActivityLicenseResultBinding
import com.elvivan.module.res.R
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.Glide
import ui.extensions.applyVisibility

/**
 * ARouter resolves this screen by this exact path string, so callers must keep using it even
 * though it differs from the class name.
 */
@Route(path = "/scanner/fragment/PatchWorkActivity")
@AndroidEntryPoint
class LicenseResultActivity :
    BaseActivityVB<ActivityLicenseResultBinding>() {
    /**
     * These helpers are extensions on the activity, so they can only run against a live instance
     * and its mBinding.
     */
    companion object {

        // 在 imgSecondCard 上居中显示第二个加载占位。
        private fun LicenseResultActivity.placeSecondLoadingView() {
            mBinding.loadingSecond.applyVisibility(true)
            val layoutParams =
                mBinding.loadingSecond.layoutParams as ConstraintLayout.LayoutParams
            // Pinning all four edges to one view centres the placeholder over it.
            layoutParams.leftToLeft = mBinding.imgSecondCard.id
            layoutParams.rightToRight = mBinding.imgSecondCard.id
            layoutParams.topToTop = mBinding.imgSecondCard.id
            layoutParams.bottomToBottom = mBinding.imgSecondCard.id
            // Reassigning layoutParams requests a new layout; changing the fields alone may not
            // move the view.
            mBinding.loadingSecond.layoutParams = layoutParams
            Glide.with(this).load(R.mipmap.card_loading_pic).into(mBinding.imgSecondLoading)
        }

        // 在 imgIdCardFront 上居中显示第一个加载占位。
        private fun LicenseResultActivity.placeFirstLoadingView() {
            mBinding.loadingFirst.applyVisibility(true)
            val layoutParams =
                mBinding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftToLeft = mBinding.imgIdCardFront.id
            layoutParams.rightToRight = mBinding.imgIdCardFront.id
            layoutParams.topToTop = mBinding.imgIdCardFront.id
            layoutParams.bottomToBottom = mBinding.imgIdCardFront.id
            mBinding.loadingFirst.layoutParams = layoutParams
            Glide.with(this).load(R.mipmap.card_loading_pic).into(mBinding.imgFirstLoading)
        }

        // 在 imgIdCardBack 上居中显示第二个加载占位。
        private fun LicenseResultActivity.placeSecondLoadingViewEnd() {
            // loadingSecond is shared with placeSecondLoadingView and placeSecondLoadingViewAlt,
            // so whichever runs last decides its anchor.
            mBinding.loadingSecond.applyVisibility(true)
            val layoutParams =
                mBinding.loadingSecond.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftToLeft = mBinding.imgIdCardBack.id
            layoutParams.rightToRight = mBinding.imgIdCardBack.id
            layoutParams.topToTop = mBinding.imgIdCardBack.id
            layoutParams.bottomToBottom = mBinding.imgIdCardBack.id
            mBinding.loadingSecond.layoutParams = layoutParams
            Glide.with(this).load(R.mipmap.card_loading_pic).into(mBinding.imgSecondLoading)
        }

        // 在 imgSignle 上居中显示第一个加载占位。
        private fun LicenseResultActivity.placeFirstLoadingViewAlt() {
            // loadingFirst is shared with placeFirstLoadingView, so the last call decides its
            // anchor.
            mBinding.loadingFirst.applyVisibility(true)
            val layoutParams =
                mBinding.loadingFirst.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftToLeft = mBinding.imgSignle.id
            layoutParams.rightToRight = mBinding.imgSignle.id
            layoutParams.topToTop = mBinding.imgSignle.id
            layoutParams.bottomToBottom = mBinding.imgSignle.id
            mBinding.loadingFirst.layoutParams = layoutParams
            Glide.with(this).load(R.mipmap.card_loading_pic).into(mBinding.imgFirstLoading)
        }

        // 在 imgDrivingBack 上居中显示第二个加载占位。
        private fun LicenseResultActivity.placeSecondLoadingViewAlt() {
            mBinding.loadingSecond.applyVisibility(true)
            val layoutParams =
                mBinding.loadingSecond.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftToLeft = mBinding.imgDrivingBack.id
            layoutParams.rightToRight = mBinding.imgDrivingBack.id
            layoutParams.topToTop = mBinding.imgDrivingBack.id
            layoutParams.bottomToBottom = mBinding.imgDrivingBack.id
            mBinding.loadingSecond.layoutParams = layoutParams
            Glide.with(this).load(R.mipmap.card_loading_pic).into(mBinding.imgSecondLoading)
        }

        private fun LicenseResultActivity.notifyStepSelected(position: Int) {
            updateOnUiThread(position)
        }

        private fun LicenseResultActivity.selectStep(position: Int) {
            // Differs from notifyStepSelected only by passing true as the second argument.
            updateOnUiThread(position, true)
        }

        private fun notifyConfirmText(onText: (String) -> Unit, text: String) {
            // The callback runs at once on the caller's thread.
            onText(text)
        }
    }

}
