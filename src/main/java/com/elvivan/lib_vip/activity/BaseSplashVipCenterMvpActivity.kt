/*
 * Runs a splash-time VIP purchase screen whose subclasses supply the views (order button,
 * agreement text, checkbox, retry, close, tags) while this class wires them together. Creation
 * logs visit events and asks apiManager for goods; its listener calls onPrivateProtocolShow, which
 * stores the goods, picks a pay type, renders the button and starts the pay setup, and
 * onSubscribeRuleShow, which stores the rule and rebuilds the agreement UI and the subPop/renewPop
 * modes. An order click passes through ServiceCenterApi.payForGoods into startPayFlow, which opens
 * a popup, re-requests goods or pays through CSPayManager. Pay callbacks mark the user a member
 * and finish with RESULT_OK, possibly after a login dialog.
 */
package com.elvivan.lib_vip.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.servicecenter.ServiceCenterApi
import app.channel.RxHttpHeader
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.utils.CSBaseSplashVCApiManager
import com.elvivan.lib_vip.utils.CSPayManager
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementDescXPopup
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementXPopup
import com.elvivan.lib_vip_res.R
import app.imageloader.ShortcutHelper
import app.imageloader.SwitchConfigManager
import ads.event.AdEvent
import app.core.ext.getViewColor
import app.login.util.showNonCancelableLoginDialog
import me.charity.core.base.activity.BaseMvpActivity
import mvpbase.BasePresenterImpl
import mvpbase.IBaseView
import vip.pay.presenter.PayCallback
import com.lxj.xpopup.XPopup
import ui.effects.navigateFromView
import app.servicecenter.ServiceCenterUtil.mobClickAgentService
import toast.ToastUtils2
import app.user.UserInfoManager

abstract class BaseSplashVipCenterMvpActivity<VB : ViewBinding, V : IBaseView, P : BasePresenterImpl<V>> : BaseMvpActivity<VB, V, P>() {

    /**是否支付宝 邀约 回调  等待 确认*/
    private var waitingAlipayResult = false
    /**
     * Order info kept for the verification fired by the "CS_5" event, since that path has no
     * direct access to the launch arguments.
     */
    private var pendingOrderInfo: String? = null

    /** 订阅与续费的弹窗模式，取自订阅规则 */
    private var subPop = 3

    /**
     * Renew popup mode, also defaulting to 3: in startPayFlow a 2 opens the description popup, and
     * in refreshSubscribeUi 1 or 2 shows the checkbox while 3 hides it.
     */
    private var renewPop = 3

    /**
     * Filled by ARouter from the extras under the given names; only mGoodId and mOrderFrom are
     * read in this class.
     */
    @JvmField
    @Autowired(name = "isStartFromGuide")
    var mIsStartFromGuide: Boolean = true

    @JvmField
    @Autowired(name = "cs_event_data")
    var mEventBean: CSCustomEventBean? = null

    /**
     * When null, "0" is sent to queryGoods and startPay.
     */
    @JvmField
    @Autowired(name = "goods_id")
    var mGoodId: String? = null

    /**
     * When null, "未知" is reported as the source in every analytics event here.
     */
    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String? = null

    var subscribeRuleBean: SubscribeRuleBean? = null
    var goodsBean: GoodsListBean? = null

    /**
     * Overwritten in onPrivateProtocolShow only when the goods carry a non-empty payType; it
     * chooses the branch in payByType and the label in reportPaySuccess.
     */
    private var selectedPayType: String = "ali"

    /**
     * Created once on first use; its confirm button leads to onStartNextStep.
     */
    val paymentAgreementPopup by lazy {
        PaymentAgreementXPopup(this).apply {
            setOnStartNextStepClickListener {
                onStartNextStep()
            }
        }
    }

    private val paymentAgreementDescPopup by lazy {
        PaymentAgreementDescXPopup(this).apply {
            // Relies on goodsBean being loaded, which showRulePopup already requires before
            // opening this popup.
            setOnStartNextStepClickListener { payByType(goodsBean!!) }
        }
    }

    abstract fun orderButton(): AppCompatTextView?
    abstract fun retryView(): View?
    abstract fun tagsView(): AppCompatTextView?

    abstract fun agreementText(): AppCompatTextView?

    /** 关闭按钮，可为 null */
    abstract fun closeButton(): View?
    abstract fun agreeCheckBox(): View?

    fun finishWithResult(paySuccess: Boolean) {
        // The result code lets the caller tell a completed payment from a close.
        setResult(if (paySuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    open fun initView() {
        val event = CSCustomEventBean()
        event.eventName = "visit_splash_vip_center"
        mobClickAgentService?.onCustomEventUpload(this, event)
        mobClickAgentService?.onEventObject(
            this,
            "splash_vip_center.open",
            mutableMapOf("source" to (mOrderFrom ?: "未知"))
        )
        orderButton()?.setOnClickListener {
            onOrderButtonClick()
        }
        // The checkbox's selected state is the agreement flag that startPayFlow reads; no separate
        // boolean is kept.
        agreeCheckBox()?.setOnClickListener {
            // 切换协议勾选状态
            agreeCheckBox()?.let { v ->
                v.isSelected = !v.isSelected
            }
        }

        retryView()?.setOnClickListener {
            requestGoods()
        }
        // The close button is forced visible and enabled here; onBackPressed only finishes while
        // it is not INVISIBLE, so a subclass hiding it later also blocks the back key.
        closeButton()?.let { btn ->
            btn.isVisible = true
            btn.isEnabled = true
            btn.setOnClickListener {
                finishWithResult(paySuccess = false)
            }
        }

        // First goods query passes false; the retry in onOrderButtonClick passes true.
        apiManager.queryGoods(mGoodId ?: "0", "1", false)
    }

    /**
     * With no goods loaded, the click only shows a toast and queries again, so the pay flow never
     * runs on null goods.
     */
    fun onOrderButtonClick() {
        mobClickAgentService?.onEventObject(this, "splash_vip_center.order.button_click")

        val goods = goodsBean
        if (goods == null) {
            ToastUtils2.showToast("套餐数据异常，请稍后重试")
            apiManager.queryGoods(mGoodId ?: "0", "1", true)
            return
        }

        // A true return means payForGoods has taken over; the flow then resumes only if its
        // callback reports reLogin as true. A false return continues straight to startPayFlow.
        if (ServiceCenterApi.payForGoods(this, goods) { reLogin ->
                if (reLogin) {
                    startPayFlow()
                }
            }) {
            return
        }

        startPayFlow()
    }

    /**
     * For exchange 2 an unticked box opens the description popup; a ticked one checks renewPop
     * first, then subPop, so renewPop 3 with subPop 2 re-requests goods. Other exchange values
     * need the tick or show the agreement toast. A null checkbox counts as unticked.
     */
    fun startPayFlow() {
        val goods = goodsBean!!
        val exchange = goods.exchange
        val checker = agreeCheckBox()
        val isChecked = checker != null && checker.isSelected
        if (exchange == 2) {
            if (isChecked) {
                when {
                    renewPop == 2 -> showPayDescPopup()
                    subPop == 2 -> requestGoods()
                    else -> payByType(goodsBean!!)
                }
            } else {
                showPayDescPopup()
            }
        } else {
            if (isChecked) {
                payByType(goodsBean!!)
            } else {
                showAgreementRequired()
            }
        }
    }

    /**
     * An empty or null doctrine keeps the default button text.
     */
    fun renderDoctrine() {
        if (goodsBean?.doctrine.isNullOrEmpty()) {
            orderButton()?.text = "立即开通"
            return
        }
        // The Kotlin literal "\\n" is a backslash followed by n, so the split is on those two
        // characters, not on a newline; "A\\nB" gives "A" and "B", and the second part gets a real
        // newline prefixed so it goes on its own line. The prefix is added only when there are
        // exactly two parts.
        val list = goodsBean!!.doctrine!!.split("\\n").toMutableList()
        if (list.isNotEmpty() && list.size == 2) {
            list[1] = "\n" + list.get(1)
        }

        orderButton()?.let { view ->
            SpanUtils.with(view).apply {
                // The first segment is 16sp bold, every later one 12sp.
                list.forEachIndexed { index, s ->
                    append(s).setFontSize(if (index == 0) 16 else 12, true)
                    if (index == 0) setBold()
                }
            }.create()
        }
    }

    /**
     * The payType string is matched by substring in the order huawei, ali, wechat, so "ali,wechat"
     * selects "ali"; a value matching none becomes "unknow", which payByType rejects.
     */
    open fun onPrivateProtocolShow(bean: GoodsListBean?, exchanged: Boolean) {
        goodsBean = bean
        if (!goodsBean?.payType.isNullOrEmpty()) {
            val content = goodsBean?.payType.orEmpty()
            selectedPayType = when {
                content.contains("huawei") -> "huawei"
                content.contains("ali") -> "ali"
                content.contains("wechat") -> "wechat"
                else -> "unknow"
            }
        }
        renderDoctrine()
        // An empty string goes in when the goods or their gType are null.
        apiManager.startPay(selectedPayType, mGoodId ?: "0", goodsBean?.gType ?: "")
    }

    open fun onSubscribeRuleShow(bean: SubscribeRuleBean?) {
        subscribeRuleBean = bean
        refreshSubscribeUi()
    }

    open fun showAgreementRequired() {
        ToastUtils2.showToast("请先勾选同意协议")
    }

    open fun onRulePopShow(bean: RulePopWindowInfoBean?) {
        showRulePopup(bean)
    }

    private fun showRulePopup(rulePopWindowInfoBean: RulePopWindowInfoBean?) {
        mobClickAgentService?.onEventObject(this, "splash_vip_center.order.pop-up.2")
        // Needs both goodsBean and subscribeRuleBean loaded, or the non-null assertions throw.
        paymentAgreementDescPopup.bindData(goodsBean!!, rulePopWindowInfoBean, subscribeRuleBean!!.subCount)
        XPopup.Builder(this).asCustom(paymentAgreementDescPopup).show()
    }

    open fun showPayDescPopup() {
        mobClickAgentService?.onEventObject(this, "splash_vip_center.order.pop-up.1")
        // The rule is assigned on each show so the reused lazy popup reflects the latest rule.
        paymentAgreementPopup.ruleBean = subscribeRuleBean
        XPopup.Builder(this).asCustom(paymentAgreementPopup).show()
    }

    /**
     * Product check picks the colour pair used for the agreement links and plain text.
     */
    open fun agreementColor() = if (isCsProduct) {
        R.color.cs_default_payment_agreement_color
    } else {
        R.color.payment_agreement_color
    }

    open fun normalAgreementColor() = if (isCsProduct) {
        R.color.cs_default_payment_agreement_normal_color
    } else {
        R.color.payment_agreement_normal_color
    }

    open fun agreementFontSize() = 11

    /**
     * Does nothing while goodsBean is null.
     */
    open fun requestGoods() {
        goodsBean?.let {
            apiManager.requestGoods(it.id, it.gType)
        }
    }

    /**
     * The agreement popup's confirm re-requests goods when subPop is 2 and pays otherwise.
     */
    fun onStartNextStep() {
        if (subPop == 2) {
            requestGoods()
        } else {
            payByType(goodsBean!!)
        }
    }

    private fun payByType(productInfo: GoodsListBean) {
        mobClickAgentService?.onEventObject(
            this,
            "splash_vip_center.order",
            mutableMapOf("source" to (mOrderFrom ?: "未知"))
        )
        // Ali passes the goods' isSubscribe flag while wechat always passes false; any other type
        // only shows the failure message.
        when (selectedPayType) {
            "ali" -> payManager.payGoodsDirect(
                productInfo.getRealPrice(),
                productInfo.id,
                productInfo.getDiscountAmount(),
                "member",
                productInfo.gType,
                productInfo.isSubscribe,
                productInfo.couponIds,
                mOrderFrom
            )

            "huawei" -> {
                payManager.startHuaweiPay(
                    productInfo.osProduct ?: "",
                    productInfo.huaweiGoodsType,
                    productInfo.getRealPrice(),
                    productInfo.id,
                    productInfo.getDiscountAmount(),
                    "member",
                    productInfo.gType,
                    productInfo.couponIds,
                    mOrderFrom
                )
            }

            "wechat" -> payManager.payGoodsDiscounted(
                productInfo.getRealPrice(),
                productInfo.id,
                productInfo.getDiscountAmount(),
                "member",
                productInfo.gType,
                false,
                productInfo.couponIds,
                mOrderFrom
            )

            else -> {
                showFailed("暂不支持该支付方式，请更新升级")
            }
        }
    }

    /**
     * The event path and the launcher callback can both reach verifyOrder; the flag it clears
     * means only the first one queries.
     */
    override fun messageEventBusMain(messageEvent: AdEvent) {
        if (messageEvent.eventCode == "CS_5") {
            verifyOrder(pendingOrderInfo)
        }
    }

    /**
     * Checks that the Alipay package is installed and the sign URL is non-empty, then records the
     * pending state before launching the URL with ACTION_VIEW so either return path can verify.
     */
    open fun startAliPayAppSign(signUrl: String?, orderInfo: String?) {
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtils2.showToast("请先安装支付宝")
            return
        }
        if (signUrl.isNullOrEmpty()) {
            ToastUtils2.showToast("订单信息异常，请稍后再试")
            return
        }
        try {
            pendingOrderInfo = orderInfo
            waitingAlipayResult = true
            mStartActivityLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(signUrl))) { _, _ ->
                if (waitingAlipayResult) showLoading("正在校验订单，请稍后", false)
                verifyOrder(orderInfo)
            }
        } catch (e: Exception) {
            waitingAlipayResult = false
            pendingOrderInfo = null
            payManager.selectPayType("ali")
            ToastUtils2.showToast("拉起支付宝失败，请稍后再试")
            e.printStackTrace()
        }
    }

    /**
     * Only an INVISIBLE button blocks back, and a GONE one does not; finishing here calls no
     * setResult, so the caller gets the default RESULT_CANCELED.
     */
    override fun onBackPressed() {
        // 关闭按钮缺失或不可见时忽略返回键
        val view = closeButton()
        if (view == null || view.visibility == View.INVISIBLE) {
            return
        }
        finish()
    }

    /**
     * The flag is cleared before querying, making a second trigger for the same launch a no-op.
     */
    fun verifyOrder(orderInfo: String?) {
        if (!waitingAlipayResult) {
            return
        }
        waitingAlipayResult = false
        payManager.queryPayState(orderInfo, false)
    }

    /**
     * Pay results are forwarded to overridable methods; a zero-amount success is handled as a
     * signed success.
     */
    val payManager by lazy {
        CSPayManager(this).apply {
            this.setPayListener(object : PayCallback {
                override fun payCancel() {
                    this@BaseSplashVipCenterMvpActivity.payCancel()
                }

                override fun paySuccess() {
                    this@BaseSplashVipCenterMvpActivity.paySuccess()
                }

                override fun showMessage(message: String) {
                    showPayMessage(message)
                }

                override fun signedSuccess() {
                    this@BaseSplashVipCenterMvpActivity.signedSuccess()
                }

                override fun zeroPaySuccess() {
                    this@BaseSplashVipCenterMvpActivity.signedSuccess()
                }
            })
        }
    }

    open fun payCancel() {}

    /**
     * Runs the same sequence as paySuccess: log, report, clear shortcuts, set member, toast, then
     * onPayFinished.
     */
    open fun signedSuccess() {
        mobClickAgentService?.onEventObject(
            this,
            "splash_vip_center.pay",
            mutableMapOf("source" to (mOrderFrom ?: "未知"))
        )
        reportPaySuccess()
        ShortcutHelper.removeAllShortcuts(this)
        // Membership is set before onPayFinished so a following login dialog or the caller sees
        // the member state.
        UserInfoManager.isMember = true
        showSuccess("支付成功")
        onPayFinished()
    }

    open fun showPayMessage(message: String) {}

    open fun paySuccess() {
        mobClickAgentService?.onEventObject(
            this,
            "splash_vip_center.pay",
            mutableMapOf("source" to (mOrderFrom ?: "未知"))
        )
        reportPaySuccess()
        ShortcutHelper.removeAllShortcuts(this)
        UserInfoManager.isMember = true
        showSuccess("支付成功")
        onPayFinished()
    }

    /**
     * Amount is set only when goods are loaded; the pay type is turned into a Chinese label, with
     * unmatched types reported as "未知类型".
     */
    fun reportPaySuccess() {
        val bean = CSCustomEventBean()
        bean.eventName = "splash_pay_success"
        goodsBean?.run {
            bean.amount = getRealPrice()
        }
        bean.payType = when (selectedPayType) {
            "ali" -> "支付宝"
            "wechat" -> "微信"
            "huawei" -> "华为"
            else -> "未知类型"
        }
        mobClickAgentService?.onCustomEventUpload(this, bean)
    }

    /**
     * A logged-in user with touristLoginMethod 1 gets a non-cancelable login dialog first, and the
     * activity finishes with RESULT_OK only when it completes.
     */
    open fun onPayFinished() {
        if (UserInfoManager.isLogin && SwitchConfigManager.touristLoginMethod == 1) {
            startUserLogin()
        } else {
            finishWithResult(paySuccess = true)
        }
    }

    fun startUserLogin() {
        showNonCancelableLoginDialog {
            finishWithResult(paySuccess = true)
        }
    }

    /**
     * Every exit, including finishWithResult and back, logs the close event.
     */
    override fun finish() {
        mobClickAgentService?.onEventObject(this, "splash_vip_center.close")
        super.finish()
    }

    /**
     * Without goods, the checkbox, agreement text and retry view are all hidden.
     */
    fun refreshSubscribeUi() {
        val goods = goodsBean
        if (goods == null) {
            mBinding.apply {
                agreeCheckBox()?.isVisible = false
                agreementText()?.isVisible = false
                retryView()?.isVisible = false
            }
            return
        }

        // stripTrailingZeros alone would turn 30.00 into 3E+1; toPlainString gives "30", so a
        // duration of 3 yields "30元/3" followed by showTimeUnit. The price must not be null.
        val prices = "${goods.price!!.stripTrailingZeros().toPlainString()}元/${goods.duration}${goods.showTimeUnit}"

        tagsView()?.text = goods.tagsSub

        val ruleBean = subscribeRuleBean
        if (ruleBean != null && ruleBean.agreementInfoDTO != null) {
            val agreement = agreementText()

            agreement?.isVisible = true

            // Only the exact combined placeholder "{{price}}/{{period}}" is replaced; a null
            // afterText appends an empty string.
            val buffer = ruleBean.afterText?.replace("{{price}}/{{period}}", prices)

            agreement?.let { view ->
                SpanUtils.with(view)
                    .append(ruleBean.agreementInfoDTO!!.text)
                    .setFontSize(agreementFontSize(), true)
                    .setForegroundColor(view.getViewColor(normalAgreementColor()))
                    .apply {
                        // Each agreement type becomes a clickable link opening AgreementActivity
                        // with its type as an int (non-numeric becomes 0) and its text as title;
                        // "、" separates links but does not follow the last one.
                        ruleBean.agreementInfoDTO!!.typeList.forEachIndexed { index, bean ->
                            append(bean.frontText).setFontSize(agreementFontSize(), true).setClickSpan(view.getViewColor(agreementColor()), false, View.OnClickListener {
                                view.navigateFromView("/servicecenter/entrance/AgreementActivity",
                                    bundleOf("type" to (bean.type?.toIntOrNull() ?: 0), "title" to bean.frontText)
                                )
                            })
                            if (index != ruleBean.agreementInfoDTO!!.typeList.size - 1) {
                                append("、").setFontSize(11,true)
                            }
                        }

                    }
                    .append(buffer ?: "")
                    .setForegroundColor(view.getViewColor(normalAgreementColor())).setFontSize(agreementFontSize(), true)
                    .create()

                // A transparent highlight stops a tapped link from painting a background.
                agreement.highlightColor = view.getViewColor(me.charity.core.R.color.transparent)
            }

            // Stored here so startPayFlow and onStartNextStep see the modes of the latest rule.
            renewPop = ruleBean.renewPop
            subPop = ruleBean.subPop
            // Mode 1 shows the checkbox, preselected when renewSelect is 1, and hides retry.
            // Otherwise renewPop 1 or 2 shows it and 3 hides it, with other values leaving it
            // untouched, and retry is shown unless subPop is 3.
            if (ruleBean.mode == 1) {
                agreeCheckBox()?.isVisible = true
                agreeCheckBox()?.isSelected = ruleBean.renewSelect == 1
                retryView()?.isVisible = false
            } else {
                agreeCheckBox()?.apply {
                    when (renewPop) {
                        1, 2 -> {
                            isVisible = true
                            isSelected = ruleBean.renewSelect == 1
                        }

                        3 -> {
                            isVisible = false
                            isSelected = ruleBean.renewSelect == 1
                        }
                    }
                }

                retryView()?.isVisible = subPop != 3
            }

        } else {
            // Without agreement info the hidden checkbox is still selected, so startPayFlow treats
            // the agreement as accepted.
            mBinding.apply {
                agreeCheckBox()?.isVisible = false
                agreeCheckBox()?.isSelected = true
                agreementText()?.isVisible = false
                retryView()?.isVisible = false
            }
        }
    }

    /**
     * These three overrides invert the base class defaults for the event bus, the hot splash and
     * the title bar.
     */
    override fun isRegisterEventBus(): Boolean {
        return !super.isRegisterEventBus()
    }

    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    /**
     * Evaluated once at construction from the product id in the request header, compared with a
     * fixed id.
     */
    val isCsProduct = RxHttpHeader.productId == "1006001"

    open fun shouldShowSplashAd(): Boolean {
        return true
    }

    /** API 交互逻辑 */
    val apiManager by lazy {
        // The listener forwards all three API callbacks to open methods, so subclasses can
        // override the reactions.
        CSBaseSplashVCApiManager(this).apply {
            listener = object : CSBaseSplashVCApiManager.SplashListener {
                override fun onPrivateProtocolShow(
                    bean: GoodsListBean?,
                    exchanged: Boolean
                ) = this@BaseSplashVipCenterMvpActivity.onPrivateProtocolShow(bean, exchanged)

                override fun onSubscribeRuleShow(bean: SubscribeRuleBean?) =
                    this@BaseSplashVipCenterMvpActivity.onSubscribeRuleShow(bean)
                override fun onRulePopShow(bean: RulePopWindowInfoBean?) = this@BaseSplashVipCenterMvpActivity.onRulePopShow(bean)
            }
        }
    }
}
