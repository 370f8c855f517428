/*
 * Shows a centered retention popup whose image, button label, goods name and price come from the
 * retainInfoFirst, goodsThird and subscribeRuleFirst values in SalesDataStore, all read in
 * onCreate. User actions go out through a Listener: the pay button reports the agreement state,
 * the agreement description requests a purchase, and every dismiss calls onDismiss. The binding
 * exists only once onCreate has run, so selectPayOption and notifyAgreementChecked do nothing
 * before that. setPriceText builds the price line, giving the whole-number digits and the decimal
 * part different sizes.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter.retain

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import app.brivetec.CenterServicesUtils
import app.brivetec.SalesDataStore
import app.core.ext.loadImage
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.DialogRetainCouponNewBinding
import com.lxj.xpopup.core.CenterPopupView
import ui.extensions.pulseShort
import android.text.style.TypefaceSpan

class RetainNewXPopup(context: Context) : CenterPopupView(context){


    /**
     * Stays null until onCreate binds it, which is why the public methods reach it only through
     * safe calls.
     */
    private var binding:DialogRetainCouponNewBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_retain_coupon_new
    }

    interface Listener {
        fun onDismiss()
        fun onAgreementChecked(checked: Boolean)
        fun onPurchase(
            goodsListBean: GoodsListBean,
            subscribeRuleBean: SubscribeRuleBean
        )
    }

    /**
     * Starts true and is set to false by the first onShow call.
     */
    var mFirstShow = true


    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, the view built from the layout that getImplLayoutId returns.
        binding = DialogRetainCouponNewBinding.bind(popupImplView)
        binding?.let {
            it.imgBackground.loadImage(SalesDataStore.retainInfoFirst?.guide_image)

            it.imgClose.setOnClickListener {
                dismiss()
            }

              it.startPay.text= SalesDataStore.retainInfoFirst?.button_text
            // Posting puts the pulse on the view's message queue, so it starts after the rest of
            // this setup has finished.
            it.txtPay.post {
                it.txtPay.pulseShort()
            }
            // The !! operator throws a NullPointerException here if goodsThird or retainInfoFirst
            // is null.
            it.goodsName.text=SalesDataStore.goodsThird!!.name
            val goodsInfo= SalesDataStore.retainInfoFirst!!.goods_info
            LogUtils.d("不是这里吗","1111")

            CenterServicesUtils.bindPriceView(activity,
                SalesDataStore.goodsThird,SalesDataStore.subscribeRuleFirst,
                it.paymentAgreement,it.paymentAgreementDesc,  R.color.c_80b9722f, R.color.c_b9722f,it.paymentAgreementCheckbox)
            // firstPrice takes precedence over price. For example, a firstPrice of 9.9 is shown as
            // "仅需 9.9 元" whatever the regular price is.
            if (SalesDataStore.goodsThird!!.firstPrice!=null) {
              setPriceText(it.priceText, SalesDataStore.goodsThird!!.firstPrice.toString())
            }else{
                setPriceText(it.priceText, SalesDataStore.goodsThird!!.price.toString())
            }

            // The checkbox's selected flag is the agreement state that startPay and
            // selectPayOption read, so tapping the wider area flips it.
            it.viewCheckExpand.setOnClickListener { _ ->
                it.paymentAgreementCheckbox.isSelected = !it.paymentAgreementCheckbox.isSelected
            }

            // Reports whether the agreement checkbox is shown and ticked
            it.startPay.setOnClickListener { _ ->
                val isChecked = it.paymentAgreementCheckbox.visibility==View.VISIBLE &&
                    it.paymentAgreementCheckbox.isSelected
                mListener?.onAgreementChecked(isChecked)
            }
            it.paymentAgreementDesc.setOnClickListener {
                // The purchase is requested only when both the goods and the rule are present;
                // otherwise the tap does nothing.
                if (SalesDataStore.goodsThird != null && SalesDataStore.subscribeRuleFirst != null) {
                    //请求支付
                    mListener?.onPurchase(SalesDataStore.goodsThird!!,
                        SalesDataStore.subscribeRuleFirst!!)
                }
            }
        }
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    var mListener: Listener? = null

    fun setListener(listener: Listener) {
        mListener = listener
    }

    /**
     * Ticks the agreement first and then simulates a tap. It taps the agreement description when
     * that view is visible, which requests a purchase, and otherwise taps startPay, which reports
     * the agreement as checked whenever the checkbox is visible.
     */
    fun selectPayOption() {
        binding?.let {
            it.paymentAgreementCheckbox.isSelected=true
        }
        if (binding?.paymentAgreementDesc?.visibility==View.VISIBLE){
            binding?.paymentAgreementDesc?.performClick()
        }else{
            binding?.startPay?.performClick()
        }
    }

    /**
     * Calls the listener only after onCreate has set up the binding.
     */
    fun notifyAgreementChecked() {
        binding?.let {
            mListener?.onAgreementChecked(true)
        }
    }

    fun setPriceText(priceTextView: AppCompatTextView, priceString: String) {
        val priceText = "仅需 $priceString 元"
        val spannable = SpannableString(priceText)
        // The prefix holds no digits, so the first match is the price itself. For "9.9", priceText is
        // "仅需 9.9 元", start is 3 and end is 6.
        val priceStartIndex = priceText.indexOf(priceString)
        val priceEndIndex = priceStartIndex + priceString.length
        // 使用更粗的字体
        val typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The create overload that takes a numeric weight exists only from API 28, so older
            // devices use the plain bold style.
            Typeface.create(Typeface.DEFAULT, 900, false) // 900 是极粗的字重
        } else {
            Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        if (priceStartIndex != -1) {
            // 前半部分颜色 #3B2007，字号 spannableStringSize，加粗
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#3B2007")), 0, priceStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The true flag makes the size a dp value rather than a pixel value.
            spannable.setSpan(AbsoluteSizeSpan(spannableStringSize, true), 0, priceStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, priceStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 后半部分颜色 #3B2007，字号 spannableStringSize，加粗
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#3B2007")), priceEndIndex, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(AbsoluteSizeSpan(spannableStringSize, true), priceEndIndex, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), priceEndIndex, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 找出是否有小数点
            val dotIndex = priceString.indexOf('.')
            if (dotIndex != -1) {
                // 处理小数点前的数字部分
                val beforeDotEnd = priceStartIndex + dotIndex
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FC4B35")), priceStartIndex, beforeDotEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(AbsoluteSizeSpan(priceStartIndexSize, true), priceStartIndex, beforeDotEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(priceTypefaceSpan(typeface), priceStartIndex, beforeDotEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // 处理小数点及后面的数字部分
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FC4B35")), beforeDotEnd, priceEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(AbsoluteSizeSpan(decimalPartStartSize, true), beforeDotEnd, priceEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(priceTypefaceSpan(typeface), beforeDotEnd, priceEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // 无小数点时使用更大的字号和加粗
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FC4B35")), priceStartIndex, priceEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(AbsoluteSizeSpan(priceStartIndexSize, true), priceStartIndex, priceEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(priceTypefaceSpan(typeface), priceStartIndex, priceEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        priceTextView.text = spannable
    }

    /**
     * The TypefaceSpan constructor that takes a Typeface was added in API 28. Below that, the span
     * falls back to a bold StyleSpan.
     */
    private fun priceTypefaceSpan(typeface: Typeface): Any =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) TypefaceSpan(typeface) else StyleSpan(Typeface.BOLD)
// 字号定义（dp单位）
    var spannableStringSize = 24
    /**
     * These sizes are read every time setPriceText runs, so changing them after onCreate affects
     * only later calls.
     */
    var priceStartIndexSize = 40
    var decimalPartStartSize = 36

    override fun dismiss() {
        // Calling onDismiss after super means the listener hears about every dismissal, including
        // the one from the close button.
        super.dismiss()
        mListener?.onDismiss()
    }

    override fun onShow() {
        super.onShow()
        if (mFirstShow) {
            mFirstShow = false
        }
    }

}
