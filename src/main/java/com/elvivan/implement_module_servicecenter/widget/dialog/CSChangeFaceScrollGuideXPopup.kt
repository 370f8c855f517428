/*
 * Shows a two-step full-screen guide. The first tap on the root, while the scroll-up hint is
 * visible, swaps it for the scroll-left hint, and any later tap dismisses the popup.
 */
package com.elvivan.implement_module_servicecenter.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsXpopupChangeFaceScrollGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import app.core.ext.setGoneIf

class CSChangeFaceScrollGuideXPopup(context: Context) : FullScreenPopupView(context) {

    var binding: CsXpopupChangeFaceScrollGuideBinding? = null

    // 第1步：返回 Layout ID
    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_change_face_scroll_guide
    }
    // 第2步：视图初始化完成后操作
    override fun onCreate() {
        super.onCreate()
        // Binding runs after super.onCreate, so popupImplView is already inflated from
        // getImplLayoutId. binding stays null until this point.
        binding = CsXpopupChangeFaceScrollGuideBinding.bind(popupImplView)
        binding!!.let { viewBinding ->
            // 上滑引导可见时切换到左滑引导，否则关闭弹窗
            viewBinding.root.setOnClickListener { _ ->
                if (viewBinding.guideScrollUp.visibility == View.VISIBLE){
                    // The step is judged only by guideScrollUp's visibility. Once it is no longer
                    // VISIBLE, every tap dismisses.
                    viewBinding.guideScrollUp.setGoneIf(true)
                    viewBinding.guideScrollLeft.setGoneIf(false)
                } else {
                    dismiss()
                }
            }
        }
    }
}
