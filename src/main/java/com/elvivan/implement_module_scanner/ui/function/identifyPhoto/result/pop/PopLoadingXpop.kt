/*
 * Centered popup that binds its layout in onCreate, starts the Lottie loading animation there and
 * cancels it on dismiss, so the animation runs only while the popup is shown.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.pop

import android.content.Context
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopLayoutLoadingBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 加载动画弹窗
 */
class PopLoadingXpop(context: Context) : CenterPopupView(context) {
    /**
     * Null until onCreate binds the inflated layout, which is why every access uses safe calls.
     */
    var binding: XpopLayoutLoadingBinding? = null
    /**
     * Does nothing before onCreate has run.
     */
    fun playLoadingAnimation(){
        binding?.lottieLoading?.playAnimation()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.xpop_layout_loading
    }

    override fun dismissWith(runnable: Runnable?) {
        super.dismissWith(runnable)

    }
    override fun onCreate() {
        super.onCreate()
        binding = XpopLayoutLoadingBinding.bind(popupImplView)
        binding?.lottieLoading?.playAnimation()
    }

    override fun onDismiss() {
        super.onDismiss()
        binding?.lottieLoading?.cancelAnimation()
    }
}
