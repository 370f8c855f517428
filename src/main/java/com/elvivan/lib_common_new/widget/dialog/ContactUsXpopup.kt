/*
 * Shows a centered contact dialog whose copy button puts the displayed email text on the
 * clipboard, confirms with a toast and closes the popup.
 */
package com.elvivan.lib_common_new.widget.dialog

import toast.ToastUtils2
import com.blankj.utilcode.util.ClipboardUtils
import com.elvivan.module.common_new.R
import com.elvivan.module.common_new.databinding.CsXpopupContactUsBinding
import com.lxj.xpopup.core.CenterPopupView
import android.annotation.SuppressLint
import android.content.Context
import android.view.View

class ContactUsXpopup(context: Context) : CenterPopupView(context) {

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // The binding stays local; only the click listener holds it, passing it on to onCopyClick.
        val binding = CsXpopupContactUsBinding.bind(popupImplView)

        binding.copyText.setOnClickListener { view ->
            onCopyClick(binding, view)
        }
    }

    private fun onCopyClick(binding: CsXpopupContactUsBinding, view: View) {
        binding.let {
            ToastUtils2.showToast("复制成功！")
            // Copies whatever text the email view shows at the moment of the click.
            ClipboardUtils.copyText(it.emailText.text.toString())
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_contact_us
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }
}
