/*
 * Shows a bottom sheet with the payment agreement notice and a pulsing agree button, where tapping
 * agree closes the sheet and then runs the caller's next-step callback. The notice text comes from
 * ruleBean and is rebuilt by refreshAgreementText. That method is called from both the ruleBean
 * setter and onCreate, so the text appears whichever of the two happens first. It does nothing
 * until both the binding and the bean exist.
 */
package com.elvivan.lib_vip.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.databinding.CsvipXpopupPaymentAgreementBinding
import com.lxj.xpopup.core.BottomPopupView
import ui.effects.startPulse
import app.core.ext.getViewColor
import com.blankj.utilcode.util.ScreenUtils
import app.servicecenter.ServiceCenterApi

class PaymentAgreementXPopup(context: Context) : BottomPopupView(context) {

    /**
     * When this is set before onCreate, binding is still null and the refresh returns early, so
     * onCreate repeats the refresh.
     */
    var ruleBean: SubscribeRuleBean? = null
        set(value) {
            field = value
            refreshAgreementText()
        }

    private var onStartNextStepClickListener: (() -> Unit)? = null

    var binding: CsvipXpopupPaymentAgreementBinding? = null
    private var agreeAnimator: AnimatorSet? = null

    override fun getImplLayoutId(): Int = R.layout.csvip_xpopup_payment_agreement

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun getMaxHeight(): Int = 0
    override fun onCreate() {
        super.onCreate()
        val binding = CsvipXpopupPaymentAgreementBinding.bind(popupImplView)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.tvContent.setHighlightColor(getViewColor(me.charity.core.R.color.transparent))
        // Starting the pulse is posted to the button's queue rather than run at once, and the
        // returned animator is kept so onDestroy can cancel it.
        binding.agree.post {
            agreeAnimator = binding.agree.startPulse()
        }
        binding.agree.setOnClickListener {
            // The next-step callback runs only once the dismissal has finished, not at the moment
            // of the tap.
            dismissWith {
                onStartNextStepClickListener?.invoke()
            }
        }
        this.binding = binding
        refreshAgreementText()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listener and cancelling the looping pulse stops both from outliving the
        // popup.
        onStartNextStepClickListener = null
        agreeAnimator?.cancel()
    }

    fun setOnStartNextStepClickListener(listener: (() -> Unit)? = null) {
        onStartNextStepClickListener = listener
    }

    /**
     * 拼接协议提示文本，每个协议名称可点击打开对应页面
     */
    fun refreshAgreementText() {
        val binding = this.binding ?: return
        val bindData = this.ruleBean ?: return

        val agreementInfo = bindData.agreementInfoDTO ?: return

        val builder = SpanUtils.with(binding.tvContent)
            .append("我已阅读")
        // Each agreement name becomes a bold click span that opens page 8 with its type and title,
        // and a type that is not an integer is sent as 0; with entries A and B the text reads
        // 我已阅读A、B知晓并同意.
        for (index in 0 until agreementInfo.typeList.size) {
            val element = agreementInfo.typeList[index]
            builder.append(element.frontText)
                .setClickSpan(getViewColor(com.elvivan.module.common_new.R.color.c_333333), false) {
                    ServiceCenterApi.openPage(
                        context,
                        8,
                        bundleOf(
                            "type" to (element.type.toIntOrNull() ?: 0),
                            "title" to element.frontText,
                        )
                    )
                }.setBold()

            // The separator goes only between names, so nothing is added after the last one.
            if (index != agreementInfo.typeList.size - 1) {
                builder.append("、")
            }
        }
        builder.append("知晓并同意")
            .create()
    }
}
