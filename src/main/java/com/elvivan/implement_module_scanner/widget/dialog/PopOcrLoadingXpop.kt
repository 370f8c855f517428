/*
 * Centered loading popup whose Lottie animation starts when the popup is created and is cancelled
 * when it is dismissed. startAnimation restarts playback while the popup is alive. Before
 * onCreate, binding is still null, so startAnimation does nothing at that point.
 */
package com.elvivan.implement_module_scanner.widget.dialog

import android.content.Context
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopOcrLoadingBinding
import com.lxj.xpopup.core.CenterPopupView

class PopOcrLoadingXpop(context: Context) : CenterPopupView(context) {

    private var binding: XpopOcrLoadingBinding? = null
    override fun getImplLayoutId(): Int = R.layout.xpop_ocr_loading

    override fun onCreate() {
        super.onCreate()
        binding = XpopOcrLoadingBinding.bind(popupImplView)
        binding?.lottieLoading?.playAnimation()
    }

    override fun onDismiss() {
        super.onDismiss()
        binding?.lottieLoading?.cancelAnimation()
    }

    /**
     * Only forwards to the superclass, with the same runnable.
     */
    override fun dismissWith(runnable: Runnable?) {
        super.dismissWith(runnable)
    }

    /**
     * 开启动画
     */
    fun startAnimation() {
        binding?.lottieLoading?.playAnimation()
    }
}
