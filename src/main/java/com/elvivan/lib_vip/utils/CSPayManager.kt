/*
 * Acts as the view side of a payment flow. It forwards purchase and order requests to a
 * `BasePayPresenter` and relays the presenter's `PayView` results to one `PayCallback`. The
 * presenter is built lazily on the first `getPresenter` call and is attached to this object, so
 * its results arrive through the overrides below. A listener must be set with `setPayListener`
 * before results come in, because every relay uses a safe call and drops the result when no
 * listener is set. `onDestroy` detaches the view, and `releasePresenter` destroys the presenter.
 */
package com.elvivan.lib_vip.utils

import toast.ToastUtils2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import java.math.BigDecimal
import me.charity.core.base.mvp.BaseView
import vip.pay.presenter.BasePayPresenter
import vip.pay.presenter.PayCallback
import vip.pay.presenter.PayView

class CSPayManager(activity: Activity) : BaseView(activity), PayView {
    /**
     * Created on first access and attached to this view at that moment, so every request method
     * shares one presenter instance.
     */
    @JvmField
    val presenterLazy: Lazy<BasePayPresenter<PayView>> = lazy {
        BasePayPresenter<PayView>().also { presenter ->
            presenter.attachView(this)
        }
    }

    /**
     * Holds the single result listener. `setPayListener` replaces any earlier one, and while it is
     * null all relayed results are discarded.
     */
    @JvmField
    var previewWidth: PayCallback? = null

    fun setPayListener(listener: PayCallback) {
        this.previewWidth = listener
    }

    fun payGoodsDirect(
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String = "0",
        autoRenew: Boolean = false,
        videoType: List<String>? = null,
        unit: String? = null,
    ) {
        // Despite the method name, this sends an Alipay request, with `subType` defaulting to "0"
        // and `autoRenew` to false.
        getPresenter().requestAliPay(
            amount,
            goodsId,
            discountAmount,
            type,
            subType,
            autoRenew,
            videoType,
            unit
        )
    }

    fun payGoodsDiscounted(
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String = "0",
        autoRenew: Boolean = false,
        videoType: List<String>? = null,
        unit: String? = null
    ) {
        // Despite the method name, this sends a WeChat Pay request with the same arguments and
        // defaults as the Alipay path.
        getPresenter().requestWeChatPay(
            amount,
            goodsId,
            discountAmount,
            type,
            subType,
            autoRenew,
            videoType,
            unit
        )
    }

    fun payZeroAmount(
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String = "0"
    ) {
        getPresenter().requestZeroPay(amount, goodsId, discountAmount, type, subType)
    }

    fun createOrder(goodsId: String, goodsType: String, payType: String?) {
        getPresenter().requestRingPayOrder(goodsId, goodsType, payType)
    }

    fun releasePresenter() {
        // This destroys the presenter, while `onDestroy` only detaches this view from it.
        getPresenter().destroy()
    }

    fun startHuaweiPay(
        huaweiProductId: String,
        flags: Int,
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String = "0",
        strange: List<String>? = null,
        payBusinessType: String? = null
    ) {
        getPresenter().requestHuaweiPay(
            huaweiProductId,
            flags,
            amount,
            goodsId,
            discountAmount,
            type,
            subType,
            strange,
            payBusinessType
        )
    }

    fun queryPayState(state: String?, flag: Boolean) {
        getPresenter().requestMemberUpgrade(state, flag)
    }

    fun selectPayType(payType: String) {
        getPresenter().requestRingOrder(payType)
    }

    fun requestPayment(goodsId: String, payType: String, payBusinessType: String?) {
        getPresenter().requestGoodsPay(goodsId, payType, payBusinessType)
    }

    // -------------------- PayView 实现 --------------------

    override fun memberUpgradeSuccess() {
        previewWidth?.memberUpgradeSuccess()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner = owner)
        // The base lifecycle handling runs before the view is detached from the presenter.
        getPresenter().detachView()
    }

    fun getPresenter(): BasePayPresenter<PayView> {
        return presenterLazy.value
    }

    override fun payCancel() {
        previewWidth?.payCancel()
    }

    override fun payFailed() {
        // A failure reaches the listener only as message text through `showMessage`, not through a
        // dedicated callback.
        previewWidth?.showMessage("支付失败")
    }

    override fun paySuccess() {
        previewWidth?.paySuccess()
    }

    override fun requestRingOrderCallback(payType: String?) {
        previewWidth?.requestRingOrderCallback(payType)
    }

    override fun signedSuccess() {
        previewWidth?.signedSuccess()
    }

    /**
     * 启动支付宝付款
     */
    override fun startAliPayAppSign(url: String?, orderId: String?) {
        // The install check runs before the URL check, so a missing Alipay app is reported even
        // when the order URL is also empty.
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtils2.showShort("请先安装支付宝")
            previewWidth?.showMessage("请先安装支付宝")
            return
        }
        if (url.isNullOrEmpty()) {
            ToastUtils2.showShort("订单信息异常，请稍后再试")
            previewWidth?.showMessage("订单信息异常，请稍后再试")
            return
        }

        try {
            // If `baseActivity` or its launcher is null, the safe calls skip the launch without
            // any message or order check.
            baseActivity?.mStartActivityLauncher?.launch(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            ) { _, _ ->
                showLoading("正在校验订单，请稍后", false)
                // 启动 Activity 后的回调（支付宝退出或关闭）
                getPresenter().requestMemberUpgrade(orderId, false)
            }
        } catch (e: Exception) {
            // When the launch throws, a ring order is requested with "ali" before the user is told
            // that starting Alipay failed.
            getPresenter().requestRingOrder("ali")
            ToastUtils2.showShort("拉起支付宝失败，请稍后再试")
            previewWidth?.showMessage("拉起支付宝失败，请稍后再试")
            e.printStackTrace()
        }
    }

    override fun zeroPaySuccess() {
        previewWidth?.zeroPaySuccess()
    }
}
