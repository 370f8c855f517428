/*
 * Base activity for a membership purchase page. Subclasses supply its views through nullable
 * getters, and it drives a package list, the pay-method choice and a subscription-agreement area.
 * Results from mApiManager's listener enter the page: goods lists go to setGoodsList, which picks
 * payType and fills the package adapter with the goods that support that payType. The selected
 * goods is then matched against cached SubscribeRuleBeans, or mApiManager.startPay is called for
 * it, and the matched rule shapes the agreement text, checkbox and subscribe entry. A pay tap runs
 * submitOrder and then purchaseSelectedGoods, which opens the agreement popup, requests goods
 * details or calls startPay, which routes to mPayManager by payType. Success and leaving both end
 * in finishWithResult.
 */
package com.elvivan.lib_vip.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ads.event.AdEvent
import app.core.ext.postMessageEvent
import app.core.ext.setGoneIf
import app.imageloader.ShortcutHelper
import app.imageloader.SwitchConfigManager
import app.servicecenter.ServiceCenterUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.adapter.BasePackageAdapter
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.utils.CSBaseVCApiManager
import com.elvivan.lib_vip.utils.CSPayManager
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementDescXPopup
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementXPopup
import com.lxj.xpopup.XPopup
import javax.inject.Inject
import app.servicecenter.ServiceCenterApi
import me.charity.core.base.activity.BaseMvpActivity
import mvpbase.BasePresenterImpl
import mvpbase.IBaseView
import toast.ToastUtils2
import ui.effects.navigateFromView

/**
 * 会员中心页面基类（页面内直接展示套餐列表）：套餐列表、支付方式、订阅协议勾选与弹窗、下单与支付结果。
 * 子类通过 getXxx() 提供各个控件，未提供的控件返回 null。
 */
abstract class BaseVIPCenterMVPActivity<VB : ViewBinding, V : IBaseView, P : BasePresenterImpl<V>> :
    BaseMvpActivity<VB, V, P>() {

    @Autowired(name = "cs_event_data")
    @JvmField
    var mEventBean: CSCustomEventBean? = null

    @Autowired(name = "isCustomAnim")
    @JvmField
    var mIsCustomAnim: Boolean = false

    /**
     * Read from the "outApp" key but reported as "isinside" in the order and pay events.
     */
    @Autowired(name = "outApp")
    @JvmField
    var mIsInSide: Int = 0

    @Autowired(name = "isStartFromGuide")
    @JvmField
    var mIsStartFromGuide: Boolean = false

    /**
     * Sent as "source" in events, where null becomes "未知". It is passed unchanged to each
     * mPayManager call.
     */
    @Autowired(name = "orderFrom")
    @JvmField
    var mOrderFrom: String? = null

    /** 注入的默认套餐适配器（MemberPackageHorizontalAdapter） */
    @Inject
    lateinit var memberPackageAdapter: BasePackageAdapter<*>

    /**
     * Assigned only by selectGoods and refreshPackageList, from the adapter's checked item. It
     * stays null until a filtered list with items has been shown.
     */
    var selectedGoods: GoodsListBean? = null
        private set

    /**
     * Holds the last rule that updateAgreementView matched with agreement info. It is left as is
     * when the current goods has none, and both the agreement popup and onRulePopInfoChanged read
     * it.
     */
    var selectedRule: SubscribeRuleBean? = null

    /** 支付方式 ali-支付宝 wechat-微信 huawei-华为内购 */
    var payType: String = "ali"
        /**
         * The setter is private, so changes come through setGoodsList or switchPayType, and both
         * of them refresh the package list.
         */
        private set

    /**
     * Full goods list from the last non-empty setGoodsList. In this class the adapter only
     * receives the part of it that matches payType.
     */
    private val vipGoods = mutableListOf<GoodsListBean>()
    /**
     * Rules are cached here and looked up through matchesRule by goods id, payType and gType.
     */
    private val subscribeRules = mutableSetOf<SubscribeRuleBean>()
    /**
     * Becomes true once the user agrees in the agreement popup and is never reset here. Later
     * rules therefore keep the checkbox selected.
     */
    private var agreementChecked = false
    /**
     * Both pop types are copied from the current rule's renewPop and subPop. They stay 3 until a
     * rule with agreement info is applied.
     */
    private var renewPopType = 3
    private var subPopType = 3
    /**
     * Set by onPopupAction for "shortCut" and exposed only through getShortCutGoods.
     */
    private var mShortCutGoods: GoodsListBean? = null

    /**
     * Built on first use, so the pay result listener is attached before any pay call is made
     * through this property.
     */
    private val mPayManager by lazy {
        CSPayManager(this).apply { setPayListener(PayResultListener(this@BaseVIPCenterMVPActivity)) }
    }

    /**
     * Built on first use. Its listener routes each API callback into an open method of this class,
     * so subclasses change that behaviour by overriding those methods.
     */
    private val mApiManager by lazy {
        CSBaseVCApiManager(this).apply {
            listener = object : CSBaseVCApiManager.VipListener {
                override fun onRulePopWindowInfo(bean: RulePopWindowInfoBean?) = onRulePopInfoChanged(bean)

                override fun onGoodsInfo(good: GoodsListBean?, status: String) = onPopupAction(good, status)

                override fun onSubscribeRule(window: SubscribeRuleBean?) = addSubscribeRule(window)

                override fun onGoodsList(goodsList: List<GoodsListBean>) = setGoodsList(goodsList)
            }
        }
    }

    /**
     * Both popups are created once and reused. The agreement popup's next step runs
     * autoSelectAgreement, and the description popup's runs payWithSelectedGoods.
     */
    private val paymentAgreementPopup by lazy {
        PaymentAgreementXPopup(this).apply { setOnStartNextStepClickListener { autoSelectAgreement() } }
    }

    private val paymentDescPopup by lazy {
        PaymentAgreementDescXPopup(this).apply { setOnStartNextStepClickListener { payWithSelectedGoods() } }
    }

    fun getPayManager() = mPayManager
    fun getApiManager() = mApiManager
    fun getShortCutGoods() = mShortCutGoods

    /** 子类可替换套餐适配器；必须每次返回同一个实例 */
    open fun createPackageAdapter(): BasePackageAdapter<*>? = null

    /**
     * The getter runs again on every access and calls createPackageAdapter each time. The injected
     * memberPackageAdapter is used only when that returns null.
     */
    val packageAdapter: BasePackageAdapter<*>
        get() = createPackageAdapter() ?: memberPackageAdapter

    /**
     * Each view getter defaults to null, and callers check each result for null, so a subclass can
     * leave out any view and the matching feature is skipped.
     */
    open fun getRecyclerView(): RecyclerView? = null
    open fun getPayBar(): View? = null
    open fun getSubscribeView(): View? = null
    open fun getAliPayBlock(): View? = null
    open fun getHuaweiPayView(): View? = null
    open fun getAliPayView(): View? = null
    open fun getWechatPayView(): View? = null
    open fun getHandlerText(): TextView? = null
    open fun getDoctrineView(): TextView? = null
    open fun getAgreementTextView(): TextView? = null
    open fun getRecordUserText(): TextView? = null
    open fun getRecordTitleText(): TextView? = null
    open fun getGoodsIconView(): AppCompatImageView? = null
    open fun getAgreementCheckBox(): View? = null
    open fun getRecordBanner(): View? = null
    open fun getRecordAvatarView(): AppCompatImageView? = null
    open fun getAgreementRow(): View? = null
    open fun getAgreementColorString(): String? = null
    open fun getAgreementNormalColorString(): String? = null
    /**
     * Last fallback for both agreement colours in updateAgreementView.
     */
    open fun getAgreementDescHighlightColor(): Int =
        getColor(com.elvivan.lib_vip_res.R.color.payment_agreement_normal_color)

    /**
     * Both overrides invert the base class's answer instead of returning a fixed value.
     */
    override fun isCanShowHotSplash() = !super.isCanShowHotSplash()

    override fun isCreateBaseTitleBar() = !super.isCreateBaseTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(
            this, "vipcenter.open", mutableMapOf("source" to (mOrderFrom ?: "未知"))
        )
        // initView attaches listeners and the adapter before initData starts loading.
        initView()
        initData()
    }

    open fun initView() {
        // switchPayType ignores a tap on the type that is already current.
        getWechatPayView()?.setOnClickListener { switchPayType("wechat") }
        getAliPayView()?.setOnClickListener { switchPayType("ali") }
        // The checkbox view's selected state is the agreement flag that purchaseSelectedGoods
        // reads. Tapping the row toggles that same view.
        getAgreementCheckBox()?.setOnClickListener { it.isSelected = !it.isSelected }
        getAgreementRow()?.setOnClickListener { getAgreementCheckBox()?.let { box -> box.isSelected = !box.isSelected } }
        // Does nothing until a goods has been selected.
        getSubscribeView()?.setOnClickListener { selectedGoods?.let { mApiManager.requestGoods(it.id, it.gType) } }
        // The doctrine view also works as the pay button.
        getDoctrineView()?.setOnClickListener { submitOrder() }
        getRecyclerView()?.apply {
            val quickAdapter = packageAdapter
            // Item clicks and child clicks both select the same position.
            quickAdapter.setOnItemChildClickListener { _, _, position -> selectGoods(position) }
            quickAdapter.setOnItemClickListener { _, _, position -> selectGoods(position) }
            // Only the default adapter gets a horizontal LinearLayoutManager. When a subclass
            // supplies its adapter, no layout manager is set here.
            if (createPackageAdapter() == null) {
                layoutManager = LinearLayoutManager(this@BaseVIPCenterMVPActivity, RecyclerView.HORIZONTAL, false)
            }
            adapter = quickAdapter
        }
    }

    /** 拉取会员套餐 */
    open fun initData() {
        // Results come back through the listener set up in mApiManager.
        mApiManager.loadVipCenter()
    }

    private fun selectGoods(position: Int) {
        // The order matters: the adapter marks the position first, then selectedGoods reads the
        // checked item, then the rule and pay state refresh for that item.
        packageAdapter.selectItem(position)
        selectedGoods = packageAdapter.getCheckedItem()
        getRecyclerView()?.smoothScrollToPosition(position)
        updateSelectedRuleAndPay()
    }

    /**
     * This is a substring test: a payType containing "ali" matches "ali". A null or empty payType
     * matches nothing.
     */
    private fun GoodsListBean.hasPayType(type: String) = !payType.isNullOrEmpty() && payType!!.contains(type)

    /** 套餐列表返回：空列表保留已有套餐 */
    open fun setGoodsList(list: List<GoodsListBean>) {
        // An empty response returns before anything changes, so the page keeps the goods, payType
        // and pay-view visibility from the last non-empty list.
        if (list.isEmpty()) return
        // Every goods in the list has its dataType overwritten with the current style from
        // SwitchConfigManager.
        list.forEach { it.dataType = SwitchConfigManager.vipGoodsShowStyle }
        vipGoods.clear()
        vipGoods.addAll(list)
        val hasAli = vipGoods.any { it.hasPayType("ali") }
        val hasWechat = vipGoods.any { it.hasPayType("wechat") }
        // Precedence is "huawei", then "ali", then "wechat". For example, goods offering "ali" and
        // "huawei" select "huawei". If no goods offers any of the three, the current payType is
        // kept.
        payType = when {
            vipGoods.any { it.hasPayType("huawei") } -> "huawei"
            hasAli -> "ali"
            hasWechat -> "wechat"
            else -> payType
        }
        // 只有一种支付方式时不显示支付方式选择
        val single = !(hasAli && hasWechat)
        // Example: when the goods offer only "wechat", hasAli is false, single is true, and both
        // views are hidden. With "ali" on one goods and "wechat" on another, both stay visible.
        getWechatPayView()?.setGoneIf(single)
        getAliPayView()?.setGoneIf(single)
        // Shown whenever any goods offers "huawei", because that case always sets payType to
        // "huawei".
        getHuaweiPayView()?.setGoneIf(payType != "huawei")
        refreshPackageList()
    }

    fun switchPayType(type: String) {
        if (payType == type) return
        payType = type
        refreshPackageList()
    }

    private fun refreshPackageList() {
        // The pay views are marked even when no goods have loaded yet.
        getWechatPayView()?.isSelected = payType == "wechat"
        getAliPayView()?.isSelected = payType == "ali"
        if (vipGoods.isEmpty()) return
        // Example: with payType "wechat", goods offering only "ali" are left out of the adapter
        // but stay in vipGoods.
        packageAdapter.setList(vipGoods.filter { it.hasPayType(payType) })
        // If no goods supports payType, the adapter is left empty and selectedGoods keeps its
        // previous value.
        if (packageAdapter.data.isEmpty()) return
        // An existing checked index survives the refresh. A default item is picked only when
        // nothing is checked.
        if (packageAdapter.getCheckedIndex() == -1) packageAdapter.selectDefaultItem()
        selectedGoods = packageAdapter.getCheckedItem()
        updateSelectedRuleAndPay()
    }

    private fun updateSelectedRuleAndPay() {
        val goods = selectedGoods ?: return
        updateDoctrine(goods)
        // startPay is called only while no cached rule matches this goods, payType and gType. Once
        // a matching rule has been added, the call is skipped.
        if (subscribeRules.none { matchesRule(it, goods) }) mApiManager.startPay(payType, goods.id, goods.gType)
        updateAgreementView()
    }

    /**
     * All three must match. A rule for the same goods id under another payType does not apply.
     */
    private fun matchesRule(bean: SubscribeRuleBean, goods: GoodsListBean) =
        bean.goodsId == goods.id && payType == bean.payType && bean.gType == goods.gType

    private fun updateDoctrine(goods: GoodsListBean) {
        getDoctrineView()?.run {
            // 文案以字面 "\n" 分成两行，第二行字号较小
            val texts = (goods.doctrine.takeIf { !it.isNullOrEmpty() } ?: "立即开通").split("\\n").toMutableList()
            // Example: "Join\nSave" written with a literal backslash-n gives ["Join", "Save"], and
            // "Save" gets a real newline before it. With three or more parts no newline is added,
            // and only part 0 uses size 16.
            if (texts.size == 2) texts[1] = "\n${texts[1]}"
            SpanUtils.with(this).apply {
                texts.forEachIndexed { index, text -> append(text).setFontSize(if (index == 0) 16 else 12, true) }
            }.create()
        }
    }

    /**
     * Returns the default for null, for empty, and for any string that Color.parseColor rejects.
     */
    private fun parseColor(color: String?, default: Int) = try {
        if (color.isNullOrEmpty()) default else Color.parseColor(color)
    } catch (e: Exception) {
        default
    }

    /** 按订阅规则显示协议文字、勾选框和订阅入口 */
    private fun updateAgreementView() {
        val goods = selectedGoods
        // Takes the first matching rule. The result is null whenever goods is null.
        val rule = goods?.let { subscribeRules.firstOrNull { r -> matchesRule(r, it) } }
        // This early exit leaves selectedRule, renewPopType and subPopType as they were set by any
        // earlier rule.
        if (goods == null || rule?.agreementInfoDTO == null) {
            // 无需协议的套餐视为已勾选
            getAgreementCheckBox()?.isGone = true
            // Selected only when a goods exists, so with no goods the hidden checkbox reads as
            // unchecked.
            getAgreementCheckBox()?.isSelected = goods != null
            getAgreementTextView()?.isGone = true
            getSubscribeView()?.isGone = true
            return
        }
        selectedRule = rule
        // Both colours try rule.agreementColor first, so when it parses, highlight and normal are
        // the same colour.
        val highlight = parseColor(rule.agreementColor, parseColor(getAgreementColorString(), getAgreementDescHighlightColor()))
        val normal = parseColor(rule.agreementColor, parseColor(getAgreementNormalColorString(), getAgreementDescHighlightColor()))
        getAgreementTextView()?.let { textView ->
            textView.isVisible = true
            // Example: price 9.90, duration 1 and showTimeUnit "月" give "9.9元/1月". Because of the
            // safe call, price is read only when afterText is non-null.
            val afterText = rule.afterText?.replace(
                "{{price}}/{{period}}",
                "${goods.price!!.stripTrailingZeros().toPlainString()}元/${goods.duration}${goods.showTimeUnit}"
            )
            val agreement = rule.agreementInfoDTO!!
            val span = SpanUtils.with(textView).append(agreement.text).setFontSize(11, true).setForegroundColor(normal)
            // Each typeList item becomes a link that opens the agreement route. A type that is not
            // numeric is sent as 0.
            agreement.typeList.forEachIndexed { index, item ->
                span.append(item.frontText).setFontSize(11, true).setClickSpan(highlight, false) {
                    textView.navigateFromView(
                        "/servicecenter/entrance/AgreementActivity",
                        bundleOf("type" to (item.type.toIntOrNull() ?: 0), "title" to item.frontText)
                    )
                }
                // Separators go only between items. Three items give two "、".
                if (index != agreement.typeList.size - 1) span.append("、").setFontSize(11, true).setForegroundColor(normal)
            }
            // When afterText is null, nothing is appended after the links.
            span.append(afterText.orEmpty()).setForegroundColor(normal).setFontSize(11, true).create()
            // A transparent highlight keeps tapping a link from painting a background behind it.
            textView.highlightColor = Color.TRANSPARENT
        }
        // Saved for purchaseSelectedGoods and autoSelectAgreement, which branch on these values.
        renewPopType = rule.renewPop
        subPopType = rule.subPop
        getAgreementCheckBox()?.let {
            // renewPop 1/2: 显示勾选框；3: 不显示；默认勾选按 renewSelect
            it.isVisible = rule.mode == 1 || renewPopType != 3
            // agreementChecked keeps the box selected after the user has agreed once, even when
            // renewSelect is not 1.
            it.isSelected = rule.renewSelect == 1 || agreementChecked
        }
        // The subscribe entry is hidden for mode 1 or subPop 3.
        getSubscribeView()?.isGone = rule.mode == 1 || subPopType == 3
    }

    /** 点击支付按钮：未登录或未绑定手机时先走登录流程 */
    open fun submitOrder() {
        // Logged before the goods check, so taps with nothing selected are counted too.
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(this, "vipcenter.order.button_click")
        val goods = selectedGoods
        if (goods == null) {
            ToastUtils2.showShort("请选择套餐")
            return
        }
        // A true return means payForGoods takes over, and purchasing then continues only if its
        // callback reports success. A false return continues right away.
        if (ServiceCenterApi.payForGoods(this, goods) { success -> if (success) purchaseSelectedGoods() }) return
        purchaseSelectedGoods()
    }

    private fun purchaseSelectedGoods() {
        val goods = selectedGoods ?: return
        // A missing checkbox view reads as unchecked, so pages without one always reach
        // showAgreementPopup.
        val checked = getAgreementCheckBox()?.isSelected == true
        // Example: exchange 2, checkbox checked, renewPop 1 and subPop 2 lead to requestGoods. The
        // same state with exchange 1 pays directly.
        if (goods.exchange == 2) {
            when {
                !checked || renewPopType == 2 -> showAgreementPopup()
                subPopType == 2 -> mApiManager.requestGoods(goods.id, goods.gType)
                else -> payWithSelectedGoods()
            }
        } else if (checked) {
            payWithSelectedGoods()
        } else {
            showAgreementPopup()
        }
    }

    /** 协议弹窗（子类可替换样式） */
    open fun showAgreementPopup() {
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(this, "vipcenter.order.pop-up.1")
        // The popup gets the last applied rule.
        paymentAgreementPopup.ruleBean = selectedRule
        XPopup.Builder(this).asCustom(paymentAgreementPopup).show()
    }

    /** 协议弹窗中同意：勾选协议后继续下单 */
    fun autoSelectAgreement() {
        // Sticky flag that updateAgreementView also reads when it decides the checkbox's selected
        // state.
        agreementChecked = true
        getAgreementCheckBox()?.isSelected = true
        val goods = selectedGoods ?: return
        // Same subPop test as in purchaseSelectedGoods.
        if (subPopType == 2) mApiManager.requestGoods(goods.id, goods.gType) else payWithSelectedGoods()
    }

    fun payWithSelectedGoods() {
        // Does nothing when no goods is selected.
        selectedGoods?.let { startPay(it) }
    }

    fun startPay(goods: GoodsListBean) {
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(
            this, "vipcenter.order", mutableMapOf("source" to (mOrderFrom ?: "未知"), "isinside" to mIsInSide)
        )
        // "ali" passes goods.isSubscribe, while "wechat" always passes false. Any other payType
        // only shows a failure message.
        when (payType) {
            "ali" -> mPayManager.payGoodsDirect(
                goods.getRealPrice(), goods.id, goods.getDiscountAmount(), "member",
                goods.gType, goods.isSubscribe, goods.couponIds, mOrderFrom
            )
            "wechat" -> mPayManager.payGoodsDiscounted(
                goods.getRealPrice(), goods.id, goods.getDiscountAmount(), "member",
                goods.gType, false, goods.couponIds, mOrderFrom
            )
            "huawei" -> mPayManager.startHuaweiPay(
                goods.osProduct.orEmpty(), goods.huaweiGoodsType, goods.getRealPrice(), goods.id,
                goods.getDiscountAmount(), "member", goods.gType, goods.couponIds, mOrderFrom
            )
            else -> showFailed("暂不支持该支付方式，请更新升级")
        }
    }

    open fun onRulePopInfoChanged(bean: RulePopWindowInfoBean?) {
        // Needs both selectedGoods and selectedRule; without them the info is dropped and no popup
        // opens.
        val goods = selectedGoods ?: return
        val rule = selectedRule ?: return
        paymentDescPopup.bindData(goods, bean, rule.subCount)
        XPopup.Builder(this).asCustom(paymentDescPopup).show()
    }

    /** 商品详情返回：shortCut 记下快捷支付套餐；retainWindown 直接下单 */
    open fun onPopupAction(goods: GoodsListBean?, type: String) {
        // A null goods keeps any earlier shortcut goods. Type strings other than the two checked
        // here are ignored.
        if (type == "shortCut") {
            if (goods != null) mShortCutGoods = goods
        } else if (type == "retainWindown") {
            if (goods == null) {
                ToastUtils2.showToast("套餐信息获取失败")
                // finish is called directly, so no AdEvent is posted and no result code is set on
                // this path.
                finish()
                return
            }
            // Goes straight to startPay, skipping the agreement checks in purchaseSelectedGoods.
            startPay(goods)
        }
    }

    open fun addSubscribeRule(bean: SubscribeRuleBean?) {
        // A null bean still refreshes the agreement view for the current goods.
        bean?.let { subscribeRules.add(it) }
        updateAgreementView()
    }

    open fun paySuccess() {
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(
            this, "vipcenter.pay", mutableMapOf("source" to (mOrderFrom ?: "未知"), "isinside" to mIsInSide)
        )
        // All shortcuts are removed before the page finishes with RESULT_OK.
        ShortcutHelper.removeAllShortcuts(this)
        showSuccess("支付成功")
        finishWithResult(true)
    }

    /**
     * Signing is handled exactly like a payment.
     */
    open fun signedSuccess() = paySuccess()

    /**
     * Finishes with RESULT_OK, with no event and no message.
     */
    open fun memberUpgradeSuccess() = finishWithResult(true)

    open fun payCancel() {}

    open fun logMessage(msg: String) = ToastUtils2.show(msg)

    /** 离开页面（子类可先弹挽留） */
    open fun exitPage() = finishWithResult(false)

    /**
     * Back is always consumed, and exitPage decides what happens next.
     */
    override fun handleBackPressed(): Boolean {
        exitPage()
        return true
    }

    private fun finishWithResult(success: Boolean) {
        // Posts "CS_1" on success and "CS_2" otherwise, before the result code is set and the page
        // finishes.
        postMessageEvent(AdEvent(if (success) "CS_1" else "CS_2"))
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The packageAdapter getter can call createPackageAdapter again here, which is why the
        // override has to return the same instance.
        packageAdapter.onReset()
    }

}
