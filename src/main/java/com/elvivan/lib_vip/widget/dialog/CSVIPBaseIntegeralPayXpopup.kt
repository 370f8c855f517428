/*
 * Shows a bottom popup for buying integral packages, where subclasses supply the views and list
 * adapter and this base wires their clicks and forwards purchases to an IntegralPresenter. On
 * creation it applies the pay-method switch, marks the current method as selected and asks the
 * presenter to load goods. The presenter answers through the attached callback, which fills the
 * list, shows or hides loading, shows toasts or reports payment success. payType is shared by the
 * click handlers, refreshPayViews and startPay, and paySucceeded is read by dismiss so payBlock
 * receives the outcome.
 */
package com.elvivan.lib_vip.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import aspect.annotation.ClickTrace
import app.vip.callback.VipCallbacks
import com.elvivan.lib_vip.bean.IntegeralBean
import com.elvivan.lib_vip.bean.IntegeralListBean
import com.elvivan.lib_vip.widget.adapter.BaseIntegeralPayAdapter
import com.lxj.xpopup.core.BottomPopupView
import app.imageloader.SwitchConfigManager
import com.elvivan.lib_vip.interfaces.bean.ItemSelectedEntity
import app.core.ext.setGoneIf
import loading.LoadingView
import loading.LoadingViewFactory
import presenter.IntegralPresenter
import toast.ToastUtils2
import java.math.BigDecimal

abstract class CSVIPBaseIntegeralPayXpopup(context: Context) : BottomPopupView(context) {

    // 创建支付view
    abstract fun getWxPayView(): View?
    abstract fun getAliPayView(): View?
    abstract fun getSingleWxPayView(): View?
    abstract fun getSingleAliPayView(): View?
    abstract fun getBottomTextView(): AppCompatTextView?
    // 创建购买详情
    abstract fun getPurchaseDetailsView(): View?
    // 创建开始支付
    abstract fun getStartPayBtnView(): View?
    // 获取列表适配器
    abstract fun getAdapter(): BaseIntegeralPayAdapter<ItemSelectedEntity, *>?


    // 1是微信 2 是支付宝
    protected var payType: Int = 1

    /**
     * Built on first access, which is the goods load in onCreate, so the callback is attached
     * before any request goes out. Each presenter callback is routed to one method of this popup.
     */
    private val mPresenter by lazy {
        IntegralPresenter().apply {
            attachView(object : VipCallbacks.IntegralCallback {
                override fun bindLifecycleOwner(): LifecycleOwner {
                    return getLifecycleOwner()
                }

                override fun getMyActivity(): Activity {
                    return this@CSVIPBaseIntegeralPayXpopup.activity
                }

                override fun getMyContext(): Context {
                    return this@CSVIPBaseIntegeralPayXpopup.getMyContext()
                }

                override fun hideLoading() {
                    hideLoadingIfShown()
                }

                override fun onIntegralChanged(bean: IntegeralBean?) {
                    showIntegeralList(bean)
                }

                override fun paySuccess() {
                    this@CSVIPBaseIntegeralPayXpopup.paySuccess()
                }

                // A zero-price success is handled the same way as a paid success.
                override fun zeroPaySuccess() {
                    this@CSVIPBaseIntegeralPayXpopup.paySuccess()
                }

                override fun showFailed(message: String) {
                    showFailedMessage(message)
                }

                override fun showLoading(msg: String) {
                    showLoadingMessage(msg)
                }

                override fun showSuccess(message: String) {
                    showSuccessMessage(message)
                }

                override fun showLoading(msg: String, flag: Boolean) {
                    showLoadingWithFlag(msg, flag)
                }
            })
        }
    }

    /**
     * Created on first use by showLoadingDialog and then reused for later loading calls.
     */
    var loadingDialog: LoadingView? = null

    // 支付回调（true支付成功）
    var payBlock:((Boolean) -> Unit)? = null
    /**
     * Stays false unless paySuccess runs, so any other dismissal reports false to payBlock.
     */
    private var paySucceeded:Boolean = false

    private fun getMyContext(): Context {
        return context
    }

    /**
     * The host activity must implement LifecycleOwner, or this cast throws.
     */
    private fun getLifecycleOwner(): LifecycleOwner {
        return activity as LifecycleOwner
    }

    override fun onCreate() {
        super.onCreate()
        // 微信支付
        getWxPayView()?.setOnClickListener {
            clickWxPayView()
        }
        // 支付宝支付
        getAliPayView()?.setOnClickListener {
            clickAliPayView()
        }
        // 购买详情
        getPurchaseDetailsView()?.setOnClickListener {
            popPurchaseDetailsWindow()
        }
        // 开始支付
        getStartPayBtnView()?.setOnClickListener {
            startPay()
        }
        // 套餐列表点击事件
        getAdapter()?.setOnItemClickListener { _, _, position ->
            getAdapter()?.setSelectedPosition(position)
        }
        // The switch may force payType, so it is applied before refreshPayViews marks a method as
        // selected.
        initPayTypeViews()

        refreshPayViews()
        mPresenter.loadIntegralGoods()
    }

    /**
     * 根据开关配置显示支付方式
     */
    fun initPayTypeViews() {
        // Any switch value other than 2 or 3 shows both paired views and leaves payType unchanged.
        if (SwitchConfigManager.newChatGPTIntegeralPayFlagSwitch == 2) {
            // 隐藏支付宝支付
            payType = 1
            getWxPayView()?.setGoneIf(true)
            getAliPayView()?.setGoneIf(true)
            getSingleWxPayView()?.setGoneIf(false)
            getSingleAliPayView()?.setGoneIf(true)
        } else {
            if (SwitchConfigManager.newChatGPTIntegeralPayFlagSwitch == 3) {
                // 隐藏微信支付
                payType = 2
                getWxPayView()?.setGoneIf(true)
                getAliPayView()?.setGoneIf(true)
                getSingleWxPayView()?.setGoneIf(true)
                getSingleAliPayView()?.setGoneIf(false)
            } else {
                // 同时显示微信和支付宝支付
                getWxPayView()?.setGoneIf(false)
                getAliPayView()?.setGoneIf(false)
                getSingleWxPayView()?.setGoneIf(true)
                getSingleAliPayView()?.setGoneIf(true)
            }
        }
    }

    /**
     * Only the paired views get a selected state; the single-method views are not touched.
     */
    fun refreshPayViews() {
        getWxPayView()?.isSelected = (payType == 1)
        getAliPayView()?.isSelected = (payType == 2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter so later callbacks no longer reach this dismissed popup.
        mPresenter.detachView()
    }


    /**
     * 微信支付
     **/
    @ClickTrace
    fun clickWxPayView() {
        payType = 1
        refreshPayViews()
    }

    /**
     * 支付宝支付
     **/
    @ClickTrace
    fun clickAliPayView() {
        payType = 2
        refreshPayViews()
    }

    /**
     * 查看购买详情
     **/
    @ClickTrace
    open fun popPurchaseDetailsWindow() {
        // The base version only closes the popup, which also runs payBlock with the current
        // result.
        dismiss()
    }

    /**
     * 开始购买，创建订单
     **/
    @ClickTrace
    fun startPay() {
        // A null selection ends here with a toast, while a selected item that is not an
        // IntegeralListBean makes the cast throw.
        val bean = getAdapter()?.getSelectedItem() as IntegeralListBean?
        if (bean == null) {
            ToastUtils2.showToast("请选择套餐")
            return
        }

        if (payType == 1) {
            // A missing goodsId is sent as "0".
            mPresenter.requestWeChatPay(bean.realPrice, bean.goodsId ?: "0", BigDecimal(0), "integral")
        } else {
            mPresenter.requestAliPay(bean.realPrice, bean.goodsId ?: "0", BigDecimal(0), "integral")
        }
    }

    /**
     * 展示套餐
     */
    open fun showIntegeralList(bean: IntegeralBean?) {
        // A null bean or an empty goods list closes the popup, and payBlock then receives false.
        if (bean == null || bean.goodsList.isNullOrEmpty()) {
            ToastUtils2.showToast("获取套餐信息失败")
            dismiss()
        } else {
            getBottomTextView()?.text = "剩余可制作次数:${bean.availableNum}"
            // Flags the first package as selected before the list is handed to the adapter.
            bean.goodsList!![0].isSelected = true
            getAdapter()?.setList(bean.goodsList)
        }
    }

    /**************************** 展示隐藏Loading框 ****************************/
    open fun showLoadingDefault(msg: String?) {
        showLoadingDialog(msg, true)
    }

    /**
     * The show flag is passed straight to the loading view together with the host activity.
     */
    open fun showLoadingDialog(msg: String?, show: Boolean) {
        if (loadingDialog == null) {
            loadingDialog = LoadingViewFactory.default.getLoadingView()
        }
            loadingDialog?.showLoading(activity, msg, show)
    }

    private fun showLoadingMessage(msg: String) {
        showLoadingDefault(msg)
    }

    private fun showLoadingWithFlag(msg: String, flag: Boolean) {
        showLoadingDialog(msg, flag)
    }

    open fun hideLoadingDialog() {
        loadingDialog?.hideLoading()
    }

    private fun hideLoadingIfShown() {
        hideLoadingDialog()
    }

    private fun showFailedMessage(msg: String) {
        ToastUtils2.showToast(msg)
    }

    private fun showSuccessMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    open fun paySuccess() {
        // Set before dismiss, because dismiss passes this value to payBlock.
        paySucceeded = true
        dismiss()
    }
    /** 关闭弹窗 */
    override fun dismiss() {
        super.dismiss()
        // Runs on every dismissal, including a failed load and the details button, so the callback
        // can run more than once per popup.
        payBlock?.invoke(paySucceeded)
    }
}
