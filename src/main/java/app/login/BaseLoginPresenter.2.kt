package app.login

import rxutil.bindLifecycle
import app.http.ApiRequest
import app.http.EasyHttp
import app.http.toObservableResponse
import app.wechat.LoginParams
import app.wechat.WechatLoginManager
import app.callback.PayCallback
import app.channel.RxHttpHeader
import app.channel.getErrorCode
import app.channel.getErrorMessage
import app.imageloader.Md5Util
import app.imageloader.ShortcutHelper
import app.imageloader.StoragePaths
import app.imageloader.SwitchConfigManager
import app.servicecenter.ServiceCenterUtil
import app.user.UserInfoManager
import files.FileUtils
import app.util.PhoneUtils
import utils.TimeUtils
import com.elvivan.lib_common_new.bean.ConfigBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.bean.RiskBean
import com.elvivan.lib_common_new.bean.TouristInfoBean
import com.elvivan.lib_login.bean.UserInfoBean
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import adconfig.AdConfigBean
import app.reactive.Observable
import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.UUID

open class BaseLoginPresenter<V : LoginView> @Inject constructor() :
    BasePresenterImpl<V>(), LoginActions<V> {

    // 请求签名用的盐值
    val signSalt = "YOUR_SIGN_SALT"

    private var lastWechatLoginTime: Long = 0

    // 登录ID
    private var uuid: String? = null

    // 最后一次请求发送验证码的时间
    private var smsSendTime = System.currentTimeMillis()

    /**
     * 一键绑定登录
     */
    override fun oneKeyBind(loginToken: String?, carrier: Int) {
        if (loginToken.isNullOrEmpty()) {
            view.showFailed("token获取异常")
            return
        }
        view.onLogout()
        EasyHttp.postJson("/open/common/user/oneClickBoundLogin")
            .add("loginToken", loginToken)
            .add("type", carrier)
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.loginType = 3 //一键登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.showProgress()
                view.showFailed(it.getErrorMessage())
            })
    }

    /**
     * 注销账号
     */
    override fun clearSession() {
        view.showLoading("正在注销中", false)
        EasyHttp.postJson("/open/common/user/close")
            .toObservableResponse<String>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                view.hideLoading()
                ServiceCenterUtil.getUserOperateService()?.logout()
                view.goBack()
            }, {
                view.hideLoading()
                view.showFailed(it.getErrorMessage())
            })
    }

    /**
     * 手机验证码登录
     */
    override fun mobileLogin(phone: String?, verifyCode: String?, uuid_:String?) {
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
        EasyHttp.postJson("/open/common/user/smsLogin")
            .add("mobile", phone)
            .add("smsCode", verifyCode)
            .add("sendCodeTime", TimeUtils.getRemainingTime(smsSendTime, 8, 1))
            .add("uuid", uuid_ ?: uuid)
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.loginType = 2 //手机登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.hideProgress()
                view.showFailed(it.getErrorMessage())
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
        EasyHttp.postJson("/open/common/user/oneClickLogin")
            .add("loginToken", loginToken)
            .add("type", carrier)
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.loginType = 3 //一键登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.showProgress()
                view.showFailed(it.getErrorMessage())
            })
    }

    /**
     * 一键铃声登录，不显示错误时以静默方式请求
     */
    override fun oneKeyAutoLogin(loginToken: String?, carrier: Int, showMsg: Boolean) {
        if (loginToken.isNullOrEmpty()) {
            if (showMsg) {
                view.showFailed("token获取异常")
            } else {
                view.showProgress()
            }
            return
        }
        view.onLogout()
        EasyHttp.postJson("/open/common/user/oneClickRingLogin")
            .add("loginToken", loginToken)
            .add("type", carrier)
            .add("silenceFlag", if (showMsg) 0 else 1)
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.loginType = 3 //一键登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.showProgress()
                if (showMsg) {
                    view.showFailed(it.getErrorMessage())
                }
            })

    }

    /**
     * 微信登录
     */
    private fun wechatLogin(code: String?) {
        if (code.isNullOrEmpty()) {
            view.hideProgress()
            view.showFailed("登录失败")
            return
        }
        lastWechatLoginTime = System.currentTimeMillis()
        view.onLogout()
        EasyHttp.postJson("/open/common/user/wxSingleAuth")
            .add("code", code)
            .add("type", 3)
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                com.blankj.utilcode.util.LogUtils.e("wechat login time 1:${System.currentTimeMillis() - lastWechatLoginTime}")
                lastWechatLoginTime = System.currentTimeMillis()
                UserInfoManager.loginType = 4  //微信登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.hideProgress()
                view.showFailed(it.getErrorMessage())
            })
    }

    /**
     * 手机号签名登录
     */
    override fun checkAgreement(phone: String?) {
        if (!PhoneUtils.isMobileNumber(phone)) {
            view.showFailed("请输入正确的手机号")
            return
        }
        val time = System.currentTimeMillis()
        val sign = Md5Util.md5(RxHttpHeader.deviceNO2 + phone + time + signSalt)
        view.onLogout()
        EasyHttp.postJson("/open/common/user/ringLogin/2.0")
            .add("mobile", phone)
            .add("sign", sign)
            .add("timestamp", time)
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.loginType = 2 //手机登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.hideProgress()
                view.showFailed(it.getErrorMessage())
            })
    }

    /**
     * 手机验证码绑定登录
     */
    override fun bindMobileLogin(phone: String?, verifyCode: String?, uuid_: String?) {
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
        EasyHttp.postJson("/open/common/user/boundLogin")
            .add("mobile", phone)
            .add("smsCode", verifyCode)
            .add("uuid", uuid_ ?: uuid)
            .add("sendCodeTime", TimeUtils.getRemainingTime(smsSendTime, 8, 1))
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.loginType = 2 //手机登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.showFailed(it.getErrorMessage())
                if (it.getErrorCode() == NEED_BIND_ERROR_CODE) {
                    view.onNeedBind()
                } else {
                    view.hideProgress()
                }
            })
    }

    /**
     * 铃声手机验证码登录
     */
    override fun ringMobileLogin(phone: String?, verifyCode: String?, uuid_: String?) {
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
        EasyHttp.postJson("/open/common/user/ringLogin")
            .add("mobile", phone)
            .add("smsCode", verifyCode)
            .add("sendCodeTime", TimeUtils.getRemainingTime(smsSendTime, 8, 1))
            .add("uuid", uuid_ ?: uuid)
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.loginType = 2 //手机登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.hideProgress()
                view.showFailed(it.getErrorMessage())
            })
    }

    /**
     * 游客登录
     */
    override fun closePage() {
        view.onLogout()
        EasyHttp.postJson("/open/common/user/deviceLogin")
            .toObservableResponse<TouristInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.loginType = 1  //游客登录
                UserInfoManager.saveTouristInfo(true, it)
                fetchUserInfo()
            }, {
                view.hideProgress()
                view.showFailed(it.getErrorMessage())
            })
    }

    /**
     * 微信登录
     */
    override fun launchActivity(activity: Activity) {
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
        uuid = loginUUID ?: UUID.randomUUID().toString()
        val sign = Md5Util.md5(RxHttpHeader.deviceNO2 + phone + uuid + signSalt)
        view.showLoading("请稍后")
        EasyHttp.postJson("/open/common/user/message")
            .add("mobile", phone)
            .add("uuid", uuid)
            .add("sign", sign)
            .toObservableResponse<String>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                smsSendTime = System.currentTimeMillis()
                view.hideLoading()
                view.showSuccess("验证码发送成功")
                view.showMessage()
            }, {
                view.hideLoading()
                view.showFailed(it.getErrorMessage())
            })
    }

    /**
     * 登录成功后拉取用户信息，再依次拉取应用配置和广告配置
     */
    open fun fetchUserInfo() {
        EasyHttp.get("/open/common/user/getUserInfo")
            .add("type", "wx")
            .toObservableResponse<UserInfoBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.saveUserInfo(it)
                downloadRiskAssess()
                ServiceCenterUtil.getUserOperateService()?.setUserToken(it.id.toString())
                fetchAppConfig()
            }, {
                view.hideProgress()
                view.showFailed(it.getErrorMessage())
            })
    }

    fun fetchAdConfig() {
        EasyHttp.postJson("/open/common/advertise/config")
            .add("userIdentity", if (UserInfoManager.isValidLogin()) 1 else 0)
            .toObservableResponse<AdConfigBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                SwitchConfigManager.saveAdConfig(it)
                com.blankj.utilcode.util.LogUtils.e("wechat login time 2:${System.currentTimeMillis() - lastWechatLoginTime}")
                // 满足条件时先更新桌面快捷方式，否则直接结束登录流程
                if (view.isOneStep() == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && SwitchConfigManager.isSplashLoginShown()) {
                    fetchSceneMaterials()
                } else {
                    view.hideLoading()
                    view.onLoginSuccess()
                }
            }, {
                if (view.isOneStep() == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && SwitchConfigManager.isSplashLoginShown()) {
                    fetchSceneMaterials()
                } else {
                    view.hideLoading()
                    view.onLoginSuccess()
                }
            })
    }

    fun fetchAppConfig() {
        EasyHttp.get("/open/common/config/list")
            .add("moduleName", "common,facechange")
            .toObservableResponse<ConfigBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                SwitchConfigManager.saveConfig(it)
                fetchAdConfig()
            }, {
                SwitchConfigManager.saveConfig(null)
                fetchAdConfig()
            })
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun fetchSceneMaterials() {
        EasyHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1029")
            .toList(ReloadingBean::class.java)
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
        val requests = mutableListOf<ApiRequest<String>>()
        for (bean in beans) {
            if (bean.showImage.isNotEmpty()) {
                val desPath = StoragePaths.getShortCutPath() + StoragePaths.fileNameFromUrl(bean.showImage)
                FileUtils.delete(desPath)
                bean.imageDesPath = desPath
                requests.add(EasyHttp.get(bean.showImage).toDownloadObservable(desPath))
            }
        }
        Observable.merge(requests)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ }, { }) {
                onShortcutsDownloaded(beans)
            }
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun onShortcutsDownloaded(shortCutInfoBeanList: List<ReloadingBean>) {
        if (ShortcutHelper.getDynamicShortcuts().isNotEmpty()) {
            ShortcutHelper.getDynamicShortcuts().clear()
        }
        for (shortCutInfoBean in shortCutInfoBeanList) {
            ShortcutHelper.getDynamicShortcuts().add(ShortcutHelper.createShortcut(view.myContext, shortCutInfoBean))
        }
        ShortcutHelper.publishShortcuts(view.myContext.applicationContext, ShortcutHelper.getDynamicShortcuts())
        view.hideLoading()
        view.onLoginSuccess()
    }

    fun downloadRiskAssess() {
        EasyHttp.postJson("/open/common/risk/assess")
            .add("code", "uninstallRetain")
            .toList(RiskBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe { }
    }

    companion object {
        const val NEED_BIND_ERROR_CODE = 810100011
        const val SECOND_ERROR_CODE = 810100002
    }

}
