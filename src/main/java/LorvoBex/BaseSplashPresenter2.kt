package LorvoBex

import android.os.Build
import androidx.annotation.RequiresApi
import adconfig.AdConfigBean
import adrouter.getAdSdkInterface
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.bean.ConfigBean
import com.elvivan.lib_common_new.bean.FileFormatBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.bean.RiskBean
import com.elvivan.lib_common_new.bean.TouristInfoBean
import com.elvivan.lib_login.bean.UserInfoBean
import com.elvivan.module.basepage.bean.InstallBean
import app.imageloader.ShortcutHelper
import app.imageloader.StoragePaths
import app.imageloader.SwitchConfigManager
import contract.BaseSplashContract
import files.FileUtils
import gquWXd7DRIDX7SFdJX4i.JXMduKLKcgqcX8IKXdFI_2
import javax.inject.Inject
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import mvpbase.BasePresenterImpl
import app.channel.ErrorMessageMapper
import app.channel.RxHttpHeader
import router.CustomEventReporter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import rxutil.RxHelper
import app.servicecenter.ServiceCenterUtil
import app.user.UserInfoManager
import vip.GoodsListManager
import wHSuq44WXMGR8JiTqigF.FqLdg84DGFGdS84Di8M4_2

/**
 * Presenter for the splash startup chain: device registration, install report, tourist login, user
 * info, then initConfig, ending in either a login screen or the ad-config load.
 */
class BaseSplashPresenterImpl @Inject constructor() : BasePresenterImpl<BaseSplashContract.View>(),
    BaseSplashContract.Loader {

    private object FileFormatConsumer : JXMduKLKcgqcX8IKXdFI_2<List<FileFormatBean>> {
        override fun accept(it: List<FileFormatBean>) {
            // Only the first returned format is stored. An empty list would throw here.
            SwitchConfigManager.setFileFormat(it[0])
        }
    }

    private object ReloadingBeansConsumer : JXMduKLKcgqcX8IKXdFI_2<List<ReloadingBean>> {
        override fun accept(it: List<ReloadingBean>) {
            CSLocalFlagMMKVUtil.setReloadingBeans(it)
        }
    }

    override fun loadFileFormats() {
        RxHelper.rx(RxHttp.get("/open/common/file/format")
            .add("fileType", "video")
            .qDno7dHiM7guWWJWuJXS(FileFormatBean::class.java),
            view.bindLifecycleOwner())
            .subscribe(FileFormatConsumer, ClearOnErrorConsumer)
    }

    fun loadFloatScene() {
        RxHelper.rx(RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1003")
            .qDno7dHiM7guWWJWuJXS(ReloadingBean::class.java),
            view.bindLifecycleOwner())
            .subscribe(ReloadingBeansConsumer)
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun loadLaunchScene() {
        RxHelper.rx(RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1029")
            .qDno7dHiM7guWWJWuJXS(ReloadingBean::class.java),
            view.bindLifecycleOwner())
            .subscribe(JXMduKLKcgqcX8IKXdFI_2<List<ReloadingBean>> {
                downloadSceneImages(it)
            })
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun downloadSceneImages(shortCutInfoBeanList: List<ReloadingBean>) {
        val downList = mutableListOf<FqLdg84DGFGdS84Di8M4_2<String>>()
        shortCutInfoBeanList.forEach {
            if (it.showImage.isNotEmpty()) {
                // Any file already at the target path is deleted first so a stale image is not
                // kept in place of the new download.
                val desPath = StoragePaths.getShortCutPath() + StoragePaths.fileNameFromUrl(it.showImage)
                FileUtils.delete(desPath)
                // The path is set on the bean before the download starts because
                // createShortcutInfo later reads it from the same bean.
                it.imageDesPath = desPath
                downList += RxHttp.get(it.showImage).toDownloadObservable(desPath)
            }
        }
        // Shortcuts are only rebuilt in the completion callback. Per-item values and errors are
        // ignored.
        RxHelper.rx(FqLdg84DGFGdS84Di8M4_2.RMJsWwXqyoDHdniJIHqS(downList),
            view.bindLifecycleOwner())
            .subscribe(IgnoreStringConsumer, IgnoreErrorConsumer) {
                // Rebuild the cached shortcut list once all images are downloaded
                if (ShortcutHelper.getShortcutInfoList().isNotEmpty()) {
                    // The cached list is cleared before rebuilding so repeated loads do not
                    // duplicate entries.
                    ShortcutHelper.getShortcutInfoList().clear()
                }
                // Every bean is added, including those with an empty showImage that were never
                // downloaded.
                shortCutInfoBeanList.forEach {
                    ShortcutHelper.getShortcutInfoList()
                        .add(ShortcutHelper.createShortcutInfo(view.getMyContext(), it))
                }
                // When the switch is off, the list is still cached but nothing is published as a
                // dynamic shortcut.
                if (SwitchConfigManager.isOpenShortcut()) {
                    // Existing shortcuts are removed before the new set is published.
                    ShortcutHelper.removeAllShortcuts(view.getMyContext())
                    ShortcutHelper.setDynamicShortcuts(view.getMyContext().applicationContext,
                        ShortcutHelper.getShortcutInfoList())
                }
            }
    }

    override fun loadRiskAssessment() {
        RxHelper.rx(RxHttp.postJson("/open/common/risk/assess")
            .add("code", "uninstallRetain,openScreenPay")
            .qDno7dHiM7guWWJWuJXS(RiskBean::class.java),
            view.bindLifecycleOwner())
            .subscribe(JXMduKLKcgqcX8IKXdFI_2<List<RiskBean>> { it ->
                it.forEach {
                    // Unknown codes are ignored. Any result other than "SUCCESS" turns the
                    // matching switch off.
                    when (it.code) {
                        "uninstallRetain" -> {
                            SwitchConfigManager.setUninstallRetainSwitch(it.result == "SUCCESS")
                        }
                        "openScreenPay" -> {
                            SwitchConfigManager.setOpenScreenPaySwitch(it.result == "SUCCESS")
                        }
                    }
                }
                // The view is told the request succeeded on both success and error, so the splash
                // flow always continues.
                view.requestRiskSuccess()
            }, JXMduKLKcgqcX8IKXdFI_2<Throwable> {
                view.requestRiskSuccess()
            })
    }

    fun loadAppConfig() {
        RxHelper.rx(RxHttp.get("/open/common/config/list").add("moduleName", "common,facechange")
            .toObservableResponse<ConfigBean>(),
            view.bindLifecycleOwner())
            .subscribe(LocalConfigConsumer(), LocalConfigError())
    }

    override fun checkAppStoreStatus() {
        // This call is not bound to the view lifecycle. Its only effect is the network-connected
        // flag.
        RxHttp.get("/open/common/auth/get/check").toObservableResponse<String>()
            .KXTWIqHiIcMGh7unyXdq(SetFlagTrueConsumer, NetworkErrorConsumer)
    }

    fun loadEncryptList() {
        RxHelper.rx(RxHttp.get("/auth/open/data/encrypt/get/getEncList")
            .qDno7dHiM7guWWJWuJXS(String::class.java),
            view.bindLifecycleOwner())
            .subscribe(EncListConsumer)
    }

    fun loadUserInfo() {
        RxHelper.rx(RxHttp.get("/open/common/user/getUserInfo").add("type", "wx")
            .toObservableResponse<UserInfoBean>(),
            view.bindLifecycleOwner())
            .subscribe(JXMduKLKcgqcX8IKXdFI_2<UserInfoBean> { it ->
                UserInfoManager.setUserInfoBean(it)
                ServiceCenterUtil.userOperateService?.setUserToken(it.id.toString())
                initConfig()
            }, JXMduKLKcgqcX8IKXdFI_2<Throwable> {
                // When the token has expired, initConfig is skipped and the chain stops here.
                if (!ErrorMessageMapper.isTokenExpired(it)) {
                    initConfig()
                }
            })
    }

    override fun loadDeviceId() {
        // The last ad and the encrypt list load regardless of which branch below is taken.
        view.loadLastAd()
        loadEncryptList()
        if (RxHttpHeader.getDeviceNO().isNotEmpty()) {
            // A known device without a tourist token is reported as failed instead of logging in
            // again.
            if (RxHttpHeader.getTouristToken().isEmpty()) {
                view.requestRiskFailed()
            } else {
                loadUserInfo()
            }
        } else {
            // Without a stored device number, one is requested. reportInstall runs even if
            // registration fails.
            ServiceCenterUtil.ttGySdkService?.init(view.getMyContext())
            RxHelper.rx(RxHttp.postJson("/open/common/user/device").toObservableResponse<String>(),
                view.bindLifecycleOwner())
                .subscribe(JXMduKLKcgqcX8IKXdFI_2<String> {
                    RxHttpHeader.setDeviceNO(it)
                    reportInstall()
                }, JXMduKLKcgqcX8IKXdFI_2<Throwable> {
                    reportInstall()
                })
        }
    }

    private object NetworkErrorConsumer : JXMduKLKcgqcX8IKXdFI_2<Throwable> {
        override fun accept(it: Throwable) {
            // Only a non-zero, non-200 code clears the flag. Codes 0 and 200 leave it unchanged.
            if (ErrorMessageMapper.getHttpCode(it) != 0 && ErrorMessageMapper.getHttpCode(it) != 200) {
                SwitchConfigManager.setNetConnected(false)
            }
        }
    }

    fun initConfig() {
        loadGoodsList()
        // The runtime check matches the @RequiresApi(N_MR1) on loadLaunchScene.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            loadLaunchScene()
        }
        if (SwitchConfigManager.isOpenHuaweiUpdate()) {
            loadFloatScene()
        }
        if (SwitchConfigManager.isOpenSubscribe()) {
            loadSubscribeScene()
        }
        // This runs last. Its callbacks call applyConfig, which continues the splash flow.
        loadAppConfig()
    }

    private object EncListConsumer : JXMduKLKcgqcX8IKXdFI_2<List<String>> {
        override fun accept(it: List<String>) {
            RxHttpHeader.setEncList(it)
        }
    }

    fun loadGoodsList() {
        RxHelper.rx(RxHttp.get("/open/common/member/goodsList")
            .qDno7dHiM7guWWJWuJXS(GoodsListBean::class.java),
            view.bindLifecycleOwner())
            .subscribe(JXMduKLKcgqcX8IKXdFI_2<List<GoodsListBean>> { list ->
                list.forEach {
                    it.parseExtendFeild(view.getMyContext())
                }
                GoodsListManager.setGoodsList(list)
            })
    }

    fun loginTourist() {
        // Each of the three timeouts is 3 * 1000 = 3000 ms.
        RxHelper.rx(RxHttp.postJson("/open/common/user/deviceLogin")
            .wc4uF7FtGHMtRMdGyq4u((3 * 1000).toLong())
            .GhKSdSytgXgKuSLs4JiD((3 * 1000).toLong())
            .writeTimeout((3 * 1000).toLong())
            .toObservableResponse<TouristInfoBean>(),
            view.bindLifecycleOwner())
            .subscribe(JXMduKLKcgqcX8IKXdFI_2<TouristInfoBean> { it ->
                UserInfoManager.setTouristInfo(false, it)
                loadUserInfo()
            }, JXMduKLKcgqcX8IKXdFI_2<Throwable> {
                // On login failure, the view gets both the failure signal and a readable error
                // message.
                view.requestRiskFailed()
                view.showFailed(ErrorMessageMapper.getErrorMessage(it))
            })
    }

    fun reportInstall() {
        RxHelper.rx(RxHttp.get("/open/common/action/report/active")
            .wc4uF7FtGHMtRMdGyq4u((3 * 1000).toLong())
            .GhKSdSytgXgKuSLs4JiD((3 * 1000).toLong())
            .writeTimeout((3 * 1000).toLong())
            .toObservableResponse<InstallBean>(),
            view.bindLifecycleOwner())
            .subscribe(JXMduKLKcgqcX8IKXdFI_2<InstallBean> { it ->
                reportChannel(it.channel)
                // The header is only updated for a non-null channel, but reportChannel receives
                // the raw value.
                val channelVar = it.channel
                if (channelVar != null) {
                    RxHttpHeader.setPackageChannel(channelVar)
                }
                ServiceCenterUtil.serviceCenter?.init2(view.getMyContext())
                ServiceCenterUtil.mobClickAgentService?.onEventObject(view.getMyContext(),
                    "AccreditPopuagree.button.click")
                loginTourist()
            }, JXMduKLKcgqcX8IKXdFI_2<Throwable> {
                // The error branch repeats the success steps without a channel, so tourist login
                // always follows.
                reportChannel(null)
                ServiceCenterUtil.serviceCenter?.init2(view.getMyContext())
                ServiceCenterUtil.mobClickAgentService?.onEventObject(view.getMyContext(),
                    "AccreditPopuagree.button.click")
                loginTourist()
            })
    }

    fun reportChannel(channel: String?) {
        val params = HashMap<String, String>()
        // user_source is always sent. channel is sent only when it is non-null and non-empty.
        params["user_source"] = RxHttpHeader.getInstallAgain()
        if (!channel.isNullOrEmpty()) {
            params["channel"] = channel
        }
        getAdSdkInterface()?.setCustomParams(params)
    }

    private object ResetFlagConsumer : JXMduKLKcgqcX8IKXdFI_2<String> {
        override fun accept(it: String) {
            // The flag is cleared only after a successful report, so each set flag produces at
            // most one ecpm post.
            CSLocalFlagMMKVUtil.setPostSplashADECPM(false)
        }
    }

    private object ClearOnErrorConsumer : JXMduKLKcgqcX8IKXdFI_2<Throwable> {
        override fun accept(it: Throwable) {
            // On failure, the stored format is reset to null rather than left at an earlier value.
            SwitchConfigManager.setFileFormat(null)
        }
    }

    private object IgnoreErrorConsumer : JXMduKLKcgqcX8IKXdFI_2<Throwable> {
        override fun accept(it: Throwable) {
        }
    }

    override fun loadHomeScene() {
        // This request is not bound to the view lifecycle.
        RxHttp.get("/open/common/scene/material/list").add("sceneId", "1006")
            .qDno7dHiM7guWWJWuJXS(ReloadingBean::class.java)
            .uiWHsnFcTyioqMqo7n7u(VipJumpRouteConsumer())
    }

    fun loadSubscribeScene() {
        RxHelper.rx(RxHttp.get("/open/common/scene/material/list").add("sceneId", "1028")
            .qDno7dHiM7guWWJWuJXS(ReloadingBean::class.java),
            view.bindLifecycleOwner())
            .subscribe(SplashRouteConsumer)
    }

    private object SplashRouteConsumer : JXMduKLKcgqcX8IKXdFI_2<List<ReloadingBean>> {
        override fun accept(it: List<ReloadingBean>) {
            // An empty result clears the cached guide bean (stores null).
            CSLocalFlagMMKVUtil.setGuideBeanCache(if (it.isEmpty()) null else it[0])
        }
    }

    private class VipJumpRouteConsumer : JXMduKLKcgqcX8IKXdFI_2<List<ReloadingBean?>> {
        override fun accept(it: List<ReloadingBean?>) {
            LogUtils.e("vipJumpRoutePathBean:$it")
            // Both an empty list and a null first element become a default ReloadingBean, so the
            // setter never receives null.
            SwitchConfigManager.setVipJumpRouteBean(if (it.isEmpty()) ReloadingBean() else it[0] ?: ReloadingBean())
        }
    }

    override fun reportUserActive() {
        RxHelper.rx(RxHttp.postJson("/open/common/user/activeLog").add("userId", UserInfoManager.userId)
            .toObservableResponse<String>(),
            view.bindLifecycleOwner())
            .requestIO()
    }

    override fun reportEcpm(ecpm: String?) {
        // A post is made only when the flag is set and ecpm is non-null and non-empty.
        if (CSLocalFlagMMKVUtil.isPostSplashADECPM() && !ecpm.isNullOrEmpty()) {
            RxHelper.rx(RxHttp.postJson("/open/common/action/report/ecpm").add("ecpm", ecpm)
                .toObservableResponse<String>(),
                view.bindLifecycleOwner())
                .subscribe(ResetFlagConsumer)
        }
    }

    fun loadCSJAd() {
        // userIdentity is 1 for a normal member and 0 otherwise.
        RxHelper.rx(RxHttp.postJson("/open/common/advertise/config")
            .add("userIdentity", if (UserInfoManager.isNormalMember()) 1 else 0)
            .toObservableResponse<AdConfigBean>(),
            view.bindLifecycleOwner())
            .subscribe(JXMduKLKcgqcX8IKXdFI_2<AdConfigBean> { it ->
                SwitchConfigManager.setAdConfig(it)
                view.onAdConfigLoaded()
            }, JXMduKLKcgqcX8IKXdFI_2<Throwable> {
                // The view is notified on failure too, so the splash does not wait on this
                // request.
                view.onAdConfigLoaded()
            })
    }

    private object SetFlagTrueConsumer : JXMduKLKcgqcX8IKXdFI_2<String> {
        override fun accept(it: String) {
            SwitchConfigManager.setNetConnected(true)
        }
    }

    private object IgnoreStringConsumer : JXMduKLKcgqcX8IKXdFI_2<String> {
        override fun accept(it: String) {

        }
    }

    private inner class LocalConfigConsumer : JXMduKLKcgqcX8IKXdFI_2<ConfigBean> {
        override fun accept(it: ConfigBean) {
            ServiceCenterUtil.mobClickAgentService?.onEventObject(view.getMyContext(),
                "global_config_request_success")
            applyConfig(config = it)
        }
    }

    private inner class LocalConfigError : JXMduKLKcgqcX8IKXdFI_2<Throwable> {
        override fun accept(it: Throwable) {
            // A failed request still applies a null config so the flow continues.
            applyConfig(config = null)
        }
    }

    fun applyConfig(config: ConfigBean?) {
        SwitchConfigManager.setConfig(config)
        // With cameraView 4 and no mobile number, phone binding is opened and the method returns,
        // so neither one-key login nor the ad-config load runs.
        if (SwitchConfigManager.cameraView() == 4) {
            if (UserInfoManager.getMobile().isNullOrEmpty()) {
                SwitchConfigManager.setSplashLoginShown(true)
                CustomEventReporter.startBindPhone(view.getMyActivity(), false)
                return
            }
        }
        // One-key login opens only when it is enabled and its state is not yet shown. Otherwise
        // the ad config is loaded.
        if (SwitchConfigManager.isOpenYYSFirstSplashLogin2()
            && SwitchConfigManager.isShowYYSFirstSplashLoginState().not()
        ) {
            SwitchConfigManager.setSplashLoginShown(true)
            CustomEventReporter.startOneKeyLogin(view.getMyActivity())
        } else {
            loadCSJAd()
        }
    }
}
