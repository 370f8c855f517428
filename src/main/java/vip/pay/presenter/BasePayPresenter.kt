/*
 * Drives VIP purchase flows for a view: it creates orders on the server for Alipay, WeChat,
 * Huawei, zero-amount and ring goods, passes the returned payment data to the matching payment
 * SDK, and then polls the order status until it resolves. Requests are bound to the view's
 * lifecycle owner through RxHelper, and results come back through view callbacks such as
 * showLoading, paySuccess and payFailed. Polling runs on the main handler with this presenter as
 * token, shares retryCount across attempts and reads isIntegralPay, which the latest order request
 * sets; destroy removes any pending poll. requestGoodsPay fetches goods details first and then
 * routes into one of the order methods by pay type.
 */
package vip.pay.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import app.imageloader.SwitchConfigManager
import toast.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.cusrep.NfExtKt
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.bean.OrderStatusBean
import com.elvivan.lib_login.bean.UserInfoBean
import com.elvivan.lib_vip.bean.PayBean
import mvpbase.BasePresenterImpl
import org.json.JSONObject
import app.callback.LoginCallback
import app.user.UserInfoManager
import app.channel.ErrorMessageMapper
import vip.cache.VipLocalMmkvUtil
import app.servicecenter.ServiceCenterApi
import rxutil.RxHelper
import json.JsonUtil
import com.blankj.utilcode.util.TimeUtils
import alipay.AlipayPayment
import alipay.AlipayPayInfo
import adconfig.AdConfigBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wechat.WechatPayInfo
import wechat.WechatPayment
import java.math.BigDecimal
import java.math.BigInteger

/**
 * 支付 presenter 公共基类，封装 VIP 支付功能的公共逻辑
 *
 * @see mvpbase.BasePresenterImpl
 */
open class BasePayPresenter<V : PayView> : BasePresenterImpl<V>(), PayPresenter<V> {

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
    }

    /** 重试次数 */
    private var retryCount = 0
    /**
     * Each order method first resets this to false and sets it true only when its type argument
     * equals "integral". A Huawei call that fails its input checks never reaches that reset, so it
     * keeps the value from the previous order.
     */
    private var isIntegralPay: Boolean = false

    /**
     * 微信支付下单地址
     */
    fun getWechatPayOrderUrl(): String = "/open/common/order/wechatPayOrder"

    /**
     * 支付宝支付下单地址
     */
    fun getAliPayOrderUrl(): String = "/open/common/order/aliPayOrder"

    /**
     * 查询商品详情后按支付方式下单
     */
    @SuppressLint("CheckResult")
    override fun requestGoodsPay(goodsId: String, payType: String, sourceType: String?) {
        // Loading is shown before the goods lookup. The success path leaves it visible for the
        // order request that follows, except when the service center takes over the purchase.
        view.showLoading("")
        val observable = RxHttp.get("/open/common/member/goodsDetail")
            .add("id", goodsId)
            .add("type", "1")
            .add("couponFlag", "1")
            .toObservableResponse<GoodsListBean>()
        RxHelper.bindLifecycle(observable, view.bindLifecycleOwner())
            .subscribe({ goods ->
                // 被拦截时由回调继续下单
                if (ServiceCenterApi.payForGoods(view.getMyActivity(), goods) { isSuccess ->
                        if (isSuccess) payWithGoods(goods, payType, sourceType)
                    }) {
                    // payForGoods returned true, so the service center handles the purchase.
                    // Loading is hidden here, and its callback calls payWithGoods only on success,
                    // so a false result ends the flow with no further view call.
                    view.hideLoading()
                    return@subscribe
                }
                payWithGoods(goods, payType, sourceType)
            }, {
                view.hideLoading()
                view.showFailed(ErrorMessageMapper.map(it))
            })
    }

    @SuppressLint("CheckResult")
    override fun requestAliPay(
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String,
        isSubscribe: Boolean,
        couponIds: List<String>?,
        sourceType: String?
    ) {
        view.showLoading("支付中", false)
        isIntegralPay = false
        if (type == "integral") {
            isIntegralPay = true
        }
        val observable = RxHttp.postJson(getAliPayOrderUrl())
            .add("saleAmount", amount)
            .add("goodsId", goodsId)
            .add("discountAmount", discountAmount)
            .add("goodsGroupType", type)
            .add("goodsType", subType)
            .add("sourceType", sourceType)
            .add("paySDKVersion", 300)
            .apply {
                // couponIds is sent only when the list has at least one entry; a null or empty
                // list leaves the key out of the JSON body.
                if (couponIds.isNullOrEmpty().not()) {
                    this@apply.add("couponIds", couponIds)
                }
            }
            .toObservableResponse<PayBean>()
        RxHelper.bindLifecycle(observable, view.bindLifecycleOwner())
            .subscribe({
                // Any successful order creation marks the cached user info as stale, even though
                // the payment itself has not finished yet.
                VipLocalMmkvUtil.isNeedRefreshUserInfo = true
                view.hideLoading()
                // payAwakeningType picks the route. "appSdk" opens the Alipay SDK, "appScheme"
                // hands payDetail and orderId to the view's app-sign flow, and any other value
                // falls back to the amount check below. For the SDK path, isNotify is true only
                // when subType is "upgrade".
                when (it.payAwakeningType) {
                    "appSdk" -> startAliPay(subType == "upgrade", it)
                    "appScheme" -> view.startAliPayAppSign(it.payDetail, it.orderId)
                    else -> if (isSubscribe && amount.compareTo(BigDecimal(BigInteger.ZERO)) == 0) {
                        // compareTo is used because BigDecimal.equals also compares scale. An
                        // amount of 0.00 matches zero by compareTo but not by equals, so a
                        // subscription priced 0.00 still goes to app-sign.
                        view.startAliPayAppSign(it.payDetail, it.orderId)
                    } else {
                        startAliPay(subType == "upgrade", it)
                    }
                }
            }) {
                handlePayError(it)
            }
    }

    override fun requestMemberUpgrade(sourceType: String?, isNotify: Boolean) {
        // Resetting the counter gives an upgrade check the full number of attempts, even if an
        // earlier poll used some of them.
        retryCount = 0
        // The sourceType value is passed straight on and becomes the id in the status URL built by
        // queryOrderStatus.
        schedulePayCheck(sourceType, isNotify)
    }

    /**
     * The same success callback is handed to both PayUserInfoConsumer and PayErrorConsumer; those
     * consumers decide when it runs.
     */
    fun requestUserInfo(success: (() -> Unit)? = null) {
        val observable = RxHttp.get("/open/common/user/getUserInfo")
            .toObservableResponse<UserInfoBean>()
        RxHelper.bindLifecycle(observable, view.bindLifecycleOwner())
            .subscribe(
                PayUserInfoConsumer(success),
                PayErrorConsumer(success)
            )
    }

    /**
     * 延迟查询支付状态
     * @param isNotify 是否需要升级续费。
     */
    private fun schedulePayCheck(sourceType: String?, isNotify:Boolean) {
        // Polling ends as a failure once the attempt count reaches the configured limit. With a
        // limit of 3, attempts 1, 2 and 3 each run one query, and the fourth call finds retryCount
        // at 3 and calls payFailed.
        if (retryCount >= SwitchConfigManager.aliPaySubscribeRequestCount) {
            view.hideLoading()
            view.payFailed()
            return
        }
        // The callback is posted with this presenter as token so destroy can remove it. The
        // interval is multiplied by 1000 in Long arithmetic to give milliseconds on the uptime
        // clock, so an interval of 2 runs the query about 2000 ms later. The counter grows when
        // the callback runs, not when it is posted.
        ThreadUtils.getMainHandler().postAtTime({
            retryCount++
            queryOrderStatus(sourceType, isNotify)
        }, this, SystemClock.uptimeMillis() + SwitchConfigManager.aliPaySubscribeRequestInterval * 1000L)
    }

    private fun handleOrderStatus(response: OrderStatusBean, sourceType:String?, isNotify:Boolean) {
        // The flag holds the type of the most recent order request, so integral orders are judged
        // by rechargeStatus and all others by payStatus. An unlisted recharge status ends polling
        // as a failure; an unlisted pay status stops polling without a view callback.
        if (isIntegralPay) {
            when (response.rechargeStatus) {
                "notReceived" -> schedulePayCheck(sourceType, isNotify)
                "received" -> {
                    view.hideLoading()
                    view.paySuccess()
                }
                else -> {
                    view.hideLoading()
                    view.payFailed()
                }
            }
        } else {
            when (response.payStatus) {
                "paid" -> {
                    // A paid order also refreshes the ad config and the user profile. The view is
                    // notified only inside the profile callback, after isMember is set.
                    fetchAdConfig()
                    requestUserInfo {
                        UserInfoManager.isMember = true
                        view.hideLoading()
                        // isNotify comes from subType "upgrade" or from the caller of
                        // requestMemberUpgrade, and it picks memberUpgradeSuccess over paySuccess.
                        if (isNotify) {
                            view.memberUpgradeSuccess()
                        } else {
                            view.paySuccess()
                        }
                    }
                }
                "canceled" -> {
                    // A canceled order shows a message and calls payCancel. Polling stops here
                    // because nothing is rescheduled.
                    view.hideLoading()
                    view.showFailed("支付已取消")
                    view.payCancel()
                }
                "unpaid" -> schedulePayCheck(sourceType, isNotify)
            }
        }
    }

    private fun startAliPay(isNotify: Boolean, payBean: PayBean) {
        // A null or empty payDetail fails the order without reaching the SDK.
        if (payBean.payDetail.isNullOrEmpty()) {
            view.showFailed("订单信息异常，请稍后再试")
            view.payFailed()
            return
        }
        val payment = AlipayPayment()
        // ActivityUtils supplies the current top activity as the host for the SDK.
        val activity: Activity = ActivityUtils.getTopActivity()
        payment.startPay(activity, AlipayPayInfo(payBean.payDetail), object : LoginCallback {
            override fun onSuccess(bundle: Bundle?) {
                // A success reported by the SDK still needs server confirmation, so the counter is
                // reset and polling starts with the order id.
                retryCount = 0
                view.showLoading("正在校验订单，请稍后", false)
                schedulePayCheck(payBean.orderId, isNotify)
            }

            override fun onCancel() {
                // Cancel only notifies the view; no event is recorded and the loading state is not
                // changed.
                view.payCancel()
            }

            override fun onError(code: Int, msg: String?) {
                // SDK errors are recorded with pay type "ali" before the view is told of the
                // failure.
                requestRingOrder("ali")
                view.showFailed(msg ?: "支付失败")
                view.payFailed()
            }
        })
    }

    fun queryOrderStatus(orderId: String?, isNotify:Boolean) {
        val observable = RxHttp.get("/open/common/order/get/status/$orderId")
            .toObservableResponse<OrderStatusBean>()
        RxHelper.bindLifecycle(observable, view.bindLifecycleOwner())
            .subscribe({
                handleOrderStatus(it, orderId, isNotify)
            }, {
                // A failed query is treated like an unpaid result and scheduled again, so network
                // errors also use up attempts.
                schedulePayCheck(orderId, isNotify)
            })
    }

    /**
     * 铃声下单
     */
    @SuppressLint("CheckResult")
    override fun requestRingPayOrder(goodsId: String, goodsType: String, belong: String?) {
        view.showLoading("", false)
        // The ring order is sent with zero sale and discount amounts and group type "ring".
        val observable = RxHttp.postJson("/open/common/order/ringPayOrder")
            .add("saleAmount", 0)
            .add("goodsId", goodsId)
            .add("discountAmount", 0)
            .add("goodsGroupType", "ring")
            .add("goodsType", goodsType)
            .add("belong", belong)
            .toObservableResponse<PayBean>()
        RxHelper.bindLifecycle(observable, view.bindLifecycleOwner())
            .subscribe({
                view.hideLoading()
                // The view receives the order id on success and null on any error, which is how it
                // tells the two outcomes apart.
                view.requestRingOrderCallback(it.orderId)
            }, {
                view.hideLoading()
                view.requestRingOrderCallback(null)
            })
    }

    /**
     * 0元支付下单
     */
    override fun requestZeroPay(amount: BigDecimal,
                                goodsId: String,
                                discountAmount: BigDecimal,
                                type: String,
                                subType: String) {
        // The sign field is made by encrypting the JSON text of a body that holds only goodsId.
        // The other fields are sent unsigned beside it.
        val reqBody = AdConfigBean()
        reqBody.put("goodsId", goodsId)
        val data = reqBody.toString()
        val sign = NfExtKt.dataEncrypt(data)
        val observable = RxHttp.postJson("/open/common/order/zeroOrder")
            .add("saleAmount", amount)
            .add("goodsId", goodsId)
            .add("discountAmount", discountAmount)
            .add("goodsGroupType", type)
            .add("goodsType", subType)
            .add("sign", sign)
            .toObservableResponse<String>()
        RxHelper.bindLifecycle(observable, view.bindLifecycleOwner())
            .subscribe({
                // Success calls zeroPaySuccess without hideLoading or status polling.
                view.zeroPaySuccess()
            }, {
                view.hideLoading()
                view.showFailed(ErrorMessageMapper.map(it))
            })
    }

    /**
     * 微信支付
     * @param discountAmount 折扣
     * @param couponIds 折扣卷id
     * @param sourceType 支付来源
     */
    @SuppressLint("CheckResult")
    override fun requestWeChatPay(
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String,
        isSubscribe: Boolean,
        couponIds: List<String>?,
        sourceType: String?
    ) {
        view.showLoading("支付中", false)
        isIntegralPay = false
        if (type == "integral") {
            isIntegralPay = true
        }
        val observable = RxHttp.postJson(getWechatPayOrderUrl())
            .add("saleAmount", amount)
            .add("goodsId", goodsId)
            .add("discountAmount", discountAmount)
            .add("goodsGroupType", type)
            .add("goodsType", subType)
            .add("sourceType", sourceType)
            .apply {
                // Because the if branch is empty, couponIds is added only for a non-null,
                // non-empty list.
                if (couponIds == null ||
                    couponIds.isEmpty())
                else
                    add("couponIds", couponIds)
            }
            .toObservableResponse<PayBean>()
        RxHelper.bindLifecycle(observable, view.bindLifecycleOwner())
            .subscribe({
                VipLocalMmkvUtil.isNeedRefreshUserInfo = true
                view.hideLoading()
                try {
                    // payDetail holds the WeChat parameters as JSON and is parsed into a second
                    // PayBean. The order id is copied from the outer response so that polling
                    // after payment can use it.
                    val bean = JsonUtil.fromJson(it.payDetail, PayBean::class.java)
                    bean.orderId = it.orderId
                    startWechatPay(subType == "upgrade", bean)
                } catch (e: Exception) {
                    // A parse failure shows a message but calls neither payFailed nor
                    // startWechatPay.
                    view.showFailed("数据异常")
                    e.printStackTrace()
                }
            }) {
                handlePayError(it)
            }
    }

    override fun destroy() {
        // Removes the pending callbacks posted with this presenter as token, which cancels any
        // scheduled order status check.
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(this)
    }

    private fun fetchAdConfig() {
        // Posts userIdentity 1. The result goes to PayResultConsumer, and errors are dropped by
        // the empty consumer.
        val observable = RxHttp.postJson("/open/common/advertise/config")
            .add("userIdentity", 1)
            .toObservableResponse<AdConfigBean>()
        RxHelper.bindLifecycle(observable, view.bindLifecycleOwner())
            .subscribe(PayResultConsumer, {})
    }

    private fun startWechatPay(isNotify: Boolean, payBean: PayBean?) {
        // A null bean fails the order before the SDK is called.
        if (payBean == null) {
            view.showFailed("订单信息异常，请稍后再试")
            view.payFailed()
            return
        }
        // Each signing field of the parsed bean is copied one-to-one into WechatPayInfo, with
        // packageVal mapped to packageValue.
        val payInfo = WechatPayInfo()
        payInfo.sign = payBean.sign
        payInfo.timestamp = payBean.timestamp
        payInfo.partnerId = payBean.partnerId
        payInfo.packageValue = payBean.packageVal
        payInfo.appId = payBean.appId
        payInfo.nonceStr = payBean.nonceStr
        payInfo.prepayId = payBean.prepayId
        // WechatPayment is used as an object instance, while AlipayPayment is created for each
        // payment.
        val payment = WechatPayment
        val activity: Activity = ActivityUtils.getTopActivity()
        payment.startPay(activity, payInfo, object : LoginCallback {
            override fun onSuccess(bundle: Bundle?) {
                // As in startAliPay, success resets the counter and starts server polling with the
                // order id.
                retryCount = 0
                view.showLoading("正在校验订单，请稍后", false)
                schedulePayCheck(payBean.orderId, isNotify)
            }

            override fun onError(code: Int, msg: String?) {
                // Errors are recorded with pay type "wechat" before the failure is shown.
                requestRingOrder("wechat")
                view.showFailed(msg ?: "支付失败")
                view.payFailed()
            }
        })
    }

    private fun payWithGoods(bean: GoodsListBean, payType: String, sourceType: String?) {
        // Every route sends group type "member", so isIntegralPay ends false for goods bought
        // here. Alipay gets the goods' isSubscribe flag and WeChat always gets false. Huawei gets
        // osProduct, or "" when it is null, and requestHuaweiPay then rejects "" as an empty
        // product id. Unknown pay types only show a toast.
        when (payType) {
            "ali" -> requestAliPay(bean.getRealPrice(), bean.id, bean.getDiscountAmount(), "member",
                bean.gType, bean.isSubscribe, bean.couponIds, sourceType)
            "wechat" -> requestWeChatPay(bean.getRealPrice(), bean.id, bean.getDiscountAmount(), "member",
                bean.gType, false, bean.couponIds, sourceType)
            "huawei" -> requestHuaweiPay(bean.osProduct ?: "", bean.huaweiGoodsType, bean.getRealPrice(),
                bean.id, bean.getDiscountAmount(), "member", bean.gType, bean.couponIds, sourceType)
            else -> ToastUtils2.showShort("支付方式不支持")
        }
    }

    private fun showChangePayUnsupported(bean: PayBean, productId: String, goodsType: Int) {
        // Only the view is touched: loading is hidden and the unsupported message is shown.
        view.hideLoading()
        view.showFailed("不支持改支付方式")
    }

    /**
     * 华为支付下单
     */
    override fun requestHuaweiPay(
        huaweiProductId: String,
        huaweiGoodsType: Int,
        amount: BigDecimal,
        goodsId: String,
        discountAmount: BigDecimal,
        type: String,
        subType: String,
        couponIds: List<String>?,
        sourceType: String?
    ) {
        view.showLoading("支付中", false)
        // An empty product id or a goods type of -1 ends the call before any request, with loading
        // hidden again.
        if(huaweiProductId.isEmpty()){
            view.hideLoading()
            view.showFailed("商品ID不能为空")
            return
        }
        if(huaweiGoodsType==-1){
            view.hideLoading()
            view.showFailed("商品类型错误")
            return
        }
        isIntegralPay = false
        if (type == "integral") {
            isIntegralPay = true
        }
        val observable = RxHttp.postJson("/open/common/order/huaweiPayOrder")
            .add("saleAmount", amount)
            .add("goodsId", goodsId)
            .add("discountAmount", discountAmount)
            .add("goodsGroupType", type)
            .add("goodsType", subType)
            .add("sourceType", sourceType)
            .add("paySDKVersion", 300)
            .apply {
                if (couponIds == null ||
                    couponIds.isEmpty())
                else
                    add("couponIds", couponIds)
            }
            .toObservableResponse<PayBean>()
        RxHelper.bindLifecycle(observable, view.bindLifecycleOwner())
            .subscribe({
                VipLocalMmkvUtil.isNeedRefreshUserInfo = true
                view.hideLoading()
                // A created Huawei order ends in the unsupported message; no payment SDK or
                // polling is started from here.
                showChangePayUnsupported(it, huaweiProductId, huaweiGoodsType)
            }) {
                handlePayError(it)
            }
    }

    /**
     * 处理支付异常
     * @param throwable 异常
     */
    private fun handlePayError(throwable: Throwable) {
        // Any order creation error hides loading, shows the mapped message and calls payFailed.
        view.hideLoading()
        view.showFailed(ErrorMessageMapper.map(throwable))
        view.payFailed()
        val code = ErrorMessageMapper.getErrorCode(throwable)
        // Error code 9901 triggers a profile refresh only while UserInfoManager reports no valid
        // login.
        if (code == 9901 && !UserInfoManager.isValidLogin()) {
            requestUserInfo()
        }
    }

    @SuppressLint("CheckResult")
    fun verifyGooglePlayOrder(orderId:String, json:String) {
        // JSONObject throws on malformed json before any request is made. optString returns an
        // empty string for each absent key, so those fields are still sent, and productId is sent
        // as externalProductId.
        val purchase = JSONObject(json)
        val observable = RxHttp.postJson("/open/common/unified/verify")
            .add("orderId", orderId)
            .add("purchaseToken", purchase.optString("purchaseToken"))
            .add("subscriptionId", purchase.optString("subscriptionId"))
            .add("externalProductId", purchase.optString("productId"))
            .add("developerPayload", purchase.optString("developerPayload"))
            .toObservableResponse<String>()
        RxHelper.bindLifecycle(observable, view.bindLifecycleOwner())
            .subscribe({
                // Server verification success goes straight to paySuccess without status polling.
                view.paySuccess()
            }, {
                view.showFailed(ErrorMessageMapper.map(it))
                view.payFailed()
            })
    }

    @SuppressLint("CheckResult")
    override fun requestRingOrder(payType:String) {
        // Records a payment error event with eventId "11", the given pay type and the current time
        // as formatted by TimeUtils. Both success and error results are ignored. The SDK error
        // callbacks call this method.
        val observable = RxHttp.postJson("/open/common/alarm/event/record")
            .add("eventId", "11")
            .add("payType", payType)
            .add("eventDate", TimeUtils.getString(System.currentTimeMillis(), 8L, 1))
            .toObservableResponse<String>()
        RxHelper.bindLifecycle(observable, view.bindLifecycleOwner())
            .subscribe({}, {})
    }
}
