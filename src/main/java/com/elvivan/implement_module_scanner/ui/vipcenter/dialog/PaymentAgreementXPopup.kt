/*
 * A full-width bottom popup shows a payment agreement sentence built from the rule bean's
 * agreement list, a close button and a pulsing next-step button. The sentence is rebuilt whenever
 * ruleBean is set and again in onCreate once the binding exists, so ruleBean can be set before or
 * after the popup is shown. Each agreement title is a bold clickable span that opens the agreement
 * screen with its type and title. Next step dismisses the popup and then runs the registered
 * listener, and onDestroy clears that listener and cancels the pulse.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import app.core.ext.getViewColor
import app.core.ext.navigateContext
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.export_module_servicecenter.bean.AgreementInfoBean
import com.elvivan.export_module_servicecenter.bean.RuleBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.implement_module_scanner.databinding.XpopupPaymentAgreementBinding
import com.elvivan.module.common_new.R
import com.lxj.xpopup.core.BottomPopupView
import ui.extensions.pulseLong

class PaymentAgreementXPopup(context: Context) : BottomPopupView(context) {
    var ruleBean: SubscribeRuleBean? = null
        set(value) {
            // Assigning before onCreate only stores the value, because updateAgreementText returns
            // early while binding is null.
            field = value
            updateAgreementText()
        }

    var binding: XpopupPaymentAgreementBinding? = null


    override fun getImplLayoutId(): Int = com.elvivan.implement_module_scanner.R.layout.xpopup_payment_agreement

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupPaymentAgreementBinding.bind(popupImplView)
        binding.xpopupClose.setOnClickListener { onCancelClick(it) }
        // Posting defers creating the pulse until the button has been attached and laid out.
        binding.startNextStep.post { setupStartNextStepAnimation(binding) }
        binding.startNextStep.setOnClickListener { onStartNextStepClick(it) }
        this.binding = binding
        updateAgreementText()

    }

    /**
     * 设置公共的 下一步动画
     */
    private fun setupStartNextStepAnimation(binding: XpopupPaymentAgreementBinding) {
        startNextStepAnimator = binding.startNextStep.pulseLong()
    }

    private var startNextStepListener: (() -> Unit)? = null

    private var startNextStepAnimator: AnimatorSet? = null

    fun setOnStartNextStepClickListener(listener: (() -> Unit)? = null) {
        startNextStepListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener drops the captured lambda once the popup is gone.
        setOnStartNextStepClickListener(null)
        startNextStepAnimator?.cancel()
    }

    //---------------------------------- on click ----------------------------------

    private fun onAgreementItemClick(item: RuleBean, view: View) {
        context.navigateContext(
            "/servicecenter/entrance/AgreementActivity",
            bundleOf(
                "type" to (item.type.toIntOrNull() ?: 0),
                "title" to item.frontText,

                )
        )
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onStartNextStepClick(view: View) {
        // The listener runs in the dismiss callback, so it fires only after the popup has closed.
        dismissWith {
            invokeStartNextStepListener()
        }
    }


    //====================================================调整View的样式====================================================
    fun updateAgreementText() {
        val binding = binding ?: return
        val agreementInfoDTO: AgreementInfoBean? = ruleBean?.agreementInfoDTO
        // Without agreement info the text is left unchanged, but the highlight colour is still set
        // below.
        if (agreementInfoDTO != null) {
            val spanUtils = SpanUtils.with(binding.paymentAgreement)
            spanUtils
                .append("我已阅读")
            val list = agreementInfoDTO.typeList
            for (i in list.indices) {
                val item = list[i]
                spanUtils
                    .append(item.frontText)
                    .setClickSpan(
                        getViewColor(R.color.c_333333), false
                    ) { view ->
                        onAgreementItemClick(item, view)
                    }
                    .setBold()
                // The separator goes only between items, so items A, B and C give A、B、C.
                if (i != list.size - 1) {
                    spanUtils.append("、")
                }
            }
            spanUtils.append("知晓并同意").create()
        }
        // A transparent highlight hides the tap background that the click spans would otherwise
        // show.
        binding.paymentAgreement.highlightColor =
            getViewColor(me.charity.core.R.color.transparent)

    }
    /****************************************
     * 调用点击下一步事件
     *
     */
    private fun invokeStartNextStepListener() {
        startNextStepListener?.invoke()
    }
}
