/*
 * Shows a centered image popup and reports through one callback whether the user opened it. The
 * image loads from the stored URL right away if the view is bound, otherwise once onCreate binds
 * it. Tapping the image marks it opened. It then either dismisses and lets onDismiss report, or
 * reports at once and stays open. Cancel reports false.
 */
package com.elvivan.module.ringring.widget.dialog

import android.content.Context
import app.core.ext.loadImage
import com.elvivan.module.ringring.R
import com.elvivan.module.ringring.databinding.CsRrXpopupRingBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 响响-图片弹窗
 */
class CSRingXpopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.cs_rr_xpopup_ring

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    private var binding: CsRrXpopupRingBinding? = null

    private var isRingOpened = false // 记录用户是否点击了打开
    private var ringOpenCallback: ((Boolean) -> Unit)? = null // 点击打开或弹窗关闭后的回调
    private var dismissOnClick = true

    private var imageUrl: String? = null

    // 设置图片URL并刷新显示
    fun setImageUrl(url: String?) {
        imageUrl = url
        // Before onCreate the binding is null, so this only stores the URL, and onCreate loads it
        // later.
        updateUI()
    }


    override fun onCreate() {
        super.onCreate()
        binding = CsRrXpopupRingBinding.bind(popupImplView)
        binding?.let {
            // 点击图片
            it.image.setOnClickListener {
                isRingOpened = true // 用户点击了打开
                if (dismissOnClick) {
                    dismiss() // 关闭弹窗
                } else {
                    // The popup stays open here, so a later dismiss reports true again unless
                    // cancel has reset the flag.
                    ringOpenCallback?.invoke(isRingOpened)
                }
            }
            it.btnCancel.setOnClickListener {
                isRingOpened = false // 用户点击了取消
                dismiss() // 关闭弹窗
            }
        }

        // 更新 UI 显示具体数据
        updateUI()
    }


    // 当弹窗关闭时调用
    override fun onDismiss() {
        super.onDismiss()
        // Every dismissal, including ones not started by the buttons, reports the current flag. It
        // is false unless the image was tapped.
        if (ringOpenCallback != null) {
            ringOpenCallback?.invoke(isRingOpened)
        }
    }

    // 设置点击打开或弹窗关闭时的回调
    fun setRingOpenBlock(block: (Boolean) -> Unit) {
        ringOpenCallback = block
    }

    // 设置点击图片后是否关闭弹窗
    fun setIsDismiss(isDismiss: Boolean) {
        dismissOnClick = isDismiss
    }

    /**
     * 更新 UI，显示具体数据
     */
    fun updateUI() {
        binding?.run {
            // 加载图片
            image.loadImage(imageUrl)
        }
    }
}
