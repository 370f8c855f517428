/*
 * Bottom popup that shows payment agreement rule text and a start button, which stays disabled
 * while a countdown runs. bindData stores the rule info and the countdown length. refreshUI fills
 * the texts only once both the rule info and the binding exist, so bindData and onCreate may come
 * in either order. onShow starts a CountDownTimer whose StartNextTickListener updates the button
 * label and enables the button at the end. onDestroy stops the timer, cancels the pulse animation
 * and drops the listener.
 */
package com.elvivan.lib_vip.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.databinding.CsXpopupPaymentAgreementDescBinding
import com.lxj.xpopup.core.BottomPopupView
import ui.effects.startPulse

class PaymentAgreementDescXPopup(context: Context) : BottomPopupView(context) {
    var binding: CsXpopupPaymentAgreementDescBinding? = null
    private var vipPackageBean: GoodsListBean? = null
    private var rulePopWindowInfo: RulePopWindowInfoBean? = null
    /**
     * Kept so onDestroy can cancel the running pulse.
     */
    private var startNextAnimator: AnimatorSet? = null

    private var onStartNextStepClickListener: (() -> Unit)? = null

    fun setOnStartNextStepClickListener(onStartNextStepClickListener: (() -> Unit)? = null) {
        this.onStartNextStepClickListener = onStartNextStepClickListener
    }


    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_payment_agreement_desc
    }

    override fun onCreate() {
        super.onCreate()

        binding = CsXpopupPaymentAgreementDescBinding.bind(popupImplView).apply {
            closeButton.setOnClickListener { onCloseClick(it) }
            // Queued on the button's message queue, so the pulse starts after the current pass
            // rather than during binding.
            startNextStep.post {
                startNextStepAnimate(this)
            }

            startNextStep.setOnClickListener { onStartNextClick(it) }
        }

        refreshUI()
    }

    private var countDownSeconds = 3

    /**
     * Lazy, so the duration uses countDownSeconds as it is on first access: with 3 the timer runs
     * 3000 ms and ticks every 1000 ms.
     */
    private val mStartNextCountDownTimer by lazy {
        val timer = CountDownTimer(null, 1000 * countDownSeconds.toLong(), 1000)
        timer.setListener(StartNextTickListener(this))
        timer
    }

    override fun onDestroy() {
        super.onDestroy()
        onStartNextStepClickListener = null
        // Stops further ticks, so StartNextTickListener no longer writes to the button.
        mStartNextCountDownTimer.stop()
        startNextAnimator?.cancel()
    }

    override fun onShow() {
        binding?.apply {
            // When countDownSeconds is 0, the button is enabled at once and no timer starts.
            startNextStep.isEnabled = countDownSeconds == 0
            if (countDownSeconds != 0) {
                mStartNextCountDownTimer.start()
            }
        }
    }

    /**
     * 关闭
     * @param view
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 开始下一步
     * @param view
     */
    private fun onStartNextClick(view: View) {
        // The callback runs after the dismiss completes, so the listener acts once the popup is
        // gone.
        dismissWith {
            invokeStartNextStepClick()
        }
    }

    /**
     * 开始next动画
     * @param binding
     */
    private fun startNextStepAnimate(binding: CsXpopupPaymentAgreementDescBinding){
        startNextAnimator = binding.startNextStep.startPulse()
    }

    private fun invokeStartNextStepClick(){
        onStartNextStepClickListener?.invoke()
    }

    fun refreshUI(){
        // Returns if either the rule info or the binding is missing; whichever of bindData or
        // onCreate runs second fills the views.
        val info = rulePopWindowInfo ?:return

        val ui = binding ?: return


        ui.currentDate.text = info.currentDate
        ui.startDesc.text = info.startDesc
        ui.step1Desc.text = info.step1Desc
        ui.step2Desc.text = info.step2Desc
        ui.firstDeductTime.text = info.firstDeductTime
        ui.endDesc.text = info.endDesc

    }

    /**
     * A null rulePopWindowInfo leaves the layout's texts unchanged, and countDownSeconds takes
     * effect when onShow next runs.
     */
    fun bindData(vipPackageBean: GoodsListBean, rulePopWindowInfo: RulePopWindowInfoBean?, countDownSeconds: Int) {
        this.vipPackageBean = vipPackageBean
        this.countDownSeconds = countDownSeconds
        this.rulePopWindowInfo = rulePopWindowInfo
        refreshUI()
    }
}
