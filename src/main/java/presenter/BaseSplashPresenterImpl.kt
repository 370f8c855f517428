/*
 * Drives the splash-screen startup: it calls backend endpoints through RxHttp and writes the
 * replies into shared holders (SwitchConfigManager, CSLocalFlagMMKVUtil, RxHttpHeader,
 * VipLocalMmkvUtil, UserInfoManager) that other screens read later. The main chain starts at
 * loadDeviceId. A new device is registered, then reportInstall and loginTourist run, and
 * loadUserInfo follows. A known device with a token goes straight to loadUserInfo. From there
 * initConfig and loadAppConfig run, then applyConfig either starts a login flow or calls
 * loadCSJAd, which finally tells the view that ad config is loaded. Most requests are bound to the
 * view's lifecycle through RxHelper.rx. Many failures are swallowed, and some fall through to the
 * same next step as success so the splash keeps moving.
 */
package presenter

import android.os.Build
import androidx.annotation.RequiresApi
import adconfig.AdConfigBean
import ad.router.getAdSdkInterface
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
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import mvpbase.BasePresenterImpl
import app.channel.ErrorMessageMapper
import app.channel.RxHttpHeader
import app.servicecenter.ServiceCenterApi
import androidx.fragment.app.FragmentActivity
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import rxutil.RxHelper
import app.servicecenter.ServiceCenterUtil
import app.user.UserInfoManager
import vip.cache.VipLocalMmkvUtil
import io.reactivex.rxjava3.core.Observable

/**
 * Every method reads the inherited view for lifecycle binding, context or callbacks, so these
 * calls rely on a view being attached.
 */
class BaseSplashPresenterImpl @Inject constructor() : BasePresenterImpl<BaseSplashContract.View>(),
    BaseSplashContract.Loader {

    /**
     * Keeps only the first format. An empty list makes formats[0] throw inside onNext, which
     * RxJava's lambda subscriber turns into an error, so ClearOnErrorConsumer then clears the
     * formats.
     */
    private object FileFormatConsumer : Consumer<List<FileFormatBean>> {
        override fun accept(formats: List<FileFormatBean>) {
            SwitchConfigManager.setFileFormats(formats[0])
        }
    }

    private object ReloadingBeansConsumer : Consumer<List<ReloadingBean>> {
        override fun accept(reloadingBeans: List<ReloadingBean>) {
            // Replaces the whole cached list with a mutable copy rather than merging into it.
            CSLocalFlagMMKVUtil.reloadingBeans = reloadingBeans.toMutableList()
        }
    }

    /**
     * Success stores the first video format. Failure sets it to null, so no format from an earlier
     * run stays in use.
     */
    override fun loadFileFormats() {
        RxHelper.rx(RxHttp.get("/open/common/file/format")
            .add("fileType", "video")
            .toObservableResponseList(FileFormatBean::class.java),
            view.bindLifecycleOwner())
            .subscribe(FileFormatConsumer, ClearOnErrorConsumer)
    }

    /**
     * initConfig calls this only when SwitchConfigManager.isOpenHuaweiUpdate is set. Errors are
     * ignored, so the cached list keeps whatever it held before.
     */
    fun loadFloatScene() {
        RxHelper.rx(RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1003")
            .toObservableResponseList(ReloadingBean::class.java),
            view.bindLifecycleOwner())
            .subscribe(ReloadingBeansConsumer, IgnoreErrorConsumer)
    }

    /**
     * Needs API 25 because the results go to downloadSceneImages, which builds shortcuts.
     * initConfig checks SDK_INT before calling it.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun loadLaunchScene() {
        RxHelper.rx(RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1029")
            .toObservableResponseList(ReloadingBean::class.java),
            view.bindLifecycleOwner())
            .subscribe(Consumer<List<ReloadingBean>> {
                downloadSceneImages(it)
            }, IgnoreErrorConsumer)
    }

    /**
     * For each bean with an image, any old file at the target path is deleted. imageDesPath is set
     * before the download so createShortcut can read it later. Each download uses onErrorComplete,
     * so a failed download just completes and does not stop the merge. Beans without an image get
     * no download but still get a shortcut. Example: three beans, one with a null image, give two
     * downloads and three shortcuts.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun downloadSceneImages(shortCutInfoBeanList: List<ReloadingBean>) {
        val downList = mutableListOf<Observable<String>>()
        shortCutInfoBeanList.forEach {
            if (!it.image.isNullOrEmpty()) {
                val desPath = StoragePaths.shortCutPath() + StoragePaths.fileNameFromUrl(it.image)
                FileUtils.delete(desPath)
                it.imageDesPath = desPath
                downList += RxHttp.get(it.image).toDownloadObservable(desPath).onErrorComplete()
            }
        }
        // The completion block runs only after every merged download has finished. If no bean has
        // an image, downList is empty, merge completes at once and the shortcuts are rebuilt
        // straight away.
        RxHelper.rx(Observable.merge(downList),
            view.bindLifecycleOwner())
            .subscribe(IgnoreStringConsumer, IgnoreErrorConsumer) {
                // Rebuild the cached shortcut list once all images are downloaded
                if (ShortcutHelper.dynamicShortcuts.isNotEmpty()) {
                    ShortcutHelper.dynamicShortcuts.clear()
                }
                shortCutInfoBeanList.forEach {
                    ShortcutHelper.dynamicShortcuts
                        .add(ShortcutHelper.createShortcut(view.getMyContext(), it))
                }
                // Existing shortcuts are removed before publishing, so the published set matches
                // the rebuilt list. With the switch off, only the in-memory list changes.
                if (SwitchConfigManager.isOpenShortcut) {
                    ShortcutHelper.removeAllShortcuts(view.getMyContext())
                    ShortcutHelper.publishShortcuts(view.getMyContext().applicationContext,
                        ShortcutHelper.dynamicShortcuts)
                }
            }
    }

    /**
     * Both codes go in one comma-joined parameter. A flag becomes true only when its result is
     * exactly "SUCCESS". A code missing from the reply leaves its flag as it was. Success and
     * failure both call requestRiskSuccess, so the splash goes on either way.
     */
    override fun loadRiskAssessment() {
        RxHelper.rx(RxHttp.postJson("/open/common/risk/assess")
            .add("code", "uninstallRetain,openScreenPay")
            .toObservableResponseList(RiskBean::class.java),
            view.bindLifecycleOwner())
            .subscribe(Consumer<List<RiskBean>> { it ->
                it.forEach {
                    when (it.code) {
                        "uninstallRetain" -> {
                            SwitchConfigManager.canUninstallRetain = it.result == "SUCCESS"
                        }
                        "openScreenPay" -> {
                            SwitchConfigManager.canOpenScreenPay = it.result == "SUCCESS"
                        }
                    }
                }
                view.requestRiskSuccess()
            }, Consumer<Throwable> {
                view.requestRiskSuccess()
            })
    }

    /**
     * The reply covers both named modules. Success logs an event and passes the config to
     * applyConfig. Failure calls applyConfig(null), so the startup chain goes on either way.
     */
    fun loadAppConfig() {
        RxHelper.rx(RxHttp.get("/open/common/config/list").add("moduleName", "common,facechange")
            .toObservableResponse<ConfigBean>(),
            view.bindLifecycleOwner())
            .subscribe(LocalConfigConsumer(), LocalConfigError())
    }

    /**
     * Subscribed directly, not through RxHelper.rx, so the request is not tied to the view
     * lifecycle. Success sets isOnAppStore to true.
     */
    override fun checkAppStoreStatus() {
        RxHttp.get("/open/common/auth/get/check").toObservableResponse<String>()
            .subscribe(SetFlagTrueConsumer, NetworkErrorConsumer)
    }

    /**
     * The returned interface names are added to the header helper's encrypted set. Failures are
     * ignored.
     */
    fun loadEncryptList() {
        RxHelper.rx(RxHttp.get("/auth/open/data/encrypt/get/getEncList")
            .toObservableResponseList(String::class.java),
            view.bindLifecycleOwner())
            .subscribe(EncListConsumer, IgnoreErrorConsumer)
    }

    /**
     * Success saves the user, binds the push alias to the user id as a string, then runs
     * initConfig. On failure, initConfig still runs unless the token has expired; then nothing
     * more starts from here.
     */
    fun loadUserInfo() {
        RxHelper.rx(RxHttp.get("/open/common/user/getUserInfo").add("type", "wx")
            .toObservableResponse<UserInfoBean>(),
            view.bindLifecycleOwner())
            .subscribe(Consumer<UserInfoBean> { it ->
                UserInfoManager.saveUserInfo(it)
                ServiceCenterUtil.userOperateService?.bindPushAlias(it.id.toString())
                initConfig()
            }, Consumer<Throwable> {
                if (!ErrorMessageMapper.isTokenExpired(it)) {
                    initConfig()
                }
            })
    }

    /**
     * loadLastAd and loadEncryptList run first on every path. With a stored device number, an
     * empty token goes to requestRiskFailed and a token goes to loadUserInfo. Without one, the
     * device is registered and reportInstall follows whether or not registration succeeded. The
     * number is stored only on success.
     */
    override fun loadDeviceId() {
        view.loadLastAd()
        loadEncryptList()
        if (RxHttpHeader.deviceNO.isNotEmpty()) {
            if (RxHttpHeader.userToken.isEmpty()) {
                view.requestRiskFailed()
            } else {
                loadUserInfo()
            }
        } else {
            ServiceCenterUtil.ttGySdkService?.init(view.getMyContext())
            RxHelper.rx(RxHttp.postJson("/open/common/user/device").toObservableResponse<String>(),
                view.bindLifecycleOwner())
                .subscribe(Consumer<String> {
                    RxHttpHeader.deviceNO = it
                    reportInstall()
                }, Consumer<Throwable> {
                    reportInstall()
                })
        }
    }

    private object NetworkErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // Only error codes other than 0 and 200 set the flag to false. Those two codes leave
            // isOnAppStore unchanged.
            if (ErrorMessageMapper.getErrorCode(throwable) != 0 && ErrorMessageMapper.getErrorCode(throwable) != 200) {
                SwitchConfigManager.isOnAppStore = false
            }
        }
    }

    /**
     * These requests run on their own, so the order here sets only when each starts. loadAppConfig
     * runs last and leads on through applyConfig.
     */
    fun initConfig() {
        loadGoodsList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            loadLaunchScene()
        }
        if (SwitchConfigManager.isOpenHuaweiUpdate) {
            loadFloatScene()
        }
        if (SwitchConfigManager.isShowSubscribeManager) {
            loadSubscribeScene()
        }
        loadAppConfig()
    }

    private object EncListConsumer : Consumer<List<String>> {
        override fun accept(encryptInterfaces: List<String>) {
            RxHttpHeader.joinEncryptInterfaces(encryptInterfaces)
        }
    }

    /**
     * Each bean parses its extend field with the view context before the list is cached. On
     * failure the cached list stays as it was.
     */
    fun loadGoodsList() {
        RxHelper.rx(RxHttp.get("/open/common/member/goodsList")
            .toObservableResponseList(GoodsListBean::class.java),
            view.bindLifecycleOwner())
            .subscribe(Consumer<List<GoodsListBean>> { list ->
                list.forEach {
                    it.parseExtendFeild(view.getMyContext())
                }
                VipLocalMmkvUtil.goodsList = list.toMutableList()
            }, IgnoreErrorConsumer)
    }

    /**
     * Connect, read and write timeouts are each 3 * 1000 = 3000 ms. Success saves tourist info
     * with false and then loads full user info. Failure marks the risk step failed and shows the
     * mapped error message.
     */
    fun loginTourist() {
        RxHelper.rx(RxHttp.postJson("/open/common/user/deviceLogin")
            .connectTimeout((3 * 1000).toLong())
            .readTimeout((3 * 1000).toLong())
            .writeTimeout((3 * 1000).toLong())
            .toObservableResponse<TouristInfoBean>(),
            view.bindLifecycleOwner())
            .subscribe(Consumer<TouristInfoBean> { it ->
                UserInfoManager.saveTouristInfo(false, it)
                loadUserInfo()
            }, Consumer<Throwable> {
                view.requestRiskFailed()
                view.showFailed(ErrorMessageMapper.getErrorMessage(it))
            })
    }

    /**
     * Uses the same 3000 ms timeouts. Both paths report the channel, init the analytics SDK, log
     * the same event and then call loginTourist, so a failed install report does not block login.
     */
    fun reportInstall() {
        RxHelper.rx(RxHttp.get("/open/common/action/report/active")
            .connectTimeout((3 * 1000).toLong())
            .readTimeout((3 * 1000).toLong())
            .writeTimeout((3 * 1000).toLong())
            .toObservableResponse<InstallBean>(),
            view.bindLifecycleOwner())
            .subscribe(Consumer<InstallBean> { it ->
                reportChannel(it.channel)
                val channel = it.channel
                // packageChannel is overwritten only by a non-null channel, but reportChannel has
                // already received the raw value.
                if (channel != null) {
                    RxHttpHeader.packageChannel = channel
                }
                ServiceCenterUtil.serviceCenter?.initUMengSdk(view.getMyContext())
                ServiceCenterUtil.mobClickAgentService?.onEventObject(view.getMyContext(),
                    "AccreditPopuagree.button.click")
                loginTourist()
            }, Consumer<Throwable> {
                reportChannel(null)
                ServiceCenterUtil.serviceCenter?.initUMengSdk(view.getMyContext())
                ServiceCenterUtil.mobClickAgentService?.onEventObject(view.getMyContext(),
                    "AccreditPopuagree.button.click")
                loginTourist()
            })
    }

    /**
     * user_source is always set. channel is added only when non-empty: null or "" gives a
     * one-entry map. Nothing happens when there is no ad SDK interface.
     */
    fun reportChannel(channel: String?) {
        val params = HashMap<String, String>()
        params["user_source"] = RxHttpHeader.getRegisterChannelOrDefault()
        if (!channel.isNullOrEmpty()) {
            params["channel"] = channel
        }
        getAdSdkInterface()?.setExtraParams(params)
    }

    private object ResetFlagConsumer : Consumer<String> {
        override fun accept(result: String) {
            // Clears the flag after a successful report, so reportEcpm skips posting until the
            // flag is set again.
            CSLocalFlagMMKVUtil.isPostSplashADECPM = false
        }
    }

    private object ClearOnErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            SwitchConfigManager.setFileFormats(null)
        }
    }

    /**
     * Passing an error consumer, even an empty one, keeps RxJava from treating the error as
     * unhandled.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
        }
    }

    /**
     * Not bound to the view lifecycle, and a new consumer instance is made for each call.
     */
    override fun loadHomeScene() {
        RxHttp.get("/open/common/scene/material/list").add("sceneId", "1006")
            .toObservableResponseList(ReloadingBean::class.java)
            .subscribe(VipJumpRouteConsumer(), IgnoreErrorConsumer)
    }

    fun loadSubscribeScene() {
        RxHelper.rx(RxHttp.get("/open/common/scene/material/list").add("sceneId", "1028")
            .toObservableResponseList(ReloadingBean::class.java),
            view.bindLifecycleOwner())
            .subscribe(GuideBeanConsumer, IgnoreErrorConsumer)
    }

    private object GuideBeanConsumer : Consumer<List<ReloadingBean>> {
        override fun accept(reloadingBeans: List<ReloadingBean>) {
            // Caches only the first bean, or null when the list is empty.
            CSLocalFlagMMKVUtil.guideBeanCache = if (reloadingBeans.isEmpty()) null else reloadingBeans[0]
        }
    }

    private class VipJumpRouteConsumer : Consumer<List<ReloadingBean?>> {
        override fun accept(it: List<ReloadingBean?>) {
            LogUtils.e("vipJumpRoutePathBean:$it")
            // Never stores null: an empty list or a null first element both become an empty
            // ReloadingBean.
            SwitchConfigManager.vipJumpRoutePathBean = if (it.isEmpty()) ReloadingBean() else it[0] ?: ReloadingBean()
        }
    }

    /**
     * Posts the current user id. The reply and any error are ignored.
     */
    override fun reportUserActive() {
        RxHelper.rx(RxHttp.postJson("/open/common/user/activeLog").add("userId", UserInfoManager.userId)
            .toObservableResponse<String>(),
            view.bindLifecycleOwner())
            .subscribe(IgnoreStringConsumer, IgnoreErrorConsumer)
    }

    override fun reportEcpm(ecpm: String?) {
        // Posts only when the flag is set and ecpm has text. For example, a null ecpm or a cleared
        // flag sends nothing.
        if (CSLocalFlagMMKVUtil.isPostSplashADECPM && !ecpm.isNullOrEmpty()) {
            RxHelper.rx(RxHttp.postJson("/open/common/action/report/ecpm").add("ecpm", ecpm)
                .toObservableResponse<String>(),
                view.bindLifecycleOwner())
                .subscribe(ResetFlagConsumer, IgnoreErrorConsumer)
        }
    }

    fun loadCSJAd() {
        // userIdentity is 1 for members and 0 otherwise. Both paths call onAdConfigLoaded. On
        // failure the ad config already held by SwitchConfigManager stays as it was.
        RxHelper.rx(RxHttp.postJson("/open/common/advertise/config")
            .add("userIdentity", if (UserInfoManager.isMember) 1 else 0)
            .toObservableResponse<AdConfigBean>(),
            view.bindLifecycleOwner())
            .subscribe(Consumer<AdConfigBean> { it ->
                SwitchConfigManager.setAdConfig(it)
                view.onAdConfigLoaded()
            }, Consumer<Throwable> {
                view.onAdConfigLoaded()
            })
    }

    private object SetFlagTrueConsumer : Consumer<String> {
        override fun accept(result: String) {
            SwitchConfigManager.isOnAppStore = true
        }
    }

    /**
     * Needed as the onNext argument whenever the subscribe overload with a completion callback is
     * used, or when the reply body is not needed.
     */
    private object IgnoreStringConsumer : Consumer<String> {
        override fun accept(result: String) {

        }
    }

    /**
     * An inner class because it reaches the presenter's view and applyConfig.
     */
    private inner class LocalConfigConsumer : Consumer<ConfigBean> {
        override fun accept(config: ConfigBean) {
            ServiceCenterUtil.mobClickAgentService?.onEventObject(view.getMyContext(),
                "global_config_request_success")
            applyConfig(config = config)
        }
    }

    private inner class LocalConfigError : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            applyConfig(config = null)
        }
    }

    /**
     * Pay channel settings come from the config, or from null after a failed request. Login method
     * 4 with no stored mobile shows the privacy policy and stops, so no ad config is requested.
     * Otherwise, the auto-login branch runs only while the shown flag is false, and it sets that
     * flag. Every other case goes to loadCSJAd.
     */
    fun applyConfig(config: ConfigBean?) {
        SwitchConfigManager.setCsPayChannelFromBean(config)
        if (SwitchConfigManager.touristLoginMethod == 4) {
            if (UserInfoManager.mobile.isNullOrEmpty()) {
                SwitchConfigManager.isShowYYSFirstSplashLogin = true
                // getMyActivity must return a FragmentActivity, or this cast throws.
                ServiceCenterApi.showPrivacyPolicy(view.getMyActivity() as FragmentActivity)
                return
            }
        }
        if (SwitchConfigManager.isOpenYYSFirstSplashLogin
            && SwitchConfigManager.isShowYYSFirstSplashLogin.not()
        ) {
            SwitchConfigManager.isShowYYSFirstSplashLogin = true
            ServiceCenterUtil.userOperateService?.startToAutoLogin(view.getMyActivity())
        } else {
            loadCSJAd()
        }
    }
}
