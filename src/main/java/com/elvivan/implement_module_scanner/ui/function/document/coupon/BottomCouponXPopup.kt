/*
 * Shows a bottom coupon sheet built from the coupon guide in SalesDataStore. It loads two images,
 * records the showing in ScanSettings, and runs a countdown that dismisses the sheet when it ends.
 * The pay button reports whether the agreement checkbox is visible and selected through
 * OnCouponActionListener instead of paying itself. selectAndPay() drives the same click path, and
 * every dismiss, whether from the close button, the timer or a caller, also calls the listener's
 * onDismiss.
 */
package com.elvivan.implement_module_scanner.ui.function.document.coupon

import android.content.Context
import android.view.View
import app.brivetec.CenterServicesUtils
import app.brivetec.SalesDataStore
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.DialogBottomCouponBinding
import com.elvivan.module.bean.CouponGuideBean
import com.elvivan.module.utils.timer.CountDownTimer
import com.lxj.xpopup.core.BottomPopupView
import app.core.ext.loadImage
import ui.extensions.pulseLong
import app.animation.ScanSettings

class BottomCouponXPopup(context: Context) : BottomPopupView(context) {

    private var binding: DialogBottomCouponBinding? = null
    var couponBean: CouponGuideBean? = null
    var mListener: OnCouponActionListener? = null

    interface OnCouponActionListener {
        fun onAgreementChanged(isChecked: Boolean)
        fun onDismiss()
    }

    fun setListener(listener: OnCouponActionListener) {
        mListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_bottom_coupon

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()

        // Re-read from the store on every creation, so a value assigned to couponBean beforehand
        // is replaced.
        couponBean = SalesDataStore.couponGuide

        // ViewBinding：直接绑定 popupImplView
        binding = DialogBottomCouponBinding.bind(popupImplView)

        // 数据条件不满足直接返回
        if (couponBean == null || binding == null) return

        val bean = couponBean!!
        val vb = binding!!

        // 图片加载
        vb.imgBackground.loadImage(bean.guide_info.guide_image)
        vb.imageTips.loadImage(bean.guide_info.guide_price_tip)

        // 弹窗计数
        ScanSettings.newUsePopCount = ScanSettings.newUsePopCount + 1
        // Marks when the coupon was shown; the timer's onFinish resets it to -1.
        ScanSettings.couponCountTime = System.currentTimeMillis()

        // 启动倒计时
        val duration = bean.countdown * 60 * 1000L
        CountDownTimer(lifecycle, duration, 10).apply {
            setTickListener(object : CountDownTimer.TickListener {
                override fun onTick(millis: Long) {
                    // Splits the remaining milliseconds: 5400000 ms gives seconds 0, minutes 30,
                    // hours 1, and hours wrap at 24.
                    val seconds = millis / 1000 % 60
                    val minutes = millis / 1000 / 60 % 60
                    val hours = millis / 1000 / 60 / 60 % 24

                    vb.txtMin.text = if (hours < 10) "0$hours" else "$hours"
                    vb.txtSec.text = if (minutes < 10) "0$minutes" else "$minutes"
                    vb.txtMill.text = if (seconds < 10) "0$seconds" else "$seconds"
                }

                override fun onFinish() {
                    ScanSettings.couponCountTime = -1
                    dismiss()
                }
            })
            start()
        }

        // 优惠文案
        val couponText = bean.guide_info.goods_info.button_text
        // An empty button text falls back to the built-in label.
        vb.txtPayContent.text = if (couponText.isEmpty()) "确认开通" else couponText

        // 播放脉冲动画
        vb.txtPay.post {
            // Posted so the animation starts only after the button has been laid out.
            vb.txtPay.pulseLong()
        }

        // 按钮点击事件
        vb.txtPay.setOnClickListener {
            // A hidden checkbox counts as not agreed, even if it is selected.
            val agreed = vb.paymentAgreementCheckbox.visibility == View.VISIBLE && vb.paymentAgreementCheckbox.isSelected
            mListener?.onAgreementChanged(agreed)
        }


        vb.imgClose.setOnClickListener { dismiss() }

        // 订阅入口
        CenterServicesUtils.bindGoodsRuleIfValid(
            activity,
            SalesDataStore.goodsSecond,
            SalesDataStore.subscribeRuleSecond,
            vb.paymentAgreement,
            R.color.c_999999,
            R.color.c_999999,
            vb.paymentAgreementCheckbox
        )

        // A one-time snapshot taken after bindGoodsRuleIfValid has set up the checkbox; later
        // toggles do not update it.
        ScanSettings.isCouponBox = vb.paymentAgreementCheckbox.isSelected

        // 展开点击区域
        vb.viewCheckExpand.setOnClickListener {
            // isSelected serves as the checkbox's checked state, which the pay click reads.
            vb.paymentAgreementCheckbox.isSelected = !vb.paymentAgreementCheckbox.isSelected
        }
    }

    /**
     * Only works after onCreate has bound the views; before that it does nothing. The listener
     * still gets false if the checkbox is hidden.
     */
    fun selectAndPay() {
        binding?.let { vb ->
            vb.paymentAgreementCheckbox.isSelected = true
            vb.txtPay.performClick()
        }
    }

    /**
     * Runs for the close button, the timer end and external callers alike, so the listener is told
     * once per dismiss call.
     */
    override fun dismiss() {
        super.dismiss()
        mListener?.onDismiss()
    }
}
