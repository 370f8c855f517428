/*
 * Shows a centered retention popup with a background image, a pay button, a consent checkbox and a
 * ten-minute countdown drawn as minutes, seconds and hundredths. onCreate fills the views from
 * SalesDataStore and builds the timer. onShow starts the timer on the first display and resumes it
 * on later ones. dismiss stops it and notifies the listener. A pay click only reports the consent
 * state to the listener, and autoSelectAndPay selects consent and then triggers that same click.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter.retain

import android.content.Context
import android.view.View
import app.brivetec.CenterServicesUtils
import app.brivetec.SalesDataStore
import app.core.ext.loadImage
import app.core.ext.setVisibleIf
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.DialogRetainCouponBinding
import com.elvivan.module.utils.timer.CountDownTimer
import com.lxj.xpopup.core.CenterPopupView
import ui.extensions.pulseShort

class RetainXPopup(context: Context) : CenterPopupView(context) {

    var countDownTimer: CountDownTimer? = null
    /**
     * Set in onCreate, so it stays null until then.
     */
    private var binding: DialogRetainCouponBinding? = null
    var mFirstShow = true
    var mListener: RetainXPopupListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_retain_coupon
    }

    override fun onCreate() {
        super.onCreate()
        val bind = DialogRetainCouponBinding.bind(popupImplView)
        binding = bind
        bind.imgBackground.loadImage(SalesDataStore.retainInfoSecond?.guide_image)
        bind.imgClose.setOnClickListener { onCloseClick(it) }
        bind.startPay.text = SalesDataStore.retainInfoSecond?.button_text
        // Posting queues the pulse on the view's message loop, so it runs after onCreate returns
        // rather than during setup.
        bind.txtPay.post { pulsePayButton(bind) }

        // 60 × 10 × 1000 = 600000 ms, which is ten minutes; a 10 ms tick lets the hundredths digit
        // change on every tick.
        val maxSecond = 60 * 10 * 1000L  //控制倒计时总时长
        val minS = 10L  //多少毫秒执行一次
        countDownTimer = CountDownTimer(lifecycle, maxSecond, minS)
        countDownTimer?.setTickListener(CountdownCallback(bind))

        // The !! throws if retainInfoSecond is null at creation.
        SalesDataStore.retainInfoSecond!!.goods_info.let {
            CenterServicesUtils.bindGoodsRuleIfValid(
                this.activity,
                SalesDataStore.goodsThird,
                SalesDataStore.subscribeRuleFirst,
                bind.paymentAgreement,
                R.color.c_999999,
                R.color.c_999999,
                bind.paymentAgreementCheckbox
            )
            bind.viewCheckExpand.setOnClickListener { onAgreementToggle(bind) }
        }

        bind.startPay.setOnClickListener {
            onPayClick(bind, it)
        }

    }

    private class CountdownCallback(private val binding: DialogRetainCouponBinding) :
        CountDownTimer.TickListener {
        override fun onTick(currentMillis: Long) {
            // The remaining milliseconds become hundredths from 0 to 99; e.g. 125430 gives 43,
            // then 125 s gives minute 2 and second 5, shown as 02:05:43.
            val milliseconds = currentMillis % 1000 / 10
            //上面是毫秒，这里是秒
            var second = currentMillis / 1000
            //获取分钟，并计算是多少秒
            val minute = second / 60
            second %= 60
            //转换成当天小时，并计算多少分钟
            val hour = minute / 60 % 24
            var minuteStr = (minute % 60).toString()
            var secondStr = second.toString()
            var millisecondStr = milliseconds.toString()
            // Each field is left-padded to two digits so the text keeps a fixed width.
            if (minute % 60 < 10) {
                minuteStr = "0$minuteStr"
            }
            if (second < 10) {
                secondStr = "0$secondStr"
            }
            if (milliseconds < 10) {
                millisecondStr = "0$millisecondStr"
            }
            binding.txtCountdown.text = ("倒计时 $minuteStr:$secondStr:$millisecondStr")

        }

        override fun onFinish() {
            // The label is hidden once the countdown reaches its end.
            binding.txtCountdown.setVisibleIf(false)
        }

    }

    override fun onShow() {
        super.onShow()
        // The first show calls start and every later show calls resume, so reopening continues
        // from the remaining time.
        if (mFirstShow) {
            countDownTimer?.start()
            mFirstShow = false
        } else {
            countDownTimer?.resume()
        }
    }


    override fun dismiss() {
        super.dismiss()
        // The timer is stopped on every dismiss, including close clicks, and the listener is told
        // afterwards.
        countDownTimer?.stop()
        mListener?.onDismiss()
    }

    private fun onPayClick(binding: DialogRetainCouponBinding, it: View) {
        // A hidden checkbox counts as not selected, even if its selected flag is set.
        val selected =
            binding.paymentAgreementCheckbox.visibility == View.VISIBLE && binding.paymentAgreementCheckbox.isSelected
        mListener?.onSelectChanged(selected)
    }

    private fun onCloseClick(it: View?) {
        dismiss()
    }

    private fun pulsePayButton(binding: DialogRetainCouponBinding) {
        binding.txtPay.pulseShort()
    }

    fun setListener(listener: RetainXPopupListener) {
        mListener = listener
    }

    interface RetainXPopupListener {
        fun onSelectChanged(isSelected: Boolean)
        fun onDismiss()
    }


    private fun onAgreementToggle(binding: DialogRetainCouponBinding) {
        binding.paymentAgreementCheckbox.isSelected = !binding.paymentAgreementCheckbox.isSelected
    }

    fun autoSelectAndPay() {
        // Does nothing if called before onCreate has created the binding.
        binding?.let {
            it.paymentAgreementCheckbox.isSelected = true
            it.startPay.performClick()
        }
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }


}
