/*
 * Acts as the service that other modules look up by router path to reach user state, login flows,
 * page navigation and several server requests. Simple queries read straight from UserInfoManager,
 * SwitchConfigManager or LocalFlagManager. Request methods build an RxHttp call, most bind it to
 * the caller's lifecycle with life(), and pass success or error to the caller's LoadingCallback or
 * function. Login and auth-failed flows start a page through the activity's
 * mStartActivityLauncher, and the companion helpers turn the result code into a Boolean. Many
 * methods cast the given Activity to LifecycleOwner or BaseBindingActivity, so the caller must
 * pass such an activity or the cast throws.
 */
package app.callbacks

import com.rxjava.rxlife.life
import callback.ActivityResultCallback2
import app.servicecenter.chat.initChat
import app.imageloader.SwitchConfigManager
import app.login.util.showLoginDialog
import app.login.util.showNonCancelableLoginDialog
import app.core.ext.getContextColor
import app.core.ext.launchActivityForResult
import app.core.ext.navigateActivity
import app.core.ext.navigateContext
import integral.IntegralCallback
import integral.LoadingCallback
import integral.ValueCallback
import app.callbacks.MemberCenterHelper
import adconfig.AdConfigBean
import app.navigation.navigateForResult
import app.navigation.navigateForResultWithPath
import push.service.PushManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import app.sdkinit.LocalFlagManager
import app.callbacks.MarketCommentHelper
import app.channel.RxHttpHeader
import app.servicecenter.ServiceCenterUtil
import app.user.UserInfoManager
import vip.cache.VipLocalMmkvUtil

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import com.elvivan.export_module_servicecenter.bean.AuthFailedResultBean
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.RuleBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.export_module_servicecenter.interfaces.IUserOperateService
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.bean.SubscribeInfo
import com.elvivan.lib_common_new.bean.TouristInfoBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.elvivan.lib_login.bean.UserInfoBean
import com.elvivan.lib_login.oneKey.CSOneKeyLoginHelper
import com.elvivan.lib_login.util.WechatLoginHelper
import com.elvivan.module.auth.util.CommonAuthUtil
import com.elvivan.module.auth.util.ProcessAuthResultUtil
import com.elvivan.module.basepage.bean.NormalSubscribeStatusBean

import me.charity.core.R
import me.charity.core.base.activity.BaseBindingActivity

/**
 * The ARouter path registers this class, so callers get the instance from the router by this path
 * rather than constructing it.
 */
@Route(path = "/servicecenter/UserOperateServiceImpl")
class UserOperateServiceImpl : IUserOperateService {

    override fun openHelpAndService(context: Context) {
        context.navigateContext("/servicecenter/mine/HelpAndServiceActivity")
    }

    override fun cancelNotification() {
        // Uses the application context from Utils.getApp(), so it works without a caller context.
        PushManager.cancelNotification(Utils.getApp(), 0)
    }

    override fun logout() {
        // Tourist info is cleared and the stored user is replaced by a default UserInfoBean, so
        // the user getters below return that bean's values from here on; the device login that
        // follows saves only tourist info.
        UserInfoManager.saveTouristInfo(false, null)
        UserInfoManager.saveUserInfo(UserInfoBean())
        // The device signs in again as a tourist, as at the start, so the requests after it have a session.
        RxHttp.postJson("/open/common/user/deviceLogin")
            .toObservableResponse<TouristInfoBean>().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ UserInfoManager.saveTouristInfo(false, it) }, ThrowableLogger)
    }

    /**
     * Empty: this implementation keeps no state that needs setting up.
     */
    override fun init(context: Context?) {

    }

    @Deprecated("已弃用-20240611")
    override fun toAuthFailedPage(activity: Activity, bundle: Bundle?, callback: ValueCallback<Boolean>) {
        toAuthFailedPage(activity, bundle, ActivityResultCallback2<Int, Intent?> { resultCode, data -> notifyAuthResult(callback, resultCode, data) })
    }

    override fun setHideHotSplash(hide: Boolean) {
        LocalFlagManager.isHideHotSplash = hide
    }

    override fun getUserToken(): String {
        return RxHttpHeader.loadUserToken()
    }

    /**
     * Returns UserInfoManager.isValidLogin(), not the isMember flag that isLoggedIn returns.
     */
    override fun isVipUser(): Boolean {
        return UserInfoManager.isValidLogin()
    }

    override fun openServiceChat(context: Context, phone: String?) {
        context.initChat(phone)
    }

    override fun checkAppVersion(activity: Activity, callback: LoadingCallback<AppVersionBean>) {
        // showLoading is called before the request is built; the callback's onSuccess or onError
        // is its only signal that the request has ended.
        callback.showLoading()
        val params = RxHttp.get("/open/common/app/upgrade/check")
            .add("version", AppUtils.getAppVersionCode().toString())

        // life() ties the subscription to the activity's lifecycle, so no result is delivered once
        // that lifecycle ends.
        params.toObservableResponse<AppVersionBean>().life(activity as LifecycleOwner)
            .subscribe({ data -> callback.onSuccess(data) }, { error -> callback.onError(error) })
    }

    override fun toAuthFailedPage(activity: Activity, bundle: Bundle?, callback: Function1<AuthFailedResultBean, Unit>) {
        // Takes the first material of scene 1002 when there is one; on an empty list or a failed
        // request, launchAuthOrJump falls back to the channel route.
        RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", 1002)
                .toObservableResponseList(ReloadingBean::class.java).life(activity as LifecycleOwner)
            .subscribe(
                { date: List<ReloadingBean> ->
                    val item = if (date.isEmpty()) null else date[0]
                    // apply writes into the caller's own Bundle. isHaveAdv is set on any
                    // successful response, even an empty list, but never on the error path.
                    val toBundle = bundle?.apply { putBoolean("isHaveAdv", true) }
                    launchAuthOrJump(activity, item, ActivityResultCallback2 { i, data ->
                        callback.invoke(AuthFailedResultBean(i, data?.getStringExtra("type")
                            ?: "2", data?.getIntExtra("successType", 0) ?: 0))
                    }, toBundle)
                },
                { _: Throwable ->
                    launchAuthOrJump(activity, null, ActivityResultCallback2 { i, data ->
                        callback.invoke(AuthFailedResultBean(i, data?.getStringExtra("type")
                            ?: "2", data?.getIntExtra("successType", 0) ?: 0))
                    }, bundle)
                }
            )
    }

    override fun checkAppUpdateWithDialog(activity: Activity) {
        // Runs the same version request, with an AppUpdateCallback bound to this activity as the
        // handler.
        checkAppVersion(activity, AppUpdateCallback(activity))
    }

    override fun isAutoLoginEnabled(): Boolean {
        // Auto login counts as enabled only when the login status switch is 4 and the user is a
        // tourist (no phone).
        return SwitchConfigManager.touristLoginMethod == 4 && UserInfoManager.isTourist
    }

    override fun startToRingUnSubscribePage(activity: Activity, bundle: Bundle?) {
        // The caller's bundle is merged after the default, so a caller-supplied "type" overrides
        // 1.
        activity.navigateActivity("/ring/TelbeToActivity", bundleOf("type" to 1).apply { bundle?.also { putAll(it) } })
    }

    override fun exChangeFunction(activity: Activity, key: Long, callback: Function1<Boolean, Unit>?) {
        // The callback gets true for any successful response, ignoring the body, and false on
        // error; a null callback still sends the request.
        RxHttp.postJson("/open/common/exchange/function")
                .add("functionId", key)
                .add("useType", "ads")
                .toObservableResponse<String>().life(activity as LifecycleOwner)
            .subscribe(
                { _: String -> callback?.invoke(true) },
                { _: Throwable -> callback?.invoke(false) }
            )
    }

    override fun startToVip(activity: Activity, bundle: Bundle?, loginCallback: Function2<Boolean, String?, Unit>?) {
        (activity as BaseBindingActivity<*>).navigateForResult(activity.mStartActivityLauncher, { result ->
            loginCallback?.invoke(UserInfoManager.isValidLogin(), result.data?.getStringExtra("type") ?: "2")
        }, bundle)
    }

    override fun isTourist(): Boolean {
        return UserInfoManager.isTourist
    }

    override fun loadGoodsList(activity: Activity, callback: LoadingCallback<List<GoodsListBean>>) {
        RxHttp.get("/open/common/member/goodsList")
                .toObservableResponseList(GoodsListBean::class.java).life(activity as LifecycleOwner)
            .subscribe(
                { date: List<GoodsListBean> -> callback.onSuccess(date) },
                { error: Throwable -> callback.onError(error) }
            )
    }

    override fun openPage(context: Context, type: Int, bundle: Bundle?) {
        // Types outside 1–8 do nothing. For types 1, 2 and 4 the defaults are put first, so a
        // caller's bundle can override them: type 4 with {"path": "x"} opens CourseActivity with
        // path "x".
        when (type) {
            1 -> context.navigateContext("/servicecenter/entrance/AgreementActivity", bundleOf("type" to 1).apply { bundle?.also { putAll(it) } })
            2 -> context.navigateContext("/servicecenter/entrance/AgreementActivity", bundleOf("type" to 2).apply { bundle?.also { putAll(it) } })
            3 -> context.navigateContext("/servicecenter/mine/CourseActivity", bundle)
            4 -> context.navigateContext("/servicecenter/mine/CourseActivity", bundleOf("path" to "setAndTheme").apply { bundle?.also { putAll(it) } })
            5 -> context.navigateContext("/servicecenter/mine/CommonProblemActivity", bundle)
            6 -> context.navigateContext("/servicecenter/mine/UserReportActivity", bundle)
            7 -> context.navigateContext("/common/webViewActivity", bundle)
            8 -> context.navigateContext("/servicecenter/entrance/AgreementActivity", bundle)
        }
    }

    override fun openSubscribeManager(activity: Activity) {
        activity.navigateActivity("/servicecenter/mine/SubscribeManagerActivity")
    }

    override fun bindPushAlias(alias: String) {
        PushManager.bindAlias(Utils.getApp(), 0, alias)
    }

    override fun openPermissionPage(activity: Activity) {
        activity.navigateActivity("/servicecenter/mine/CSPermissionActivity")
    }

    override fun getPaymentTextSpan(activity: Activity, goodsListBean: GoodsListBean, rule: SubscribeRuleBean, textView: AppCompatTextView, currentPosition: Int, color: Int, outColor: Int, ivPayStatus: View?, agreementCallback: Function2<Int, String, Unit>?) {
        // price!! throws if the price is null. stripTrailingZeros with toPlainString keeps whole
        // numbers out of exponent form: 12.90, duration 1 and unit "月" give "12.9元/1月", and 100.00
        // gives "100", not "1E+2".
        val price = goodsListBean.price!!.stripTrailingZeros().toPlainString() + "元/" + goodsListBean.duration + goodsListBean.showTimeUnit
        // Only the exact text "{{price}}/{{period}}" is replaced; if afterText is null, an empty
        // string is appended later.
        val replace = rule.afterText?.replace("{{price}}/{{period}}", price)
        val agreement = rule.agreementInfoDTO
        // Without agreement info the text view is left untouched, but the pay-status view below is
        // still updated.
        if (agreement != null) {
            val spanUtils = SpanUtils.with(textView)
                .append(agreement.text)
                .setFontSize(currentPosition, true)
                .setForegroundColor(activity.getContextColor(color))
            // Each agreement title becomes a clickable span in outColor, with "、" between entries
            // but not after the last: three titles give "A、B、C".
            for (index in agreement.typeList.indices) {
                val infoDTO = agreement.typeList[index]
                spanUtils.append(infoDTO.frontText)
                    .setFontSize(currentPosition, true)
                    .setClickSpan(activity.getContextColor(outColor), false) {
                        onAgreementClicked(agreementCallback, activity, infoDTO, it)
                    }
                if (index != agreement.typeList.size - 1) {
                    spanUtils.append("、")
                        .setFontSize(currentPosition, true)
                        .setForegroundColor(activity.getContextColor(color))
                }
            }
            // create() sets the built text on textView, because the builder was made with it.
            spanUtils.append(replace ?: "")
                .setForegroundColor(activity.getContextColor(color))
                .setFontSize(currentPosition, true)
                .create()
            // A transparent highlight hides the background flash that a TextView shows when a
            // clickable span is tapped.
            textView.highlightColor = activity.getContextColor(R.color.transparent)
        }
        ivPayStatus?.apply {
            val renew = rule.renewPop
            // Mode 1 always shows the view. Otherwise renewPop 1 or 2 shows it, 3 hides it, and
            // any other value leaves both visibility and selection as they were. Example: mode 0,
            // renewPop 3, renewSelect 1 gives a hidden but selected view.
            when (rule.mode) {
                1 -> {
                    visibility = View.VISIBLE
                    isSelected = rule.renewSelect == 1
                }
                else -> {
                    when (renew) {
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
                }
            }
        }
    }

    override fun getLoginType(): Int {
        return UserInfoManager.userLoginType
    }

    override fun startToAutoLogin(activity: Activity, canBack: Boolean, callback: Function1<Boolean, Unit>?) {
        // getServiceCenter()!! throws when no service center is registered. The page gets type 2
        // plus canBack, and the callback gets true only for RESULT_OK.
        activity.launchActivityForResult(ServiceCenterUtil.getServiceCenter()!!.getLoginRouterPath(), (activity as BaseBindingActivity<*>).mStartActivityLauncher, ActivityResultCallback2 { resultCode, data ->
            notifyOpenResult(callback, resultCode, data)
        }, bundleOf("type" to 2, "canBack" to canBack))
    }

    override fun startToPhoneLogin(activity: Activity, callback: Function1<Boolean, Unit>?) {
        // The dialog is shown only to a tourist (no phone). Otherwise the callback is never
        // invoked.
        if (UserInfoManager.isTourist) {
            activity.showNonCancelableLoginDialog(FlagBlockAdapter(callback))
        }
    }

    override fun getPhoneNumber(): String {
        return UserInfoManager.mobile.orEmpty()
    }

    override fun getUserPhoneMasked(): String {
        return UserInfoManager.maskPhone(UserInfoManager.mobile)
    }

    override fun forceToAutoLogin(activity: Activity, callback: Function1<Boolean, Unit>?) {
        // Same login page as startToAutoLogin, but back navigation is off and sendEventBus is
        // false.
        activity.launchActivityForResult(ServiceCenterUtil.getServiceCenter()!!.getLoginRouterPath(), (activity as BaseBindingActivity<*>).mStartActivityLauncher, ActivityResultCallback2 { resultCode, data ->
            notifyResult(callback, resultCode, data)
        }, bundleOf("type" to 2, "canBack" to false, "sendEventBus" to false))
    }

    override fun showLoginDialog(activity: Activity, cancelable: Boolean, callback: Function1<Boolean, Unit>?) {
        // The cancelable and non-cancelable dialogs each get their own adapter around the same
        // callback.
        if (cancelable) {
            activity.showLoginDialog(BooleanBlockAdapter(callback))
        } else {
            activity.showNonCancelableLoginDialog(ToggleBlockAdapter(callback))
        }
    }

    override fun getEquityCodeInfo(activity: Activity, code: String, callback: LoadingCallback<EquityCodeInfo>) {
        // Posts the redeem code and hands the parsed EquityCodeInfo or the error straight to the
        // callback.
        RxHttp.postJson("/dist/open/benefit/code/redeem")
                .add("codeValue", code)
                .toObservableResponse(EquityCodeInfo::class.java).life(activity as LifecycleOwner)
            .subscribe(
                { success: EquityCodeInfo -> callback.onSuccess(success) },
                { error: Throwable -> callback.onError(error) }
            )
    }

    override fun setUserId(functionId: Long) {
        //上报日志
        val observable = RxHttp.postJson("/open/common/auth/function/log")
            .add("functionId", functionId)
            .add("resultFlag", 1)
            .toObservableResponse<String>()
        observable.subscribe({ }, ThrowableLogger)
    }

    override fun gotoMarketComment(activity: Activity, callback: Function0<Unit>?) {
        MarketCommentHelper.gotoMarket(activity, callback)
    }

    override fun getUserId(): Long {
        return UserInfoManager.userId
    }

    override fun makeAuthBeforeUse(activity: Activity, functionId: Long, rewardVideoId: String?, bundle: Bundle?, callback: IntegralCallback?, tags: String?, materialId: String?, templateId: String?, extend: String?) {
        // Each builder setter takes its value as given, nulls included; the nullable callback is
        // wrapped in CommonAuthListenerAdapter before makeCommonAuth starts the flow.
        CommonAuthUtil(activity).setRewardVideoId(rewardVideoId).setFunctionId(functionId).setBundle(bundle).setTags(tags).setMaterialId(materialId).setTemplateId(templateId).setExtend(extend).setListener(CommonAuthListenerAdapter(callback))
            .makeCommonAuth()
    }

    override fun startWechatLogin(activity: Activity, callback: Function1<Boolean, Unit>?) {
        WechatLoginHelper(activity).setLoginCallback(callback).startLogin()
    }

    override fun startToVerifyPhone(activity: Activity, callback: Function1<Boolean, Unit>?) {
        // Whether the user info request succeeds or fails, the callback receives the stored
        // UserInfoManager.isMember value. On success the fetched user info is saved first, and
        // the loading view is closed on both paths.
        if (VipLocalMmkvUtil.isNeedRefreshUserInfo) {
            com.blankj.utilcode.util.LogUtils.e("getIsMemberInfo:开始请求用户信息,会员状态:${UserInfoManager.isMember}")
            (activity as BaseBindingActivity<*>).showLoadingView("")
            RxHttp.get("/open/common/user/getUserInfo")
                    .toObservableResponse<UserInfoBean>().life(activity as LifecycleOwner)
                .subscribe(
                    { info: UserInfoBean ->
                        UserInfoManager.saveUserInfo(info)
                        // The flag is cleared only on success, so after a failed request the next
                        // call fetches again.
                        VipLocalMmkvUtil.isNeedRefreshUserInfo = false
                        activity.hideLoadingView()
                        callback?.invoke(UserInfoManager.isMember)
                    },
                    { _: Throwable ->
                        activity.hideLoadingView()
                        callback?.invoke(UserInfoManager.isMember)
                    })
        } else {
            com.blankj.utilcode.util.LogUtils.e("getIsMemberInfo:无需更新  会员状态:${UserInfoManager.isMember}")
            callback?.invoke(UserInfoManager.isMember)
        }
    }

    override fun startToPurchase(activity: Activity, goodsType: Int, functionId: Long, rewardVideoId: String?, tags: String?, bundle: Bundle?, callback: IntegralCallback?) {
        // The goods type and tags go to processAuthResult, and the rest are set on the builder
        // first.
        ProcessAuthResultUtil(activity).setBundle(bundle).setFunctionId(functionId).setRewardId(rewardVideoId).setListener(AuthResultListenerAdapter(callback)).processAuthResult(goodsType, tags)
    }

    override fun loadWxUserInfo(lifecycleOwner: LifecycleOwner, callback: LoadingCallback<String?>) {
        // Requests user info with type "wx" but parses it as AdConfigBean and passes that object's
        // toString(), or "" when it is null.
        RxHttp.get("/open/common/user/getUserInfo")
                .add("type", "wx")
                .toObservableResponse<AdConfigBean>().life(lifecycleOwner)
            .subscribe(
                { success: AdConfigBean? -> callback.onSuccess(success?.toString() ?: "") },
                { error: Throwable -> callback.onError(error) }
            )
    }

    override fun isVipValid(): Boolean {
        // Below Android 10 only the switch counts; from Android 10 on, READ_EXTERNAL_STORAGE must
        // also be granted.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            SwitchConfigManager.isOpenCustomFaceFromUserGallery
        } else {
            PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && SwitchConfigManager.isOpenCustomFaceFromUserGallery
        }
    }

    override fun checkPhoneBound(activity: FragmentActivity, callback: LoadingCallback<Boolean>) {
        // The Boolean passed on is info != null; a failed request goes to onError rather than
        // giving false.
        RxHttp.get("/open/common/order/user/subscribe/status/2.0")
                .toObservableResponse<SubscribeInfo>().life(activity)
            .subscribe(
                { info: SubscribeInfo? -> callback.onSuccess(info != null) },
                { error: Throwable -> callback.onError(error) }
            )
    }

    override fun getNickname(): String {
        // An empty or null stored nickname falls back to defaultNickname(), which reads
        // UserInfoManager.userNickName.
        return if (UserInfoManager.nickName.isNullOrEmpty()) defaultNickname() else UserInfoManager.nickName.orEmpty()
    }

    override fun getVipLevel(): Int {
        // Returns LocalFlagManager.codeLaunchTimes as the level value.
        return LocalFlagManager.codeLaunchTimes
    }

    override fun checkRealNameAuth(activity: FragmentActivity, callback: LoadingCallback<Boolean>) {
        // As with checkPhoneBound, success reports status != null and failures go to onError.
        RxHttp.get("/open/common/order/show/subscribe")
                .toObservableResponse<NormalSubscribeStatusBean>().life(activity)
            .subscribe(
                { status: NormalSubscribeStatusBean? -> callback.onSuccess(status != null) },
                { error: Throwable -> callback.onError(error) }
            )
    }

    override fun isFeedBackPageShown(): Boolean {
        return SwitchConfigManager.isFeedBackPageShow
    }

    override fun getUserAvatar(): String {
        return UserInfoManager.userHeadImgUrl
    }

    override fun closeAccount(lifecycleOwner: LifecycleOwner, callback: LoadingCallback<String?>) {
        // Posts the close request and passes the body, or "" when null, to the callback; no local
        // user data is changed here.
        RxHttp.postJson("/open/common/user/close")
                .toObservableResponse<String>().life(lifecycleOwner)
            .subscribe(
                { success: String? -> callback.onSuccess(success ?: "") },
                { error: Throwable -> callback.onError(error) }
            )
    }

    override fun isLoggedIn(): Boolean {
        return UserInfoManager.isMember
    }

    override fun startOneKeyLogin(activity: Activity, callback: Function1<Boolean, Unit>?) {
        CSOneKeyLoginHelper(activity).setCallback(callback).startOneKeyLogin()
    }

    override fun startToOnlyLogin(activity: Activity, callback: Function1<Boolean, Unit>?) {
        // Same launch as startToAutoLogin, but with type 1 and no canBack extra.
        activity.launchActivityForResult(ServiceCenterUtil.getServiceCenter()!!.getLoginRouterPath(), (activity as BaseBindingActivity<*>).mStartActivityLauncher, ActivityResultCallback2 { resultCode, data ->
            notifyFlowResult(callback, resultCode, data)
        }, bundleOf("type" to 1))
    }

    override fun startToMemberCenter(activity: Activity, callback: Function1<Boolean, Unit>?) {
        MemberCenterHelper.openMemberCenter(activity, callback)
    }

    /**
     * Public fallback used by getNickname.
     */
    fun defaultNickname(): String {
        return UserInfoManager.userNickName
    }

    override fun getSubscribeRule(activity: Activity, payType: String, goodsId: String, goodsType: String, callback: LoadingCallback<SubscribeRuleBean>) {

        RxHttp.get("/open/common/member/getCompliance")
                .add("payType", payType)
                .add("id", goodsId)
                .add("type", goodsType)
                .toObservableResponse<SubscribeRuleBean>().life(activity as LifecycleOwner)
            .subscribe(
                { date: SubscribeRuleBean ->
                    date.payType = payType
                    date.id = goodsId
                    date.type = goodsType
                    callback.onSuccess(date)
                },
                { error: Throwable -> callback.onError(error) }
            )
    }

    override fun toAuthFailedPage(activity: Activity, bundle: Bundle?, callback: ActivityResultCallback2<Int, Intent?>) {
        // Main auth-failed flow; the other two overloads reach the same page and differ in how
        // they report the result.
        RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", 1002)
                .toObservableResponseList(ReloadingBean::class.java).life(activity as LifecycleOwner)
            .subscribe(
                { data: List<ReloadingBean> ->
                    val item = if (data.isEmpty()) null else data[0]
                    // Writes into the caller's Bundle; only a successful response marks isHaveAdv,
                    // while the error path passes the bundle unchanged.
                    val toBundle = bundle?.apply { putBoolean("isHaveAdv", true) }
                    launchAuthOrJump(activity, item, callback, toBundle)
                },
                { _: Throwable ->
                    launchAuthOrJump(activity, null, callback, bundle)
                }
            )
    }

    override fun unLockMaterialWithIntegral(activity: Activity, functionId: Long, materialId: String?, templateId: String?, extend: String?, iLoadingCallback: LoadingCallback<String>?) {
        // Null materialId, templateId or extend are passed to add() as they are; the result is ""
        // when the body is null.
        RxHttp.postJson("/open/common/exchange/material")
                .add("materialId", materialId)
                .add("useType", "integral")
                .add("functionId", functionId)
                .add("templateId", templateId)
                .add("extend", extend)
                .toObservableResponse<String>().life(activity as LifecycleOwner)
            .subscribe(
                { date: String? -> iLoadingCallback?.onSuccess(date ?: "") },
                { error: Throwable -> iLoadingCallback?.onError(error) }
            )
    }

    /**
     * Both branches end in callback.onActivityResult with the raw code and Intent, so the callers
     * map the result the same way whichever route ran.
     */
    fun launchAuthOrJump(activity: Activity, bean: ReloadingBean?, callback: ActivityResultCallback2<Int, Intent?>, bundle: Bundle? = null) {
        if (bean == null) {
            (activity as BaseBindingActivity<*>).navigateForResultWithPath(activity.mStartActivityLauncher, ServiceCenterUtil.getServiceCenter()?.getChannel(), { result ->
                callback.onActivityResult(result.resultCode, result.data)
            }, bundle)
        } else {
            // With a material, the bean's own route is used, with false as its flag argument.
            bean.jumpToAnyWhereWithRoute(activity, bundle, false, ActivityResultCallback2 { code, data -> callback.onActivityResult(code, data) })
        }
    }

    override fun isNeedToBindPhone(activity: Activity, callback: Function1<Boolean, Unit>?): Boolean {
        // True only for a tourist who is also a member while touristLoginMethod is 1. The dialog
        // is shown and true is returned at once, before the user acts; the outcome arrives later
        // through VipPopupListener.
        return if (UserInfoManager.isTourist && UserInfoManager.isMember && SwitchConfigManager.touristLoginMethod == 1) {

            activity.showNonCancelableLoginDialog(VipPopupListener(callback))
            true
        } else {
            false
        }
    }

    override fun startToBindPhone(activity: FragmentActivity) {
        // Same subscription-status request as checkPhoneBound, but a successful response goes to
        // TelbeToNavigator and errors are only logged.
        RxHttp.get("/open/common/order/user/subscribe/status/2.0")
                .toObservableResponse<SubscribeInfo>().life(activity)
            .subscribe(
                TelbeToNavigator<SubscribeInfo>(activity),
                ThrowableLogger
            )
    }

    companion object {
        /**
         * All four result helpers map only RESULT_OK to true; RESULT_CANCELED or any custom code
         * gives false, and the Intent is ignored.
         */
        private fun notifyFlowResult(callback: Function1<Boolean, Unit>?, resultCode: Int, data: Intent?) {
            callback?.invoke(resultCode == Activity.RESULT_OK)
        }

        private fun notifyOpenResult(callback: Function1<Boolean, Unit>?, resultCode: Int, data: Intent?) {
            callback?.invoke(resultCode == Activity.RESULT_OK)
        }

        private fun notifyResult(callback: Function1<Boolean, Unit>?, resultCode: Int, data: Intent?) {
            callback?.invoke(resultCode == Activity.RESULT_OK)
        }

        private fun notifyAuthResult(callback: ValueCallback<Boolean>, resultCode: Int, data: Intent?) {
            callback.onValue(resultCode == Activity.RESULT_OK)
        }

        private fun onAgreementClicked(agreementCallback: Function2<Int, String, Unit>?, activity: Activity, infoDTO: RuleBean, view: View) {
            // The type string becomes an Int, where "3" gives 3 and null or "abc" gives 0. Without
            // a callback, AgreementActivity opens with that type and the title; otherwise the
            // caller handles the click.
            if (agreementCallback == null) {
                activity.navigateActivity("/servicecenter/entrance/AgreementActivity", bundleOf("type" to (infoDTO.type?.toIntOrNull() ?: 0), "title" to infoDTO.frontText))
            } else {
                agreementCallback.invoke(infoDTO.type?.toIntOrNull() ?: 0, infoDTO.frontText)
            }
        }
    }
}
