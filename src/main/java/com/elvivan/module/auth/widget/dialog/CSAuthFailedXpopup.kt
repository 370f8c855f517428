/*
 * Shows a centered popup with one remote image that, when tapped, closes the popup and then runs a
 * caller-supplied action, while the close view only dismisses it. The URL and the action can be
 * set before or after the popup is created. setImageUrl stores the URL and calls updateUI, which
 * does nothing until onCreate has bound the layout, so onCreate calls updateUI again to load a URL
 * set earlier.
 */
package com.elvivan.module.auth.widget.dialog

import android.content.Context
import app.core.ext.loadImage
import com.elvivan.module.auth.R
import com.elvivan.module.auth.databinding.CsAuthXpopupFailedWindowBinding
import com.lxj.xpopup.core.CenterPopupView

class CSAuthFailedXpopup(context: Context) : CenterPopupView(context) {
    private var mBinding: CsAuthXpopupFailedWindowBinding? = null
    private var mImageUrl: String? = null
    private var mJumpBlock: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.cs_auth_xpopup_failed_window
    }

    override fun onCreate() {
        super.onCreate()
        val binding = CsAuthXpopupFailedWindowBinding.bind(popupImplView)

        binding.image.setOnClickListener {
            // dismiss is called before the jump action, so the action runs while the popup is
            // already closing.
            dismiss()
            mJumpBlock?.invoke()
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        mBinding = binding

        this.updateUI()
    }

    private fun updateUI() {
        mBinding?.run {
            this.image.loadImage(mImageUrl)
        }
    }

    fun setImageUrl(imageUrl: String) {
        this.mImageUrl = imageUrl
        this.updateUI()
    }

    fun setJumpBlock(block: () -> Unit) {
        this.mJumpBlock = block
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
