/*
 * Abstract base fragment for a VIP purchase screen that lists goods packages, lets the user pick a
 * payment channel and renders a subscription agreement line before paying. Goods enter through
 * setGoodsList, either from the injected route array or a caller. updatePayTypeVisibility then
 * picks payType and shows or hides the channel views, and refreshPackageList filters the adapter
 * by that channel before restoreSelection settles the checked item. For a selected item, a cached
 * SubscribeRuleBean matching goods id, payType and gType makes updateAgreementView redraw the
 * agreement UI; with no match, apiManager.startPay is called, and rules delivered to the
 * listener's onSubscribeRule are stored and redrawn. Several methods cast the host activity to
 * BaseVIPCenterExActivity, so the fragment must be hosted by one.
 */
package com.elvivan.lib_vip.fragment

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.core.ext.getFragmentColor
import app.core.ext.getViewColor
import app.core.ext.getViewDimensionPixelSize
import app.core.ext.setGoneIf
import app.imageloader.SwitchConfigManager
import app.servicecenter.ServiceCenterUtil
import app.channel.RxHttpHeader
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.activity.BaseVIPCenterExActivity
import com.elvivan.lib_vip.adapter.BasePackageAdapter
import com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.utils.CSBaseVCApiManager
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementDescXPopup
import com.elvivan.lib_vip.widget.dialog.PaymentAgreementXPopup
import com.lxj.xpopup.XPopup
import javax.inject.Inject
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.frame.decoration.SpacesItemDecoration
import mvpbase.BasePresenterImpl
import mvpbase.IBaseView
import app.servicecenter.ServiceCenterApi
import ui.effects.navigateFromView
import toast.ToastUtils2

abstract class BaseVipCenterFragment<VB: ViewBinding, V : IBaseView, P: BasePresenterImpl<V>> : BaseMvpFragment<VB, V, P>() {
    /**
     * Lazy, so the manager is built with the activity on first use rather than at construction;
     * only rule-popup info and subscribe rules are forwarded from its listener.
     */
    protected val apiManager by lazy {
        val manager = CSBaseVCApiManager(requireActivity())
        manager.listener = (
            object : CSBaseVCApiManager.VipListener {
                override fun onRulePopWindowInfo(bean: RulePopWindowInfoBean?) {
                    onRulePopInfoReceived(bean)
                }

                override fun onSubscribeRule(bean: SubscribeRuleBean?) {
                    addSubscribeRule(bean)
                }

                override fun onGoodsInfo(bean: GoodsListBean?, type: String) {
                }

                override fun onGoodsList(vipCenterBean: List<GoodsListBean>) {
                }


            })
        return@lazy manager
    }

    /**
     * Taken from the adapter's checked item on item click or in restoreSelection; several purchase
     * paths dereference it with !!, so they need one of those to have run first.
     */
    var selectedGoods: GoodsListBean? = null
        private set

    /**
     * Assigned only by updateAgreementView when a rule with agreement info matched; showRulePopup
     * dereferences it with !!.
     */
    var selectedRule: SubscribeRuleBean? = null

    /**
     * Holds the placeholder until updatePayTypeVisibility or a channel click sets a channel; until
     * then that placeholder is what the activity and the package filter receive.
     */
    var payType: String = "unknow"
        private set

    /**
     * Filled by ARouter injection from the route extras; initViews passes it to setGoodsList when
     * it is non-empty.
     */
    @Autowired(name = "goodsList")
    @JvmField
    var mGoodsList: Array<GoodsListBean>? = null

    /**
     * Only the value 0 makes restoreSelection push the selection to the activity.
     */
    @Autowired(name = "index")
    @JvmField
    var mIndex: Int = -1

    /**
     * Set once the agreement popup is confirmed and never reset here, so every later
     * updateAgreementView keeps the check view selected.
     */
    private var agreementChecked = false
    var vipGoods = mutableListOf<GoodsListBean>()
    /**
     * The matched rule's renewPop; per the codes listed in updateAgreementView, 3 means no popup
     * and no checkbox, and 2 makes purchaseSelectedGoods show the agreement popup.
     */
    private var renewPopType = 3
    /**
     * The matched rule's subPop; 2 routes purchases through apiManager.requestGoods and 3 hides
     * subscribeView.
     */
    protected var subPopType = 3
    /**
     * A set, so a rule equal to one already stored is not added twice.
     */
    private var subscribeRules = mutableSetOf<SubscribeRuleBean>()
    private var isFirstLoad = true

    /**
     * Huawei takes priority: if any goods list it, payType becomes huawei and every channel view
     * is hidden, including the huawei one.
     */
    private fun updatePayTypeVisibility(list: List<GoodsListBean>?) {
        // A null or empty list leaves payType and all views untouched.
        if (list.isNullOrEmpty()) return
        val hasHuaWeiPay = list.any { it.hasPayType("huawei") }
        if (hasHuaWeiPay) {
            payType = "huawei"
            huaweiPayView?.setGoneIf(true)
            getAliPayIconView()?.setGoneIf(true)
            wechatPayView?.setGoneIf(true)
            aliPayView?.setGoneIf(true)
            return
        }
        val hasAliPay = list.any { it.hasPayType("ali") }
        val hasWeChatPay = list.any { it.hasPayType("wechat") }
        var huaweiGone = false
        var aliIconGone = true
        val payViewsGone: Boolean
        // Only ali: ali is chosen, both channel buttons hide, the ali icon shows and huawei hides.
        if (hasAliPay && !hasWeChatPay) {
            payType = "ali"
            payViewsGone = true
            aliIconGone = false
            huaweiGone = true
        } else if (!hasAliPay && hasWeChatPay) {
            payType = "wechat"
            payViewsGone = true
        } else if (hasAliPay) {
            payType = "ali"
            payViewsGone = false
            huaweiGone = true
        } else {
            payViewsGone = true
            huaweiGone = true
        }
        huaweiPayView?.setGoneIf(huaweiGone)
        getAliPayIconView()?.setGoneIf(aliIconGone)
        wechatPayView?.setGoneIf(payViewsGone)
        aliPayView?.setGoneIf(payViewsGone)
    }

    /**
     * Substring match on the goods' payType string, so "ali" matches any value containing it; a
     * null or empty value never matches.
     */
    private fun GoodsListBean.hasPayType(type: String): Boolean {
        return !payType.isNullOrEmpty() && payType!!.contains(type)
    }

    /**
     * If an item was already selected before first visibility, only the activity is resynced;
     * otherwise the channel and list are derived from vipGoods.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        val activity = requireActivity() as BaseVIPCenterExActivity<*, *, *>
        selectedGoods?.let {
            activity.setPayType(payType)
            activity.updateGoodsInfo(it)
        } ?: run {
            updatePayTypeVisibility(vipGoods)
            refreshPackageList()
        }
    }

    open fun onRulePopInfoReceived(bean: RulePopWindowInfoBean?) {
        showRulePopup(bean)
    }

    /**
     * Runs when the agreement popup's next-step button is pressed; subPopType 2 goes through
     * apiManager.requestGoods, anything else pays at once.
     */
    fun onAgreementChecked() {
        agreementChecked = true
        agreementCheckView?.isSelected = true
        if (subPopType == 2) {
            apiManager.requestGoods(selectedGoods!!.id, selectedGoods!!.gType)
        } else {
            startPurchase()
        }
    }

    /**
     * Needs both selectedGoods and selectedRule set; the popup is bound with the rule's subCount
     * and its next step calls startPurchase.
     */
    open fun showRulePopup(bean: RulePopWindowInfoBean?) {
        ServiceCenterUtil.getMobClickAgentService()?.
        onEventObject(requireActivity(), "vipcenter.order.pop-up.2")
        paymentDescPopup.bindData(selectedGoods!!, bean, selectedRule!!.subCount)
        XPopup.Builder(requireActivity()).asCustom(paymentDescPopup).show()
    }

    /**
     * The channel buttons and activity are updated even when the list is empty. restoreSelection
     * is posted so it runs in a later main-thread message, after setList has replaced the adapter
     * data.
     */
    fun refreshPackageList() {
        updatePayTypeSelection()
        if (vipGoods.isEmpty()) return
        val filteredList = vipGoods.filter { it.hasPayType(payType) }
        packageAdapter.setList(filteredList)
        recyclerView?.post {
            restoreSelection()
        }
    }

    private fun updatePayTypeSelection() {
        wechatPayView?.isSelected = payType == "wechat"
        aliPayView?.isSelected = payType == "ali"
        val activity = requireActivity() as BaseVIPCenterExActivity<*, *, *>
        activity.setPayType(payType)
    }

    /**
     * Each item's dataType is stamped from the switch config before the list replaces vipGoods.
     */
    open fun setGoodsList(vipCenterBean: List<GoodsListBean>) {
        if (vipCenterBean.isNullOrEmpty()) return
        vipCenterBean?.forEach {
            it.dataType = SwitchConfigManager.vipGoodsShowStyle
        }
        if (vipGoods.isNotEmpty()) vipGoods.clear()
        vipGoods.addAll(vipCenterBean)
        updatePayTypeVisibility(vipGoods)
        refreshPackageList()
    }

    /**
     * updatePayTypeVisibility reassigns payType whenever the goods offer any known channel, so the
     * passed value remains only when none match; the channel click handlers skip that step.
     */
    fun switchPayType(payType: String) {
        this.payType = payType
        updatePayTypeVisibility(vipGoods)
        refreshPackageList()
    }

    /**
     * Evaluated on every access with no caching; listener setup, setList and selection share
     * adapter state only if createPackageAdapter returns the same object each call.
     */
    val packageAdapter: BasePackageAdapter<*>
        get() = createPackageAdapter() ?: mMemberPackageHorizontalAdapter

    /**
     * Null selects the injected horizontal adapter and the default layout set up in initViews.
     */
    protected open fun createPackageAdapter(): BasePackageAdapter<*>? {
        return null
    }

    @Inject
    lateinit var mMemberPackageHorizontalAdapter: MemberPackageHorizontalAdapter

    /**
     * All view hooks are nullable and used with safe calls, so a layout may omit any of them.
     */
    abstract val recyclerView: RecyclerView?

    open protected fun getAliPayIconView(): View?{
        return null
    }

    open protected fun getExtraView(): View? {
        return null
    }

    abstract val subscribeView: View?

    abstract val aliPayView: View?

    abstract val agreementTextView: TextView?

    abstract val wechatPayView: View?

    abstract val huaweiPayView: View?

    abstract val agreementCheckView: View?

    override fun initViews(){
        bindClickListeners()
        recyclerView?.apply {
            isNestedScrollingEnabled = true
            // 按住滑动时，禁止父布局拦截触摸事件
            addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (e.action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    // Returning false keeps item touches flowing to the list; only the parent's
                    // interception is blocked.
                    return false
                }
            })
            val quickAdapter = packageAdapter
            // Selects the row, reads back the checked item, tells the activity, then either
            // redraws the agreement or starts pay, and finally notifies the subclass hook.
            quickAdapter.setOnItemChildClickListener { _, _, position ->
                packageAdapter.selectItem(position)
                selectedGoods = packageAdapter.getCheckedItem()
                recyclerView?.smoothScrollToPosition(position)
                syncGoodsToActivity()
                updateSelectedRuleAndPay()
                onGoodsSelected(selectedGoods)
            }
            adapter = quickAdapter

            // The default layout applies only to the injected adapter: fixed height dp_135,
            // horizontal scrolling, and spacing of 17/17 when vipGoodsShowStyle is 1, else 23
            // start and 20 between.
            if(createPackageAdapter() == null){
                getViewDimensionPixelSize(me.charity.core.R.dimen.dp_135).let {
                    val layoutParams = layoutParams
                    layoutParams.height = it
                    this.layoutParams = layoutParams
                }
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                val startSpace = if(SwitchConfigManager.vipGoodsShowStyle == 1)me.charity.core.R.dimen.dp_17 else me.charity.core.R.dimen.dp_23
                val space = if(SwitchConfigManager.vipGoodsShowStyle == 1)me.charity.core.R.dimen.dp_17 else me.charity.core.R.dimen.dp_20
                addItemDecoration(
                    SpacesItemDecoration(requireContext(), 0).apply {
                        setDecoration(
                            me.charity.core.R.color.transparent,
                            startSpace,
                            space,
                            space
                        )
                    }
                )
            }
        }
        // Fed last, so listeners and the adapter exist before setGoodsList refreshes the list.
        mGoodsList?.let {
            if (it.isNotEmpty()) setGoodsList(it.toList())
        }
    }

    private fun bindClickListeners() {
        wechatPayView?.setOnClickListener {
            // Tapping the active channel returns early, avoiding a refilter and reselection.
            if (payType == "wechat") return@setOnClickListener
            payType = "wechat"
            updatePayTypeSelection()
            refreshPackageList()
        }
        aliPayView?.setOnClickListener {
            if (payType == "ali") return@setOnClickListener
            payType = "ali"
            updatePayTypeSelection()
            refreshPackageList()
        }
        // Toggles only the view; agreementChecked is left as it is.
        agreementCheckView?.setOnClickListener { it.isSelected = !it.isSelected }
        getExtraView()?.setOnClickListener { agreementCheckView?.let { view -> view.isSelected = !view.isSelected } }
        // Requires a selected item, since id and gType are read with !!.
        subscribeView?.setOnClickListener {
            apiManager.requestGoods(selectedGoods!!.id, selectedGoods!!.gType)
        }
    }

    /**
     * Keeps the adapter's checked item and clears any other item still flagged is_check.
     * CHECKED_PAYLOAD asks for a partial rebind of that row. If nothing is checked, the adapter picks its
     * default item.
     */
    private fun restoreSelection() {
        selectedGoods = packageAdapter.getCheckedItem()
        selectedGoods?.let { checked ->
            packageAdapter.data.forEachIndexed { index, item ->
                if (checked.id != item.id && item.is_check == 1) {
                    item.is_check = 0
                    packageAdapter.notifyItemChanged(index, BasePackageAdapter.CHECKED_PAYLOAD)
                }
            }
        } ?: run {
            packageAdapter.selectDefaultItem()
            selectedGoods = packageAdapter.getCheckedItem()
        }

        // Scrolls only when the adapter reports a checked index; -1 means none.
        packageAdapter.getCheckedIndex().takeIf { it != -1 }?.let {
            recyclerView?.smoothScrollToPosition(it)
        }

        updateSelectedRuleAndPay()
        if (mIndex == 0) syncGoodsToActivity()
        onGoodsSelected(selectedGoods)
    }


    /**
     * With a cached rule for this goods and channel the agreement UI is redrawn; otherwise payment
     * setup is requested from apiManager.
     */
    private fun updateSelectedRuleAndPay() {
        val goods = selectedGoods ?: return
        val matchedRule = subscribeRules.firstOrNull { matchesRule(it, goods) }
        if (matchedRule == null) apiManager.startPay(payType, goods.id, goods.gType) else updateAgreementView()
    }

    /**
     * All three must match, so the same goods under another channel needs its own rule.
     */
    private fun matchesRule(bean: SubscribeRuleBean, goods: GoodsListBean): Boolean {
        return bean.goodsId == goods.id && payType == bean.payType && bean.gType == goods.gType
    }

    /**
     * Precedence: the subclass color string, then a non-zero int, then a resource chosen by
     * productId. A malformed string makes parseColor throw, and the catch returns the default. An
     * int of 0 cannot be chosen because 0 means unset.
     */
    private fun resolveAgreementHighlightColor(): Int {
        val colorStr = highlightColorString
        val colorInt = customHighlightColor
        val defaultColor = getFragmentColor(
            if (RxHttpHeader.productId == "1006001")
                com.elvivan.lib_vip_res.R.color.cs_default_payment_agreement_color
            else
                com.elvivan.lib_vip_res.R.color.payment_agreement_normal_color
        )
        return try {
            if (!colorStr.isNullOrEmpty()) {
                Color.parseColor(colorStr)
            } else if (colorInt != 0) {
                colorInt
            } else {
                defaultColor
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultColor
        }
    }

    protected open fun onGoodsSelected(bean: GoodsListBean?) {

    }

    /**
     * Same precedence as the highlight color, with one fixed default resource.
     */
    private fun resolveAgreementTextColor(): Int {
        val colorStr = paymentAgreementColor
        val colorInt = customAgreementColor
        val defaultColor = getFragmentColor(com.elvivan.lib_vip_res.R.color.payment_agreement_color)
        return try {
            if (!colorStr.isNullOrEmpty()) {
                Color.parseColor(colorStr)
            } else if (colorInt != 0) {
                colorInt
            } else {
                defaultColor
            }
        } catch (e: Exception) {
            e.printStackTrace()
            defaultColor
        }
    }

    /**
     * Null or 0 in these hooks means not overridden, and the resolve helpers fall through to
     * defaults.
     */
    protected open val paymentAgreementColor: String?
        get() = null

    protected open val highlightColorString: String?
        get() = null

    protected open val customHighlightColor: Int
        get() = 0

    protected open val customAgreementColor: Int
        get() = 0

    /**
     * Used for the trailing text only when the goods set isAgreementDescHighLight to 1.
     */
    @get:ColorInt
    protected open val highlightAgreementColor: Int
        get() = getFragmentColor(
            if (RxHttpHeader.productId == "1006001")
                com.elvivan.module.common_new.R.color.c_999999
            else
                com.elvivan.module.common_new.R.color.black
        )

    private fun updateAgreementView() {
        val goods = selectedGoods
        // With no selection the check box, agreement text and subscribe button are all hidden.
        if (goods == null) {
            agreementCheckView?.isGone = true
            agreementTextView?.isGone = true
            subscribeView?.isGone = true
            return
        }
        val matchedRule = subscribeRules.firstOrNull { matchesRule(it, goods) }
        // The check view is marked selected while hidden, so purchaseSelectedGoods treats the
        // agreement as accepted when no agreement is shown.
        if (matchedRule == null || matchedRule.agreementInfoDTO == null) {
            agreementCheckView?.isGone = true
            agreementCheckView?.isSelected = true
            agreementTextView?.isGone = true
            subscribeView?.isGone = true
            return
        }
        selectedRule = matchedRule
        agreementTextView?.let { textView ->
            textView.isVisible = true
            var afterText: String? = null
            // Only the exact placeholder "{{price}}/{{period}}" is replaced. A price of 30.00
            // gives "30", because stripTrailingZeros yields 3E+1 and toPlainString prints it
            // plainly, followed by 元/, the duration and the unit.
            matchedRule.afterText?.let { template ->
                afterText = template.replace(
                    "{{price}}/{{period}}",
                    "${goods.price!!.stripTrailingZeros().toPlainString()}元/${goods.duration}${goods.showTimeUnit}"
                )
            }
            val defaultColor = resolveAgreementHighlightColor()
            val defaultTextColor = resolveAgreementTextColor()
            val contentColor = if (goods.isAgreementDescHighLight == 1) highlightAgreementColor else resolveAgreementHighlightColor()
            var finalSpanColor = defaultColor
            var finalTextColor = defaultTextColor
            var finalContentColor = contentColor
            // A non-empty rule color replaces all three resolved colors.
            matchedRule.agreementColor?.takeIf { it.isNotEmpty() }?.let { colorStr ->
                val parsedColor = Color.parseColor(colorStr)
                finalSpanColor = parsedColor
                finalTextColor = parsedColor
                finalContentColor = parsedColor
            }
            matchedRule.agreementInfoDTO!!.let { agreement ->
                val spanUtils = SpanUtils.with(textView)
                    .append(agreement.text)
                    .setFontSize(11, true)
                    .setForegroundColor(finalSpanColor)
                // Each agreement type becomes a clickable span opening AgreementActivity with its
                // numeric type (0 if not numeric) and its front text as title; "、" separates
                // items, with none after the last.
                for ((index, item) in agreement.typeList.withIndex()) {
                    spanUtils.append(item.frontText)
                        .setFontSize(11, true)
                        .setClickSpan(finalTextColor, false) {
                            textView.navigateFromView("/servicecenter/entrance/AgreementActivity", bundleOf(
                                "type" to (item.type.toIntOrNull() ?: 0),
                                "title" to item.frontText
                            ))
                        }
                    if (index != agreement.typeList.size - 1) {
                        spanUtils.append("、")
                            .setFontSize(11, true)
                            .setForegroundColor(finalSpanColor)
                    }
                }
                // A null afterText appends an empty string.
                spanUtils.append(afterText.orEmpty())
                    .setForegroundColor(finalContentColor)
                    .setFontSize(11, true)
                    .create()
            }
            // A transparent highlight removes the pressed background on the clickable spans.
            textView.highlightColor = textView.getViewColor(me.charity.core.R.color.transparent)
        }
        renewPopType = matchedRule.renewPop
        subPopType = matchedRule.subPop
        // Mode 1 shows the checkbox with the renewSelect default and hides subscribe regardless of
        // the popup codes. Other modes follow renewPopType, and any value outside 1 to 3 leaves
        // the check view as it was.
        if (matchedRule.mode == 1) {
            agreementCheckView?.isVisible = true
            agreementCheckView?.isSelected = matchedRule.renewSelect == 1
            subscribeView?.isGone = true
        } else {
            agreementCheckView?.let {
                // 1 没有弹窗,有复选框,复选框默认值按 renewSelect
                // 2 有弹窗,有复选框,复选框默认值按 renewSelect
                // 3 没有弹窗,没有复选框,复选框默认值按 renewSelect
                when (renewPopType) {
                    1 -> {
                        it.isVisible = true
                        it.isSelected = matchedRule.renewSelect == 1
                    }

                    2 -> {
                        it.isVisible = true
                        it.isSelected = matchedRule.renewSelect == 1
                    }

                    3 -> {
                        it.isGone = true
                        it.isSelected = matchedRule.renewSelect == 1
                    }
                }
            }
            subscribeView?.let {
                it.isGone = subPopType == 3
            }
        }
        // A confirmed agreement overrides the rule's renewSelect default on every redraw.
        if (agreementChecked) {
            agreementCheckView?.isSelected = true
        }
    }


    /**
     * For exchange 2 with the box ticked, renewPop 2 shows the agreement popup, else subPop 2
     * requests goods, else payment starts; an unticked box shows the popup. Other goods pay only
     * when ticked and otherwise show a toast asking the user to tick the agreement.
     */
    private fun purchaseSelectedGoods() {
        val goods = selectedGoods!!
        goods.let {
            if (it.exchange == 2) {
                if (agreementCheckView?.isSelected == true) {
                    if (renewPopType == 2) {
                        showPaymentAgreement()
                    } else if (subPopType == 2) {
                        apiManager.requestGoods(it.id, it.gType)
                    } else {
                        startPurchase()
                    }
                } else {
                    showPaymentAgreement()
                }
            } else {
                if (agreementCheckView?.isSelected == true) {
                    startPurchase()
                } else {
                    ToastUtils2.showShort("请先勾选同意协议")
                }
            }
        }
    }

    /**
     * Skipped when detached, since activity is then null.
     */
    private fun syncGoodsToActivity() {
        activity?.let {
            (it as BaseVIPCenterExActivity<*, *, *>).updateGoodsInfo(selectedGoods)
        }
    }

    /**
     * If payForGoods returns true it has taken over, and the purchase runs only from its callback
     * on success; false purchases immediately.
     */
    open fun onPayButtonClick() {

        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(requireActivity(), "vipcenter.order.button_click")

        val goods = selectedGoods
        if (goods == null) {
            ToastUtils.showShort("请选择套餐")
            return
        }
        if (ServiceCenterApi
                .payForGoods(requireActivity(), goods) { success ->
                    if (success) purchaseSelectedGoods()
                }
        ) {
            return
        }
        purchaseSelectedGoods()
    }

    /**
     * Hands the selected goods to the host activity; does nothing when detached.
     */
    protected fun startPurchase() {
        activity?.let { (it as BaseVIPCenterExActivity<*, *, *>).startPay(selectedGoods!!) }
    }

    /**
     * Created once and reused; confirming calls onAgreementChecked, which marks the agreement
     * accepted before continuing.
     */
    private val paymentAgreementPopup by lazy {
        PaymentAgreementXPopup(requireContext()).apply {
            setOnStartNextStepClickListener { onAgreementChecked() }
        }
    }

    private val paymentDescPopup by lazy {
        PaymentAgreementDescXPopup(requireContext()).apply {
            setOnStartNextStepClickListener { startPurchase() }
        }
    }

    /**
     * The current rule is assigned before every show, so the popup reflects the latest match.
     */
    open fun showPaymentAgreement() {
        ServiceCenterUtil.getMobClickAgentService()?.
        onEventObject(requireActivity(), "vipcenter.order.pop-up.1")
        paymentAgreementPopup.ruleBean = selectedRule
        XPopup.Builder(requireContext()).asCustom(paymentAgreementPopup).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        packageAdapter.onReset()
    }

    /**
     * A null bean stores nothing but still redraws with the rules already held.
     */
    open fun addSubscribeRule(bean: SubscribeRuleBean?) {
        bean?.let { subscribeRules.add(bean) }
        updateAgreementView()
    }
}
