/*
 * Shows a centered popup with a background image and two image buttons, each of which notifies an
 * optional listener and then always dismisses the popup. setImagesUrl stores the three URLs and
 * calls updateUI, which only loads them once onCreate has bound the layout. onCreate calls
 * updateUI as well, so URLs set before creation still appear.
 */
package com.elvivan.module.auth.widget.dialog

import android.content.Context
import app.core.ext.loadImage
import com.elvivan.module.auth.R
import com.elvivan.module.auth.databinding.CsAuthXpopupOpenAdvWindowBinding
import com.lxj.xpopup.core.CenterPopupView

class CSVIPOpenRewardAdvXPopup(context: Context) : CenterPopupView(context) {
    private var mBinding: CsAuthXpopupOpenAdvWindowBinding? = null
    private var mbgImageUrl: String? = null
    private var mLeftImageUrl: String? = null
    private var mRightImageUrl: String? = null
    private var mListener: OnVIPOpenRewardAdvXPopupListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.cs_auth_xpopup_open_adv_window
    }

    override fun onCreate() {
        super.onCreate()
        val binding = CsAuthXpopupOpenAdvWindowBinding.bind(this.popupImplView).apply { mBinding = this }

        binding.leftButton.setOnClickListener {
            // The listener can't keep the popup open: dismiss runs after the callback, and also
            // when no listener is set.
            mListener?.onLeftButtonClick()
            dismiss()
        }
        binding.rightButton.setOnClickListener {
            mListener?.onRightButtonClick()
            dismiss()
        }

        this.updateUI()
    }

    private fun updateUI() {
        mBinding?.run {
            bgImage.loadImage(mbgImageUrl)

            leftButton.loadImage(mLeftImageUrl)
            rightButton.loadImage(mRightImageUrl)
        }
    }

    /**
     * Any of the three URLs may be null; each is stored and handed to loadImage as it is.
     */
    fun setImagesUrl(mbgImageUrl: String?, mLeftImageUrl: String?, mRightImageUrl: String?) {
        this.mbgImageUrl = mbgImageUrl
        this.mLeftImageUrl = mLeftImageUrl
        this.mRightImageUrl = mRightImageUrl

        this.updateUI()
    }

    fun setListener(mListener: OnVIPOpenRewardAdvXPopupListener?) {
        this.mListener = mListener
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    interface OnVIPOpenRewardAdvXPopupListener {
        fun onLeftButtonClick()
        fun onRightButtonClick()
    }
}
