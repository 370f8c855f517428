/*
 * Shows a centered yes/no popup for a save question and forwards each choice to a
 * HaveSaveXpopListener. onCreate binds the layout and routes the two text buttons through popOnNo
 * and popOnYes. Neither handler dismisses the popup in this class. With no listener set, taps do
 * nothing.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.pop

import android.content.Context
import aspect.annotation.ClickTrace
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopLayoutSaveBinding
import com.lxj.xpopup.core.CenterPopupView

class HaveSaveXpop(context: Context) : CenterPopupView(context) {
    var binding: XpopLayoutSaveBinding? = null
    private var listener: HaveSaveXpopListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.xpop_layout_save
    }


    override fun dismissWith(runnable: Runnable?) {
        super.dismissWith(runnable)
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopLayoutSaveBinding.bind(popupImplView)
        // The !! cannot fail here, because binding was assigned from bind on the line above.
        binding!!.apply {
            txtNo.setOnClickListener {
                popOnNo()
            }
            txtYes.setOnClickListener {
                popOnYes()
            }
        }
    }

    public fun setListener(listener: HaveSaveXpopListener) {
        this.listener = listener
    }

    @ClickTrace
    fun popOnNo() {
        this@HaveSaveXpop.listener?.onNo()
    }
    @ClickTrace
    fun popOnYes() {
        this@HaveSaveXpop.listener?.onYes()
    }
    override fun onDismiss() {
        super.onDismiss()
    }

    interface HaveSaveXpopListener{
        fun onYes()
        fun onNo()
    }
}
