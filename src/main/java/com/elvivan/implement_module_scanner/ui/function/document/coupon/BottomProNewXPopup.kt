/*
 * Shows a bottom VIP package sheet whose agreement line depends on the package passed in. On
 * creation it picks the subscribe rule from SalesDataStore by the package status. It then builds a
 * sentence with one bold, clickable link per agreement type, each opening the agreement page. The
 * main button and dismiss only notify OnProActionListener, so the caller decides what happens
 * next.
 */
package com.elvivan.implement_module_scanner.ui.function.document.coupon

import android.content.Context
import androidx.core.os.bundleOf
import app.brivetec.SalesDataStore
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.DialogBottomFirstvipNewBinding
import com.elvivan.module.common.bean.VIPPackageBean
import com.lxj.xpopup.core.BottomPopupView
import app.core.ext.getViewColor
import app.core.ext.navigateContext

class BottomProNewXPopup(context: Context, bean: VIPPackageBean?) :
    BottomPopupView(context) {

    private var binding: DialogBottomFirstvipNewBinding? = null
    /**
     * Read only in onCreate, so reassigning it after creation does not rebuild the agreement text.
     */
    var goodBean: VIPPackageBean? = bean

    interface OnProActionListener {
        fun click()
        fun onDismiss()
    }

    var mListener: OnProActionListener? = null

    fun setListener(listener: OnProActionListener) {
        mListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_bottom_firstvip_new
    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()

        // 绑定 Implement View
        binding = DialogBottomFirstvipNewBinding.bind(popupImplView)

        val vb = binding ?: return

        // Status 0 selects the second rule; any other status, or a null package, selects the
        // first.
        if (goodBean?.status == 0) {
            bindAgreementText(SalesDataStore.subscribeRuleSecond)
        } else {
            bindAgreementText(SalesDataStore.subscribeRuleFirst)
        }

        vb.xpopupClose.setOnClickListener { dismiss() }

        vb.startNextStep.setOnClickListener {
            mListener?.click()
        }
    }

    /**
     * Public so callers can rebind after creation, but it returns early before onCreate has bound
     * the views. A null rule or a rule without agreement info leaves the text unchanged. With
     * items A and B it produces "我已阅读A、B知晓并同意".
     */
    fun bindAgreementText(bean: SubscribeRuleBean?) {
        val vb = binding ?: return
        bean?.agreementInfoDTO?.let { agreement ->
            val builder = SpanUtils.with(vb.paymentAgreement)
                .append("我已阅读")

            for ((index, item) in agreement.typeList.withIndex()) {
                // Each link opens the agreement route with the item's type parsed as an int
                // (non-numeric types become 0) and its front text as the title.
                builder.append(item.frontText)
                    .setClickSpan(
                        getViewColor(com.elvivan.module.common_new.R.color.c_333333),
                        false
                    ) {
                        // 跳转协议页
                        context.navigateContext(
                            "/servicecenter/entrance/AgreementActivity",
                            bundleOf(
                                "type" to (item.type.toIntOrNull() ?: 0),
                                "title" to item.frontText
                            )
                        )
                    }
                    .setBold()

                // Puts the separator only between items, never after the last.
                if (index != agreement.typeList.size - 1) {
                    builder.append("、")
                }
            }
            // create() is what applies the built spans to the TextView.
            builder.append("知晓并同意")
                .create()
        }
        // Transparent so that tapping a link leaves no highlighted background.
        vb.paymentAgreement.highlightColor = getViewColor(me.charity.core.R.color.transparent)
    }

    /**
     * Reaches the listener after the base dismiss, whether it comes from the close button or a
     * caller.
     */
    override fun dismiss() {
        super.dismiss()
        mListener?.onDismiss()
    }
}
