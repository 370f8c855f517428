/*
 * Implements the service-center payment service on top of a pay presenter. Each payment call binds
 * the calling activity, registers for its lifecycle and creates a presenter that reports back
 * through the PayView callbacks in this class. Those callbacks turn presenter results into toasts,
 * loading views and a single Boolean passed to the caller's callback. The activity, presenter,
 * lifecycle and callback are shared state: each payment call sets them and onDestroy of the bound
 * activity clears them, so the PayView getters only work between those two points.
 */
package com.elvivan.implement_module_servicecenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.imageloader.SwitchConfigManager
import app.login.util.showLoginPopup
import app.user.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.interfaces.IUserPayService
import toast.ToastUtils2
import java.math.BigDecimal
import java.security.InvalidParameterException
import me.charity.core.base.activity.BaseBindingActivity
import vip.pay.presenter.BasePayPresenter
import vip.pay.presenter.PayView

@Route(path = "/servicecenter/UserPayServiceImpl")
class CSUserPayServiceImpl: IUserPayService, PayView, DefaultLifecycleObserver {

    /**
     * Set by bindActivity and cleared in onDestroy; the getters below dereference it with !!, so
     * they throw if called outside that window.
     */
    private var activity: BaseBindingActivity<*>? = null
    override fun init(context: Context?) {}
    /**
     * Replaced on every payment call; invoked with false on cancel or failure and with true on
     * success.
     */
    private var payCallback: ((Boolean) -> Unit)? = null

    /**
     * Picks channel labels by substring match on payType, and any huawei item wins outright. For
     * example, items "ali_app" and "wechat_h5" give [wechat, ali], "ali_app" alone gives [ali],
     * and no match gives null, as does a null or empty list.
     */
    override fun getGoodsTitles(goodsList: List<GoodsListBean>?): MutableList<String>? {
        if (goodsList.isNullOrEmpty()) return null
        val huaweiTitles = goodsList.filter { !it.payType.isNullOrEmpty() && it.payType!!.contains("huawei") }
        if (!huaweiTitles.isNullOrEmpty()) {
            return mutableListOf("huawei")
        }
        val aliTitles = goodsList.filter { !it.payType.isNullOrEmpty() && it.payType!!.contains("ali") }
        val wxTitles = goodsList.filter { !it.payType.isNullOrEmpty() && it.payType!!.contains("wechat") }
        if (aliTitles.isNotEmpty() && wxTitles.isEmpty()) {
            return mutableListOf("ali")
        } else if (aliTitles.isEmpty() && wxTitles.isNotEmpty()) {
            return mutableListOf("wechat")
        } else if (aliTitles.isNotEmpty()) {
            return mutableListOf("wechat", "ali")
        } else {
            return null
        }
    }

    /**
     * Returns true only after showing the phone-binding toast and login popup, meaning the caller
     * should stop. It returns false otherwise, including when the channel is not allowed.
     */
    override fun checkGoodsPurchasable(
        activity: Activity,
        bean: GoodsListBean,
        callback: ((Boolean) -> Unit)?
    ): Boolean {
        // csPayChannel is a comma-separated allow list, and bean.payChannel must equal one entry
        // exactly unless touristLoginMethod is 3, which skips this check.
        val list = SwitchConfigManager.csPayChannel.split(",")
        if (SwitchConfigManager.touristLoginMethod != 3 && (bean.payChannel.isNullOrEmpty() || !list.contains(bean.payChannel))) {
            return false
        }
        if (UserInfoManager.mobile.isNullOrEmpty()) {
            ToastUtils2.showToast("为了避免权益丢失，购买会员请先绑定手机号")
            activity.showLoginPopup(2, callback)
            return true
        }
        return false
    }

    /**
     * Requires a BaseBindingActivity and throws InvalidParameterException otherwise. A new
     * presenter is created on each call and attached to this object as its view; the lifecycle is
     * kept so onDestroy can unregister.
     */
    private fun bindActivity(activity: Activity?, callback: ((Boolean) -> Unit)?) {
        if (activity is BaseBindingActivity<*>) {
            this.activity = activity

            (activity as LifecycleOwner).lifecycle.addObserver(this)
            lifecycle = activity.lifecycle
            payPresenter = BasePayPresenter<PayView>().apply {
                attachView(this@CSUserPayServiceImpl)
            }
            payCallback = callback
        } else {
            throw InvalidParameterException("parameter type is wrong!")
        }
    }

    private var payPresenter: BasePayPresenter<*>? = null
    private var lifecycle: Lifecycle? = null
    /**
     * Dispatches on payType being exactly ali or wechat, passing sysId as a string, zero as the
     * third amount and integral as the last argument. Any other type only shows a toast, and the
     * callback is never invoked.
     */
    override fun payWithMoney(
        activity: Activity,
        amount: BigDecimal,
        sysId: Long,
        payType: String,
        callback: ((Boolean) -> Unit)?
    ) {
        bindActivity(activity, callback)
        if (payType == "ali") {
            payPresenter?.requestAliPay(amount, sysId.toString(), BigDecimal(0), "integral")
        } else if (payType == "wechat") {
            payPresenter?.requestWeChatPay(amount, sysId.toString(), BigDecimal(0), "integral")
        } else {
            ToastUtils2.showToast("支付方式不支持")
        }
    }

    override fun payWithIntegral(
        activity: Activity,
        sysId: Long,
        payType: String,
        payPassword: String?,
        callback: ((Boolean) -> Unit)?
    ) {
        bindActivity(activity, callback)
        // Unlike payWithMoney, payType is passed to the presenter unchecked, along with the
        // optional password.
        payPresenter?.requestGoodsPay(sysId.toString(), payType, payPassword)
    }

    override fun getMyContext(): Context {
        return activity!!
    }

    override fun getMyActivity(): Activity {
        return activity!!
    }

    override fun bindLifecycleOwner(): LifecycleOwner {
        return activity!!
    }

    override fun showLoading(msg: String) {
        activity?.showLoadingView(msg)
    }

    override fun hideLoading() {
        activity?.hideLoadingView()
    }

    override fun showLoading(msg: String, isLoading: Boolean) {
        activity?.showLoadingView(msg, isLoading)
    }

    override fun showSuccess(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun showFailed(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun signedSuccess() {
        super<PayView>.signedSuccess()
    }

    override fun zeroPaySuccess() {}

    /**
     * If the payment app is missing or the sign is empty, this reports failure without launching.
     * Otherwise the sign is parsed as a URI and opened through the activity's launcher; the result
     * code is ignored and the order is always re-verified through onAliPayResult.
     */
    override fun startAliPayAppSign(sign: String?, orderId: String?) {
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            showFailed("请先安装支付宝")
            payFailed()
        } else if (sign.isNullOrEmpty()) {
            showFailed("订单信息异常，请稍后再试")
            payFailed()
        } else {
            try {
                activity?.mStartActivityLauncher?.launch(Intent(Intent.ACTION_VIEW, Uri.parse(sign))){ resultCode, data ->
                    onAliPayResult(orderId, resultCode, data)
                }
            } catch (ex: Exception) {
                // If the launch throws, the presenter is asked for requestRingOrder with ali
                // before the failure is reported.
                payPresenter?.requestRingOrder("ali")
                showFailed("拉起支付宝失败，请稍后再试")
                payFailed()
                ex.printStackTrace()
            }
        }
    }

    private fun onAliPayResult(orderId: String?, resultCode: Int, data: Intent?) {
        // The outcome of the member upgrade arrives later through the PayView callbacks.
        showLoading("正在校验订单，请稍后", false)
        payPresenter?.requestMemberUpgrade(orderId, false)
    }

    override fun payCancel() {
        payCallback?.invoke(false)
    }

    override fun payFailed() {
        payCallback?.invoke(false)
    }

    override fun paySuccess() {
        // Marks the user as a member globally before notifying the caller.
        UserInfoManager.isMember = true
        payCallback?.invoke(true)
    }

    override fun memberUpgradeSuccess() {
        super<PayView>.memberUpgradeSuccess()
    }

    override fun requestRingOrderCallback(payType: String?) {
        super<PayView>.requestRingOrderCallback(payType)
    }

    /**
     * Tears down in order: stop the presenter and detach it from this view, unregister from the
     * lifecycle, then drop every reference so the activity is not held and a later payment call
     * starts fresh.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        payPresenter?.destroy()
        payPresenter?.detachView()
        lifecycle?.removeObserver(this)
        lifecycle = null
        payPresenter = null
        payCallback = null
        activity = null
    }

}
