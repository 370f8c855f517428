/*
 * Shows a centered payment popup for one goods item, with pay-channel choices, a 30-minute
 * countdown and a subscription agreement that must be ticked before paying. setGoods,
 * setXPopupImage and setOnStartPayClickListener supply state that onCreate reads, so they must be
 * called before the popup is created; onCreate dereferences goods with !!. refreshPayLayouts
 * decides which pay layouts are visible and presets selectedPayType. Clicks then change
 * selectedPayType, and refreshCheckedState mirrors it onto the two-option layouts. The start-pay
 * listener gets (true, type) from a confirmed start, or (false, type) once the popup has been
 * closed.
 */
package com.elvivan.lib_vip.widget.dialog

import app.core.ext.loadImage
import app.core.ext.setGoneIf
import app.servicecenter.ServiceCenterUtil
import aspect.annotation.ClickTrace
import android.content.Context
import android.view.View
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.databinding.CsVipXpopupShortcutBinding
import com.lxj.xpopup.core.CenterPopupView
import integral.LoadingCallback
import toast.ToastUtils2

class VipShortCutXpopup(context: Context) : CenterPopupView(context),
    View.OnClickListener {

    private var goods: GoodsListBean? = null

    private var mBinding: CsVipXpopupShortcutBinding? = null

    private var startPayClickListener: ((isSure: Boolean, payType: String) -> Unit)? = null

    private var countDownTimer: CountDownTimer? = null

    private var goodsPayType: String? = null
    private var xpopupImageUrl: String? = null
    /**
     * Keeps this placeholder when the goods' payType contains none of "huawei", "ali" or "wechat",
     * and it is passed as-is to getSubscribeRule and the listener.
     */
    private var selectedPayType: String = "unknow"

    override fun getImplLayoutId(): Int = R.layout.cs_vip_xpopup_shortcut

    override fun onCreate() {
        super.onCreate()
        val binding = CsVipXpopupShortcutBinding.bind(popupImplView)
        binding.xpopupClose.setOnClickListener(this)
        binding.wxPayLayout.setOnClickListener(this)
        binding.aliPayLayout.setOnClickListener(this)
        binding.startPay.setOnClickListener(this)
        binding.checkedView.setOnClickListener(this)

        binding.xpopupImage.loadImage(xpopupImageUrl)

        mBinding = binding
        // Order matters: mBinding must be assigned before both refresh calls, and
        // refreshPayLayouts presets selectedPayType, which refreshCheckedState then reads.
        refreshPayLayouts()
        refreshCheckedState()

        // 30 minutes is 1,800,000 ms.
        val limitLong = 1000 * 60 * 30L
        val timer = CountDownTimer(null, limitLong, 10)
        timer.setListener(object : CountDownTimer.CountDownListener {
            override fun onTick(restTime: Long) {
                // The third field shows hundredths of a second. For example, restTime 125,437
                // gives 437 / 10 = 43 hundredths, sec 125 % 60 = 5 shown as "05", and min 2 shown
                // as "02".
                val milliSecond = restTime % 1000 / 10
                val sec = (restTime / 1000) % 60
                val min = (restTime / 1000 / 60) % 60
                mBinding?.let {
                    it.countDownMin.text = if (min < 10) "0$min" else "${min}"
                    it.countDownSec.text = if (sec < 10) "0$sec" else "${sec}"
                    it.countDownMillis.text =
                        if (milliSecond < 10) "0$milliSecond" else "${milliSecond}"
                }
            }

            override fun onFinish() {
                countDownTimer?.stop()
            }
        })
        countDownTimer = timer
        timer.start()

        // Without the service the agreement text is never loaded, so the checkbox can still be
        // ticked but has no agreement text beside it.
        val userOption = ServiceCenterUtil.userOperateService ?: return
        userOption.getSubscribeRule(activity, selectedPayType, goods!!.id, goods!!.gType, object :
            LoadingCallback<SubscribeRuleBean> {
            override fun onSuccess(rule: SubscribeRuleBean) {
                // Renders the agreement text into agreementContent, tied to the checkedView tick
                // box that gates payment.
                ServiceCenterUtil.userOperateService?.getPaymentTextSpan(
                    activity = activity,
                    goodsBean = goods!!,
                    ruleBean = rule,
                    tvView = mBinding!!.agreementContent,
                    itemId = 11,
                    normalColor = R.color.c_aeaeae,
                    clickColor = R.color.c_462917,
                    ivQuestion = mBinding!!.checkedView,
                )
            }

            override fun onError(throws: Throwable) {
                ToastUtils2.show("协议加载失败，请稍后重试")
            }

        })
    }


    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.stop()
        // Clearing the listener keeps it from being invoked once the popup is destroyed.
        setOnStartPayClickListener(null)
    }

    @ClickTrace
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.xpopup_close -> {
                // The listener runs after the dismissal finishes, reporting false with whatever
                // channel was selected.
                dismissWith {
                    startPayClickListener?.invoke(false, selectedPayType)
                }
            }

            R.id.wx_pay_layout -> {
                selectedPayType = "wechat"
                refreshCheckedState()
            }

            R.id.ali_pay_layout -> {
                selectedPayType = "ali"
                refreshCheckedState()
            }

            R.id.start_pay -> {
                // The agreement tick is only the selected state of checkedView, toggled by the
                // branch below.
                if (mBinding!!.checkedView.isSelected) {
                    startPayClickListener?.invoke(true, selectedPayType)
                } else {
                    ToastUtils2.show("请勾选同意协议")
                }
            }

            R.id.checkedView -> {
                mBinding?.apply {
                    checkedView.isSelected = !checkedView.isSelected
                }
            }
        }
    }

    // Payment channel code derived from the goods' pay type
    val payType: Int
        get() = when (goodsPayType) {
            "ali" -> 3
            "wechat" -> 2
            else -> 1
        }

    /**
     * payType is copied into goodsPayType, which feeds the payType getter; setGoods must come
     * before onCreate.
     */
    fun setGoods(bean: GoodsListBean) {
        this.goods = bean
        this.goodsPayType = bean.payType
    }

    fun setOnStartPayClickListener(startPayClickListener: ((Boolean, String) -> Unit)? = null) {
        this.startPayClickListener = startPayClickListener
    }

    fun setXPopupImage(url: String?) {
        this.xpopupImageUrl = url
    }

    private fun refreshPayLayouts() {
        goods?.let {
            // Each flag hides the matching layout when true
            val payLayoutsGone: Boolean
            val singleWxPayGone: Boolean
            val singleAliPayGone: Boolean
            // A null payType throws here. "huawei" takes precedence over any other channel and
            // hides all four pay layouts.
            val isHuaweiPay = it.payType!!.contains("huawei")
            if (isHuaweiPay) {
                selectedPayType = "huawei"
                mBinding?.wxPayLayout?.setGoneIf(true)
                mBinding?.aliPayLayout?.setGoneIf(true)
                mBinding?.singleWxPayLayout?.setGoneIf(true)
                mBinding?.singleAliPayLayout?.setGoneIf(true)
            } else {
                val isAli = it.payType!!.contains("ali")
                val isWx = it.payType!!.contains("wechat")
                // Worked cases: "ali" alone shows only the single Alipay layout, and "wechat"
                // alone shows only the single WeChat layout. A value with both, such as
                // "ali,wechat", shows the two-option layouts with ali preselected. With neither,
                // every layout is hidden and selectedPayType is left unchanged.
                when {
                    isAli && !isWx -> {
                        payLayoutsGone = true
                        singleWxPayGone = true
                        singleAliPayGone = false
                        selectedPayType = "ali"
                    }

                    !isAli && isWx -> {
                        payLayoutsGone = true
                        singleWxPayGone = false
                        singleAliPayGone = true
                        selectedPayType = "wechat"
                    }

                    isAli -> {
                        payLayoutsGone = false
                        singleWxPayGone = true
                        singleAliPayGone = true
                        selectedPayType = "ali"
                    }

                    else -> {
                        payLayoutsGone = true
                        singleWxPayGone = true
                        singleAliPayGone = true
                    }
                }

                mBinding?.wxPayLayout?.setGoneIf(payLayoutsGone)
                mBinding?.aliPayLayout?.setGoneIf(payLayoutsGone)

                mBinding?.singleWxPayLayout?.setGoneIf(singleWxPayGone)
                mBinding?.singleAliPayLayout?.setGoneIf(singleAliPayGone)
            }
        }
    }

    /**
     * Only the two-option layouts reflect the selection; the single layouts have no selected state
     * set here.
     */
    private fun refreshCheckedState() {
        mBinding?.apply {
            wxPayLayout.isSelected = selectedPayType == "wechat"
            aliPayLayout.isSelected = selectedPayType == "ali"
        }
    }

}
