/*
 * Shows a centered area-scan tip that fades out when the fragment becomes visible, and runs
 * onFirstShown only on the first show. Visibility arrives through onHiddenChanged from hide/show
 * transactions. If that has not fired by the first resume, onResume calls it with false once,
 * guarded by visibilityChecked.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.area

import android.view.View

import app.core.ext.loadImage
import ui.extensions.setGone

import com.elvivan.implement_module_scanner.databinding.FragmentCameraSonBinding
import com.elvivan.module.res.R

import me.charity.core.base.fragment.BaseBindingFragment

class CameraAreaFragment : BaseBindingFragment<FragmentCameraSonBinding>() {

    private var firstShowDone = false
    private var visibilityChecked = false

    override fun initViews() {
        super.initViews()
        mBinding.signleOrMultipeGourp.setGone()
    }

    /**
     * Public and cleared after one tip, so the tip plays again only if other code sets it back to
     * true.
     */
    var animationPending = true

    private fun showCenterTip() {
        mBinding.guochangCenterImage.loadImage(R.mipmap.camera_ic_area)
        mBinding.guochangCenterTitle.text =
            getString(com.elvivan.implement_module_scanner.R.string.scan_camera_area)
        // 先取消之前的全部动画再启动
        mBinding.guochangCenterLayout.animate().cancel()
        mBinding.guochangCenterLayout.visibility = View.VISIBLE
        mBinding.guochangCenterLayout.alpha = 1f
        // The layout is fully shown for 500 ms, then fades for 500 ms, so it is transparent about
        // 1000 ms after the call. It stays VISIBLE at alpha 0.
        mBinding.guochangCenterLayout.animate()
            .alpha(0f)
            .setDuration(500)
            .setStartDelay(500)
            .start()
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visibilityChecked = true
        if (!hidden) {
            if(animationPending){
                animationPending=false
                showCenterTip()
            }
            if (!firstShowDone) {
                firstShowDone = true
                onFirstShown()
            }
        }
    }
    override fun onResume() {
        super.onResume()

        if (!visibilityChecked){
            visibilityChecked = true
            onHiddenChanged(false)
        }
    }
    fun onFirstShown() {
    }
}
