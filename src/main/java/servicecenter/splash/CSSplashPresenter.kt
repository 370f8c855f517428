/*
 * Runs the splash startup sequence as a chain of network calls, each chained step starting the
 * next one from its own callbacks. A missing device number leads to device registration, then the
 * install report, then tourist login. An existing device number skips those three steps. The chain
 * then goes to user info, then config, then ad config, and ends in gotoNext. Most steps continue
 * even when their request fails, so the splash is not blocked by one failed call. The other
 * presenter methods are single requests whose results are cached in SwitchConfigManager or handed
 * to the view.
 */
package servicecenter.splash

import adconfig.AdConfigBean

import mvpbase.BasePresenter

import com.elvivan.implement_module_servicecenter.bean.CSInstallBean
import com.elvivan.lib_common_new.bean.ConfigBean
import com.elvivan.lib_common_new.bean.FileFormatBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.bean.TouristInfoBean
import com.elvivan.lib_login.bean.UserInfoBean

import app.imageloader.SwitchConfigManager

import contract.CSSplashContract

import app.sdkinit.LocalFlagManager

import http.EasyHttp

import inject.InjectConstructor

import lifecycle.joinEncryptInterfaces

import app.channel.ErrorMessageMapper
import app.channel.RxHttpHeader

import rxhttp.wrapper.param.toObservableResponse

import app.user.UserInfoManager

class CSSplashPresenter @InjectConstructor constructor() : BasePresenter<CSSplashContract.View>(),
    CSSplashContract.Presenter {
    /**
     * @des 设备信息上报
     */
    override fun loadDeviceId() {
        view.showLoading()
        // A stored device number skips registration, the install report and tourist login; a
        // stored token then decides between refreshing the user and sending the user to the login
        // screen.
        if (RxHttpHeader.deviceNO.isNotEmpty()) {
            if (RxHttpHeader.loadUserToken().isNotEmpty()) {
                loadUserInfo()
            } else {
                view.gotoLogin()
            }
            return
        }
        // The returned string is stored as deviceNO only on success, but both outcomes go on to
        // the install report.
        val observable = EasyHttp.postJson("/open/common/user/device")
            .toObservableResponse<String>()
        observable.joinEncryptInterfaces(view.bindLifecycleOwner())
            .subscribe({
                RxHttpHeader.deviceNO = it
                uploadInstallReport()
            }, {
                uploadInstallReport()
            })

    }

    /**
     * @des 广告开关
     */
    fun loadAdConfig() {
        // userIdentity is 1 for a normal member and 0 otherwise; the ad config is saved only on
        // success, and gotoNext is called either way, ending the chain.
        EasyHttp.postJson("/open/common/advertise/config")
            .add("userIdentity", if (UserInfoManager.isNormalMember()) 1 else 0)
            .toObservableResponse<AdConfigBean>()
            .joinEncryptInterfaces(view.bindLifecycleOwner())
            .subscribe({
                SwitchConfigManager.saveAdConfig(it)
                view.gotoNext()
            }, {
                view.gotoNext()
            })

    }

    /**
     * @des 加载配置文件
     */
    fun loadConfig() {
        // Both module names go in one comma-separated parameter; on failure, saveConfig still
        // receives null before ad config loading starts.
        EasyHttp.get("/open/common/config/list")
            .add("moduleName", "common,facechange")
            .toObservableResponse<ConfigBean>()
            .joinEncryptInterfaces(view.bindLifecycleOwner())
            .subscribe({
                SwitchConfigManager.saveConfig(it)
                loadAdConfig()
            }, {
                SwitchConfigManager.saveConfig(null)
                loadAdConfig()
            })

    }

    /**
     * Both startup paths reach this method: the stored-token branch and a successful tourist
     * login. User info is saved only on success, and config loading follows either way.
     */
    fun loadUserInfo() {
        EasyHttp.get("/open/common/user/getUserInfo")
            .toObservableResponse<UserInfoBean>()
            .joinEncryptInterfaces(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.saveUserInfo(it)
                loadConfig()
            }, {
                loadConfig()
            })
    }

    /**
     * @des 开屏素材
     */
    override fun loadSplashMaterials() {
        EasyHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1006")
            .toClass(ReloadingBean::class.java)
            .joinEncryptInterfaces(view.bindLifecycleOwner())
            .subscribe({
                // Takes the first element of the parsed result and substitutes an empty
                // ReloadingBean when that element is null.
                val bean =
                    it[0] ?: ReloadingBean()

                SwitchConfigManager.saveSceneMaterial(bean)
            }, {})
    }

    /**
     * @des 设备信息上报
     */
    fun uploadInstallReport() {
        EasyHttp.get("/open/common/action/report/active")
            .toObservableResponse<CSInstallBean>()
            .joinEncryptInterfaces(view.bindLifecycleOwner())
            .subscribe({
                // packageChannel is overwritten only when the response carries a channel; tourist
                // login follows in both outcomes.
                it.channel?.let {
                    RxHttpHeader.packageChannel = it
                }
                touristLogin()
            }, {
                touristLogin()
            })
    }

    override fun onSplashInfo(info: String?, flag: Boolean) {

    }

    /**
     * @des 游客登录
     */
    fun touristLogin() {
        // This is the only chained step whose failure stops the chain: the view goes to login and
        // shows the mapped error message instead of loading user info.
        EasyHttp.postJson("/open/common/user/deviceLogin")
            .toObservableResponse<TouristInfoBean>()
            .joinEncryptInterfaces(view.bindLifecycleOwner())
            .subscribe({
                UserInfoManager.saveTouristInfo(false, it)
                loadUserInfo()
            }, {
                view.gotoLogin()
                view.showFailed(ErrorMessageMapper.toMessage(it))
            })
    }

    /**
     * @des 开屏广告ECPM上报
     */
    override fun uploadEcpm(ecpm: String?) {
        // Nothing is sent while the local flag is off or the ecpm is null or empty; a successful
        // upload clears the flag, so later calls skip the request until the flag is set again.
        if (LocalFlagManager.isPostSplashADECPM() && !ecpm.isNullOrEmpty()) {
            EasyHttp.postJson("/open/common/action/report/ecpm")
                .add("ecpm", ecpm)
                .toObservableResponse<String>()
                .joinEncryptInterfaces(view.bindLifecycleOwner())
                .subscribe({
                    LocalFlagManager.setPostSplashADECPM(false)
                }, {})
        }

    }

    override fun loadSceneMaterials1003() {
        EasyHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1003")//1003场景
            .toClass(ReloadingBean::class.java)
            .joinEncryptInterfaces(view.bindLifecycleOwner())
            .subscribe({
                // Unlike scene 1006, which is only cached, this result goes straight to the view,
                // and failure passes null so the view still gets a callback.
                view.onMaterials(it)
            }, {
                view.onMaterials(null)
            })
    }

    /**
     * @des 请求视频格式
     */
    override fun loadFileFormats() {
        EasyHttp.get("/open/common/file/format")
            .add("fileType", "video")
            .toClass(FileFormatBean::class.java)
            .joinEncryptInterfaces(view.bindLifecycleOwner())
            .subscribe({
                // Caches the first parsed format entry; failure caches null instead.
                SwitchConfigManager.saveFileFormat(it[0])
            }, {
                SwitchConfigManager.saveFileFormat(null)
            })
    }

    /**
     * @des 加载开屏素材
     */
    override fun loadSceneMaterials1004() {
        EasyHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1004")//1004场景
            .toClass(ReloadingBean::class.java)
            .joinEncryptInterfaces(view.bindLifecycleOwner())
            .subscribe({
                // Failure passes null, so the view always hears back from this request.
                view.showSplash(it)
            }, {
                view.showSplash(null)
            })
    }

    /**
     * @des 主动日志上报
     */
    override fun reportActiveLog() {
        // Both callbacks are empty, so the result and any error are ignored.
        EasyHttp.postJson("/open/common/user/activeLog")
            .add("userId", UserInfoManager.userId)
            .toObservableResponse<String>()
            .joinEncryptInterfaces(view.bindLifecycleOwner())
            .subscribe({}, {})
    }

}
