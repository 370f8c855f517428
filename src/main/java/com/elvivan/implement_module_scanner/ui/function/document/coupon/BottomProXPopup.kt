/*
 * A bottom sheet popup that offers a package. It shows a title and button text given at
 * construction, plus a rule text picked from SalesDataStore by the package's status. onCreate
 * binds the inflated layout, fills the views and wires both buttons. The close button dismisses
 * the popup, while the confirm button only forwards to the listener's click and leaves closing to
 * the listener. Every dismissal that goes through dismiss calls the listener's onDismiss after the
 * base dismiss.
 */
package com.elvivan.implement_module_scanner.ui.function.document.coupon

import android.content.Context
import android.view.View
import app.brivetec.CenterServicesUtils
import app.brivetec.SalesDataStore
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.DialogBottomFirstvipBinding
import com.elvivan.module.common.bean.VIPPackageBean
import com.lxj.xpopup.core.BottomPopupView

class BottomProXPopup(
    context: Context,
    var goodBean: VIPPackageBean?,
    title: String = "立即解锁",
    btnTxt: String = "继续开通",
) : BottomPopupView(context) {

    private var binding: DialogBottomFirstvipBinding? = null
    /**
     * Optional; while it is null, confirm taps do nothing and dismissals notify no one.
     */
    var mListener: BottomProListener? = null
    var mTitle: String = title
    var mBtnTxt: String = btnTxt

    fun setListener(listener: BottomProListener) {
        mListener = listener
    }

    /**
     * The base dismiss runs first, then the listener is told, so onDismiss follows both the close
     * button and any outside call to dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        mListener?.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_firstvip
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogBottomFirstvipBinding.bind(popupImplView)
        binding?.run {
            txtTitle.text = mTitle
            txtNext.text = mBtnTxt
            // A status of 0 pairs goodsSecond with subscribeRuleSecond; any other status, and also
            // a null goodBean, uses goodsThird with subscribeRuleFirst.
            if (goodBean?.status == 0) {
                CenterServicesUtils.bindGoodsRuleIfValid(activity,SalesDataStore.goodsSecond, SalesDataStore.subscribeRuleSecond, txtContent, R.color.c_999999, R.color.c_999999)
            } else {
                CenterServicesUtils.bindGoodsRuleIfValid(activity,SalesDataStore.goodsThird, SalesDataStore.subscribeRuleFirst, txtContent, R.color.c_999999, R.color.c_999999)
            }
            btnFinish.setOnClickListener(this@BottomProXPopup::onCloseClick)
            txtNext.setOnClickListener(this@BottomProXPopup::onConfirmClick)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Does not dismiss; whether the popup closes after a confirm tap is up to the listener.
     */
    private fun onConfirmClick(view: View) {
        mListener?.click()
    }


    interface BottomProListener {
        fun click()
        fun onDismiss()
    }

}
