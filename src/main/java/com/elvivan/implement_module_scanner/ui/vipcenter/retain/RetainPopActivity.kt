/*
 * Runs a chain of retention popups for a purchase flow. onCreate opens the exit-retain popup. Each
 * popup's listener then starts a payment through the presenter, swaps to a paired bottom popup, or
 * finishes the activity with RESULT_OK when the popup is dismissed. Three boolean flags tell those
 * dismiss callbacks whether a swap is under way, so that swapping does not end the activity. The
 * presenter answers through payFail, paySuccess, showPayPending and showComplianceRule. Every
 * event key and payment tag depends on whether mOrderFrom equals "splash_page".
 */
package com.elvivan.implement_module_scanner.ui.vipcenter.retain

import android.app.Activity
import android.os.Bundle
import app.brivetec.SalesDataStore
import toast.ToastUtils2
import app.coupon.CouponPopManager
import app.animation.MyXPopupUtils
import dagger.hilt.android.AndroidEntryPoint
import com.blankj.utilcode.util.GsonUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.implement_module_scanner.databinding.ActivityCouponBinding
import com.elvivan.implement_module_scanner.ui.function.document.coupon.BottomProNewXPopup
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementDescXPopup
import ads.event.AdEvent
import events.EventReporter
import me.charity.core.base.activity.BaseBindingActivity

@AndroidEntryPoint
@Route(path = "/scanner/fragment/RetainPopActivity")
class RetainPopActivity : Hilt_RetainPopActivity<ActivityCouponBinding, RetainPopContract.View, RetainPopPresenter>(),
    RetainPopContract.View {
    /**
     * Filled from the route extra named orderFrom. Only the exact value "splash_page" selects the
     * splash-side names; null or any other value takes the vip-center side.
     */
    @Autowired(name = "orderFrom")
    @JvmField
    var mOrderFrom: String? = null

    override fun isCreateBaseTitleBar(): Boolean {
        return false
    }

    // 是否已弹出挽留支付弹窗
    private var handler = false
    // 挽留支付弹窗关闭时是否已切换到其他弹窗
    private var defaultEnabled = false
    // 退出挽留弹窗关闭时是否已切换到其他弹窗
    private var dismissing = false
    /**
     * Paired with retainNewPopup and built from retainInfoFirst's goods_info, which is null when
     * retainInfoFirst is null. Clicking dismisses it, and that dismissal clears dismissing and
     * reopens retainNewPopup. 300 ms later the reopened popup is asked to select its pay option.
     */
    private val detectResult: BottomProNewXPopup by lazy {
        BottomProNewXPopup(this, SalesDataStore.retainInfoFirst?.goods_info).apply {
            setListener(object : BottomProNewXPopup.OnProActionListener {
                override fun click() {
                    dismiss()
                    mBinding.root.postDelayed({
                        retainNewPopup.selectPayOption()
                    }, 300)
                }

                override fun onDismiss() {
                    dismissing = false
                    MyXPopupUtils.showMediumPopup(this@RetainPopActivity,retainNewPopup)
                }
            })
        }
    }
    /**
     * Works like detectResult, but is paired with MODE_NONE and clears defaultEnabled. It is built
     * from retainInfoSecond's goods_info.
     */
    private val previewBuffer: BottomProNewXPopup by lazy {
        BottomProNewXPopup(this, SalesDataStore.retainInfoSecond?.goods_info).apply {
            setListener(object : BottomProNewXPopup.OnProActionListener {
                override fun click() {
                    dismiss()
                    mBinding.root.postDelayed({
                        MODE_NONE.selectDefaultPayOption()
                    }, 300)
                }

                override fun onDismiss() {
                    defaultEnabled = false
                    MyXPopupUtils.showWithListener(this@RetainPopActivity, MODE_NONE)
                }
            })
        }
    }
    //退出挽留弹窗
    private val retainNewPopup: RetainNewXPopup by lazy {
        // This is the first popup shown. Its purchase path goes through the presenter's compliance
        // check before any payment.
        RetainNewXPopup(this@RetainPopActivity).also { popup ->
            popup.setListener(object : RetainNewXPopup.Listener {

                override fun onPurchase(goodsListBean: GoodsListBean, rule: SubscribeRuleBean) {
                    mPresenter.checkCompliance(goodsListBean, rule)
                }

                override fun onAgreementChecked(checked: Boolean) {
                    if (checked) {
                        reportPayEvent("Appopenexit.button.click", "vipexit.button.click")
                        exitPayHuawei(0)
                    } else {
                        // Set before popup.dismiss() so that this popup's onDismiss treats the
                        // close as a swap and neither sets a result nor finishes.
                        dismissing = true
                        showDetectResultPopup()
                        popup.dismiss()
                    }
                }
                //关闭支付界面,返回上一个界面刷新页面
                override fun onDismiss() {
                    // A close that is not a swap ends the activity with RESULT_OK. The one
                    // exception is when payFail has already replaced this popup with MODE_NONE
                    // (handler is true); then the activity stays open for that popup.
                    if (!dismissing) {
                        setResult(Activity.RESULT_OK)
                        if (!handler) {
                            finish()
                        }
                        overridePendingTransition(0, 0)
                    }
                }
            })
        }
    }
    //挽留支付弹窗
    private val MODE_NONE: RetainCancelPayXPopup by lazy {
        RetainCancelPayXPopup(this@RetainPopActivity).apply {
            setListener(object : RetainCancelPayXPopup.Listener {
                override fun onPayRequest(goodsListBean: GoodsListBean, rule: SubscribeRuleBean) {
                    mPresenter.checkCompliance(goodsListBean, rule)
                }

                override fun onAgreementChanged(checked: Boolean) {
                    if (checked) {
                        reportPayEvent("Appopenpaylose1.button.click", "vippaylose1.button.click")
                        payOtherChannel(0)
                    } else {
                        // Set before dismiss() for the same reason as dismissing: MODE_NONE's
                        // onDismiss must not finish the activity while previewBuffer takes over.
                        defaultEnabled = true
                        showPreviewPopup()
                        dismiss()
                    }
                }

                override fun onDismiss() {
                    // There is no handler check here. Any dismissal other than the swap to
                    // previewBuffer finishes the activity.
                    if (!defaultEnabled) {
                        setResult(Activity.RESULT_OK)
                        finish()
                        overridePendingTransition(0, 0)
                    }
                }
            })
        }
    }

    private val MODE_ALT_ONE_SHARED: PaymentAgreementDescXPopup by lazy {
        PaymentAgreementDescXPopup(this@RetainPopActivity).apply {
            // One agreement popup is reused for both retain popups. Its next-step button marks the
            // agreement on whichever retain popup is showing.
            setOnStartNextStepClickListener(ShowDismissedPopupAction(this@RetainPopActivity))
        }
    }

    fun showDetectResultPopup() {
        MyXPopupUtils.showPopupNoAnim(this, detectResult)
    }

    fun showPreviewPopup() {
        MyXPopupUtils.showPopupNoAnim(
            this,
            previewBuffer
        )
    }

    override fun payFail() {

       // Both branches open MODE_NONE and report the same show event; they differ only in which
       // CouponPopManager check gates them. handler is set before retainNewPopup.dismiss() so that
       // its onDismiss does not finish the activity under the new popup.
       if (mOrderFrom=="splash_page"){//开屏强付费
           if (CouponPopManager.shouldShowColdPopupFromRetain()) {
               MyXPopupUtils.showWithListener(this, MODE_NONE)
               handler = true
               //开屏强付费,挽留支付上报
               reportPayEvent("Appopenpaylose1.open.show", "vippaylose1.open.show")
               retainNewPopup.dismiss()
           }
       } else {
           if (CouponPopManager.shouldShowNormalPopupFromRetain()) {
               MyXPopupUtils.showWithListener(this, MODE_NONE)
               handler = true
//       视图，上报
               reportPayEvent("Appopenpaylose1.open.show", "vippaylose1.open.show")
               retainNewPopup.dismiss()
           }

       }

    }

    //根据开屏强付费和付费中心判断上报
    fun reportPayEvent(splashKey: String, vipcenterKey: String) {
        // For example, reportPayEvent("Appopenexit.pay", "vipexit.pay") reports "Appopenexit.pay"
        // when mOrderFrom is "splash_page", and "vipexit.pay" when it is null.
        if (mOrderFrom=="splash_page"){
//           开屏强付费
            EventReporter.reportEvent(this, splashKey)
        }else{
            //           付费中心
            EventReporter.reportEvent(this, vipcenterKey)
        }
    }

    override fun showComplianceRule(
        bean: RulePopWindowInfoBean?, goodsListBean: GoodsListBean, rule: SubscribeRuleBean
    ) {
        // Goods, rule info and rule.subCount are rebound before every show, because the same
        // lazily built instance serves both retain popups.
        MyXPopupUtils.showPopup(
            this,
            MODE_ALT_ONE_SHARED.also { it.bindData(goodsListBean, bean, rule.subCount) }
        )
    }

    override fun showRetryPrompt() {
        hideLoading()
    }

    // 取消支付 渠道按钮点击
    fun payOtherChannel(type: Int) {
        // The splash path passes "Appopenpaylose1" and the vip-center path passes "vippaylose1",
        // matching the event prefixes that MODE_NONE reports.
        if (mOrderFrom=="splash_page"){
//           开屏强付费
            mPresenter.payOther(this,"Appopenpaylose1")
        }else{
            //           付费中心
            mPresenter.payOther(this,"vippaylose1")
        }

    }

    // 退出挽留弹窗按钮点击
    fun exitPayHuawei(type: Int) {
        // Same split as payOtherChannel, with the "Appopenexit" and "vipexit" tags used by
        // retainNewPopup.
        if (mOrderFrom=="splash_page"){
//           开屏强付费
            mPresenter.payHuawei(this,"Appopenexit")
        }else{
            //           付费中心
            mPresenter.payHuawei(this,"vipexit")
        }
    }

    override fun paySuccess() {
        // Dismissing retainNewPopup at the end fires its onDismiss. That finishes with RESULT_OK
        // unless dismissing or handler is set.
        postEventBus(AdEvent("23"))
        reportPayEvent("Appopenexit.pay", "vipexit.pay")
        hideLoading()
        ToastUtils2.show("开通成功")
        retainNewPopup.dismiss()
    }

    override fun showPayPending() {

        // Reports the pay-lose event, not the exit event, because this path ends MODE_NONE. Its
        // dismiss finishes the activity unless defaultEnabled is set.
        reportPayEvent("Appopenpaylose1.pay", "vippaylose1.pay")
        hideLoading()
        ToastUtils2.show("开通成功")
        MODE_NONE.dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).statusBarDarkFont(true).init()

        // Opening retainNewPopup here starts the whole chain. The following lines only log the
        // order source and the goods from SalesDataStore.
        MyXPopupUtils.showMediumPopup(this, retainNewPopup)
        LogUtils.e("-------------------------------------------是否是开屏强付费-------------------------------------------")
        LogUtils.e("mOrderFrom："+mOrderFrom)

        LogUtils.e("-------------------------------------------当前退出挽留第一个弹窗套餐-------------------------------------------")
        LogUtils.e(GsonUtils.toJson(SalesDataStore.goodsThird))
        LogUtils.e("-------------------------------------------当前退出挽留第二个取消支付弹窗套餐-------------------------------------------")
        LogUtils.e(GsonUtils.toJson(SalesDataStore.goodsFirst))
    }


    /**
     * Holds the activity so it can reach the private popups from the agreement popup's next-step
     * callback.
     */
    private class ShowDismissedPopupAction(
        private val activity: RetainPopActivity
    ) : () -> Unit {

        override fun invoke() {
            // Only the first match is updated. If retainNewPopup is showing, MODE_NONE is left as
            // it is. If neither popup is showing, nothing happens.
            when {
                activity.retainNewPopup.isShow -> {
                    activity.retainNewPopup.notifyAgreementChecked()
                }

                activity.MODE_NONE.isShow -> {
                    activity.MODE_NONE.setAgreementChecked()
                }
            }
        }
    }
}
