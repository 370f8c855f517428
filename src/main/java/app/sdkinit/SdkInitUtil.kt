/*
 * Sets up the app's third-party SDKs, device identifiers, the HTTP user agent and a hot-launch
 * splash flow from the Application's startup. init must run first: it sets the WebView data
 * directory before anything else. Privacy-sensitive work (session id, user agent, device ids, app
 * status listener) runs only after the agreement flag is set. The listener, the lazily built
 * countdown timer and the splashEnabled, timerFinished and backgroundTime fields together decide
 * whether returning to the foreground opens the guide page. UMeng is set up separately through
 * initUMengComponent and initUMengSdk.
 */
package app.sdkinit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.startup.AppInitializer

import app.channel.ErrorMessageMapper
import app.channel.RxHttpHeader
import app.core.ext.navigateActivity
import app.deviceid.DeviceIdUtil
import app.deviceid.DeviceInfoUtil
import app.deviceid.OaidListener
import app.servicecenter.ServiceCenterUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.elvivan.implement_module_servicecenter.app.CSBuglyInitializer
import com.elvivan.implement_module_servicecenter.app.CSJPushInitializer
import com.elvivan.implement_module_servicecenter.app.CSShanyanInitialzer
import com.elvivan.implement_module_servicecenter.app.CSTXVideoPlayerInitializer
import com.elvivan.implement_module_servicecenter.app.CSUMengInitializer
import com.elvivan.implement_module_servicecenter.app.CSUnicornInitializer
import com.elvivan.implement_module_servicecenter.app.ZEGAdvInitializer
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import androidx.core.app.NotificationManagerCompat
import ad.config.provider.ADConfigProvider
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import me.charity.core.base.activity.BaseBindingActivity

import java.util.UUID

object SdkInitUtil {

    private var backgroundTime: Long = 0
    private var splashEnabled: Boolean = false
    private var timerFinished: Boolean = false
    /**
     * Built on first access by the factory, which also sets splashEnabled as a side effect, so
     * splashEnabled stays false until the timer has been created.
     */
    private val hotLaunchTimer by lazy(HotLaunchTimerFactory.instance)

    // 工厂类：定义定时器如何创建
    private class HotLaunchTimerFactory : () -> CountDownTimer {
        // 单例：创建一次，多次复用
        companion object {
            val instance = HotLaunchTimerFactory()
        }
        override fun invoke(): CountDownTimer {
            // A missing scene config gives a 15 second timer and leaves splashEnabled false; a
            // config with bgTime 30 gives a 30000 ms countdown ticking every second.
            val adConfigBean = ADConfigProvider.getSenceConfig("gromoreSplash2", "splashHotLaunch")
            val second = adConfigBean?.let {
                splashEnabled = it.status == 1
                it.value.bgTime
            } ?: 15
            return CountDownTimer(
                null,
                millisInFuture = second * 1000L,
                countDownInterval = 1000L
            ).apply {
                setListener(HotLaunchFinishListener())
            }
        }

        class HotLaunchFinishListener : CountDownTimer.CountDownListener {
            override fun onFinish() {
                // Set only when the full countdown completes; onForeground reads and clears it.
                timerFinished = true
            }
        }
    }

    fun init(application: Application) {
        // 初始化 WebView 目录
        initWebViewDataDirectory(application)
        // Until the agreement is accepted, no session id, user agent, device ids or
        // foreground/background listener are set up, so the hot-launch splash cannot trigger.
        if(CSLocalFlagMMKVUtil.isAcceptAgreement) {
            LocalFlagManager.eventSessionId = UUID.randomUUID().toString()
            cacheUserAgent(application)
            initDeviceIds(application)
            registerAppStatusListener()
        }
        val initializer = AppInitializer.getInstance(application)
        initializer.initializeComponent(CSBuglyInitializer::class.java)
        initializer.initializeComponent(CSShanyanInitialzer::class.java)
        initializer.initializeComponent(CSJPushInitializer::class.java)
        initializer.initializeComponent(CSTXVideoPlayerInitializer::class.java)
        val iServiceCenter = ServiceCenterUtil.getServiceCenter()
        if (iServiceCenter?.getConfig()?.isLogEnabled == true) {
            // This initializer depends on the service center config's isLogEnabled flag, not on a
            // separate setting.
            initializer.initializeComponent(ZEGAdvInitializer::class.java)
        }
        initializer.initializeComponent(CSUnicornInitializer::class.java)
    }

    fun registerAppStatusListener() {
        // 注册前后台切换监听，用于热启动闪屏广告
        AppUtils.registerAppStatusChangedListener(SplashLifecycleListener())
    }

    private class SplashLifecycleListener : Utils.OnAppStatusChangedListener {
        override fun onBackground(activity: Activity) {
            // Stored so onForeground can measure how long the app stayed in the background.
            backgroundTime = System.currentTimeMillis()
            // 切到后台 开始计时，计时结束后再切回前台则展示闪屏广告
            val baseActivity = activity as? BaseBindingActivity<*>
            val iServiceCenter = ServiceCenterUtil.getServiceCenter()
            // 热启动可以展示广告，或是 debug 模式，就计时
            val showTimer = iServiceCenter?.getConfig()?.isDebugMode  == true || (baseActivity?.isCanShowHotSplash() == true)
            //只有打开了 热启动 && 可以展示广告，就计时
            if(splashEnabled && showTimer) {
                hotLaunchTimer.stop()
                hotLaunchTimer.start()
            }
        }

        override fun onForeground(activity: Activity) {
            // 5 * 60 * 1000 = 300000 ms. A zero backgroundTime means the app has not gone to the
            // background yet, so the first foreground keeps the session id.
            if (backgroundTime != 0L && (System.currentTimeMillis() - backgroundTime >= 5 * 60 * 1000)) {
                // 超过5分钟认为是新会话
                LocalFlagManager.eventSessionId =  UUID.randomUUID().toString()
            }
            // Removes the notification posted with id 0 whenever the app returns.
            NotificationManagerCompat.from(Utils.getApp()).cancel(0)
            // Returning before the countdown ends stops it, so timerFinished stays false and no
            // splash is shown.
            hotLaunchTimer.stop()
            // A one-shot suppression: the flag is cleared and this return is skipped, but a
            // finished timer's flag is kept for the next foreground.
            if (LocalFlagManager.isHideHotSplash) {
                LocalFlagManager.isHideHotSplash = false
                return
            }
            if (timerFinished) {
                // Cleared before navigating, so one completed countdown opens the guide page at
                // most once.
                timerFinished = false
                ServiceCenterUtil.getServiceCenter()?.getGuidePageRouterPath()?.let {
                    activity.navigateActivity(it)
                }
            }
        }
    }

    /**
     * 缓存 userAgent
     */
    private fun cacheUserAgent(application: Application) {
        val userAgent: String = try {
            WebSettings.getDefaultUserAgent(application)
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }
        val sb = StringBuilder()
        for (i in userAgent.indices) {
            val value = userAgent[i]
            // 非可打印 ASCII 字符转义为 unicode 形式
            if (value.code > 0x1f && value.code < 0x7f) {
                sb.append(value)
            } else {
                sb.append(String.format("\\u%04x", value.code))
            }
        }
        RxHttpHeader.userAgent = sb.toString()
    }

    /**
     * 缓存 oaid、androidId、imei、mac
     */
    @SuppressLint("MissingPermission")
    private fun initDeviceIds(application: Application) {
        // OAID is requested only when no value is cached. Both callbacks mark isGetOAID true, so
        // waiting code can tell the request has finished even when no id was stored.
        if (RxHttpHeader.mobileOAID.isEmpty()){
            DeviceIdUtil.requestOaid(application, object : OaidListener {
                override fun onSuccess(result: String) {
                    LogUtils.v("get OAID2:$result")
                    RxHttpHeader.isGetOAID = true
                    if (result.isNotEmpty() && !result.contains("000000000000")){
                        RxHttpHeader.mobileOAID = result
                    }
                }

                override fun onError(error: Exception) {
                    RxHttpHeader.isGetOAID = true
                    LogUtils.v("get OAID2:" + ErrorMessageMapper.map(error))
                }
            })
        }
        // These identifiers are refreshed on every init, unlike OAID.
        RxHttpHeader.androidID = DeviceInfoUtil.getAndroidID(application)
        RxHttpHeader.mobileIMEI = DeviceInfoUtil.getIMEI(application)
        RxHttpHeader.macAddress = DeviceUtils.getMacAddress()
    }

    /**
     * 非主进程时为 WebView 设置独立的数据目录后缀
     */
    private fun initWebViewDataDirectory(application: Application) {
        val processName = getProcessName(application)
        // setDataDirectorySuffix exists from API 28. It must be called before any WebView is
        // created in the process, which is why init calls this first. A secondary process gets its
        // own directory, suffixed with its process name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (AppUtils.getAppPackageName() != processName) {
                WebView.setDataDirectorySuffix(processName!!)
            }
        }
    }

    /**
     * 初始化友盟组件
     *
     * @param context 上下文
     */
    fun initUMengComponent(context: Context) {
        AppInitializer.getInstance(context).initializeComponent(CSUMengInitializer::class.java)
    }

    /**
     * 初始化友盟 SDK
     *
     * @param context 上下文
     */
    fun initUMengSdk(context: Context) {
        // The context is cast to Application, so callers must pass a context whose
        // applicationContext is the app's Application.
        val application = context.applicationContext as Application
        UMConfigure.init(
            application,
            ServiceCenterUtil.getServiceCenter()?.getConfig()?.umengAppId,
            RxHttpHeader.getRegisterChannelOrDefault(),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // Turns off UMeng's own logging after initialization.
        UMConfigure.setLogEnabled(false)
    }

    /**
     * 根据 Pid 获取进程名称
     */
    private fun getProcessName(application: Application): String? {
        val manager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcessInfoList = manager.runningAppProcesses
        var runningAppProcessInfo: ActivityManager.RunningAppProcessInfo? = null
        // Scans the running processes for the entry whose pid matches the current process and
        // returns its name, or null if no entry matches.
        for (item in runningAppProcessInfoList) {
            if (item.pid == Process.myPid()) {
                runningAppProcessInfo = item
                break
            }
        }
        return runningAppProcessInfo?.processName
    }
}
