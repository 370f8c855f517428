/*
 * Base screen for a VIP purchase page. On creation it may block screenshots and logs a visit. It
 * then shows cached member packages and requests fresh ones, which are grouped by member and
 * passed to the subclass's showMemberGoods. Payments go through a lazily created pay manager. Its
 * callbacks lead back into paySuccess, signedSuccess and related hooks, which log, mark the user
 * as a member, and either show a login dialog or finish with a result. A looping carousel
 * alternates show and hide animations on the shared main-thread handler, stepping through thirty
 * generated opening records. Subclasses supply the views and may override the open hooks.
 */
package com.elvivan.lib_vip.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import app.core.ext.getViewDimension
import app.core.ext.loadImage
import app.core.ext.postMessageEvent
import app.imageloader.MaskedNumberUtil
import app.imageloader.ShortcutHelper
import app.imageloader.SwitchConfigManager
import app.login.util.showNonCancelableLoginDialog
import app.servicecenter.ServiceCenterUtil
import app.user.UserInfoManager
import ads.event.AdEvent
import com.blankj.utilcode.util.ResourceUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_common_new.bean.SchemeInfoBean
import com.elvivan.lib_vip.bean.CarouselOpeningRecordBean
import com.elvivan.lib_vip.bean.GoodsMemberBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.fragment.BaseVipCenterFragment
import com.elvivan.lib_vip.utils.CSBaseVCApiManager
import com.elvivan.lib_vip.utils.CSPayManager
import com.elvivan.lib_vip.widget.dialog.VipShortCutXpopup
import java.util.Random
import me.charity.core.base.activity.BaseMvpActivity
import mvpbase.BasePresenterImpl
import mvpbase.IBaseView
import vip.pay.presenter.PayCallback
import com.lxj.xpopup.XPopup
import toast.ToastUtils2
import vip.cache.VipLocalMmkvUtil

/**
 * Subclasses supply each view through the abstract getters; any getter may return null, and every
 * use below skips its step when the view is null.
 */
abstract class BaseVIPCenterExActivity<VB : ViewBinding, V : IBaseView, P : BasePresenterImpl<V>> :
    BaseMvpActivity<VB, V, P>() {

    /**
     * The popup starts a payment only when its callback's first flag is true and handleGoodsInfo
     * has stored a shortcut goods item; otherwise the click does nothing.
     */
    private val mShortCutPopup by lazy {
        VipShortCutXpopup(this).apply {
            setOnStartPayClickListener{ isWeixinPay, payType ->
                if (isWeixinPay) {
                    mShortCutGoods?.run {
                        // Same dispatch as startPay, except that an unknown type shows a toast
                        // here instead of calling showFailed.
                        when (payType) { //支付方式 ali-支付宝 wechat-微信 huawei-华为内购
                            "ali" -> {
                                getPayManager().payGoodsDirect(this.getRealPrice(), this.id,
                                    this.getDiscountAmount(), "member",
                                    this.gType, this.isSubscribe,
                                    this.couponIds, mOrderFrom)
                            }

                            "wechat" -> {
                                getPayManager().payGoodsDiscounted(this.getRealPrice(), this.id,
                                    this.getDiscountAmount(), "member",
                                    this.gType, false,
                                    this.couponIds, mOrderFrom)
                            }

                            "huawei" -> {
                                getPayManager().startHuaweiPay(
                                    this.osProduct.orEmpty(),
                                    this.huaweiGoodsType, this.getRealPrice(), this.id,
                                    this.getDiscountAmount(), "member",
                                    this.gType,  this.couponIds, mOrderFrom
                                )
                            }

                            else -> {
                                ToastUtils2.showToast("不支持的支付方式")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each pay result callback forwards to the matching open hook; zeroPaySuccess is routed to
     * signedSuccess, so a zero-price result takes the same success path as a signed subscription.
     */
    private val mPayManager by lazy {
        CSPayManager(this).apply {
            setPayListener(object : PayCallback {
                override fun memberUpgradeSuccess() {
                    this@BaseVIPCenterExActivity.memberUpgradeSuccess()
                }
                override fun payCancel() {
                    this@BaseVIPCenterExActivity.payCancel()
                }

                override fun paySuccess() {
                    this@BaseVIPCenterExActivity.paySuccess()
                }

                override fun showMessage(message: String) {
                    showPayMessage(message)
                }

                override fun signedSuccess() {
                    this@BaseVIPCenterExActivity.signedSuccess()
                }

                override fun zeroPaySuccess() {
                    this@BaseVIPCenterExActivity.signedSuccess()
                }
            })
        }
    }

    /**
     * Only the goods-list callback acts, by feeding groupGoodsByMember; the rule, goods-info and
     * subscribe-rule callbacks are left empty here.
     */
    private val mApiManager by lazy {
        CSBaseVCApiManager(this).apply {
            listener = (object : CSBaseVCApiManager.VipListener{
                override fun onGoodsList(vipCenterBean: List<GoodsListBean>) {
                    groupGoodsByMember(vipCenterBean)
                }

                override fun onRulePopWindowInfo(bean: RulePopWindowInfoBean?) {
                }

                override fun onGoodsInfo(bean: GoodsListBean?, type: String) {
                }

                override fun onSubscribeRule(bean: SubscribeRuleBean?) {
                }
            })
        }
    }

    fun getShortCutPopup() = mShortCutPopup
    fun getPayManager() = mPayManager
    fun getApiManager() = mApiManager
    fun getHandler() = mHandler

    abstract fun getVipCenterFragment(): BaseVipCenterFragment<*, *, *>?
    abstract fun getPriceView():AppCompatTextView?
    abstract fun getDoctrineView(): TextView?
    abstract fun getBackView(): View?
    abstract fun getAvatarView(): AppCompatImageView?
    abstract fun getUserInfoView(): TextView?
    abstract fun getRecordTimeView(): TextView?
    abstract fun getCarouselView(): View?
    abstract fun showMemberGoods(array: List<GoodsMemberBean>)

    /**
     * Returning false makes every success path finish at once instead of showing the login dialog.
     */
    open fun shouldShowUpgradeDialog():Boolean{
        return true
    }

    open fun finishActivity() {
        finish()
    }

    open fun showPayMessage(msg: String) {}

    @Autowired(name = "cs_event_data")
    @JvmField
    var mEventBean: CSCustomEventBean? = null

    @Autowired(name = "isCustomAnim")
    @JvmField
    var mIsCustomAnim: Boolean = false

    /**
     * Filled from the outApp extra and reported as isinside in the order and pay analytics events.
     */
    @Autowired(name = "outApp")
    @JvmField
    var mIsInSide: Int = 0

    @Autowired(name = "isStartFromGuide")
    @JvmField
    var mIsStartFromGuide: Boolean = false

    @Autowired(name = "orderFrom")
    @JvmField
    var mOrderFrom: String? = null

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Must be assigned before showCarousel runs, because updateCarouselItem reads it;
     * parseIntentData assigns it just before starting the carousel.
     */
    lateinit var mMemberOpeningRecordList: List<CarouselOpeningRecordBean>
    private var mPendingPaySuccess = false
    private var mPendingMessage: String? = null
    /**
     * Position of the next record to show; it wraps to zero once it reaches the list size.
     */
    private var carouselIndex = 0
    private var mSchemeInfo: SchemeInfoBean? = null
    private var mVipGoods: GoodsListBean? = null
    /**
     * Set through setPayType; while it still holds this default, startPay falls into the
     * unsupported-type branch.
     */
    private var mPayType = "unknow"
    /**
     * Stored by handleGoodsInfo for the shortcut popup, which dereferences it with !!.
     */
    private var mShortCutGoods: GoodsListBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //屏幕阻止截屏
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // initView runs first, so the visit event and click listeners are in place before any data
        // is loaded.
        initView()
        parseIntentData()
    }

    open fun parseIntentData(){
        // API 33 added the typed getSerializableExtra; older versions need the untyped call with a
        // safe cast, which yields null for a missing or mismatched extra.
        mSchemeInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            intent.getSerializableExtra("schemeInfoBean",SchemeInfoBean::class.java)
        }else{
            intent.getSerializableExtra("schemeInfoBean") as? SchemeInfoBean
        }
        // Needs mSchemeInfo from the line above; with no scheme info or an empty goodsId, no query
        // is made.
        requestSchemeGoods()

        mMemberOpeningRecordList = createOpeningRecords()
        showCarousel()//展示走马灯

        // Cached packages are shown at once, then loadVipCenter is asked for fresh goods; the
        // listener's goods-list callback regroups them, re-caches them and calls showMemberGoods
        // again.
        VipLocalMmkvUtil.loadVipPackages()
        if (!VipLocalMmkvUtil.vipPackageList.isNullOrEmpty()){
            showMemberGoods(VipLocalMmkvUtil.vipPackageList!!)
        }
        getApiManager().loadVipCenter()
    }

    /**
     * These three overrides return the opposite of whatever the base class returns.
     */
    override fun isRegisterEventBus() = !super.isRegisterEventBus()

    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    fun initView() {
        CSCustomEventBean().apply {
            eventName = "visit_vip_center"
            // Visits from the splash or guide page are logged under a separate event name; the
            // source field is copied from the incoming event bean when one was passed.
            if ("splash_page" == mOrderFrom || "guide_page" == mOrderFrom) {
                eventName = "visit_splash_vip_center"
            }
            mEventBean?.let { eventSource = it.eventName }
            ServiceCenterUtil.mobClickAgentService?.onCustomEventUpload(
                this@BaseVIPCenterExActivity, this
            )
        }
        ServiceCenterUtil.mobClickAgentService?.onEventObject(
            this@BaseVIPCenterExActivity,
            "vipcenter.open",
            linkedMapOf("source" to (mOrderFrom ?: "未知"))
        )
        bindClickListeners()
        /* 从引导页进入时，返回按钮延时3秒后才显示并可点击 */
        if (mIsStartFromGuide) {
            // The back view stays hidden and disabled for three seconds; onBackPressed also
            // ignores the system back key while the view is INVISIBLE.
            getBackView()?.apply {
                visibility = View.INVISIBLE;isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    visibility = View.VISIBLE
                    isEnabled = true
                }, 3000)
            }
        }
    }

    fun bindClickListeners() {
        getBackView()?.setOnClickListener { onBackClick(it) }
        getDoctrineView()?.setOnClickListener { onFragmentClick(it) }
    }

    open fun updateGoodsInfo(gmv: GoodsListBean?) {
        mVipGoods = gmv
        // stripTrailingZeros shortens the price, e.g. 30.00 becomes 30 and 19.90 becomes 19.9;
        // toPlainString keeps 30 from being shown as 3E+1.
        getPriceView()?.text = gmv?.price?.stripTrailingZeros()?.toPlainString()
        getDoctrineView()?.run {
            // The split is on the two-character sequence of a backslash and n, not on a real
            // newline; a null or empty doctrine falls back to the default label.
            val texts = (mVipGoods?.doctrine.takeIf { !it.isNullOrEmpty() } ?: "立即开通")
                .split("\\n")
                .toMutableList()
            // With exactly two pieces, e.g. Open and Save, the second becomes a newline plus Save,
            // on top of the line break appended after the first piece.
            if (texts.isNotEmpty() && texts.size == 2) {
                texts[1] = "\n${texts[1]}"
            }
            SpanUtils.with(this).apply {
                texts.forEachIndexed { index, text ->
                    append(text).setFontSize(if (index == 0) 16 else 12, true)
                    if (index == 0) appendLine()
                }
            }.create()
        }
    }

    /**
     * 对商品列表进行分组，按会员ID和名称组织商品数据
     * @param list 商品列表
     */
    private fun groupGoodsByMember(list: List<GoodsListBean>) {
        // An empty list returns early, so the cached groups and whatever is already on screen stay
        // unchanged.
        if (list.isEmpty()) return
        //会员明细(包含商品)
        val memberList = arrayListOf<GoodsMemberBean>()
        //会员ID集合（便于快速检测memberId是否存在）
        val memberIdSet = hashSetOf<Any?>()

        // Groups keep the order in which each memberId is first seen, e.g. goods A(m1), B(m2),
        // C(m1) give [m1: A, C] and [m2: B]. Goods without memberInfos keep their existing
        // memberId, and all goods with a null memberId share one group.
        list.forEach { goods ->
            goods.dataType = SwitchConfigManager.vipGoodsShowStyle
            //取该商品的首个会员信息作为其会员ID和名称
            if (!goods.memberInfos.isNullOrEmpty()) {
                // Only the first entry of memberInfos decides the group; any further entries are
                // ignored.
                goods.memberId = goods.memberInfos!![0].memberId
                goods.memberName = goods.memberInfos!![0].memberName
            }
            //判断该会员是否已经存在列表中
            if (memberIdSet.contains(goods.memberId)) {
                //找到后添加至该区域
                memberList.firstOrNull { it.memberId == goods.memberId }?.goodsList?.add(goods)
            } else {
                // The set gives a quick existence test, while the list lookup in the other branch
                // finds the group itself.
                memberIdSet.add(goods.memberId)
                //不存在则新增
                val groupMember = GoodsMemberBean()
                groupMember.memberId = goods.memberId
                groupMember.memberName = goods.memberName
                groupMember.goodsList.add(goods)
                memberList.add(groupMember)
            }
        }
        //保存分组后商品列表
        VipLocalMmkvUtil.vipPackageList = memberList
        //持久化VIP商品数据
        VipLocalMmkvUtil.savePackageList(memberList)
        // This replaces the cached packages that parseIntentData showed earlier.
        showMemberGoods(memberList)
    }

    fun setPayType(type: String) {
        mPayType = type
    }

    fun startPay(vipPackage: GoodsListBean) {
        ServiceCenterUtil.mobClickAgentService?.onEventObject(
            this@BaseVIPCenterExActivity,
            "vipcenter.order",
            linkedMapOf("source" to (mOrderFrom ?: "未知"), "isinside" to mIsInSide)
        )
        // The ali branch passes the goods' isSubscribe, wechat always passes false, and huawei
        // also needs the store product id and goods type.
        when (mPayType) { //支付方式 ali-支付宝 wechat-微信 huawei-华为内购
            "ali" -> {
                getPayManager().payGoodsDirect(vipPackage.getRealPrice(), vipPackage.id,
                    vipPackage.getDiscountAmount(), "member",
                    vipPackage.gType, vipPackage.isSubscribe,
                    vipPackage.couponIds, mOrderFrom)
            }

            "wechat" -> {
                getPayManager().payGoodsDiscounted(vipPackage.getRealPrice(), vipPackage.id,
                    vipPackage.getDiscountAmount(), "member",
                    vipPackage.gType, false,
                    vipPackage.couponIds, mOrderFrom)
            }

            "huawei" -> {
                getPayManager().startHuaweiPay(
                    vipPackage.osProduct.orEmpty(),
                    vipPackage.huaweiGoodsType, vipPackage.getRealPrice(), vipPackage.id,
                    vipPackage.getDiscountAmount(), "member",
                    vipPackage.gType, vipPackage.couponIds, mOrderFrom
                )
            }

            else -> {
                showFailed("暂不支持该支付方式，请更新升级")
            }
        }
    }

    open fun handleGoodsInfo(goods: GoodsListBean?, type: String) {
        // shortCut with null goods is ignored; retainWindown with null goods shows a toast and
        // closes the page; any other type does nothing.
        if (type == "shortCut") {
            if (goods != null) {
                mShortCutGoods = goods
                showShortCutPopup()
            }
        } else if (type == "retainWindown") {
            if (goods == null) {
                ToastUtils2.showToast("套餐信息获取失败")
                finish()
                return
            }
            startPay(goods)
        }
    }

    open fun memberUpgradeSuccess() {
        // The login dialog appears only for members when touristLoginMethod is 1 and the subclass
        // allows it; its callback finishes with success, just as the else branch does.
        if (UserInfoManager.isMember && SwitchConfigManager.touristLoginMethod == 1 && shouldShowUpgradeDialog()) {
            showUpgradeConfirm()
        } else {
            finishWithResult(true)
        }
    }

    open fun payCancel() {
    }

    open fun paySuccess() {
        ServiceCenterUtil.mobClickAgentService?.onEventObject(
            this@BaseVIPCenterExActivity,
            "vipcenter.pay",
            linkedMapOf("source" to (mOrderFrom ?: "未知"), "isinside" to mIsInSide)
        )
        // Logs the custom pay_success event before the popup closes and the member flag is set.
        reportPaySuccess()
        hideShortCutPopup()

        // Clears all launcher shortcuts once the user has paid.
        ShortcutHelper.removeAllShortcuts(this)
        // isMember is set to true before the check below, so that check depends only on
        // touristLoginMethod and shouldShowUpgradeDialog.
        UserInfoManager.isMember = true
        showSuccess("支付成功")
        if (UserInfoManager.isMember && SwitchConfigManager.touristLoginMethod == 1 && shouldShowUpgradeDialog()) {
            showUpgradeConfirm()
        } else {
            finishWithResult(true)
        }
    }

    /**
     * Same steps as paySuccess; reached for signed subscriptions and, through the pay callback,
     * for zero-price payments.
     */
    open fun signedSuccess() {
        ServiceCenterUtil.mobClickAgentService?.onEventObject(
            this@BaseVIPCenterExActivity,
            "vipcenter.pay",
            linkedMapOf("source" to (mOrderFrom ?: "未知"), "isinside" to mIsInSide)
        )
        reportPaySuccess()
        hideShortCutPopup()

        ShortcutHelper.removeAllShortcuts(this)
        UserInfoManager.isMember = true
        showSuccess("支付成功")
        if (UserInfoManager.isMember && SwitchConfigManager.touristLoginMethod == 1 && shouldShowUpgradeDialog()) {
            showUpgradeConfirm()
        } else {
            finishWithResult(true)
        }
    }


    private fun finishWithResult(success: Boolean) {
        // Posts CS_1 on success and CS_2 otherwise, and sets RESULT_OK or RESULT_CANCELED for the
        // caller before closing.
        postMessageEvent(if (success) AdEvent("CS_1") else AdEvent("CS_2"))
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    fun showCarousel() {
        // This check, together with onDestroy removing mHandler callbacks, ends the show/hide loop
        // when the screen goes away.
        if (isFinishing || isDestroyed) return
        // 开始走马灯新内容显示动画
        updateCarouselItem()
        getCarouselView()?.let { pump ->
            val animY: ObjectAnimator = ObjectAnimator//从底部动画到顶部
                .ofFloat(
                    pump,
                    "translationY",
                    pump.getViewDimension(me.charity.core.R.dimen.dp_30).toFloat(),
                    0f
                )
            val animAlpha: ObjectAnimator = ObjectAnimator//透明度渐变动画
                .ofFloat(pump, "alpha", 0f, 1f)
            AnimatorSet().apply {
                play(animY).with(animAlpha)
                duration = 1000 // 动画时长1秒
                addListener(object : AnimatorListenerAdapter() {
                    // After the one-second show it waits 0.5 s and then calls hideCarousel, which
                    // uses the same timings, so each record takes about 3 s per cycle.
                    override fun onAnimationEnd(animation: Animator) {
                        getHandler().postDelayed({
                            hideCarousel()
                        }, 500) // 显示0.5秒后开始隐藏动画
                    }
                })
                start()
            }
        }
    }

    fun hideCarousel() {
        if (isFinishing || isDestroyed) return
        getCarouselView()?.let { pump ->
            val animY: ObjectAnimator = ObjectAnimator//向上移出
                .ofFloat(
                    pump,
                    "translationY",
                    0f,
                    -pump.getViewDimension(me.charity.core.R.dimen.dp_30).toFloat()
                )
            val animAlpha: ObjectAnimator = ObjectAnimator//透明度渐变动画
                .ofFloat(pump, "alpha", 1f, 0f)
            AnimatorSet().apply {
                play(animY).with(animAlpha)
                duration = 1000 // 动画时长1秒
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        getHandler().postDelayed({
                            showCarousel()
                        }, 500) // 隐藏0.5秒后开始显示新动画
                    }
                })
                start()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCarouselItem() {
        if (isFinishing || isDestroyed) return
        // Wraps the index before reading, e.g. with 30 records an index of 30 resets to 0.
        if (carouselIndex >= mMemberOpeningRecordList.size) carouselIndex = 0
        val record = mMemberOpeningRecordList[carouselIndex]

        // 更新头像
        getAvatarView()?.loadImage(record.userAvatar)

        // 更新用户信息
        getUserInfoView()?.text = "${record.userMobile} 开通了 ${record.memberName}"

        // 更新时间
        getRecordTimeView()?.text = record.recordTime

        // 重置位置
        getCarouselView()?.let {
            // The view is made visible but fully transparent, so the show animation fades it in
            // from zero.
            it.visibility = View.VISIBLE
            it.alpha = 0f
        }

        carouselIndex++
    }

    fun createOpeningRecords(): List<CarouselOpeningRecordBean> {
        val records = mutableListOf<CarouselOpeningRecordBean>()
        val nickNames = MaskedNumberUtil.generateMaskedNumbers()
        // The start index is 0 to 35; it goes up by one per record and wraps to 0 after 36, e.g. a
        // start of 35 gives 35, 36, 0, 1 and so on, each naming a mipmap resource.
        var randomValue: Int = Random().nextInt(36)

        // Thirty records: indices 0–17 get 终身会员, 18–23 get 季卡会员 and 24–29 get 年卡会员. The time text
        // is i / 3 + 1, so records 0–2 show 1分钟前 and records 27–29 show 10分钟前. nickNames must hold
        // at least 30 entries.
        for (i in 0 until 30) {
            if (randomValue >= 37) randomValue = 0
            records.add(
                CarouselOpeningRecordBean(
                    ResourceUtils.getMipmapIdByName("cs_vip_header_image_" + randomValue),
                    nickNames[i],
                    if (i < 18) "终身会员" else if (i in 18..23) "季卡会员" else "年卡会员",
                    "${i / 3 + 1}分钟前"
                )
            )
            randomValue++
        }
        return records
    }

    override fun onDestroy() {
        // Drops pending carousel steps, so no delayed callback touches the destroyed screen.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun onBackClick(view: View) = onBackPressed()

    override fun onBackPressed() {
        //返回按钮隐藏期间屏蔽返回键
        if (getBackView()?.visibility == View.INVISIBLE) return
        finishActivity()
    }

    private fun onFragmentClick(view: View) {
        // The pay button click is passed to the subclass's fragment, if there is one.
        getVipCenterFragment()?.onPayButtonClick()
    }

    override fun messageEventBusMain(messageEvent: AdEvent) {
        // Only CS_5 is handled, and it acts only while a pay success is pending.
        when (messageEvent.eventCode) {
            "CS_5" -> consumePendingMessage(mPendingMessage)
        }
    }

    private fun reportPaySuccess() {
        CSCustomEventBean().apply {
            eventName = "pay_success"
            if ("splash_page" == mOrderFrom || "guide_page" == mOrderFrom) {
                eventName = "splash_pay_success"
            }
            mEventBean?.let { eventSource = it.eventName }
            mVipGoods?.let { amount = it.getRealPrice() }
            // Any mPayType other than ali, including huawei and the default, is reported as 微信.
            payType = "微信"
            if (mPayType == "ali") payType = "支付宝"
            ServiceCenterUtil.mobClickAgentService?.onCustomEventUpload(
                this@BaseVIPCenterExActivity, this
            )
        }
    }

    fun hideShortCutPopup() {
        if (mShortCutPopup.isShow) mShortCutPopup.dismiss()
    }

    fun showShortCutPopup() {
        // Returns if the popup is already showing, so it is not configured and shown twice.
        if (mShortCutPopup.isShow) return
        mShortCutPopup.apply {
            // Both !! calls need scheme info from the intent and a stored shortcut goods item;
            // handleGoodsInfo stores the goods just before calling this.
            setXPopupImage(mSchemeInfo!!.imageUrl)
            setGoods(mShortCutGoods!!)
        }
        // Outside taps do not dismiss the popup, and no shadow background is drawn.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(mShortCutPopup).show()
    }

    private fun consumePendingMessage(message: String?) {
        if (!mPendingPaySuccess) return
        // The flag is cleared before querying, so repeated CS_5 events trigger only one pay-state
        // query per pending payment.
        mPendingPaySuccess = false
        getPayManager().queryPayState(message, false)
    }

    fun showUpgradeConfirm() {
        // The dialog cannot be cancelled; its callback closes the screen with a success result.
        showNonCancelableLoginDialog {
            finishWithResult(true)
        }
    }

    fun requestSchemeGoods() {
        mSchemeInfo?.let {
            if (!it.goodsId.isNullOrEmpty()) getApiManager().queryGoods(it.goodsId!!)
        }
    }
}
