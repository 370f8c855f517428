/*
 * Static entry points that forward login, purchase, payment, account and app-update requests to
 * the service center's user operate and pay services, and bind price and agreement text onto
 * views. Each forwarding call looks up the service and calls it with `?.`, so when no service is
 * available the request is dropped, callbacks are never called and Boolean queries return false.
 * `bindGoodsRule` and `bindPriceView` build one styled `TextView` string from a goods item and a
 * subscribe rule, with clickable agreement links, and set the renew checkbox's visibility and
 * selection from the rule. The last methods read ad scene config through `ADConfigProvider`.
 */
package app.brivetec

import app.core.ext.getContextColor
import app.core.ext.navigateActivity
import app.servicecenter.ServiceCenterUtil
import ad.config.provider.ADConfigProvider
import json.JsonUtil
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import integral.IntegralCallback
import integral.LoadingCallback
import integral.ValueCallback
import kotlin.jvm.JvmStatic
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

/**
 * 用户服务工具类，提供登录、支付、隐私协议等方法
 */
object CenterServicesUtils {
    /**
     * 调用用户服务
     * @param activity 当前Activity
     * @param payType 数值参数
     * @param activityType 附加参数
     * @param callback 结果回调
     * @param productID 商品ID
     */
    @JvmStatic
    fun startServiceActivity(
        activity: Activity,
        payType: Long,
        activityType: Bundle?,
        callback: IntegralCallback,
        productID: String? = null
    ) {
        //call ServicesCenter Service
        ServiceCenterUtil.getUserOperateService()
            ?.makeAuthBeforeUse(activity, payType, productID, activityType, callback)
    }

    /**
     * 调用服务并监听回调结果
     * @param activity 当前Activity
     * @param listener 结果监听
     */
    @JvmStatic
    fun showDialogWithListener(activity: Activity, listener: BooleanCallback) {
        // Unlike the other methods, this goes straight through `ServiceCenterApi` rather than the
        // operate service lookup, and the listener gets the Boolean passed to this callback.
        app.servicecenter.ServiceCenterApi.initAndRegisterPush(activity) { confirmed ->
            listener.onResult(confirmed)
        }
    }

    /**
     * 请求VIP服务
     * @param from 来源
     * @param to 目标
     */
    @JvmStatic
    fun requestWithTopActivity(from: Bundle? = null, to: Function2<Boolean, String?, Unit>? = null) {
        //call ServicesCenter Service
        ServiceCenterUtil.getUserOperateService()
            ?.startToVip(ActivityUtils.getTopActivity(), from, to)
    }

    /**
     * 检查是否需要绑定手机号，需要时弹出登录对话框
     * @param activity 当前Activity
     * @param unBindCallback 登录对话框结果回调
     * @return 是否弹出了登录对话框
     */
    fun isNeedToBindPhone(activity: Activity, unBindCallback: Function1<Boolean, Unit>? = null): Boolean {
        //call ServicesCenter Service
        return ServiceCenterUtil.getUserOperateService()?.isNeedToBindPhone(
            activity,
            unBindCallback
        ) == true
    }

    /**
     * 打开功能页面
     * @param activity 当前Activity
     * @param payType 支付类型
     * @param activityType 活动类型
     * @param functionPage 功能页面标识
     * @param function 功能标识
     * @param productID 商品ID
     * @param integralCallback 支付结果回调
     */
    fun openFunctionPage(
        activity: Activity,
        payType: Int,
        activityType: Long,
        functionPage: String,
        function: String,
        productID: String? = null,
        integralCallback: IntegralCallback?
    ) {
        //call ServicesCenter Service
        ServiceCenterUtil.getUserOperateService()?.startToPurchase(
            activity, payType, activityType, null, productID,
            bundleOf("functionPage" to functionPage, "function" to function),
            integralCallback
        )
    }

    /**
     * 检查登录
     * @param activity Activity
     * @param data 参数
     * @param callback 结果回调
     */
    fun checkLoginWithCallback(
        activity: Activity,
        data: Bundle? = null,
        callback: ValueCallback<Boolean>
    ) {
        // The login check is delegated to the service's `toAuthFailedPage` along with the optional
        // bundle. With no service, the callback is never invoked.
        ServiceCenterUtil.getUserOperateService()
            ?.toAuthFailedPage(activity, data, callback)
    }

    /**
     * 跳转到强制刷新类型登录页（不可返回）
     * @param activity 当前Activity
     * @param callback 登录结果回调
     */
    fun forceToAutoLogin(activity: Activity, callback: Function1<Boolean, Unit>? = null) {
        //call ServicesCenter Service
        ServiceCenterUtil.getUserOperateService()?.forceToAutoLogin(activity, callback)
    }

    /** 退出登录 */
    fun logoutAndNavigate(activity: Activity) {
        // Both steps run on the same service instance and are skipped together when the service is
        // absent.
        ServiceCenterUtil.getUserOperateService()?.apply {
            // Logout runs first, so the page opened next starts after the logged-out state has
            // been requested.
            logout()
            startToRingUnSubscribePage(activity)
        }
    }

    /**
     * 绑定规则类型（GoodsListBean 和 SubscribeRuleBean 都非空才绑定）
     */
    fun bindGoodsRuleIfValid(
        context: Context,
        goods: GoodsListBean?,
        rule: SubscribeRuleBean?,
        textView: AppCompatTextView,
        @ColorRes textColor: Int,
        @ColorRes linkColor: Int,
        ivCheckbox: View? = null,
        onItemClick: ((Int, String) -> Unit)? = null
    ) {
        // If either bean is null, nothing is bound and the text view and checkbox keep whatever
        // they showed before.
        if (goods != null && rule != null) {
            bindGoodsRule(
                context, goods, rule, textView, textColor, linkColor, ivCheckbox, onItemClick
            )
        }
    }

    /**
     * 绑定规则类型
     * @param context 上下文
     * @param goodsListBean 商品
     * @param rule 规则
     * @param textView 文本视图
     * @param textColor 文本颜色
     * @param linkColor 链接颜色
     * @param ivCheckbox 复选框视图
     * @param onItemClick 点击回调
     */
    fun bindGoodsRule(
        context: Context,
        goodsListBean: GoodsListBean,
        rule: SubscribeRuleBean,
        textView: AppCompatTextView,
        @ColorRes textColor: Int,
        @ColorRes linkColor: Int,
        ivCheckbox: View? = null,
        onItemClick: ((Int, String) -> Unit)? = null
    ) {
        // 处理价格和周期显示
        val priceWithPeriod = (goodsListBean.price!!.stripTrailingZeros()
            .toPlainString() + "元/" + goodsListBean.duration + goodsListBean.showTimeUnit)
        // Every exact, case-sensitive occurrence of the placeholder is replaced. `price` must be
        // non-null, or `!!` above throws. For example, a price of 30.00 becomes "30" after
        // `stripTrailingZeros` and `toPlainString`, so a duration of 12 with unit U yields
        // "30元/12U". When `afterText` is null, the span later appends an empty string.
        val afterText = rule.afterText?.replace("{{price}}/{{period}}", priceWithPeriod, false)

        // 处理协议链接
        rule.agreementInfoDTO?.let { agreementInfo ->
            val spanUtils = SpanUtils.with(textView)
                .append(agreementInfo.text)
                .setForegroundColor(context.getContextColor(textColor))

            // Indices are used so the last item can be told apart for the separator. An empty
            // `typeList` leaves only the lead text followed by `afterText`.
            for (i in agreementInfo.typeList.indices) {
                val item = agreementInfo.typeList[i]
                // Each agreement title is its own click span in the link color. The handler
                // captures the current item, so each link reports its own type and title.
                spanUtils.append(item.frontText)
                    .setClickSpan(context.getContextColor(linkColor), false) {
                        // With no callback, a tap opens the agreement page. If the context is not
                        // an Activity, the tap does nothing.
                        if (onItemClick == null) {
                            // 未传回调时直接打开协议页面
                            if (context is Activity) {
                                // The `type` extra is the item's type parsed as an int, with 0
                                // when the string is not numeric. The title is the link text.
                                context.navigateActivity(
                                    "/servicecenter/entrance/AgreementActivity",
                                    bundleOf(
                                        "type" to (item.type.toIntOrNull() ?: 0),
                                        "title" to item.frontText
                                    )
                                )
                            }
                        } else {
                            // The callback gets the same parsed type, which is 0 for non-numeric
                            // strings, together with the displayed title.
                            onItemClick.invoke(item.type.toIntOrNull() ?: 0, item.frontText)
                        }
                    }

                // "、" goes only between items. Three items get two separators and one item gets
                // none.
                if (i != agreementInfo.typeList.size - 1) {
                    spanUtils.append("、").setForegroundColor(context.getContextColor(textColor))
                }
            }

            // `create()` ends the builder chain. Nothing shows on `textView` until this step.
            spanUtils.append(afterText ?: "")
                .setForegroundColor(context.getContextColor(textColor))
                .create()

            // A transparent highlight stops a tapped link from showing a colored background.
            textView.highlightColor =
                context.getContextColor(me.charity.core.R.color.transparent)
        }

        // 处理订阅状态显示
        ivCheckbox?.apply {
            // `renewPop` is consulted only when `mode` is not 1.
            val status: Int = rule.renewPop

            // Mode 1 always shows the checkbox, whatever `renewPop` holds.
            if (rule.mode == 1) {
                visibility = View.VISIBLE
                isSelected = rule.renewSelect == 1
            } else {
                // `renewPop` 1 and 2 show the checkbox and 3 hides it. Any other value matches no
                // branch, so visibility and selection stay as they were.
                when (status) {
                    1 -> {
                        visibility = View.VISIBLE
                        isSelected = rule.renewSelect == 1
                    }

                    2 -> {
                        visibility = View.VISIBLE
                        isSelected = rule.renewSelect == 1
                    }

                    3 -> {
                        visibility = View.GONE
                        // Selection is still synced while the checkbox is hidden, so the renew
                        // choice is kept even though the user cannot see it.
                        isSelected = rule.renewSelect == 1
                    }
                }
            }
        }
    }

    /**
     * 绑定价格与协议文本（商品和规则都非空才绑定）
     * @param textView 文本视图
     * @param viewDes 描述视图
     * @param ivCheckbox 复选框视图
     */
    fun bindPriceView(
        context: Context,
        goods: GoodsListBean?,
        rule: SubscribeRuleBean?,
        textView: AppCompatTextView,
        viewDes: View,
        @ColorRes textColor: Int,
        @ColorRes linkColor: Int,
        ivCheckbox: View? = null,
        onItemClick: ((Int, String) -> Unit)? = null
    ) {
        // Returning early leaves all passed views untouched when either bean is missing.
        if (goods == null || rule == null) return
        // 处理价格和周期显示
        val priceWithPeriod = (goods.price!!.stripTrailingZeros()
            .toPlainString() + "元/" + goods.duration + goods.showTimeUnit)
        // The same price/period substitution as in `bindGoodsRule`, including the `!!` on price
        // and the 30.00 → "30" trimming.
        val afterText = rule.afterText?.replace("{{price}}/{{period}}", priceWithPeriod, false)

        // 处理协议链接
        rule.agreementInfoDTO?.let { agreementInfo ->
            val spanUtils = SpanUtils.with(textView)
                .append(agreementInfo.text)
                .setForegroundColor(context.getContextColor(textColor))

            // Link-building loop matching `bindGoodsRule`: one click span per agreement item, with
            // "、" only between items.
            for (i in agreementInfo.typeList.indices) {
                val item = agreementInfo.typeList[i]
                spanUtils.append(item.frontText)
                    .setClickSpan(context.getContextColor(linkColor), false) {
                        // Without `onItemClick`, an Activity context opens the agreement page and
                        // any other context ignores the tap.
                        if (onItemClick == null) {
                            // 未传回调时直接打开协议页面
                            if (context is Activity) {
                                context.navigateActivity(
                                    "/servicecenter/entrance/AgreementActivity",
                                    bundleOf(
                                        "type" to (item.type.toIntOrNull() ?: 0),
                                        "title" to item.frontText
                                    )
                                )
                            }
                        } else {
                            // A non-numeric type string reaches the callback as 0.
                            onItemClick.invoke(
                                item.type.toIntOrNull() ?: 0,
                                item.frontText
                            )
                        }
                    }

                // The separator is skipped after the last item, so n items get n−1 separators.
                if (i != agreementInfo.typeList.size - 1) {
                    spanUtils.append("、").setForegroundColor(context.getContextColor(textColor))
                }
            }

            // The trailing text goes in the plain text color, and `create()` applies the full span
            // to `textView`.
            spanUtils.append(afterText ?: "")
                .setForegroundColor(context.getContextColor(textColor))
                .create()

            // A transparent highlight hides the press background on link taps.
            textView.highlightColor =
                context.getContextColor(me.charity.core.R.color.transparent)
        }

        // 处理订阅状态显示
        ivCheckbox?.apply {
            // `renewPop` matters only outside mode 1.
            val status: Int = rule.renewPop

            // In mode 1 the checkbox is always shown, and `viewDes` is not changed at all.
            if (rule.mode == 1) {
                visibility = View.VISIBLE
                isSelected = rule.renewSelect == 1
            } else {
                // Values of `renewPop` other than 1, 2 or 3 leave the checkbox as it was.
                when (status) {
                    1 -> {
                        visibility = View.VISIBLE
                        isSelected = rule.renewSelect == 1
                    }

                    2 -> {
                        visibility = View.VISIBLE
                        isSelected = rule.renewSelect == 1
                    }

                    3 -> {
                        visibility = View.GONE
                        isSelected = rule.renewSelect == 1
                    }
                }

                // `viewDes` is set only here, so its visibility changes only when `ivCheckbox` is
                // non-null and `mode` is not 1. `subPop` 3 hides it and every other value shows
                // it.
                viewDes.visibility = if (rule.subPop == 3) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * 显示登录对话框
     * @param activity 当前Activity
     * @param cancelable 对话框是否可取消
     * @param callback 结果回调
     */
    fun showLoginDialog(
        activity: Activity,
        cancelable: Boolean,
        callback: Function1<Boolean, Unit>?
    ) {
        // Without the operate service no dialog appears, and callback is never called.
        ServiceCenterUtil.getUserOperateService()
            ?.showLoginDialog(activity, cancelable, callback)
    }

    /**
     * 设置是否隐藏热启动开屏
     * @param hide 是否隐藏
     */
    fun setHideHotSplash(hide: Boolean) {
        // Without the operate service this is a no-op, so the hide flag is not recorded anywhere.
        ServiceCenterUtil.getUserOperateService()
            ?.setHideHotSplash(hide)
    }

    /**
     * 检查应用更新并弹窗提示
     * @param activity 当前Activity
     */
    fun checkAppUpdateWithDialog(activity: Activity) {
        // Whether a check or dialog happens depends entirely on the service. Nothing happens when
        // it is absent.
        ServiceCenterUtil.getUserOperateService()?.checkAppUpdateWithDialog(activity)
    }

    /**
     * 打开购买页面并传入附加参数
     *
     * @param activity 当前Activity
     * @param data 附加参数
     * @param productID 商品ID
     * @param integralCallback 支付结果回调
     */
    fun navigateWithBundle(
        activity: Activity,
        payType: Int,
        activityType: Long,
        data: Bundle?,
        productID: String? = null,
        integralCallback: IntegralCallback?
    ) {
        // Same `startToPurchase` call as `openFunctionPage`, except the caller's bundle is passed
        // as is instead of one built from `functionPage` and `function`. The fourth argument is
        // null in both.
        ServiceCenterUtil.getUserOperateService()
            ?.startToPurchase(activity, payType, activityType, null, productID, data, integralCallback)
    }

    /**
     * 支付（处理支付流程和结果回调）
     *
     * @param activity 当前Activity
     * @param goodsId 商品Id
     * @param payType 支付类型
     * @param sourceType 来源类型
     * @param block 支付结果回调，返回是否支付成功
     */
    fun payServiceCharge(
        activity: Activity,
        goodsId: String,
        payType: String,
        sourceType: String,
        block: ((Boolean) -> Unit)?
    ) {
        // `goodsId` is parsed with `toLong`, so a non-numeric id throws `NumberFormatException`
        // whenever the pay service exists. With no pay service the id is not parsed and `block` is
        // never called.
        ServiceCenterUtil.getUserPayService()?.payWithIntegral(
            activity,
            goodsId.toLong(),
            payType,
            sourceType
        ) { isSuccess ->
            block?.invoke(isSuccess)
        }
    }

    /**
     * 获取用户购买规则
     * @param activity 当前Activity
     * @param callback 规则回调
     */
    fun getSubscribeRule(
        activity: Activity,
        payType: String,
        goodsId: String,
        goodsType: String,
        callback: LoadingCallback<SubscribeRuleBean>
    ) {
        //call ServicesCenter Service
        ServiceCenterUtil.getUserOperateService()
            ?.getSubscribeRule(activity, payType, goodsId, goodsType, callback)
    }

    /**
     * 注销账号
     * @param lifecycleOwner LifecycleOwner
     * @param callback 注销结果回调
     */
    fun closeAccount(lifecycleOwner: LifecycleOwner, callback: LoadingCallback<String?>) {
        // Without the operate service, no request is made and callback is never called.
        ServiceCenterUtil.getUserOperateService()?.closeAccount(lifecycleOwner, callback)
    }

    /**
     * 获取广告场景配置
     */
    @JvmStatic
    fun getSenceConfig(adType: String, sences: String): ADSenceConfigBean? {
        // Returns the provider's result unchanged, including null.
        return ADConfigProvider.getSenceConfig(adType, sences)
    }

    /**
     * 获取激励广告id
     */
    fun getRewardVideoSpaceId(): String {
        // Looks up a fixed ad type and scene, turns the result into a string and parses it as JSON
        // into `ADSenceConfigBean`.
        return ADConfigProvider.getSenceAd(
            "gromoreRewardVideo", "PROButtonClick"
        )?.let {
            // A null lookup, a failed parse or a null `spaceId` all lead to the fixed fallback
            // string, so the caller always gets a non-null value.
            JsonUtil.fromJson(it.toString(), ADSenceConfigBean::class.java)?.spaceId
        } ?: "YOUR_REWARD_VIDEO_SPACE_ID"
    }

    /**
     * 判断用户是否为VIP
     */
    @JvmStatic
    fun isVipUser(): Boolean {
        // True only when the operate service exists and its `isAutoLoginEnabled` returns true. A
        // missing service gives false.
        return ServiceCenterUtil.getUserOperateService()?.isAutoLoginEnabled() == true
    }

    /**
     * 判断用户是否登录成功
     * @return 是否登录成功
     */
    fun isLoggedIn(): Boolean {
        // A missing service reads as not logged in, because null is not equal to true.
        return ServiceCenterUtil.getUserOperateService()?.isLoggedIn() == true
    }
    /**
     * 设置用户ID
     * @param userId 用户ID
     */
    fun setUserId(userId: Long) {
        // The id is dropped without notice when the operate service is absent.
        ServiceCenterUtil.getUserOperateService()?.setUserId(userId)
    }

    /**
     * 操作结果回调
     */
    interface Callback {
        /**
         * Three outcome hooks that take no parameters, so none of them carries result data.
         */
        fun onSuccess()

        fun onFailure()

        fun onCancel()
    }
}
