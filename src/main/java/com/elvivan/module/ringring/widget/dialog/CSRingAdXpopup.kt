/*
 * Shows a centered popup that offers free use of material, with a three-second countdown on its
 * confirm button. Confirming, or letting the countdown run out, passes true to the callback set by
 * setBlock. Cancelling passes false. Both paths stop the timer and dismiss.
 */
package com.elvivan.module.ringring.widget.dialog

import android.content.Context
import app.core.ext.getViewColor
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.module.ringring.R
import com.elvivan.module.ringring.databinding.CsRrXpopupAdBinding
import com.lxj.xpopup.core.CenterPopupView

class CSRingAdXpopup(context: Context) : CenterPopupView(context) {

    private var binding: CsRrXpopupAdBinding? = null

    private var blockCallback: ((Boolean) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.cs_rr_xpopup_ad

    override fun getMaxHeight(): Int = 0
    override fun getMaxWidth(): Int = 0

    override fun onDismiss() {
        super.onDismiss()
        // Stops the countdown whichever way the popup closed, so the timer cannot call
        // confirmFreeUse afterwards.
        countDownTimer.stop()
    }

    override fun onCreate() {
        super.onCreate()
        binding = CsRrXpopupAdBinding.bind(popupImplView)
        binding?.let {
            // 样式
            val spannableStringBuilder = SpanUtils.with(it.tvContent)
            spannableStringBuilder.append("免费")
                .setForegroundColor(getViewColor(com.elvivan.module.common_new.R.color.c_fe3665))
                .append("使用素材")
                .setForegroundColor(getViewColor(me.charity.core.R.color.black))
                .create()
            // 按钮事件
            it.btnFreeUse.text = "免费使用(3s)"
            it.btnFreeUse.setOnClickListener {
                confirmFreeUse()
            }
            it.btnCancel.setOnClickListener {
                countDownTimer.stop()
                blockCallback?.invoke(false)
                dismiss()
            }
        }
        // The timer starts only after the binding is set, so onTick can update the button text.
        countDownTimer.start()
    }

    // 添加倒计时定时器
    private val countDownTimer: CountDownTimer by lazy {
        CountDownTimer(null, 3000, 1000).apply {
            var listener = object : CountDownTimer.CountDownListener {
                override fun onTick(millis: Long) {
                    binding?.run {
                        btnFreeUse.text = "免费使用(${millis / 1000}s)"
                    }
                }

                // When the countdown reaches zero, it counts as accepting, and the popup confirms
                // for the user.
                override fun onFinish() {
                    confirmFreeUse()
                }
            }
            setListener(listener)
        }
    }

    /**
     * Both the confirm button and the timer's finish call this. Stopping the timer first keeps it
     * from triggering a second confirm.
     */
    fun confirmFreeUse() {
        countDownTimer.stop()
        blockCallback?.invoke(true)
        dismiss()
    }

    fun setBlock(block: (Boolean) -> Unit) {
        blockCallback = block
    }
}
