/*
 * Drives every login path for a LoginView. Each entry method checks its input, calls
 * view.onLogout, posts to a login endpoint, and on success stores the login type and returned
 * tourist info in UserInfoManager before calling fetchUserInfo. From there a fixed chain runs:
 * user info, then app config, then ad config. It ends in view.onLoginSuccess, either directly or
 * after a shortcut-image refresh. The uuid and smsSendTime fields are set by sendVerifyCode and
 * read later by the SMS-code logins, so a code should be sent before those calls. Every request is
 * bound to the view's lifecycle owner.
 */
package app.login

import rxutil.bindLifecycle
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wxlogin.LoginParams
import wxlogin.WechatLoginManager
import app.callback.PayCallback
import app.channel.RxHttpHeader
import app.channel.ErrorMessageMapper
import app.imageloader.Md5Util
import app.imageloader.ShortcutHelper
import app.imageloader.StoragePaths
import app.imageloader.SwitchConfigManager
import app.servicecenter.ServiceCenterUtil
import app.user.UserInfoManager
import files.FileUtils
import utils.PhoneUtils
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.lib_common_new.bean.ConfigBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.bean.RiskBean
import com.elvivan.lib_common_new.bean.TouristInfoBean
import com.elvivan.lib_login.bean.UserInfoBean
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import adconfig.AdConfigBean
import io.reactivex.rxjava3.core.Observable
import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.UUID
import io.reactivex.rxjava3.functions.Consumer

/**
 * Open, with fetchUserInfo also open, so subclasses can change what happens after a login request
 * succeeds; the constructor is injectable.
 */
open class BaseLoginPresenter<V : LoginView> @Inject constructor() :
    BasePresenterImpl<V>(), LoginActions<V> {

    // 请求签名用的盐值
    val signSalt = "YOUR_SIGN_SALT"

    /**
     * Set when a WeChat request starts and reset when it succeeds; it only feeds the elapsed-time
     * log lines in wechatLogin and fetchAdConfig.
     */
    private var lastWechatLoginTime: Long = 0

    // 登录ID
    private var uuid: String? = null

    // 最后一次请求发送验证码的时间
    private var smsSendTime = System.currentTimeMillis()

    /**
     * 一键绑定登录
     */
    override fun oneKeyBind(loginToken: String?, carrier: Int) {
        // A null or empty token stops here, before the view is logged out or any request is made.
        if (loginToken.isNullOrEmpty()) {
            view.showFailed("token获取异常")
            return
        }
        // The view is told to log out before the request goes out, so this happens even when the
        // login later fails.
        view.onLogout()
        RxHttp.postJson("/open/common/user/oneClickBoundLogin")
            .add("loginToken", loginToken)
            .add("type", carrier)
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.userLoginType = 3 //一键登录
                // Tourist info is stored before fetchUserInfo starts the follow-up chain, so that
                // chain runs after the new login is saved.
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.showProgress()
                view.showFailed(ErrorMessageMapper.getErrorMessage(it))
            })
    }

    /**
     * 注销账号
     */
    override fun clearSession() {
        // On success, logout goes through the user operate service only when one is available,
        // then the view goes back; on failure the loading indicator is removed and the mapped
        // error is shown.
        view.showLoading("正在注销中", false)
        RxHttp.postJson("/open/common/user/close")
            .toObservableResponse<String>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                view.hideLoading()
                ServiceCenterUtil.getUserOperateService()?.logout()
                view.goBack()
            }, {
                view.hideLoading()
                view.showFailed(ErrorMessageMapper.getErrorMessage(it))
            })
    }

    /**
     * 手机验证码登录
     */
    override fun mobileLogin(phone: String?, verifyCode: String?, uuid_:String?) {
        // Checks run in order and the first failure is shown, for example phone "" gives "请输入手机号"
        // and phone "123" gives "请输入正确的手机号".
        if (phone.isNullOrEmpty()) {
            view.showFailed("请输入手机号")
            return
        }
        if (!PhoneUtils.isMobileNumber(phone)) {
            view.showFailed("请输入正确的手机号")
            return
        }
        if (verifyCode.isNullOrEmpty()) {
            view.showFailed("请输入验证码")
            return
        }
        view.onLogout()
        RxHttp.postJson("/open/common/user/smsLogin")
            .add("mobile", phone)
            .add("smsCode", verifyCode)
            .add("sendCodeTime", TimeUtils.getString(smsSendTime, 8, 1))
            .add("uuid", uuid_ ?: uuid)
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.userLoginType = 2 //手机登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.hideProgress()
                view.showFailed(ErrorMessageMapper.getErrorMessage(it))
            })
    }

    /**
     * 一键登录
     */
    override fun oneKeyLogin(loginToken: String?, carrier: Int) {
        if (loginToken.isNullOrEmpty()) {
            view.showFailed("token获取异常")
            return
        }
        view.onLogout()
        RxHttp.postJson("/open/common/user/oneClickLogin")
            .add("loginToken", loginToken)
            .add("type", carrier)
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.userLoginType = 3 //一键登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.showProgress()
                view.showFailed(ErrorMessageMapper.getErrorMessage(it))
            })
    }

    /**
     * 一键铃声登录，不显示错误时以静默方式请求
     */
    override fun oneKeyAutoLogin(loginToken: String?, carrier: Int, showMsg: Boolean) {
        // With showMsg false a missing token is silent: progress is shown instead of an error.
        if (loginToken.isNullOrEmpty()) {
            if (showMsg) {
                view.showFailed("token获取异常")
            } else {
                view.showProgress()
            }
            return
        }
        view.onLogout()
        RxHttp.postJson("/open/common/user/oneClickRingLogin")
            .add("loginToken", loginToken)
            .add("type", carrier)
            .add("silenceFlag", if (showMsg) 0 else 1)
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.userLoginType = 3 //一键登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.showProgress()
                if (showMsg) {
                    view.showFailed(ErrorMessageMapper.getErrorMessage(it))
                }
            })

    }

    /**
     * 微信登录
     */
    private fun wechatLogin(code: String?) {
        // Receives the code delivered by WechatLoginManager's onSuccess; an empty code ends the
        // attempt with "登录失败".
        if (code.isNullOrEmpty()) {
            view.hideProgress()
            view.showFailed("登录失败")
            return
        }
        lastWechatLoginTime = System.currentTimeMillis()
        view.onLogout()
        RxHttp.postJson("/open/common/user/wxSingleAuth")
            .add("code", code)
            .add("type", 3)
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                com.blankj.utilcode.util.LogUtils.e("wechat login time 1:${System.currentTimeMillis() - lastWechatLoginTime}")
                lastWechatLoginTime = System.currentTimeMillis()
                UserInfoManager.userLoginType = 4  //微信登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.hideProgress()
                view.showFailed(ErrorMessageMapper.getErrorMessage(it))
            })
    }

    /**
     * 手机号签名登录
     */
    override fun checkAgreement(phone: String?) {
        // Only the format check guards this path, with no separate empty check, and no SMS code is
        // sent.
        if (!PhoneUtils.isMobileNumber(phone)) {
            view.showFailed("请输入正确的手机号")
            return
        }
        val time = System.currentTimeMillis()
        // The signature is md5 of device number + phone + time + salt, joined in that order; the
        // same time value is sent as timestamp so the server can rebuild it.
        val sign = Md5Util.md5(RxHttpHeader.deviceNO + phone + time + signSalt)
        view.onLogout()
        RxHttp.postJson("/open/common/user/ringLogin/2.0")
            .add("mobile", phone)
            .add("sign", sign)
            .add("timestamp", time)
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.userLoginType = 2 //手机登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.hideProgress()
                view.showFailed(ErrorMessageMapper.getErrorMessage(it))
            })
    }

    /**
     * 手机验证码绑定登录
     */
    override fun bindMobileLogin(phone: String?, verifyCode: String?, uuid_: String?) {
        // Validation and request match mobileLogin apart from the endpoint; the error handling
        // below differs.
        if (phone.isNullOrEmpty()) {
            view.showFailed("请输入手机号")
            return
        }
        if (!PhoneUtils.isMobileNumber(phone)) {
            view.showFailed("请输入正确的手机号")
            return
        }
        if (verifyCode.isNullOrEmpty()) {
            view.showFailed("请输入验证码")
            return
        }
        view.onLogout()
        RxHttp.postJson("/open/common/user/boundLogin")
            .add("mobile", phone)
            .add("smsCode", verifyCode)
            .add("uuid", uuid_ ?: uuid)
            .add("sendCodeTime", TimeUtils.getString(smsSendTime, 8, 1))
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.userLoginType = 2 //手机登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                // The message is shown first; NEED_BIND_ERROR_CODE then routes to onLoginFailed,
                // and any other code only hides progress.
                view.showFailed(ErrorMessageMapper.getErrorMessage(it))
                if (ErrorMessageMapper.getErrorCode(it) == NEED_BIND_ERROR_CODE) {
                    view.onLoginFailed()
                } else {
                    view.hideProgress()
                }
            })
    }

    /**
     * 铃声手机验证码登录
     */
    override fun ringMobileLogin(phone: String?, verifyCode: String?, uuid_: String?) {
        // Same validation, fields and handling as mobileLogin, but sent to the ring login
        // endpoint.
        if (phone.isNullOrEmpty()) {
            view.showFailed("请输入手机号")
            return
        }
        if (!PhoneUtils.isMobileNumber(phone)) {
            view.showFailed("请输入正确的手机号")
            return
        }
        if (verifyCode.isNullOrEmpty()) {
            view.showFailed("请输入验证码")
            return
        }
        view.onLogout()
        RxHttp.postJson("/open/common/user/ringLogin")
            .add("mobile", phone)
            .add("smsCode", verifyCode)
            .add("sendCodeTime", TimeUtils.getString(smsSendTime, 8, 1))
            .add("uuid", uuid_ ?: uuid)
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.userLoginType = 2 //手机登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.hideProgress()
                view.showFailed(ErrorMessageMapper.getErrorMessage(it))
            })
    }

    /**
     * 游客登录
     */
    override fun closePage() {
        // Guest login by device: it takes no input and runs no validation.
        view.onLogout()
        RxHttp.postJson("/open/common/user/deviceLogin")
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.userLoginType = 1  //游客登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.hideProgress()
                view.showFailed(ErrorMessageMapper.getErrorMessage(it))
            })
    }

    /**
     * 微信登录
     */
    override fun launchActivity(activity: Activity) {
        // The app id comes from the service center config's qqAppId and is null if no config is
        // available; the string passed to onSuccess is used as the auth code.
        WechatLoginManager.login(activity, LoginParams().apply {
            appId = ServiceCenterUtil.getServiceCenter()?.getConfig()?.qqAppId
        }, object : PayCallback {
            override fun onError(errorCode: Int, errorMsg: String?) {
                view.hideProgress()
                view.showFailed(errorMsg ?: "登录失败")
            }

            override fun onCancel() {
                view.hideProgress()
                view.showFailed("登录取消")
            }

            override fun onSuccess(success: String?) {
                wechatLogin(success)
            }
        })
    }

    /**
     * 发送验证码
     */
    override fun sendVerifyCode(phone: String?, loginUUID: String?) {
        if (phone.isNullOrEmpty()) {
            view.showFailed("请输入手机号")
            return
        }
        if (!PhoneUtils.isMobileNumber(phone)) {
            view.showFailed("请输入正确的手机号")
            return
        }
        // A caller-supplied id is reused; otherwise a random UUID is made. It is stored for the
        // later SMS login calls.
        uuid = loginUUID ?: UUID.randomUUID().toString()
        // Signed as md5 of device number + phone + uuid + salt.
        val sign = Md5Util.md5(RxHttpHeader.deviceNO + phone + uuid + signSalt)
        view.showLoading("请稍后")
        RxHttp.postJson("/open/common/user/message")
            .add("mobile", phone)
            .add("uuid", uuid)
            .add("sign", sign)
            .toObservableResponse<String>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                // Recorded only on success, so a failed send keeps the previous time.
                smsSendTime = System.currentTimeMillis()
                view.hideLoading()
                view.showSuccess("验证码发送成功")
                view.showMessage()
            }, {
                view.hideLoading()
                view.showFailed(ErrorMessageMapper.getErrorMessage(it))
            })
    }

    /**
     * 登录成功后拉取用户信息，再依次拉取应用配置和广告配置
     */
    open fun fetchUserInfo() {
        // On success it saves the user info, starts the risk check without waiting for it, binds
        // the push alias to the user id, then continues with app config. On failure the chain
        // stops and onLoginSuccess is not called, even though the tourist info is already saved.
        RxHttp.get("/open/common/user/getUserInfo")
            .add("type", "wx")
            .toObservableResponse<UserInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.saveUserInfo(it)
                downloadRiskAssess()
                ServiceCenterUtil.getUserOperateService()?.bindPushAlias(it.id.toString())
                fetchAppConfig()
            }, {
                view.hideProgress()
                view.showFailed(ErrorMessageMapper.getErrorMessage(it))
            })
    }

    fun fetchAdConfig() {
        // Sends 1 when UserInfoManager reports a valid login, otherwise 0.
        RxHttp.postJson("/open/common/advertise/config")
            .add("userIdentity", if (UserInfoManager.isValidLogin()) 1 else 0)
            .toObservableResponse<AdConfigBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                SwitchConfigManager.setAdConfig(it)
                com.blankj.utilcode.util.LogUtils.e("wechat login time 2:${System.currentTimeMillis() - lastWechatLoginTime}")
                // 满足条件时先更新桌面快捷方式，否则直接结束登录流程
                if (view.getState() == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && SwitchConfigManager.isShowYYSFirstSplashLogin) {
                    fetchSceneMaterials()
                } else {
                    view.hideLoading()
                    view.onLoginSuccess()
                }
            }, {
                // The error path takes the same branch as success, so a failed ad-config request
                // does not stop login.
                if (view.getState() == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && SwitchConfigManager.isShowYYSFirstSplashLogin) {
                    fetchSceneMaterials()
                } else {
                    view.hideLoading()
                    view.onLoginSuccess()
                }
            })
    }

    fun fetchAppConfig() {
        RxHttp.get("/open/common/config/list")
            .add("moduleName", "common,facechange")
            .toObservableResponse<ConfigBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                // On failure null is passed instead, and both paths continue to fetchAdConfig.
                SwitchConfigManager.setCsPayChannelFromBean(it)
                fetchAdConfig()
            }, {
                SwitchConfigManager.setCsPayChannelFromBean(null)
                fetchAdConfig()
            })
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun fetchSceneMaterials() {
        // If fetching materials fails, login completes without touching the shortcuts.
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1029")
            .toObservableResponse<List<ReloadingBean>>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                downloadShowImages(it)
            }, {
                view.hideLoading()
                view.onLoginSuccess()
            })
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun downloadShowImages(beans: List<ReloadingBean>) {
        val requests = mutableListOf<Observable<String>>()
        for (bean in beans) {
            if (bean.getShowImage().isNotEmpty()) {
                val desPath = StoragePaths.shortCutPath() + StoragePaths.fileNameFromUrl(bean.getShowImage())
                FileUtils.delete(desPath)
                bean.imageDesPath = desPath
                requests.add(RxHttp.get(bean.getShowImage()).toDownloadObservable(desPath))
            }
        }
        // Downloads run merged. Completion builds the shortcuts, while the first download error
        // ends login without them. An empty request list completes at once, so shortcuts are still
        // built.
        Observable.merge(requests)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ }, {
                view.hideLoading()
                view.onLoginSuccess()
            }) {
                onShortcutsDownloaded(beans)
            }
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun onShortcutsDownloaded(shortCutInfoBeanList: List<ReloadingBean>) {
        if (ShortcutHelper.dynamicShortcuts.isNotEmpty()) {
            ShortcutHelper.dynamicShortcuts.clear()
        }
        for (shortCutInfoBean in shortCutInfoBeanList) {
            ShortcutHelper.dynamicShortcuts.add(ShortcutHelper.createShortcut(view.getMyContext(), shortCutInfoBean))
        }
        ShortcutHelper.publishShortcuts(view.getMyContext().applicationContext, ShortcutHelper.dynamicShortcuts)
        view.hideLoading()
        view.onLoginSuccess()
    }

    /**
     * Runs alongside the rest of the login chain; its result only sets a flag, and its errors are
     * ignored.
     */
    fun downloadRiskAssess() {
        RxHttp.postJson("/open/common/risk/assess")
            .add("code", "uninstallRetain")
            .toObservableResponse<List<RiskBean>>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(RiskListConsumer, ThrowableConsumer)
    }

    /**
     * Discards the throwable, so a failed risk request changes nothing.
     */
    object ThrowableConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) = Unit
    }

    object StringConsumer : Consumer<String> {
        override fun accept(t: String) = Unit
    }

    // Passes on whether the first risk check result reports success.
    object RiskListConsumer : Consumer<List<RiskBean>> {
        /**
         * An empty list leaves the flag unchanged, and only the first entry is read; the match is
         * exact, so "success" gives false.
         */
        override fun accept(t: List<RiskBean>) {
            if (t.isEmpty()) return
            SwitchConfigManager.canUninstallRetain = t[0].result == "SUCCESS"
        }
    }

    companion object {
        /**
         * Error code that makes bindMobileLogin call onLoginFailed instead of hideProgress.
         */
        const val NEED_BIND_ERROR_CODE = 810100011
        const val SECOND_ERROR_CODE = 810100002
    }

}
