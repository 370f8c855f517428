/*
 * Declares the user-facing contract that an ARouter IProvider implements for the service center.
 * Synchronous getters report login, tourist, VIP, token and profile state. The remaining methods
 * take an Activity, FragmentActivity, Context or LifecycleOwner and hand results back later
 * through LoadingCallback, IntegralCallback, ValueCallback, ActivityResultCallback2 or plain
 * Kotlin lambdas. The interface fixes no call order between its methods. Many methods have default
 * arguments or overloads, so Kotlin callers can leave out trailing optional parameters.
 */
package com.elvivan.export_module_servicecenter.interfaces

import callback.ActivityResultCallback2
import integral.IntegralCallback
import integral.LoadingCallback
import integral.ValueCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import com.elvivan.export_module_servicecenter.bean.AuthFailedResultBean
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean

/**
 * 用户相关各种操作页
 */
interface IUserOperateService : IProvider {

    /**
     * Each integer code equals its position, so CODE_FIVE is 0x05, which is 5. CODE_ONE is an Int
     * and CODE_ONE_STR is a String, so comparing them with == is always false even though both
     * read as one.
     */
    companion object Values {
        const val CODE_ONE_STR = "1"
        const val CODE_TWO_STR = "2"

        const val CODE_ONE = 0x01
        const val CODE_TWO = 0x02
        const val CODE_THREE = 0x03
        const val CODE_FOUR = 0x04
        const val CODE_FIVE = 0x05
        const val CODE_SIX = 0x06
        const val CODE_SEVEN = 0x07
        const val CODE_EIGHT = 0x08
    }

    fun isAutoLoginEnabled(): Boolean

    fun setHideHotSplash(hide: Boolean)

    fun isTourist(): Boolean

    fun isVipUser(): Boolean

    /**
     * The token may be null.
     */
    fun getUserToken(): String?

    fun getUserId(): Long
    /**
     * The return type is non-null, unlike getUserToken, so an implementation has to return some
     * String even when no user data exists.
     */
    fun getUserAvatar(): String
    /**
     * 获取用户手机号（脱敏形式）
     */
    fun getUserPhoneMasked(): String

    fun bindPushAlias(alias: String)

    fun setUserId(userId: Long)

    fun logout()

    fun cancelNotification()

    fun getLoginType(): Int

    fun getNickname(): String

    fun getPhoneNumber(): String

    fun getVipLevel(): Int

    fun isVipValid(): Boolean

    fun checkAppUpdateWithDialog(activity: Activity)

    fun openPermissionPage(activity: Activity)

    fun openHelpAndService(context: Context)

    fun checkAppVersion(activity: Activity, callback: LoadingCallback<AppVersionBean>)

    fun checkRealNameAuth(activity: FragmentActivity, callback: LoadingCallback<Boolean>)

    fun checkPhoneBound(activity: FragmentActivity, callback: LoadingCallback<Boolean>)

    fun startToBindPhone(activity: FragmentActivity)

    /**
     * None of the seven parameters has a default, so callers must pass null explicitly for
     * automatic, enableRevive, zfParam and integralCallback when they do not use them.
     */
    fun startToPurchase(
        activity: Activity,
        requestCode: Int,
        itemId: Long,
        automatic: String?,
        enableRevive: String?,
        zfParam: Bundle?,
        integralCallback: IntegralCallback?
    )

    /**
     * 获取订阅规则
     */
    fun getSubscribeRule(
        activity: Activity,
        type: String,
        rule: String,
        push: String,
        loadingCallback: LoadingCallback<SubscribeRuleBean>
    )

    /**
     * 购买规则展示
     */
    fun getPaymentTextSpan(
        activity: Activity,
        goodsBean: GoodsListBean,
        ruleBean: SubscribeRuleBean,
        tvView: AppCompatTextView,
        itemId: Int,
        @ColorRes normalColor: Int,
        @ColorRes clickColor: Int,
        ivQuestion: View? = null,
        page: ((Int, String) -> Unit)? = null
    )

    /**
     * noHandleCallback defaults to null, so gotoMarketComment(activity) compiles and reports
     * nothing through this lambda.
     */
    fun gotoMarketComment(activity: Activity, noHandleCallback: (() -> Unit)? = null)

    /**
     * 检查权益期限码
     */
    fun getEquityCodeInfo(
        activity: Activity,
        code: String,
        loadingCallback: LoadingCallback<EquityCodeInfo>
    )

    /**
     * checkParam and loginCallback both default to null, so startToVip(activity) is a complete
     * call. When loginCallback is supplied, it receives a Boolean and a nullable String.
     */
    fun startToVip(
        activity: Activity,
        checkParam: Bundle? = null,
        loginCallback: ((Boolean, String?) -> Unit)? = null
    )

    /**
     * 积分解锁
     */
    fun exChangeFunction(activity: Activity, equityType: Long, callback: ((Boolean) -> Unit)? = null)

    /**
     * 使用功能前授权
     */
    fun makeAuthBeforeUse(
        context: Activity,
        equityType: Long,
        resJumpUrlBucket: String?,
        resParam: Bundle? = null,
        callback: IntegralCallback?,
        resAppId: String? = null,
        time: String? = null,
        authCode: String? = null,
        equityCode: String? = null
    )

    /**
     * params defaults to null, so an Activity alone is enough to call this.
     */
    fun startToRingUnSubscribePage(context: Activity, params: Bundle? = null)

    fun loadGoodsList(activity: Activity, callback: LoadingCallback<List<GoodsListBean>>)

    /**
     * resParam is a String here but a Bundle in makeAuthBeforeUse, so the two methods cannot share
     * one argument. The optional callChannel delivers a String result.
     */
    fun unLockMaterialWithIntegral(
        activity: Activity,
        itemId: Long,
        resJumpUrlBucket: String?,
        resParam: String?,
        resAppId: String?,
        callChannel: LoadingCallback<String>? = null
    )

    /**
     * type is an unrestricted Int, so any value compiles. Which values open which page is decided
     * only by the implementation.
     */
    fun openPage(context: Context, type: Int, params: Bundle? = null)

    /**
     * 打开网页
     * @param context
     * @param phone
     */
    fun openServiceChat(
        context: Context,
        phone: String?
    )

    /**
     * invalidLogin has no default, so callers must pass null when they do not need the Boolean.
     */
    fun startToVerifyPhone(
        context: Activity,
        invalidLogin: ((Boolean) -> Unit)?
    )

    /**
     * 跳转失败页面
     * @param activity
     * @param param
     * @param callback
     */
    fun toAuthFailedPage(
        activity: Activity,
        param: Bundle? = null,
        callback: ((AuthFailedResultBean) -> Unit)
    )

    /**
     * 跳转失败页面，带返回后的处理
     * @param activity
     * @param param
     * @param callback
     */
    @Deprecated("已弃用-20240611")
    fun toAuthFailedPage(
        activity: Activity,
        param: Bundle? = null,
        callback: ValueCallback<Boolean>
    )


    /**
     * 跳转失败页面, 获取结果
     * @param activity
     * @param param
     * @param callback
     */
    fun toAuthFailedPage(
        activity: Activity,
        param: Bundle? = null,
        callback: ActivityResultCallback2<Int, Intent?>
    )


    /**
     * 跳转到实名认证
     * @param activity
     * @param callback
     */
    fun startWechatLogin(activity: Activity, callback: ((Boolean) -> Unit)?)

    /**
     * 检查支付密码
     * @param activity
     * @param callback
     */
    fun startOneKeyLogin(activity: Activity, callback: ((Boolean) -> Unit)?)

    /**
     * 跳转到仅登陆
     * @param activity
     * @param callback
     */
    fun startToOnlyLogin(activity: Activity, callback: ((Boolean) -> Unit)? = null)

    /**
     * 跳转到手机号登陆检测
     * @param activity
     * @param callback
     */
    fun showLoginDialog(
        activity: Activity,
        cancelable: Boolean,
        callback: ((Boolean) -> Unit)?
    )

    /**
     * Takes only the Activity and declares no callback, so this signature returns no result to the
     * caller.
     */
    fun openSubscribeManager(activity: Activity)

    /**
     * canBack defaults to true here, but showLoginDialog requires cancelable to be
     * passed.
     */
    fun startToAutoLogin(
        activity: Activity,
        canBack: Boolean = true,
        callback: ((Boolean) -> Unit)? = null
    )

    /**
     * Unlike startToOnlyLogin and forceToAutoLogin, callback has no default value here and must
     * always be passed, even as null.
     */
    fun startToPhoneLogin(
        activity: Activity,
        callback: ((Boolean) -> Unit)?
    )

    /**
     * 跳转到强制刷新类型登录页
     * @param activity
     * @param callback
     */
    fun forceToAutoLogin(
        activity: Activity,
        callback: ((Boolean) -> Unit)? = null
    )

    /**
     * callback is nullable without a default, so a call without a lambda must write null.
     */
    fun startToMemberCenter(activity: Activity, callback: ((Boolean) -> Unit)?)

    /**
     * Answers synchronously through the Boolean return and also accepts an optional
     * unBindCallback. A caller can therefore use only the return value by leaving the lambda out.
     */
    fun isNeedToBindPhone(activity: Activity, unBindCallback: ((Boolean) -> Unit)? = null): Boolean

    /**
     * The callback receives the user info as a String.
     */
    fun loadWxUserInfo(lifecycleOwner: LifecycleOwner, callback: LoadingCallback<String?>)

    /**
     * The callback receives the response as a String.
     */
    fun closeAccount(lifecycleOwner: LifecycleOwner, callback: LoadingCallback<String?>)

    /**
     * Declared separately from isTourist, so the two flags are read independently and neither is
     * defined here in terms of the other.
     */
    fun isLoggedIn(): Boolean

    /**
     * A plain synchronous Boolean read that needs no Context, unlike the page-opening methods.
     */
    fun isFeedBackPageShown(): Boolean
}
