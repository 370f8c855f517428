/*
 * Shows the PDF scan hint page, with a signle/multipe toggle pair that sets singleMode. Tapping
 * the button that is not selected flips singleMode, updates the selection, clears the images in
 * the host CameraExActivity and passes it the new value. When the page becomes visible, it resyncs
 * the selection, renders the hint while needsRefresh is true, and marks the page initialized.
 * onResume stands in for a missing onHiddenChanged. applyMultiMode does nothing until that first
 * show.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan

import android.view.View
import app.core.ext.loadImage
import aspect.annotation.ClickTrace
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentCameraSonBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import me.charity.core.base.fragment.BaseBindingFragment
import ui.extensions.setInvisible
import ui.extensions.setVisible
import app.core.ext.setVisibleIf

class ImgPdfFragment(
    /** 是否显示单/多张切换及引导动画 */
    var multiMode: Boolean = true,
    /** 单/多图模式（true=多页/多图，false=单页/单图） */
    var singleMode: Boolean = false
) : BaseBindingFragment<FragmentCameraSonBinding>() {


    override fun initViews() {
        super.initViews()
        setOnClickListeners(mBinding.signle, mBinding.multipe)
        // The toggle group starts visible or hidden according to the multiMode value passed to the
        // constructor.
        mBinding.signleOrMultipeGourp.setVisibleIf(multiMode)

    }

    @ClickTrace
    override fun onClick(v: View) {
        when (v.id) {
            R.id.signle -> {
                // Tapping the button that is already selected changes nothing, so the images are
                // not cleared.
                if (singleMode) {
                    singleMode = false
                    updateMode(clearImages = true)
                }
            }

            R.id.multipe -> {
                if (!singleMode) {
                    singleMode = true
                    updateMode(clearImages = true)
                }
            }

        }
    }

    /** 只有在“用户真实可见”后才开始刷新（避免隐藏时白跑一圈） */
    var needsRefresh = true
    private var initialized = false
    private var resumed = false            // 处理传统 hide/show 首启

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // This is set for any callback, including hidden=true, so onResume calls onHiddenChanged
        // only if none has come.
        resumed = true
        if (!hidden) {
            // Called without clearImages, this only refreshes the button selection and leaves the
            // activity alone.
            updateMode()

            // 只有在“用户真实可见”后才开始刷新（避免隐藏时白跑一圈）
            if (needsRefresh) {
                needsRefresh = false
                showPdfView()
            }
            // Once this flag is set, applyMultiMode starts to take effect.
            if (!initialized) { initialized = true; onFirstShow() }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!resumed) { resumed = true; onHiddenChanged(false) }
    }

    /** 首次可见时调用 */
    fun onFirstShow() {
    }
    /** 渲染 PDF 引导视图 */
    fun showPdfView() {

        mBinding.guochangCenterImage.loadImage( com.elvivan.module.res.R.mipmap.camera_ic_pdf)

        mBinding.guochangCenterTitle.text = getString( R.string.scan_pdf)

        // multiMode also controls the fade: the layout shows at full opacity, then fades to 0 over
        // 500 ms after a 500 ms delay.
        if (multiMode){
            mBinding.guochangCenterLayout.apply {
                animate().cancel()
                visibility = View.VISIBLE
                alpha = 1f
                animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setStartDelay(500)
                    .start()
            }
        }


    }


    fun updateMode(clearImages: Boolean = false) {
        // multipe 选中表示多页模式
        mBinding.signle.isSelected = !singleMode
        mBinding.multipe.isSelected = singleMode

        if (clearImages) {
            // The host must be a CameraExActivity, because this unchecked cast throws if it is
            // not.
            val activity = activity as CameraExActivity

            activity.clearImages()

            // 通知 Activity 当前模式
            activity.setPreviewReadyValue(singleMode)
        }
    }

    /**
     * 更新是否显示单/多张切换组（仅在首次可见后生效）
     */
    fun applyMultiMode(doingPdfScan: Boolean) {
        // Calls made before the first show are dropped completely, and multiMode is left
        // unchanged.
        if (!initialized) return

        // The value is stored so that a later showPdfView uses it to decide whether to animate.
        this.multiMode = doingPdfScan

        if (multiMode) {
            mBinding.signleOrMultipeGourp.setVisible()

        }else{
            mBinding.signleOrMultipeGourp.setInvisible()

        }

    }

}
