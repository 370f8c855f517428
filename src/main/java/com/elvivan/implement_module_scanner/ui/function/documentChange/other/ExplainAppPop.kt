/*
 * Bottom sheet popup that shows pop_explain_app and dismisses itself when its close image is
 * tapped. The binding stays null until onCreate binds it to the popup's content view.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.other

import android.content.Context
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.PopExplainAppBinding
import com.lxj.xpopup.core.BottomPopupView

class ExplainAppPop(context: Context) : BottomPopupView(context) {
    var binding: PopExplainAppBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.pop_explain_app
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopExplainAppBinding.bind(popupImplView)
        binding?.apply {
            imageClose.setOnClickListener {
                this@ExplainAppPop.dismiss()
            }
        }
    }
}
