/*
 * Shows a centered popup offering a retention deal after a payment is cancelled. On creation it
 * binds its layout and fills the image, button text and prices from SalesDataStore, and
 * CenterServicesUtils wires up the agreement views. Clicks go to a Listener: the start button
 * reports whether the agreement is visible and selected, the description view requests payment
 * with the stored goods and rule, and every dismiss reports onDismiss. selectDefaultPayOption and
 * setAgreementChecked go through binding, so they do nothing until onCreate has run.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter.retain

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.brivetec.CenterServicesUtils
import app.brivetec.SalesDataStore
import app.core.ext.loadImage
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.DialogRetainCancelPayBinding
import com.lxj.xpopup.core.CenterPopupView
import android.text.style.TypefaceSpan
import android.text.style.StyleSpan
import ui.extensions.pulseShort

class RetainCancelPayXPopup(
    context: Context,
) : CenterPopupView(context) {

    /**
     * Stays null until onCreate binds the inflated layout, so every binding?.apply block before
     * that is skipped.
     */
    private var binding: DialogRetainCancelPayBinding? = null
    var mFirstShow = true
    /**
     * Size in dp (AbsoluteSizeSpan with dip = true) for the number part of the price.
     */
    var priceStartIndexSize = 36
    /**
     * Size in dp for the trailing unit part of the price, including the separating space.
     */
    var spannableStringSize = 18
    /**
     * May be set directly or through setListener; with no listener, every event is dropped
     * silently.
     */
    var mListener: Listener? = null

    interface Listener {
        fun onPayRequest(goods: GoodsListBean, subscribeRule: SubscribeRuleBean)
        fun onAgreementChanged(isChecked: Boolean)
        fun onDismiss()
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun dismiss() {
        // super runs first, so onDismiss fires after the popup's own dismissal for every caller,
        // including the close icon.
        super.dismiss()
        mListener?.onDismiss()
    }

    override fun getImplLayoutId() = R.layout.dialog_retain_cancel_pay

    override fun onCreate() {
        super.onCreate()

        // popupImplView is the view inflated from getImplLayoutId, so the binding matches
        // dialog_retain_cancel_pay.
        binding = DialogRetainCancelPayBinding.bind(popupImplView)

        binding?.apply {
            imgBackground.loadImage(SalesDataStore.retainInfoSecond?.guide_image)

            imgColse.setOnClickListener { dismiss() }

            startPay.text = SalesDataStore.retainInfoSecond?.button_text

            // post delays the pulse until the view has been attached and laid out.
            txtPay.post { txtPay.pulseShort() }

            SalesDataStore.retainInfoSecond!!.goods_info
            LogUtils.d("不是这里吗", "0000")
            CenterServicesUtils.bindPriceView(
                context = getActivity(),
                goods = SalesDataStore.goodsFirst,
                rule = SalesDataStore.subscribeRuleThird,
                textView = paymentAgreement,
                viewDes = paymentAgreementDesc,
                textColor = R.color.white,
                linkColor = R.color.white,
                ivCheckbox = paymentAgreementCheckbox,
            )
            // Both labels show the same original price with a currency prefix.
            originalPriceOne.text = "￥${SalesDataStore.retainInfoSecond!!.original_price}"
            originalPriceTwo.text = "￥${SalesDataStore.retainInfoSecond!!.original_price}"
            // The first-period price wins when present; otherwise the regular price is shown.
            if (SalesDataStore.goodsFirst!!.firstPrice != null) {
                setPriceText(
                    priceText,
                    SalesDataStore.goodsFirst!!.firstPrice.toString()
                )
            } else {
                setPriceText(
                    priceText,
                    SalesDataStore.goodsFirst!!.price.toString()
                )
            }
            // Only flips the checkbox's selected state; the listener is not told here.
            viewCheckExpand.setOnClickListener {
                paymentAgreementCheckbox.run {
                    isSelected = isSelected.not()
                }
            }
            startPay.setOnClickListener {
                // A selected but hidden checkbox counts as not agreed.
                val selectedAgreement = paymentAgreementCheckbox.visibility == View.VISIBLE &&
                        paymentAgreementCheckbox.isSelected
                mListener?.onAgreementChanged(selectedAgreement)
            }
            paymentAgreementDesc.setOnClickListener {
                // The goods and the rule must both be non-null, or the click does nothing.
                if (SalesDataStore.goodsFirst != null && SalesDataStore.subscribeRuleThird != null) {
                    mListener?.onPayRequest(SalesDataStore.goodsFirst!!, SalesDataStore.subscribeRuleThird!!)
                }
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // Only the first onShow clears the flag; later shows leave it false.
        if (mFirstShow) {
            mFirstShow = false
        }
    }

    override fun getMaxWidth() = 0
    override fun getMaxHeight() = 0

    fun selectDefaultPayOption() {
        binding?.apply {
            // Selecting first means that if the start button path runs, a visible checkbox reports
            // true.
            paymentAgreementCheckbox.isSelected = true
            if (paymentAgreementDesc.visibility == View.VISIBLE) {
                paymentAgreementDesc.performClick()
            } else {
                startPay.performClick()
            }
        }
    }

    fun setAgreementChecked() {
        binding?.apply {
            // Runs only when binding exists, so calls made before onCreate send nothing.
            mListener?.onAgreementChanged(true)
        }
    }

    fun setPriceText(priceTextView: AppCompatTextView, price: String) {
        // For price "19.9", fullText is "19.9 元/月"; numberEndIndex is 4, so 0..4 is styled at 36
        // dp and 4..8 (" 元/月") at 18 dp.
        val fullText = "$price 元/月"
        val spannableString = SpannableString(fullText)

        // 提取数字部分（不包含空格）
        val numberEndIndex = price.length

        // 创建加粗字体
        val typeface = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // Weight 900 through Typeface.create needs API 28; older devices fall back to plain
            // bold.
            Typeface.create(Typeface.DEFAULT, 900, false) // 字重 900，比 Typeface.BOLD 更粗
        } else {
            Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        // 为数字部分设置特殊样式（更大、更粗）
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FC4B35")),
            0,
            numberEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(priceStartIndexSize, true), // 数字部分使用较大字号
            0,
            numberEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 使用自定义 Typeface 设置数字部分的字重
        spannableString.setSpan(
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) TypefaceSpan(typeface) else StyleSpan(Typeface.BOLD),
            0,
            numberEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 为"元/月"部分设置颜色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FC4B35")), // 橙色
            numberEndIndex,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The unit range starts at numberEndIndex, so the space before the unit takes the smaller
        // size too.
        spannableString.setSpan(
            AbsoluteSizeSpan(spannableStringSize, true), // 单位部分使用较小字号
            numberEndIndex,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 同样使用自定义 Typeface 设置"元/月"的字重
        spannableString.setSpan(
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) TypefaceSpan(typeface) else StyleSpan(Typeface.BOLD),
            numberEndIndex,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置文本
        priceTextView.text = spannableString
    }
}
