/*
 * A centered coupon popup whose content depends on SalesDataStore.counter. A counter of zero shows
 * the no-count title image and a fixed message, and any other value shows the remaining count.
 * onCreate reports a show event named for that case. The order button reports the matching click
 * event, starts an order request on the top activity tagged with orderFrom "coupon2", and then
 * dismisses. The close icon, the bottom text and the order button all end in dismiss, which
 * notifies the listener.
 */
package com.elvivan.implement_module_scanner.ui.function.document.coupon

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import app.brivetec.CenterServicesUtils
import app.brivetec.SalesDataStore
import events.EventReporter
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.DialogCenterCouponBinding
import com.lxj.xpopup.core.CenterPopupView

class CenterCouponXPopup(
    context: Context,
    var mType: Int
) : CenterPopupView(context) {

    private var binding: DialogCenterCouponBinding? = null
    var mListener: CenterCouponListener? = null

    fun setListener(listener: CenterCouponListener) {
        this.mListener = listener
    }

    /**
     * Routing every exit through this override makes sure the listener's onDismiss runs after the
     * base dismiss, whichever view was tapped.
     */
    override fun dismiss() {
        super.dismiss()
        mListener?.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_coupon
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterCouponBinding.bind(popupImplView)
        binding?.run {
            // The counter is read here and again in onOrderClick, so the show and click event
            // names match only while the counter stays the same.
            if (SalesDataStore.counter == 0) {
                txtOtherCount.text = "今日后续扫描的文件默认为高清前效果"
                imgTitle.setImageResource(com.elvivan.module.res.R.mipmap.coupon_center_titlenocount)
                EventReporter.reportEvent(context, "Ewuserlastpop.show")
            } else {
                EventReporter.reportEvent(context, "Ewuserfirstpop.show")
                // For example, a counter of 3 puts 3 into the remaining-count message.
                txtOtherCount.text = "今日剩余可用${SalesDataStore.counter}次"
            }
            imgClose.setOnClickListener(this@CenterCouponXPopup::onCancelClick)
            txBottomText.setOnClickListener(this@CenterCouponXPopup::onCloseClick)
            txtPay.setOnClickListener(this@CenterCouponXPopup::onOrderClick)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onOrderClick(view: View) {
        if (SalesDataStore.counter == 0) {
            EventReporter.reportEvent(context, "Ewuserlastpop.click")
        } else {
            EventReporter.reportEvent(context, "Ewuserfirstpop.click")
        }
        // The order request is issued before dismiss, so onDismiss fires only after this call has
        // returned.
        CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "coupon2"))
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    interface CenterCouponListener {
        fun onDismiss()
    }

}
