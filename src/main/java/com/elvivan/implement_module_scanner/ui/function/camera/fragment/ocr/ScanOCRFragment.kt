/*
 * Controls the OCR camera mode's switch between single-page and multi-page capture and the overlay
 * shown when the mode appears. Tapping a mode button flips `multiPage`, then
 * `refreshModeSelection(true)` updates the buttons and tells the host activity to clear its images
 * and take the new mode. Each time the fragment becomes visible, through `onHiddenChanged` or the
 * first `onResume` fallback, it may play the fade overlay, marks the first show, and re-syncs the
 * buttons without touching the activity.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr

import android.view.View
import app.core.ext.loadImage
import aspect.annotation.ClickTrace
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentCameraSonBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import me.charity.core.base.fragment.BaseBindingFragment
import ui.extensions.setInvisible
import ui.extensions.setVisible
import app.core.ext.setVisibleIf

class ScanOCRFragment(
    var groupVisible: Boolean = true,
    var multiPage: Boolean = false
) : BaseBindingFragment<FragmentCameraSonBinding>() {
    /**
     * Until the first show, `setGroupVisibility` ignores every call and does not even update
     * `groupVisible`.
     */
    private var firstShowDone = false
    /**
     * When true, the next show plays the fade overlay and clears the flag, so the overlay plays
     * once each time this is set.
     */
    var pendingAnimation = true

    /**
     * Set by the first visibility callback or resume, so `onResume` simulates a show only when no
     * hide/show callback has arrived.
     */
    private var isVisibilityChecked = false


    @ClickTrace
    override fun onClick(v: View) {
        when (v.id) {
            R.id.signle -> {
                // Tapping the mode that is already selected does nothing, so the captured images
                // are kept.
                if (multiPage) {
                    multiPage = false
                    refreshModeSelection(true)
                } else {
                    return
                }
            }

            R.id.multipe -> {
                if (!multiPage) {
                    multiPage = true
                    refreshModeSelection(true)
                }
            }
        }
    }

    fun refreshModeSelection(force: Boolean = false) {
        mBinding.signle.isSelected = !multiPage
        mBinding.multipe.isSelected = multiPage
        LogUtils.d("单页多页变化", "2222", multiPage)
        // Only clicks pass true; the host must be a `CameraExActivity` or the cast throws.
        if (force) {
            (activity as CameraExActivity).apply {
                clearImages()
                setPreviewReadyValue(multiPage)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        setOnClickListeners(mBinding.signle, mBinding.multipe)
        mBinding.signleOrMultipeGourp.setVisibleIf(groupVisible)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibilityChecked = true
        if (!hidden) {

            if (pendingAnimation) {
                pendingAnimation = false
                playTransitionAnimation()
            }

            if (!firstShowDone) {
                firstShowDone = true
                onFirstShown()
            }
            LogUtils.d("单页多页变化", "1111", multiPage)
            refreshModeSelection()
        }
    }

    override fun onResume() {
        super.onResume()

        // A fragment that is added already visible gets no `onHiddenChanged`, so its first resume
        // runs the show logic once.
        if (!isVisibilityChecked) {
            isVisibilityChecked = true
            onHiddenChanged(false)
        }
    }

    fun onFirstShown() {
    }

    fun playTransitionAnimation() {
        // 1. 初始化过渡动画视图
        mBinding.guochangCenterImage.loadImage(com.elvivan.module.res.R.mipmap.camera_ic_ocr)
        mBinding.guochangCenterTitle.text = getString(R.string.scan_ocr)
        // Cancelling first stops an earlier fade from overriding the reset alpha.
        mBinding.guochangCenterLayout.animate().cancel()
        mBinding.guochangCenterLayout.visibility = View.VISIBLE
        // The overlay stays fully shown for 500 ms, then fades over 500 ms; it stays at alpha 0
        // but remains VISIBLE.
        mBinding.guochangCenterLayout.alpha = 1f

        // 2. 执行淡出动画
        mBinding.guochangCenterLayout
            .animate()
            .alpha(0f)
            .setDuration(500)
            .setStartDelay(500)
            .start()
    }

    fun setGroupVisibility(show: Boolean) {
        if (firstShowDone) {
            groupVisible = show

            // Hiding uses invisible rather than gone, so the group keeps its layout space.
            show.takeIf { it }?.let {
                mBinding.signleOrMultipeGourp.setVisible()
            } ?: run {
                mBinding.signleOrMultipeGourp.setInvisible()
            }
        }
    }
}
