/*
 * Implements the service-center interface as an ARouter route around one AppConfig, which
 * setConfig must supply before initWithChannel or any getter runs. initWithChannel turns push off,
 * counts launches when force-pay checking is on, and copies config values into the shared
 * RxHttpHeader and RxHttpManager fields. It then runs the blocking special-config fetch, and
 * starts third-party SDKs and attaches sub-modules only once the agreement flag is set.
 */
package app.callbacks

import android.app.Application
import android.content.Context
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import app.channel.RxHttpHeader
import app.channel.RxHttpManager
import app.config.AppConfig
import app.forcepay.ForcePayChecker
import app.servicecenter.ServiceCenterUtil
import app.sdkinit.LocalFlagManager
import app.sdkinit.SdkInitUtil
import push.service.PushManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.interfaces.IServiceCenter
import com.elvivan.module.basepage.bean.SpecialConfigBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

@Route(path = "/servicecenter/SeviceCenterImpl")
class ServiceCenterImpl : IServiceCenter {

    @JvmField
    var config: AppConfig? = null
    override fun init(context: Context?) {
    }

    override fun initUMengSdk(context: Context) {
        SdkInitUtil.initUMengSdk(context)
    }

    override fun setConfig(config: AppConfig) {
        this.config = config }

    /**
     * Returns the config's vipRouterPath; the channel passed to initWithChannel is kept in
     * RxHttpHeader.packageChannel instead.
     */
    override fun getChannel(): String = config!!.vipRouterPath
     override fun initWithChannel(
         application: Application,
         channel: String
     ) {
        PushManager.setPushEnabled(application, false)
        if (ForcePayChecker.isEnabled()) {
            LogUtils.dTag(
                "gotoForcePay",
                "codeLaunchTimes:${LocalFlagManager.codeLaunchTimes}"
            )
            // The counter advances only while ForcePayChecker is enabled, and the log shows the
            // value before the increment.
            LocalFlagManager.codeLaunchTimes = LocalFlagManager.codeLaunchTimes + 1
        }
        // The incoming channel replaces only an empty or "default" packageChannel, so a value that
        // is already set is kept.
        if (RxHttpHeader.packageChannel.isEmpty() || RxHttpHeader.packageChannel == "default") {
            RxHttpHeader.packageChannel = channel
        }
        // Sub-modules are initialized before the config check below, so they run even when that
        // check throws.
        ServiceCenterUtil.initSubModules(application)
        // If setConfig was never called, this throws before any header or base URL below is
        // assigned.
        val config = this.config
            ?: throw NullPointerException("请先初始化config")

        RxHttpHeader.country = config.moduleId
        RxHttpHeader.loginActivityRoutePath = config.loginRouterPath
        RxHttpHeader.mainActivityRoutePath = config.mainRouterPath
        RxHttpHeader.apiKey = config.apiKey
        RxHttpHeader.apiSecret = config.apiSecret
        RxHttpHeader.productId = config.channelName
        RxHttpHeader.appName = config.appName
        RxHttpManager.baseUrl = config.gatewayUrl
        fetchSpecialConfig()
        //初始化第三方模块
        if (CSLocalFlagMMKVUtil.isAcceptAgreement) {
            // Without accepted agreement, SDK init, component init and sub-module attachment are
            // all skipped for this launch.
            initSdk(application)
            SdkInitUtil.initUMengComponent(application)
            ServiceCenterUtil.attachSubModules(application)
        }
    }

    override fun initSdk(application: Application){
        SdkInitUtil.init(application)
    }
    override fun getLoginRouterPath(): String = config!!.loginRouterPath
    override fun getMainRouterPath(): String =
        config!!.mainRouterPath

    /**
     * Unlike the !! getters, this throws with an explicit message when config is unset.
     */
    override fun getConfig(): AppConfig = config ?: throw NullPointerException("请先初始化config")

    override fun getGuidePageRouterPath(): String = config!!.guidePageRouterPath

    override fun registerAppStatusListener() {
        SdkInitUtil.registerAppStatusListener()
    }

    override fun getToken(): String = config!!.token

    // Only for the "kuaishou_new" channel before the agreement is accepted: a blocking request
    // decides whether the privacy popup flag gets set.
    fun fetchSpecialConfig() {
            if (RxHttpHeader.packageChannel == "kuaishou_new"
                && !config!!.isSkipSpecialConfig
            ) {
                if (!CSLocalFlagMMKVUtil.isAcceptAgreement) {
                    try {
                        // blockingSingle holds the calling thread until the response arrives or a
                        // 1000 ms timeout fails it.
                        val specialConfig: SpecialConfigBean = RxHttp.get("/open/common/config/list")
                            .add("moduleName", "specialcommercial").connectTimeout(1000)
                            .readTimeout(1000)
                            .writeTimeout(1000)
                            .toObservableResponse<SpecialConfigBean>()
                            .blockingSingle()
                        // Only 0 turns the popup off; any other value leaves the stored flag as it
                        // was and never resets it to false.
                        if (specialConfig.switch_privacy_popup == 0) {
                            CSLocalFlagMMKVUtil.isPrivacyPopupOff = true
                        }
                    } catch (e: Exception) {
                        // Network or parsing failures are swallowed, so initialization continues
                        // and the privacy flag stays unchanged.
                        e.printStackTrace()
                    }
                }
            }
        }

    override fun initUMengComponent(context: Context) {
        SdkInitUtil.initUMengComponent(context)
    }
}
