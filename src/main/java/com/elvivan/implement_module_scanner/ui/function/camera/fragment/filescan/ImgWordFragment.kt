/*
 * Fragment for the camera's word-scan mode that shows a single/multiple image toggle and a short
 * hint banner. It is first shown either by onHiddenChanged(false) from the host, or by onResume
 * calling that method itself when no hide/show event came first. Each show refreshes the toggle,
 * plays the hint while pendingAnimation is set, and runs onFirstShown once, guarded by isLoaded.
 * Tapping the other mode flips multiMode and tells the host CameraExActivity to clear its images
 * and switch selection mode.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan

import aspect.annotation.ClickTrace
import android.view.View
import app.core.ext.loadImage
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentCameraSonBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import me.charity.core.base.fragment.BaseBindingFragment
import ui.extensions.setInvisible
import ui.extensions.setVisible
import app.core.ext.setVisibleIf

class ImgWordFragment(
    var groupVisible: Boolean = true,
    var multiMode: Boolean = false,
) :
    BaseBindingFragment<FragmentCameraSonBinding>() {

    private var isLoaded = false

    var pendingAnimation = true
    private var hasResumed = false
    override fun initViews() {
        super.initViews()
        setOnClickListeners(mBinding.signle, mBinding.multipe)
        mBinding.signleOrMultipeGourp.setVisibleIf(groupVisible)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super<BaseBindingFragment>.onHiddenChanged(hidden)
        // Any hide/show event sets this flag, so a later onResume will not replay the show path.
        hasResumed = true
        if (!hidden) {
            updateSelection()

            if (pendingAnimation) {
                pendingAnimation = false

                // 播放默认说明内容
                playHintAnimation()
            }
            if (!isLoaded) {
                isLoaded = true
                onFirstShown()
            }
        }
    }

    fun onFirstShown() {

    }
    override fun onResume() {
        super.onResume()

        if (!hasResumed) {
            hasResumed = true

            // This covers a fragment that is added without a hide/show event, so its first resume
            // still runs the show logic.
            onHiddenChanged(false)
        }
    }

    /**
     * 动画播放时的提示内容
     */
    fun playHintAnimation() {
        mBinding.guochangCenterImage.loadImage(com.elvivan.module.res.R.mipmap.camera_ic_work)
        mBinding.guochangCenterTitle.setText(getString(R.string.scan_word))
        if (groupVisible) {
            // Cancelling first stops an earlier fade from overriding the reset alpha. The banner
            // then stays fully visible for 500 ms and fades out over the next 500 ms, ending
            // transparent but still VISIBLE.
            mBinding.guochangCenterLayout.animate().cancel()
            mBinding.guochangCenterLayout.visibility = View.VISIBLE
            mBinding.guochangCenterLayout.alpha = 1f

            mBinding.guochangCenterLayout
                .animate()
                .alpha(0f)
                .setDuration(500)
                .setStartDelay(500)
                .start()
        }
    }

    fun updateSelection(isClick: Boolean = false) {
        mBinding.signle.isSelected = !multiMode
        mBinding.multipe.isSelected = multiMode
        if (isClick) {
            (activity as CameraExActivity).run {
                clearImages()
                selectMultipleImage(this@ImgWordFragment.multiMode)
            }
        }

    }

    fun updateGroupVisibility(visible: Boolean) {
        // Before the first show, the call is dropped and groupVisible keeps its earlier value.
        if (isLoaded) {
            this.groupVisible = visible
            if (visible) {
                mBinding.signleOrMultipeGourp.setVisible()
            } else {
                mBinding.signleOrMultipeGourp.setInvisible()
            }

        }

    }

    @ClickTrace
    override fun onClick(v: View) {
        when (v.id) {
            R.id.signle -> {
                // Only a real mode change clears images, and tapping the mode already selected
                // does nothing.
                if (multiMode) {
                    multiMode = false
                    updateSelection(isClick = true)
                }
            }
            R.id.multipe -> {
                if (!multiMode) {
                    multiMode = true
                    updateSelection(isClick = true)
                }

            }
        }

    }
}
