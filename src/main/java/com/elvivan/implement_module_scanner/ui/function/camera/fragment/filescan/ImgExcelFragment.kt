/*
 * Shows the Excel scan hint page inside the camera flow. The first time the page becomes visible,
 * it loads the Excel icon and title, and fades the center layout out when animateHint is set.
 * Visibility normally arrives through onHiddenChanged. If no such callback has come yet, onResume
 * calls it with false so the first show is still handled. The needsSetup and shownOnce flags make
 * the render and onFirstShow run once each, unless needsSetup is set back to true.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan

import android.view.View
import app.core.ext.loadImage
import com.elvivan.implement_module_scanner.databinding.FragmentCameraSonBinding
import com.elvivan.module.res.R
import me.charity.core.base.fragment.BaseBindingFragment
import ui.extensions.setGone

class ImgExcelFragment(
    /** 是否需要执行引导动画 */
    var animateHint: Boolean = true
) : BaseBindingFragment<FragmentCameraSonBinding>() {

    /** 记录是否曾经通过某条路径触发过可见态回调 */
    private var hiddenChangedSeen = false
    /** 触发首次“可见”副作用的开关 */
    private var shownOnce = false
    /** 为 true 时，下次转为可见会渲染一次引导视图 */
    var needsSetup = true

    override fun initViews() {
        super.initViews()
        mBinding.signleOrMultipeGourp.setGone()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // This is set for every callback, including hidden=true, so the onResume fallback only
        // runs when no callback has arrived at all.
        hiddenChangedSeen = true

        // hidden=false 表示从隐藏到可见（转为可见）
        if (!hidden) {
            // 1) 需要时执行一次渲染
            if (needsSetup) {
                // The flag is cleared before rendering, so the view renders again only if a caller
                // sets needsSetup back to true.
                needsSetup = false
                setupExcelView()
            }
            // 2) 额外的“首次可见”副作用
            if (!shownOnce) {
                shownOnce = true
                onFirstShow()
            }
        }
    }

    /**
     * 兜底：若尚未收到 onHiddenChanged 回调，
     * 在 onResume 里补触发一次，保证不错过首次可见。
     */
    override fun onResume() {
        super.onResume()
        if (!hiddenChangedSeen) {
            // 认为此时已经在前台可见，补触发一次
            hiddenChangedSeen = true
            // The fallback goes through the same path as a real show, so the same flags gate it.
            onHiddenChanged(false)
        }
    }

    /** 渲染一次 Excel 引导视图 */
    fun setupExcelView() {

        mBinding.guochangCenterImage.loadImage(R.mipmap.camera_ic_excel)

        mBinding.guochangCenterTitle.text = getString(com.elvivan.implement_module_scanner.R.string.scan_excel)


        if (animateHint) {
            mBinding.guochangCenterLayout.apply {
                // Any running fade is cancelled first, so a re-render restarts from full opacity:
                // the layout stays opaque for 500 ms, then fades to 0 by the 1000 ms mark.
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

    /** 首次可见时调用 */
    fun onFirstShow() {
    }
}
