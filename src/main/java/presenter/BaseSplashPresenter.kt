/*
 * Runs the app's splash-screen startup sequence as a presenter for a view that offers lifecycle
 * binding, navigation (goNext, goLogin) and splash-ad display. checkLogin is the entry point.
 * Without a stored device number it registers the device, then reports the install and moves on.
 * With one, it skips ahead, sends the user to login, or fetches user info. User info leads into
 * initConfig, which starts optional scene loads and the app config, and that config chains into
 * the ad config and finally showSplashAd. Most requests are tied to the view's lifecycle owner
 * through rxlife, and many failures fall through to the same next step as success.
 */
package presenter

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import ad.router.adSdkInterface
import adconfig.AdConfigBean
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import app.channel.ErrorMessageMapper
import app.channel.RxHttpHeader
import app.imageloader.ShortcutHelper
import app.imageloader.StoragePaths
import app.imageloader.SwitchConfigManager
import app.servicecenter.ServiceCenterUtil
import app.user.UserInfoManager
import com.blankj.utilcode.util.LogUtils
import com.elvivan.lib_common_new.bean.ConfigBean
import com.elvivan.lib_common_new.bean.FileFormatBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.bean.RiskBean
import com.elvivan.lib_common_new.bean.TouristInfoBean
import com.elvivan.lib_login.bean.UserInfoBean
import com.elvivan.module.basepage.bean.InstallBean
import com.rxjava.rxlife.life
import contract.SplashContract.LifecycleListener
import contract.SplashContract.SubscribeStateListener
import files.FileUtils
import io.reactivex.rxjava3.core.Observable
import mvpbase.BasePresenterImpl
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import java.util.HashMap
import javax.inject.Inject

class BaseSplashPresenter @Inject constructor() : BasePresenterImpl<LifecycleListener>(), SubscribeStateListener {

    /**
     * Logs in as a tourist by device, with 3-second connect, read and write timeouts. On success
     * it saves the tourist info (flag false) and continues into getUserInfo, so it joins the same
     * config chain as a token login. On failure the view goes to login and shows the mapped error
     * message.
     */
    @SuppressLint("CheckResult")
    fun loginTourist() {

        RxHttp.postJson("/open/common/user/deviceLogin")
            .connectTimeout(3000L)
            .readTimeout(3000L)
            .writeTimeout(3000L)
            .toObservableResponse<TouristInfoBean>()
            .life(mView.bindLifecycleOwner())
            .subscribe(
                { data ->
                    UserInfoManager.saveTouristInfo(false, data)
                    this.getUserInfo()
                },
                { e ->
                    this.mView.goLogin()
                    this.mView.showFailed(ErrorMessageMapper.getErrorMessage(e))
                }
            )
    }

    /**
     * 上报ECPM
     */
    @SuppressLint("CheckResult")
    override fun reportEcpm(ecpm: String?) {
        // Posts at most once while the flag is set, because a successful post clears it and later
        // calls skip the request. A null or empty ecpm is never sent, and a failed post leaves the
        // flag set so it can be retried.
        if (CSLocalFlagMMKVUtil.isPostSplashADECPM2() && !ecpm.isNullOrEmpty()) {
            RxHttp.postJson("/open/common/action/report/ecpm")
                .add("ecpm", ecpm)
                .toObservableResponse<String>()
                .life(mView.bindLifecycleOwner())
                .subscribe({
                    CSLocalFlagMMKVUtil.setPostSplashADECPM2(false)
                }, {})
        }
    }

    /**
     * 加载开屏物料
     */
    override fun loadSplashMaterial() {
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1006") //开屏
            .toObservableResponseList(ReloadingBean::class.java)
            .subscribe({
                LogUtils.d("vipJumpRoutePathBean:$it")
                // Keeps only the first item. An empty list or a null first element stores a fresh
                // default ReloadingBean, so the stored splash material is never null.
                SwitchConfigManager.setSplashMaterial(
                    if (it.isEmpty()) ReloadingBean() else it[0] ?: ReloadingBean()
                )
            }, {})
    }

    /**
     * 加载需加密的接口列表
     */
    @SuppressLint("CheckResult")
    private fun loadEncryptList() {
        RxHttp.get("/auth/open/data/encrypt/get/getEncList")
            .toObservableResponseList(String::class.java)
            .life(mView.bindLifecycleOwner())
            .subscribe({
                // Hands the returned list of paths to RxHttpHeader. A failed request is ignored
                // and nothing is set.
                RxHttpHeader.setEncryptList(it)
            }, {})
    }

    private fun initConfig() {
        if (Build.VERSION.SDK_INT >= 25) {
            loadLaunchScene()
        }
        if (SwitchConfigManager.isScene1028Enabled()) {
            loadSubscribeScene()
        }
        loadAppConfig()
    }


    @SuppressLint("CheckResult")
    @RequiresApi(25)
    private fun loadLaunchScene() {
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1029") //快捷方式
            .toObservableResponseList(ReloadingBean::class.java)
            .life(mView.bindLifecycleOwner())
            .subscribe({
                // A failed request leaves the existing shortcuts untouched.
                downloadShowImages(it)
            }, {})
    }


    /**
     * Even a null config, from a failed request, is stored before the ad config is requested, so
     * the ad step always follows.
     */
    private fun onConfigReceived(configBean: ConfigBean?) {
        SwitchConfigManager.setConfigBean(configBean)
        loadAdConfig()
    }

    /**
     * 上报日活
     */
    @SuppressLint("CheckResult")
    override fun reportActiveLog() {
        // Fire-and-forget active-user report; both outcomes are ignored.
        RxHttp.postJson("/open/common/user/activeLog")
            .add("userId", UserInfoManager.userId)
            .toObservableResponse<String>()
            .life(mView.bindLifecycleOwner())
            .subscribe({}, {})
    }


    /**
     * 风险评分
     */
    @SuppressLint("CheckResult")
    override fun assessRisk() {
        // Asks for both risk codes in one request.
        RxHttp.postJson("/open/common/risk/assess")
            .add("code", "uninstallRetain,openScreenPay")
            .toObservableResponseList(RiskBean::class.java)
            .life(mView.bindLifecycleOwner())
            .subscribe(
                { data ->
                    for (datum in data) {
                        // Each matching item sets its switch to true only when result is exactly
                        // "SUCCESS". Unknown codes are ignored, and a code absent from the
                        // response leaves its switch unchanged.
                        when (datum.code) {
                            "uninstallRetain" -> {
                                SwitchConfigManager.setUninstallRetain(
                                    datum.result == "SUCCESS"
                                )
                            }

                            "openScreenPay" -> {
                                SwitchConfigManager.setOpenScreenPay(
                                    datum.result == "SUCCESS"
                                )
                            }
                        }
                    }
                    mView.onRiskAssessed()
                },
                {
                    // Called on failure as well, so the view is told the assessment ended either
                    // way.
                    mView.onRiskAssessed()
                }
            )
    }

    /**
     * 上报激活
     */
    @SuppressLint("CheckResult")
    private fun reportInstall() {
        // Both callbacks run the same tail: user source to the ad SDK, service init, the
        // agree-click event, then goNext. Only success supplies a channel.
        RxHttp.get("/open/common/action/report/active")
            .connectTimeout(3000L)
            .readTimeout(3000L)
            .writeTimeout(3000L)
            .toObservableResponse<InstallBean>()
            .life(mView.bindLifecycleOwner())
            .subscribe(
                { data ->
                    reportUserSource(data.channel)
                    // reportUserSource has already run with this channel before it is stored in
                    // the header.
                    data.channel?.let {
                        RxHttpHeader.setChannel(it)
                    }
                    ServiceCenterUtil.serviceCenter?.initUMengSdk(mView.getMyContext())
                    ServiceCenterUtil.mobClickAgentService?.onEventObject(
                        mView.getMyContext(), "AccreditPopuagree.button.click"
                    )
                    mView.goNext()
                },
                {
                    reportUserSource(null)
                    ServiceCenterUtil.serviceCenter?.initUMengSdk(mView.getMyContext())
                    ServiceCenterUtil.mobClickAgentService?.onEventObject(
                        mView.getMyContext(), "AccreditPopuagree.button.click"
                    )
                    mView.goNext()
                }
            )
    }

    override fun checkAppStoreStatus() {
        RxHttp.get("/open/common/auth/get/check")
            .toObservableResponse<String>()
            .subscribe(
                { SwitchConfigManager.setAuthCheckPassed(true) },
                {
                    // Error codes 0 and 200 leave the flag unchanged, and any other code marks the
                    // check failed. For example, an error mapped to code 500 sets it to false.
                    if (ErrorMessageMapper.getErrorCode(it) != 0 && ErrorMessageMapper.getErrorCode(it) != 200) {
                        SwitchConfigManager.setAuthCheckPassed(false)
                    }
                }
            )
    }

    /**
     * 上报渠道
     */
    private fun reportUserSource(channel: String?) {
        // user_source is always sent, while channel is added only when non-empty. So
        // reportUserSource(null) sends a one-entry map, and if adSdkInterface is null nothing is
        // sent.
        val extraMap = HashMap<String, String>()
        extraMap["user_source"] = RxHttpHeader.loadUserSource()
        if (!channel.isNullOrEmpty()) {
            extraMap["channel"] = channel
        }
        adSdkInterface?.setExtraParams(extraMap)
    }

    /**
     * 批量添加下载任务
     */
    @RequiresApi(25)
    private fun downloadShowImages(shortCutInfoBeanList: List<ReloadingBean>) {
        val requestList = mutableListOf<Observable<String>>()
        shortCutInfoBeanList.forEach {
            // Beans with an empty image URL get no download, but they are still passed on to
            // saveShortcutBeans.
            if (it.showImage.isNotEmpty()) {
                val localPath =
                    StoragePaths.shortCutPath + StoragePaths.fileNameFromUrl(it.showImage)
                // Any old file at the target path is deleted first, and the path is recorded on
                // the bean for later shortcut creation.
                FileUtils.delete(localPath)
                it.imageDesPath = localPath
                //执行下载操作
                val downloadObservable =
                    RxHttp.get(it.showImage).toDownloadObservable(localPath)
                requestList.add(downloadObservable)
            }
        }

        // Merge runs all downloads concurrently. Shortcuts are saved only in onComplete, so one
        // failed download ends the stream with an error and nothing is saved. An empty request
        // list completes at once and saves straight away.
        val request = Observable.merge(requestList)
        request.life(mView.bindLifecycleOwner())
            .subscribe(
                {},
                {},
                {
                    saveShortcutBeans(shortCutInfoBeanList, this@BaseSplashPresenter)
                }
            )

    }

    /**
     * Rebuilds the shared dynamicShortcuts list from scratch, with one shortcut per bean.
     */
    private fun saveShortcutBeans(
        shortCutInfoBeanList: List<ReloadingBean>,
        baseSplashPresenter: BaseSplashPresenter
    ) {
        if (ShortcutHelper.dynamicShortcuts.isNotEmpty()) {
            ShortcutHelper.dynamicShortcuts.clear()
        }
        shortCutInfoBeanList.forEach {
            ShortcutHelper.dynamicShortcuts.add(
                ShortcutHelper.createShortcut(
                    baseSplashPresenter.mView.getMyContext(), it
                )
            )
        }

        //如果不是第一次进入 再次修改ui
        if (SwitchConfigManager.isNotFirstEnter()) {
            // Only when this is not the first entry are the launcher's shortcuts cleared and the
            // rebuilt list published. Otherwise the list is only held in memory.
            ShortcutHelper.removeAllShortcuts(baseSplashPresenter.mView.getMyContext())
            ShortcutHelper.publishShortcuts(
                baseSplashPresenter.mView.getMyContext().applicationContext,
                ShortcutHelper.dynamicShortcuts
            )
        }
    }

    /**
     * Requests config for both modules in one call. Success logs an event and failure passes null,
     * and both go through onConfigReceived, so the ad config runs either way.
     */
    private fun loadAppConfig() {
        RxHttp.get("/open/common/config/list")
            .add("moduleName", "common,facechange")
            .toObservableResponse<ConfigBean>()
            .life(mView.bindLifecycleOwner())
            .subscribe(
                {
                    ServiceCenterUtil.mobClickAgentService?.onEventObject(
                        mView.getMyContext(), "global_config_request_success"
                    )
                    onConfigReceived(it)
                },
                { onConfigReceived(null) }
            )
    }

    /**
     * The encryption list is loaded first on every path.
     */
    @SuppressLint("MissingPermission")
    override fun checkLogin() {
        mView.onCheckLoginStart()
        loadEncryptList()
        // A known device either skips straight to goNext, goes to login when there is no token, or
        // fetches user info with the token. An unknown device registers first and then reports the
        // install.
        if (RxHttpHeader.deviceNO2.isNotEmpty()) {
            if (CSLocalFlagMMKVUtil.shouldSkipUserCheck()) {
                mView.goNext()
            } else {
                // Logs only whether the token is empty, masking its value.
                LogUtils.d("userToken : ${if (RxHttpHeader.loadUserToken().isEmpty()) "empty" else "***"}")
                if (RxHttpHeader.loadUserToken().isEmpty()) {
                    mView.goLogin()
                } else {
                    getUserInfo()
                }
            }

        } else {
            ServiceCenterUtil.ttGySdkService?.init(mView.getMyContext())
            RxHttp.postJson("/open/common/user/device")
                .toObservableResponse<String>()
                .life(mView.bindLifecycleOwner())
                .subscribe(
                    {
                        // The returned device number is stored only on success, but reportInstall
                        // runs on both outcomes and ends in goNext.
                        RxHttpHeader.setDeviceNO(it)
                        reportInstall()
                    },
                    { reportInstall() }
                )
        }
    }

    private fun loadSubscribeScene() {
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1028")
            .toObservableResponseList(ReloadingBean::class.java)
            .life(mView.bindLifecycleOwner())
            .subscribe({
                // Stores the first item, or null when the list is empty.
                CSLocalFlagMMKVUtil.setScene1028Material(if (it.isEmpty()) null else it[0])
            }, {})
    }

    @SuppressLint("CheckResult")
    fun getUserInfo() {
        RxHttp.get("/open/common/user/getUserInfo")
            .add("type", "wx")
            .toObservableResponse<UserInfoBean>()
            .life(mView.bindLifecycleOwner())
            .subscribe(
                {
                    UserInfoManager.saveUserInfo(it)
                    // Binds the push alias to the user id before config loading starts.
                    ServiceCenterUtil.userOperateService?.bindPushAlias(it.id.toString())
                    initConfig()
                },
                {
                    // A failure that ErrorMessageMapper reports as handled stops the startup chain
                    // here, with no further call from this presenter.
                    if (!ErrorMessageMapper.isHandledError(it)) {
                        initConfig()
                    }
                })
    }

    /**
     * 加载视频格式
     */
    @SuppressLint("CheckResult")
    override fun loadVideoFormats() {
        RxHttp.get("/open/common/file/format")
            .add("fileType", "video") //视频
            .toObservableResponseList(FileFormatBean::class.java)
            .life(mView.bindLifecycleOwner())
            .subscribe(
                {
                    //缓存视频格式数据
                    SwitchConfigManager.setVideoFormat(it[0])
                },
                {
                    // A failed request clears the cached format to null.
                    SwitchConfigManager.setVideoFormat(null)
                }
            )
    }

    /**
     * 首页弹窗
     */
    @SuppressLint("CheckResult")
    fun loadPopupMaterial() {
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", "1003")
            .toObservableResponseList(ReloadingBean::class.java)
            .life(mView.bindLifecycleOwner())
            .subscribe(
                {
                    // Saves the materials and then goes next, while a failure sends the view to
                    // login instead.
                    CSLocalFlagMMKVUtil.savePopupMaterials(it)
                    mView.goNext()
                },
                {
                    mView.goLogin()
                }
            )
    }

    /**
     * 广告配置刷新
     */
    private fun loadAdConfig() {
        // userIdentity is 1 for normal members and 0 otherwise. showSplashAd is called on both
        // outcomes, but setAdConfig is called only on success.
        RxHttp.postJson("/open/common/advertise/config")
            .add("userIdentity", if (UserInfoManager.isNormalMember()) 1 else 0)
            .toObservableResponse<AdConfigBean>()
            .life(mView.bindLifecycleOwner())
            .subscribe({ // 成功时调用的方法
                SwitchConfigManager.setAdConfig(it)
                //展示广告
                mView.showSplashAd()
            }, { // 异常时调用的方法
                mView.showSplashAd()
            })
    }

}
