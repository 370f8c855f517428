/*
 * Gives the app one static entry point to user, payment, advertising, metadata and analytics
 * features supplied at run time by services that ServiceCenterUtil returns. Almost every member
 * looks up its service on each call and forwards its arguments unchanged, so nothing is cached
 * here and every result comes straight from the service. Two null styles are mixed: calls written
 * with ?. do nothing, or yield null or a default, when the service is absent, and any callback is
 * then never invoked; calls written with !! throw NullPointerException instead. The ad members
 * read ADConfigProvider directly, and the metadata members throw explicitly when their service is
 * missing.
 */
package app.servicecenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import ad.config.provider.ADConfigProvider
import app.config.AppConfig
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import com.elvivan.export_module_servicecenter.bean.AuthFailedResultBean
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import callback.ActivityResultCallback2
import integral.IntegralCallback
import integral.LoadingCallback
import adconfig.AdConfigBean
import java.io.File
import java.math.BigDecimal

object ServiceCenterApi {

    /**
     * Hands the config to the service center; when getServiceCenter returns null the config is
     * dropped without any error.
     */
    @JvmStatic
    fun initServiceCenter(config: AppConfig) {
        ServiceCenterUtil.getServiceCenter()?.setConfig(config)
    }

    /**
     * Read fresh on every access, so it follows the current user; yields "" both when the service
     * is missing and when it reports no nickname.
     */
    val nicknameOrEmpty: String
        get() = ServiceCenterUtil.getUserOperateService()?.getNickname() ?: ""

    /**
     * Unlike nicknameOrEmpty, keeps null, so callers can tell a missing value apart from an empty
     * nickname.
     */
    @JvmStatic
    val nickname: String?
        get() = ServiceCenterUtil.getUserOperateService()?.getNickname()

    /**
     * Same lookup as userAvatar, with null from a missing service or a missing avatar replaced by
     * "".
     */
    val userAvatarOrEmpty: String
        get() = ServiceCenterUtil.getUserOperateService()?.getUserAvatar() ?: ""

    @JvmStatic
    val userAvatar: String?
        get() = ServiceCenterUtil.getUserOperateService()?.getUserAvatar()

    /**
     * Throws NullPointerException when the user service is absent; a null token from a present
     * service becomes "" through orEmpty.
     */
    @JvmStatic
    fun getUserToken(): String = ServiceCenterUtil.getUserOperateService()!!.getUserToken().orEmpty()

    /**
     * Like the other !! accessors below, this expects the user service to be registered and throws
     * NullPointerException otherwise.
     */
    @JvmStatic
    fun getLoginType(): Int = ServiceCenterUtil.getUserOperateService()!!.getLoginType()

    /**
     * Answers with the service's isVipUser result.
     */
    @JvmStatic
    fun isVerified(): Boolean = ServiceCenterUtil.getUserOperateService()!!.isVipUser()

    /**
     * Answers with the service's isLoggedIn result.
     */
    @JvmStatic
    fun isMember(): Boolean = ServiceCenterUtil.getUserOperateService()!!.isLoggedIn()

    @JvmStatic
    fun isTourist(): Boolean = ServiceCenterUtil.getUserOperateService()!!.isTourist()

    /**
     * The ?. followed by !! still throws NullPointerException when the service is missing, because
     * the null produced by ?. reaches !!; with a service present, isVipValid is returned as is.
     */
    @JvmStatic
    fun isCustomFaceFromGalleryAllowed(): Boolean = ServiceCenterUtil.getUserOperateService()?.isVipValid()!!

    @JvmStatic
    fun getUserId(): Long = ServiceCenterUtil.getUserOperateService()!!.getUserId()

    /**
     * Returns the service's getVipLevel value.
     */
    @JvmStatic
    fun getLaunchTimes(): Int = ServiceCenterUtil.getUserOperateService()!!.getVipLevel()

    @JvmStatic
    fun isAutoLoginEnabled(): Boolean = ServiceCenterUtil.getUserOperateService()!!.isAutoLoginEnabled()

    @JvmStatic
    fun openPermissionPage(activity: Activity) {
        ServiceCenterUtil.getUserOperateService()?.openPermissionPage(activity)
    }

    @JvmStatic
    fun openRingSubscribePage(activity: Activity, data: Bundle? = null) {
        ServiceCenterUtil.getUserOperateService()?.startToRingUnSubscribePage(activity, data)
    }

    @JvmStatic
    fun openPage(context: Context, pageId: Int, data: Bundle? = null) {
        ServiceCenterUtil.getUserOperateService()?.openPage(context, pageId, data)
    }

    /**
     * Shares toAuthFailedPage with authenticate; the two differ only in the callback handed over,
     * an ActivityResultCallback2 here and a lambda receiving AuthFailedResultBean there.
     */
    @JvmStatic
    fun openPageForResult(activity: Activity, data: Bundle? = null, callback: ActivityResultCallback2<Int, Intent?>) {
        ServiceCenterUtil.getUserOperateService()?.toAuthFailedPage(activity, data, callback)
    }

    /**
     * Forwards to startToVerifyPhone; the nullable callback is passed through unchanged.
     */
    fun initAndRegisterPush(activity: Activity, callback: ((Boolean) -> Unit)?) {
        ServiceCenterUtil.getUserOperateService()?.startToVerifyPhone(activity, callback)
    }

    @JvmStatic
    fun gotoMarketComment(activity: Activity, callback: (() -> Unit)? = null) {
        ServiceCenterUtil.getUserOperateService()?.gotoMarketComment(activity, callback)
    }

    fun openLoginPage(activity: Activity, callback: ((Boolean) -> Unit)?) {
        ServiceCenterUtil.getUserOperateService()?.startToPhoneLogin(activity, callback)
    }

    @JvmStatic
    fun forceToAutoLogin(activity: Activity, callback: ((Boolean) -> Unit)? = null) {
        ServiceCenterUtil.getUserOperateService()?.forceToAutoLogin(activity, callback)
    }

    @JvmStatic
    fun authenticate(activity: Activity, data: Bundle? = null, callback: (AuthFailedResultBean) -> Unit) {
        ServiceCenterUtil.getUserOperateService()?.toAuthFailedPage(activity, data, callback)
    }

    @JvmStatic
    fun openServiceChat(context: Context, phone: String?) {
        ServiceCenterUtil.getUserOperateService()?.openServiceChat(context, phone)
    }

    @JvmStatic
    fun openSubscribeManager(activity: Activity) {
        ServiceCenterUtil.getUserOperateService()?.openSubscribeManager(activity)
    }

    @JvmStatic
    fun openHelpAndService(context: Context) {
        ServiceCenterUtil.getUserOperateService()?.openHelpAndService(context)
    }

    @JvmStatic
    fun openAccountPage(activity: Activity, callback: ((Boolean) -> Unit)? = null) {
        ServiceCenterUtil.getUserOperateService()?.startToMemberCenter(activity, callback)
    }

    @JvmStatic
    fun startOneKeyLogin(activity: Activity, callback: ((Boolean) -> Unit)? = null) {
        ServiceCenterUtil.getUserOperateService()?.startOneKeyLogin(activity, callback)
    }

    /**
     * Goes to startToVip, whose callback receives a Boolean and a nullable String.
     */
    @JvmStatic
    fun login(activity: Activity, data: Bundle? = null, callback: ((Boolean, String?) -> Unit)? = null) {
        ServiceCenterUtil.getUserOperateService()?.startToVip(activity, data, callback)
    }

    @JvmStatic
    fun startWechatLogin(activity: Activity, callback: ((Boolean) -> Unit)?) {
        ServiceCenterUtil.getUserOperateService()?.startWechatLogin(activity, callback)
    }

    /**
     * Returns isNeedToBindPhone synchronously while also handing the callback on; with no service
     * it throws NullPointerException rather than returning false.
     */
    @JvmStatic
    fun checkRealName(activity: Activity, callback: ((Boolean) -> Unit)? = null): Boolean {
        return ServiceCenterUtil.getUserOperateService()!!.isNeedToBindPhone(activity, callback)
    }

    @JvmStatic
    fun isFeedBackPageShown(): Boolean = ServiceCenterUtil.getUserOperateService()!!.isFeedBackPageShown()

    /**
     * Delegates to startToOnlyLogin.
     */
    @JvmStatic
    fun checkAuthState(activity: Activity, callback: ((Boolean) -> Unit)?) {
        ServiceCenterUtil.getUserOperateService()?.startToOnlyLogin(activity, callback)
    }

    @JvmStatic
    fun showLoginDialog(activity: Activity, cancelable: Boolean, callback: ((Boolean) -> Unit)?) {
        ServiceCenterUtil.getUserOperateService()?.showLoginDialog(activity, cancelable, callback)
    }

    @JvmStatic
    fun bindPushAlias(alias: String) {
        ServiceCenterUtil.getUserOperateService()?.bindPushAlias(alias)
    }

    @JvmStatic
    fun setCurrentUserId(userId: Long) {
        ServiceCenterUtil.getUserOperateService()?.setUserId(userId)
    }

    @JvmStatic
    fun closeAccount(lifecycleOwner: LifecycleOwner, callback: LoadingCallback<String?>) {
        ServiceCenterUtil.getUserOperateService()?.closeAccount(lifecycleOwner, callback)
    }

    @JvmStatic
    fun loadWxUserInfo(lifecycleOwner: LifecycleOwner, callback: LoadingCallback<String?>) {
        ServiceCenterUtil.getUserOperateService()?.loadWxUserInfo(lifecycleOwner, callback)
    }

    /**
     * Forwards to checkPhoneBound, with the answer delivered through the LoadingCallback.
     */
    @JvmStatic
    fun verifyIdentity(activity: FragmentActivity, callback: LoadingCallback<Boolean>) {
        ServiceCenterUtil.getUserOperateService()?.checkPhoneBound(activity, callback)
    }

    fun checkAppUpdateWithDialog(activity: Activity) {
        ServiceCenterUtil.getUserOperateService()?.checkAppUpdateWithDialog(activity)
    }

    @JvmStatic
    fun logout() {
        ServiceCenterUtil.getUserOperateService()?.logout()
    }

    /**
     * Forwards to checkRealNameAuth.
     */
    @JvmStatic
    fun checkFaceVerify(activity: FragmentActivity, callback: LoadingCallback<Boolean>) {
        ServiceCenterUtil.getUserOperateService()?.checkRealNameAuth(activity, callback)
    }

    /**
     * Forwards to checkAppVersion; the AppVersionBean arrives only through the callback.
     */
    @JvmStatic
    fun checkAppUpdate(activity: Activity, callback: LoadingCallback<AppVersionBean>) {
        ServiceCenterUtil.getUserOperateService()?.checkAppVersion(activity, callback)
    }

    /**
     * Uses the pay service; comparing with == true turns a missing service, a null result and
     * false all into false, so a true return means checkGoodsPurchasable answered true.
     */
    fun payForGoods(activity: Activity, bean: GoodsListBean, callback: ((Boolean) -> Unit)?): Boolean {
        return ServiceCenterUtil.getUserPayService()?.checkGoodsPurchasable(activity, bean, callback) == true
    }

    /**
     * Returns null when the pay service is missing; otherwise the list, which may itself be null,
     * goes to getGoodsTitles and that result is returned.
     */
    @JvmStatic
    fun getGoodsIdList(list: List<GoodsListBean>?): List<String>? {
        return ServiceCenterUtil.getUserPayService()?.getGoodsTitles(list)
    }

    /**
     * Requests a SubscribeRuleBean through getSubscribeRule, passing payType, goodsId and
     * goodsType in that order.
     */
    @JvmStatic
    fun purchaseGoods(activity: Activity, payType: String, goodsId: String, goodsType: String, callback: LoadingCallback<SubscribeRuleBean>) {
        ServiceCenterUtil.getUserOperateService()?.getSubscribeRule(activity, payType, goodsId, goodsType, callback)
    }

    /**
     * The amount stays a BigDecimal all the way to payWithMoney, so this layer adds no
     * floating-point rounding.
     */
    @JvmStatic
    fun payOrder(activity: Activity, amount: BigDecimal, giftId: Long, payType: String, callback: ((Boolean) -> Unit)?) {
        ServiceCenterUtil.getUserPayService()?.payWithMoney(activity, amount, giftId, payType, callback)
    }

    /**
     * These ad lookups do not use ServiceCenterUtil; each returns whatever ADConfigProvider gives
     * for the arguments, including null.
     */
    @JvmStatic
    fun getAdConfig(adType: String, sences: String): ADSenceConfigBean? {
        return ADConfigProvider.getSenceConfig(adType, sences)
    }

    @JvmStatic
    fun getAdView(adType: String, sences: String): AdConfigBean? {
        return ADConfigProvider.getSenceAd(adType, sences)
    }

    /**
     * Returns ADConfigProvider.getAdCache for the type.
     */
    @JvmStatic
    fun getAdUnitId(adType: String): String? {
        return ADConfigProvider.getAdCache(adType)
    }

    @JvmStatic
    fun getInterstitialAd(adType: String): AdConfigBean? {
        return ADConfigProvider.getAdSpec(adType)
    }

    /**
     * Returns the value of ADConfigProvider.getAdCacheTime.
     */
    @JvmStatic
    fun getAdConfigCount(): Int {
        return ADConfigProvider.getAdCacheTime()
    }

    /**
     * Forwards intentCode to exChangeFunction.
     */
    @JvmStatic
    fun queryPurchaseStatus(activity: Activity, intentCode: Long, callback: ((Boolean) -> Unit)? = null) {
        ServiceCenterUtil.getUserOperateService()?.exChangeFunction(activity, intentCode, callback)
    }

    /**
     * All nine arguments reach makeAuthBeforeUse in the same order; with defaults, a Kotlin call
     * such as placeOrder(activity, 12L, "name", callback = cb) sends null for extras, tkUserId,
     * videoType, taskType and taskId.
     */
    @JvmStatic
    fun placeOrder(activity: Activity, productId: Long, productName: String?, extras: Bundle? = null, callback: IntegralCallback?, tkUserId: String? = null, videoType: String? = null, taskType: String? = null, taskId: String? = null) {
        ServiceCenterUtil.getUserOperateService()?.makeAuthBeforeUse(activity, productId, productName, extras, callback, tkUserId, videoType, taskType, taskId)
    }

    /**
     * Forwards to payWithIntegral, with sourceType placed just before the callback.
     */
    @JvmStatic
    fun payWithSource(activity: Activity, giftId: Long, payType: String, sourceType: String, callback: ((Boolean) -> Unit)?) {
        ServiceCenterUtil.getUserPayService()?.payWithIntegral(activity, giftId, payType, sourceType, callback)
    }

    /**
     * Falls back to the original path when the service gives no result.
     */
    @JvmStatic
    fun addVideoMetadata(videoPath: String, producerName: String, userId: String, source: String? = null): String {
        // Checks for the write service first, so a missing service fails with NullPointerException
        // and a fixed message instead of quietly returning videoPath.
        if (ServiceCenterUtil.getAigcWriteService() == null) {
            throw NullPointerException("请在app中依赖:lib-cs:lib-meta-video")
        }
        // Looks the service up a second time; the ?. keeps this expression null-safe.
        return ServiceCenterUtil.getAigcWriteService()?.writeVideoMetaData(videoPath, producerName, userId, source)
            ?: videoPath
    }

    /**
     * Returns nothing; the same missing-service check as addVideoMetadata applies, and the file
     * and its arguments go unchanged to writeMetaData.
     */
    @JvmStatic
    fun writeMetadata(file: File, producerName: String, userId: String, source: String? = null) {
        if (ServiceCenterUtil.getAigcWriteService() == null) {
            throw NullPointerException("请在app中依赖:lib-cs:lib-meta-pic或:lib-cs:lib-meta-video")
        }
        ServiceCenterUtil.getAigcWriteService()?.writeMetaData(file, producerName, userId, source)
    }

    /**
     * kv defaults to null and reaches onEventObject unchanged; with no analytics service the event
     * is dropped.
     */
    @JvmStatic
    fun trackEvent(context: Context, eventID: String, kv: Map<String, Any>? = null) {
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(context, eventID, kv)
    }

    /**
     * Forwards to startToPurchase, keeping every argument in its position.
     */
    @JvmStatic
    fun openVideoCreation(activity: Activity, subscribeId: Int, productId: Long, freeUseType: String?, token: String?, extras: Bundle?, callback: IntegralCallback?) {
        ServiceCenterUtil.getUserOperateService()?.startToPurchase(activity, subscribeId, productId, freeUseType, token, extras, callback)
    }

    /**
     * Delegates to startToBindPhone for the given activity.
     */
    @JvmStatic
    fun showPrivacyPolicy(activity: FragmentActivity) {
        ServiceCenterUtil.getUserOperateService()?.startToBindPhone(activity)
    }

    /**
     * canBack defaults to true, so a bare call passes true to startToAutoLogin.
     */
    @JvmStatic
    fun startToAutoLogin(activity: Activity, canBack: Boolean = true, callback: ((Boolean) -> Unit)? = null) {
        ServiceCenterUtil.getUserOperateService()?.startToAutoLogin(activity, canBack, callback)
    }

    @JvmStatic
    fun setHideHotSplash(hide: Boolean) {
        // The flag is forwarded to setHideHotSplash.
        ServiceCenterUtil.getUserOperateService()?.setHideHotSplash(hide)
    }

    /**
     * The goods list arrives only through the LoadingCallback; nothing is returned here.
     */
    @JvmStatic
    fun loadGoodsList(activity: Activity, callback: LoadingCallback<List<GoodsListBean>>) {
        ServiceCenterUtil.getUserOperateService()?.loadGoodsList(activity, callback)
    }

    /**
     * Goes to unLockMaterialWithIntegral; the callback defaults to null, in which case nothing is
     * reported back to the caller.
     */
    @JvmStatic
    fun createOrder(activity: Activity, giftId: Long, productId: String?, productType: String?, subscribeType: String?, callback: LoadingCallback<String>? = null) {
        ServiceCenterUtil.getUserOperateService()?.unLockMaterialWithIntegral(activity, giftId, productId, productType, subscribeType, callback)
    }

    @JvmStatic
    fun setSubscribeButtonState(activity: Activity, goodsListBean: GoodsListBean, rule: SubscribeRuleBean, textView: AppCompatTextView, type: Int, @ColorRes tvSubscribeBtnTextColorId: Int, @ColorRes tvSubscribeBtnTipsTextColorId: Int, llSubscribeBtnTipsTextBg: View? = null, callback: ((Int, String) -> Unit)? = null) {
        ServiceCenterUtil.getUserOperateService()?.getPaymentTextSpan(activity, goodsListBean, rule, textView, type, tvSubscribeBtnTextColorId, tvSubscribeBtnTipsTextColorId, llSubscribeBtnTipsTextBg, callback)
    }

    fun redeemEquityCode(activity: Activity, code: String, callback: LoadingCallback<EquityCodeInfo>) {
        ServiceCenterUtil.getUserOperateService()?.getEquityCodeInfo(activity, code, callback)
    }

    /**
     * isHardware defaults to false, so trackCustomEvent(activity, bean) uploads with false.
     */
    @JvmStatic
    fun trackCustomEvent(activity: Activity, bean: CSCustomEventBean, isHardware: Boolean = false) {
        ServiceCenterUtil.getMobClickAgentService()?.onCustomEventUpload(activity, bean, isHardware)
    }
}
