/*
 * Shows a full-screen guide built from cs_xpopup_immersive_preview_guide that closes on any tap on
 * its root view.
 */
package com.elvivan.implement_module_servicecenter.widget.dialog

import android.content.Context
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsXpopupImmersivePreviewGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class CSImmersivePreviewGuideXPopup(context: Context) : FullScreenPopupView(context) {

    var binding: CsXpopupImmersivePreviewGuideBinding? = null

    // 第1步：返回 Layout ID
    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_immersive_preview_guide
    }
    // 第2步：视图初始化完成后操作
    override fun onCreate() {
        super.onCreate()
        // This requires super.onCreate to have inflated popupImplView first. Until this runs,
        // binding is null.
        binding = CsXpopupImmersivePreviewGuideBinding.bind(popupImplView)
        binding!!.let { viewBinding ->
            viewBinding.root.setOnClickListener { _ ->
                dismiss()
            }
        }
    }
}
