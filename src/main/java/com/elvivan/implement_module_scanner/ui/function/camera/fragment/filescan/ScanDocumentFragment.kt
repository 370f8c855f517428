/*
 * Document-scan camera sub-screen that lets the user switch between single and multiple capture
 * and flashes a fading center hint. Visibility callbacks drive it: onHiddenChanged, or onResume
 * when that never fired, refreshes the hint while pendingRefresh is set, syncs the toggle
 * selection and marks the view initialized on first show. A mode switch clears the host
 * CameraExActivity's images and passes it the new mode.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan

import aspect.annotation.ClickTrace
import android.view.View
import androidx.core.view.isVisible
import app.core.ext.loadImage
import ui.extensions.setInvisible
import ui.extensions.setVisible
import app.core.ext.setVisibleIf
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentCameraSonBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import me.charity.core.base.fragment.BaseBindingFragment

class ScanDocumentFragment(
    groupVisible: Boolean = true,
    multipleMode: Boolean = false,
) : BaseBindingFragment<FragmentCameraSonBinding>() {

    /**
     * Set only on the first non-hidden onHiddenChanged; until then updateGroupVisibility ignores
     * calls.
     */
    private var viewInitialized = false
    /**
     * Any onHiddenChanged call sets this, so onResume fakes a show at most once.
     */
    private var resumeChecked = false
    var groupVisible = groupVisible
    var multipleMode = multipleMode

    // 为 true 时，下次可见会刷新中间提示
    var pendingRefresh = true

    override fun initViews() {
        super.initViews()
        with(mBinding) {
            setOnClickListeners(signle, multipe)
        }
        mBinding.signleOrMultipeGourp.setVisibleIf(groupVisible)
    }

    /**
     * Requires the host to be CameraExActivity; with clear=true it also drops captured images.
     */
    fun updateSelectionState(clear: Boolean = false) {
        mBinding.signle.isSelected = !multipleMode
        mBinding.multipe.isSelected = multipleMode
        if (clear) {
            // 切换单张/多张模式时清理
            val cameraActivity = activity as CameraExActivity
            cameraActivity.clearImages()
            cameraActivity.setPreviewReadyValue(multipleMode)
        }
    }

    @ClickTrace
    override fun onClick(v: View) {
        when (v.id) {
            R.id.signle -> {
                // The guard makes a tap on the current mode a no-op, so images are not cleared
                // needlessly.
                if (multipleMode) {
                    multipleMode = false
                    updateSelectionState(clear = true)
                }
            }

            R.id.multipe -> {
                if (!multipleMode) {
                    multipleMode = true
                    updateSelectionState(clear = true)
                }
            }

            else -> {}
        }
    }

    fun updateGroupVisibility(visible: Boolean) {
        // Calls before first show are dropped, so groupVisible also keeps its old value.
        if (!viewInitialized) return
        groupVisible = visible
        if (visible) mBinding.signleOrMultipeGourp.setVisible()
        else mBinding.signleOrMultipeGourp.setInvisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        resumeChecked = true
        if (!hidden) {
            // Refreshes only once; callers must set pendingRefresh again to repeat it.
            if (pendingRefresh) {
                pendingRefresh = false
                updateCenterHint()
            }
            updateSelectionState()
            if (!viewInitialized) {
                viewInitialized = true
                onFirstShown()
            }
        }

        LogUtils.d("看看当前的东西被", "====", hidden)
    }

    // 首次可见时调用
    fun onFirstShown() {}

    // onResume 兜底：若 onHiddenChanged 从未触发过，在此补一次
    override fun onResume() {
        super.onResume()
        if (!resumeChecked) {
            resumeChecked = true
            onHiddenChanged(false)
        }

        LogUtils.d("看看当前的东西被","----onResume")
    }

    fun updateCenterHint() {
        with(mBinding) {
            guochangCenterImage.loadImage(com.elvivan.module.res.R.mipmap.camera_ic_filenew)
            guochangCenterTitle.text = getString(R.string.scan_document)
            // When the group is hidden, the image and title still update but the layout is not
            // shown.
            if (groupVisible) {
                // Cancelling first lets a quick re-show restart at full opacity: visible 500 ms,
                // then fading to 0 by 1000 ms.
                guochangCenterLayout.animate().cancel()
                guochangCenterLayout.isVisible = true
                guochangCenterLayout.alpha = 1f
                guochangCenterLayout.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setStartDelay(500)
                    .start()
            }
        }
    }
}
