/*
 * Hosts a ring-tone subscribe or unsubscribe web page in a bridge WebView and connects its
 * callbacks to three presenters: payment, TelbeTo and media download. onCreate reads the injected
 * routing fields and the router path query, then calls initView. The login methods each end in the
 * TelbeToPresenter's onShow, in onRingInfo or in finishWithResult. loadSubscribePage picks the URL
 * from mType and has initUrlInfo split it into previewBuffer and the cameraView JSON. It then sets
 * up the WebView and registers the JS handlers whose results drive resultCode, order polling and
 * closing. resultCode, resultBean, ringInfo and pollCount are shared by these callbacks and decide
 * the activity result.
 */
package com.elvivan.module.ringring.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import aspect.annotation.ClickTrace
import aspect.annotation.NeedsPermission
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.cusrep.NfExtKt
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.lib_login.oneKey.CSOneKeyLoginHelper
import com.elvivan.module.ringring.bean.RingMemberSubscribeResultBean
import com.elvivan.module.ringring.bean.RingOrderStatus
import com.elvivan.module.ringring.bean.RingPopWindowBean
import com.elvivan.module.ringring.widget.dialog.CSRingXpopup
import app.imageloader.AesCipher
import app.imageloader.MediaStoreUtil
import app.imageloader.SwitchConfigManager
import app.ring.RingContracts
import download.MediaDownloadPresenter
import app.core.ext.launchActivityForResult
import callback.ActivityResultCallback2
import app.core.ext.setVisibleIf
import integral.LoadingCallback
import me.charity.core.base.activity.BaseMutableMvpActivity
import mvpbase.BasePresenterImpl
import app.channel.ErrorMessageMapper
import org.json.JSONObject
import constants.PageConfig
import com.lxj.xpopup.XPopup
import app.servicecenter.ServiceCenterUtil
import vip.pay.presenter.BasePayPresenter
import telbeto.TelbeToPresenter
import toast.ToastUtils2
import app.user.UserInfoManager
import json.JsonUtil
import com.blankj.utilcode.util.PhoneUtils
import java.net.URLEncoder

/**
 * Subclasses supply the layout through the abstract getters; every use here goes through a null
 * check, so a getter that returns null just skips that step.
 */
abstract class BaseTelbeToActivity<VB : ViewBinding> : BaseMutableMvpActivity<VB, RingContracts.RingCallback>(), RingContracts.RingCallback {

    /**
     * Routing extra; when it is non-empty, its function, functionPage and orderFrom query
     * parameters override the matching injected fields in onCreate.
     */
    @Autowired(name = "routerPath")
    @JvmField
    var mRouterPath: String? = null

    /**
     * Encoded unsubscribe address, read only when mType is 1; it goes through NfExtKt.dataDecode
     * before the phone and app name are appended.
     */
    @Autowired(name = "unSubscribe_Url")
    @JvmField
    var mUnSubscribeUrl: String? = null

    /**
     * Source tag; splash_page and guide_page switch the event names in uploadEventPaySuccess and
     * visitVipCenter, and the value also selects the PageConfig titles.
     */
    @Autowired(name = "orderFrom")
    @JvmField
    var mOrderFrom: String? = null

    /**
     * 1 makes startLogin use shanyanLogin; any other value opens the plain login page.
     */
    @Autowired(name = "silenceFlag")
    @JvmField
    var mSilenceFlag: Int = MODE_DEFAULT

    /**
     * When empty at visitVipCenter, filled from index 1 of the PageConfig titles.
     */
    @Autowired(name = "function")
    @JvmField
    var mFunction: String? = null

    /**
     * When empty at visitVipCenter, filled from index 0 of the PageConfig titles.
     */
    @Autowired(name = "functionPage")
    @JvmField
    var mFunctionPage: String? = null

    @Autowired(name = "functionId")
    @JvmField
    var mFunctionId: Long = 0L

    /**
     * Its eventName is copied as eventSource into the payment and vip-center events.
     */
    @Autowired(name = "cs_event_data")
    @JvmField
    var mEventBean: CSCustomEventBean? = null

    @Autowired(name = "goodsType")
    @JvmField
    var mGoodsType: Int = 0

    /**
     * 1 loads the unsubscribe page from mUnSubscribeUrl; any other value loads the subscribe page
     * from the RingInfoBean.
     */
    @Autowired(name = "type")
    @JvmField
    var mType: Int = 0

    /**
     * 0 sends checkLoginThenNext to the plain login page; any other value opens
     * RingNewLoginActivity, which can return ring info.
     */
    @Autowired(name = "noAuthCodeFlag")
    @JvmField
    var mNoAuthCodeFlag: Int = MODE_DEFAULT

    /**
     * Last parsed openResultCallback payload; its isCanGoBack gates web back navigation in
     * pressFinish and the delayed close after a success event. It stays null until the page calls
     * that handler.
     */
    private var resultBean: RingMemberSubscribeResultBean? = null

    /**
     * Main-looper handler for posted work; onDestroy removes all its callbacks, which also ends
     * the order-status polling. The 300 ms delayed closes use separate Handler instances, so that
     * call does not remove them.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    abstract fun initView()
    abstract fun getLoadingView(): View?
    abstract fun getMainView(): View?
    abstract fun getBackButton(): View?
    abstract fun getReloadButton(): View?
    abstract fun getWebView(): BridgeWebView?
    abstract fun getProgressBar(): ProgressBar?


    val ringPopup: CSRingXpopup by lazy {
        // Built lazily on first use; its open action reads ringInfo when the action fires, not
        // when the popup is created.
        CSRingXpopup(this).apply {
            setRingOpenBlock {
                loadSubscribePage(ringInfo)
            }
        }
    }

    /**
     * One instance reused by every visitVipCenter call, so a field such as eventSource keeps its
     * earlier value if mEventBean is null on a later call.
     */
    val payBanner: CSCustomEventBean by lazy { CSCustomEventBean() }


    /**
     *  支付成功埋点
     */
    open fun uploadEventPaySuccess(callBack: LoadingCallback<String>? = null) {
        // The name starts as splash_pay_success and becomes pay_success, with a source, unless
        // mOrderFrom is splash_page or guide_page. For example, orderFrom "vip" gives pay_success,
        // and "guide_page" gives splash_pay_success with no source.
        val eventBean = CSCustomEventBean().apply {
            eventName = "splash_pay_success"
            if ("splash_page" != mOrderFrom && "guide_page" != mOrderFrom) {
                eventName = "pay_success"
                mEventBean?.let {
                    eventSource = it.eventName
                }
            }
            payType = "YYS"
        }

        // The success paths pass a callBack, so the page closes only after the upload has either
        // succeeded or failed.
        ServiceCenterUtil.getMobClickAgentService()?.onCustomEventUpload(
            this,
            eventBean,
            false,
            callBack
        )
    }


    /**
     * Read by the popup, the order request and the success toast; requestRingOrderCallback writes
     * the returned order number into it, and openResultCallback later reads that orderNo.
     */
    var ringInfo: RingInfoBean? = null

    @JvmField
    var enabledByDefault: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()

        // 两个开关都关闭时禁止截屏
        if (SwitchConfigManager.isShowSubscribeManager.not()
            && SwitchConfigManager.isShowYYSFirstSplashLogin.not()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // An empty router path is skipped, and each parameter replaces the injected value only
        // when present. For example, "x?orderFrom=splash_page" changes mOrderFrom but keeps
        // mFunction.
        mRouterPath?.takeIf {
            it.isNotEmpty()
        }?.let {
            Uri.parse(mRouterPath)?.let {
                mFunction = it.getQueryParameter("function") ?: mFunction
                mFunctionPage = it.getQueryParameter("functionPage") ?: mFunctionPage
                mOrderFrom = it.getQueryParameter("orderFrom") ?: mOrderFrom
            }
        }
        getMainView()?.setVisibleIf(true)
        // The view's back button is the only exit through pressFinish, since onBackPressed ignores
        // the system back key.
        getBackButton()?.setOnClickListener {
            pressFinish()
        }


        // Does nothing until initUrlInfo has set previewBuffer; it reloads only the base URL
        // without its query.
        getReloadButton()?.setOnClickListener {
            previewBuffer?.let {
                showLoadingView("")
                getLoadingView()?.setVisibleIf(true)
                getWebView()?.freeMemory()
                getWebView()?.loadUrl(it)
            }
        }

        // Runs last, so subclasses see the router fields and the main view already set up.
        initView()
    }

    fun startLogin() {
        if (mSilenceFlag == 1) {
            shanyanLogin()
        } else {
            showLoginPage()
        }
    }


    @ClickTrace
    private fun pressFinish() {
        // Web history is used only when the latest page result allows going back; otherwise, and
        // before any result arrives, the activity closes with the current resultCode.
        if (getWebView()?.canGoBack() == true && resultBean?.isCanGoBack == true) {
            getWebView()?.goBack()
            return
        }
        finishWithResult()
    }

    open fun shanyanLogin() {
        val chuangLanHelper = CSOneKeyLoginHelper(this)
        // true continues with the presenter's onShow; false falls back to checkLoginThenNext.
        chuangLanHelper.setCallback {
            if (it) {
                (mPresenterMap[TelbeToPresenter::class.java.name] as? TelbeToPresenter)?.onShow()
            } else {
                checkLoginThenNext()
            }
        }.startOneKeyLogin()
    }

    fun checkLoginThenNext() {
        if (mNoAuthCodeFlag == 0) {
            showLoginPage()
        } else {
            // RESULT_OK with data hands the data extra to onRingInfo, which is null if it is
            // missing or of another type. RESULT_OK without data goes to onShow, and any other
            // code closes the activity.
            launchActivityForResult("/login/RingNewLoginActivity", mStartActivityLauncher, ActivityResultCallback2<Int, Intent> { code, data ->
                if (code == RESULT_OK) {
                    if (data != null) {
                        // API 33 and up use the typed getSerializableExtra; older versions use the
                        // untyped one followed by a checked cast.
                        val bean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("data", RingInfoBean::class.java)
                        } else {
                            data.getSerializableExtra("data") as? RingInfoBean
                        }
                        // Posting defers onRingInfo until the result callback has returned; if the
                        // activity is destroyed first, onDestroy removes the pending call.
                        handler.post { onRingInfo(bean) }
                    } else {
                        (mPresenterMap[TelbeToPresenter::class.java.name] as? TelbeToPresenter)?.onShow()
                    }
                } else {
                    finishWithResult()
                }
            })
        }
    }

    open fun showLoginPage() {
        // Only the result code matters here; RESULT_OK continues through onShow and anything else
        // closes the activity.
        launchActivityForResult("/login/RingLoginActivity", mStartActivityLauncher, ActivityResultCallback2<Int, Intent> { code, _ ->
            if (code == RESULT_OK) {
                (mPresenterMap[TelbeToPresenter::class.java.name] as? TelbeToPresenter)?.onShow()
            } else {
                finishWithResult()
            }
        })
    }

    /**
     * -1000 means no page result yet, 0 success, -2 no eligibility and -1 failure;
     * finishWithResult treats only 0 as success.
     */
    var resultCode = -1000

    /**
     * Count of scheduled order-status polls; the unsubscribe handler resets it to 0 and
     * onOrderStatus caps it.
     */
    var pollCount = 0

    /**
     * JSON object of the loaded URL's query parameters, built by initUrlInfo and sent to the page
     * by sendAppInfo.
     */
    private var cameraView: String? = null
    /**
     * The URL up to the first '?', or the whole URL if it has none; this is what gets loaded and
     * what the JS bridge compares origins against.
     */
    private var previewBuffer: String? = null

    /**
     * fm=1 takes priority over sn=1. Type 2 keeps the appName key and encodes its value, type 1
     * renames the key to aid with an NfExtKt value, and type 0 returns the URL unchanged. Only the
     * first literal appName=<name> text is replaced.
     */
    fun rewriteUrlForApp(url: String): String {
        var result = url
        // The first '#' is removed before parsing so that parameters after a hash route are still
        // found; for example, "h/#/p?sn=1" yields sn=1.
        val fusingValue = Uri.parse(result.replaceFirst("#", ""))
        val nipValue = fusingValue.getQueryParameter("sn")
        val nipReValue = fusingValue.getQueryParameter("fm")
        LogUtils.d("nipValue:$nipValue")
        val appName = ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName
        val type = when {
            "1" == nipReValue -> 2
            "1" == nipValue -> 1
            else -> 0
        }

        if (type != 0) {
            // appName must be non-null whenever sn or fm is "1".
            val changedAppName = encodeForQuery(appName!!, type)
            result = if (type == 1)
                result.replaceFirst("appName=$appName", "aid=$changedAppName")
            else result.replaceFirst("appName=$appName", "appName=$changedAppName")
        }

        return result
    }

    /**
     * Type 1 uses NfExtKt.dataEncryptAes. Type 2 uses AesCipher, falls back to the plain name when
     * that returns null, then applies UTF-8 URL encoding. Any other type returns the name as is.
     */
    fun encodeForQuery(appName: String, type: Int): String {
        val jiamiStr: String = when (type) {
            1 -> NfExtKt.dataEncryptAes(appName)
            2 -> {
                val content = AesCipher.encrypt(appName) ?: appName
                URLEncoder.encode(content, "UTF-8")
            }

            else -> appName
        }
        // Only the first newline is removed; in type 2 a newline is already percent-encoded as
        // %0A, so this only changes type 1 output.
        return jiamiStr.replaceFirst("\n", "")
    }

    /**
     * The type values match startDownloadFile: 1 video, 2 image, 3 audio. Audio is copied to
     * Downloads only on Android 10 and up; below that only the toast appears.
     */
    override fun onFileSaved(path: String, type: Int) {
        hideLoading()
        ToastUtils2.show("下载成功")
        when (type) {
            1 -> MediaStoreUtil.saveVideo(this, path)
            2 -> MediaStoreUtil.saveBitmapFromPath(this, path)
            3 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10 及以上，需要把音频落到 Download 文件夹中
                    MediaStoreUtil.copyFileToDownloads(this, path, "Audio")
                }
            }

        }
    }

    /**
     * The getter builds new presenter instances on every read; the lookups below key mPresenterMap
     * by each presenter's class name.
     */
    override val presenters: List<BasePresenterImpl<RingContracts.RingCallback>>
        get() = listOf(
            BasePayPresenter<RingContracts.RingCallback>(),
            TelbeToPresenter(),
            MediaDownloadPresenter<RingContracts.RingCallback>()
        )

    /**
     * Returns the opposite of the base class's answer.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }


    /**
     * Member status is true only when resultCode is 0, which also gives RESULT_OK. Every other
     * value, including the initial -1000, gives RESULT_CANCELED. The intent always carries type
     * "1".
     */
    open fun finishWithResult() {
        UserInfoManager.isMember = resultCode == 0
        val intent = Intent().apply {
            putExtras(bundleOf("type" to "1"))
        }
        setResult(if (resultCode == 0) RESULT_OK else RESULT_CANCELED, intent)
        finish()
    }


    override fun onFileFailed() {
        hideLoading()
        ToastUtils2.show("下载失败")
    }

    override fun onBackPressed() {
        // 覆写系统返回，不做处理
    }

    /**
     * Type 1 is the subscribe flow and -1 the unsubscribe flow. An error that maps to code -2 is
     * treated as success and handled like onCountdown for the same type; other errors show their
     * message.
     */
    override fun onError(type: Int, error: Throwable) {
        if (type == 1) {
            if (ErrorMessageMapper.getErrorCode(error) == -2) {
                showRingSuccessToast()
                uploadEventPaySuccess(object : LoadingCallback<String> {
                    override fun onSuccess(value: String) {
                        // Closes 300 ms after the upload returns, but only if the page allowed
                        // going back; otherwise the user stays on the page.
                        if (resultBean!!.isCanGoBack) {
                            Handler(Looper.getMainLooper()).postDelayed({ finishWithResult() }, 300L)
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (resultBean!!.isCanGoBack) {
                            Handler(Looper.getMainLooper()).postDelayed({ finishWithResult() }, 300L)
                        }
                    }

                })
            } else {
                ToastUtils2.show(error.message)
            }
        } else if (type == -1) {
            if (ErrorMessageMapper.getErrorCode(error) == -2) {
                ToastUtils2.show("退订成功")
                finish()
            } else {
                ToastUtils2.show(error.message)
            }
        }
    }

    /**
     * -1 ends the unsubscribe flow at once; 1 shows the success toast, uploads the payment event
     * and may close afterwards.
     */
    override fun onCountdown(type: Int) {
        if (type == -1) {
            ToastUtils2.show("退订成功")
            finish()
        } else if (type == 1) {
            showRingSuccessToast()
            uploadEventPaySuccess(object : LoadingCallback<String> {
                override fun onSuccess(value: String) {
                    if (resultBean!!.isCanGoBack) {
                        Handler(Looper.getMainLooper()).postDelayed({ finishWithResult() }, 300L)
                    }
                }

                override fun onError(e: Throwable) {
                    if (resultBean!!.isCanGoBack) {
                        Handler(Looper.getMainLooper()).postDelayed({ finishWithResult() }, 300L)
                    }
                }

            })
        }
    }

    /**
     * The default event name changes to the splash variant for splash_page and guide_page. Empty
     * function fields are then filled from PageConfig before onPairResult.
     */
    fun visitVipCenter() {
        payBanner.apply {
            eventName = "visit_vip_center"
            if ("splash_page" == mOrderFrom || "guide_page" == mOrderFrom) {
                eventName = "visit_splash_vip_center"
            }

            mEventBean?.let {
                eventSource = it.eventName
            }
        }
        ServiceCenterUtil.getMobClickAgentService()?.onCustomEventUpload(this, payBanner)

        // Whenever either field is empty, pageTitles needs at least two entries: index 0 feeds
        // mFunctionPage and index 1 feeds mFunction.
        val pageTitles = PageConfig.getPageTitles(mOrderFrom)

        mFunctionPage?.takeIf {
            it.isNotEmpty()
        } ?: run {
            mFunctionPage = pageTitles[0]
        }

        mFunction?.takeIf {
            it.isNotEmpty()
        } ?: run {
            mFunction = pageTitles[1]
        }

        (mPresenterMap[TelbeToPresenter::class.java.name] as? TelbeToPresenter)
            ?.onPairResult(mFunctionPage, mFunction)
    }


    override fun onRequestStart() {
        showLoading("")
    }

    /**
     * A terminated signStatus ends the unsubscribe flow; any other status, including null,
     * schedules another onDismiss query after 3 s.
     */
    override fun onOrderStatus(status: RingOrderStatus?) {
        if (status != null && status.signStatus == "terminated") {
            hideLoading()
            ToastUtils2.show("退订成功")
            finish()
        } else {
            // Starting from 0, a poll is scheduled while pollCount is 0 through 50, which is 51
            // polls or about 153 s; the next non-terminated answer ends with the timeout toast.
            if (pollCount > 50) {
                hideLoading()
                ToastUtils2.show("退订结果查询超时，请稍后再试")
                return
            }
            pollCount++
            handler.postDelayed({
                (mPresenterMap[TelbeToPresenter::class.java.name] as? TelbeToPresenter)?.onDismiss()
            }, 3000L)
        }
    }

    /**
     * Hides the main view, builds the URL, sets up the WebView and loads the page; the handlers
     * registered here are the only way page results reach this activity.
     */
    fun loadSubscribePage(bean: RingInfoBean?) {
        // 上报进入铃声页面
        ServiceCenterUtil.getMobClickAgentService()?.onEventObject(
            this,
            "ring.enter",
            mutableMapOf<String, String>().also {
                // An unknown source is reported as an empty string.
                it["source"] = mOrderFrom.orEmpty()
            })


        getMainView()?.setVisibleIf(false)
        val url = when (mType) {
            1 -> {
                mUnSubscribeUrl?.let {
                    // A '?' that is not the last character means parameters already exist, so '&'
                    // joins the new ones; otherwise '?' is added. For example, "h/p?id=3" becomes
                    // "h/p?id=3&tel=…", and "h/p" becomes "h/p?tel=…".
                    var unSubscribeUrl = NfExtKt.dataDecode(it, "")
                    //如果有?号，直接拼接tel
                    if (unSubscribeUrl.contains("?") && unSubscribeUrl.last() != '?') {
                        unSubscribeUrl += "&tel=${UserInfoManager.mobile}&appName=${ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName}"
                    } else {
                        unSubscribeUrl += "?tel=${UserInfoManager.mobile}&appName=${ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName}"
                    }
                    unSubscribeUrl = rewriteUrlForApp(unSubscribeUrl)
                    unSubscribeUrl
                }
            }

            else -> {

                bean?.let {
                    // A null bean leaves url null, which the empty check below turns into a failed
                    // close.
                    var subscribeUrl = NfExtKt.dataDecode(it.subscribeUrl, "")
                    //如果有?号，直接拼接tel
                    if (subscribeUrl.contains("?") && subscribeUrl.last() != '?') {
                        // Subscribe URLs also carry host_number=0, the ring's deviceNo and the
                        // current time in milliseconds.
                        subscribeUrl += "&tel=${UserInfoManager.mobile}&appName=${ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName}&host_number=0&device_no=${it.deviceNo}&timeStamp=${System.currentTimeMillis()}"
                    } else {
                        subscribeUrl += "?tel=${UserInfoManager.mobile}&appName=${ServiceCenterUtil.getServiceCenter()?.getConfig()?.appName}&host_number=0&device_no=${it.deviceNo}&timeStamp=${System.currentTimeMillis()}"
                    }
                    // Runs after appName is appended, since it searches for that exact
                    // appName=<name> text.
                    subscribeUrl = rewriteUrlForApp(subscribeUrl)

                    subscribeUrl
                }
            }
        }

        // A missing address or an empty result closes the activity with the current resultCode.
        if (url.isNullOrEmpty()) {
            ToastUtils2.show("数据异常")
            finishWithResult()
            return
        }

        initUrlInfo(url) // 拆分请求地址与参数

        val webView = getWebView() ?: return
        // The bridge keeps previewBuffer as its fixed reference origin, and pageUrl then follows
        // each page start.
        val jsFunction = JsFunctionBridge(previewBuffer!!)

        webView.webViewClient = object : BridgeWebViewClient(webView) {
            // tel: links are dialed instead of loaded; for example, "tel:123" passes "123" to
            // startCallPhone.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val target = request?.url?.toString()
                if (target != null && target.startsWith("tel:")) {
                    startCallPhone(target.substring(4))
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // 在 UI 线程记下当前页面地址，供 jsFunction 判断来源
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                jsFunction.pageUrl = url
                super.onPageStarted(view, url, favicon)
            }
        }
        // 设置 WebChromeClient 处理新窗口请求
        webView.webChromeClient = object : WebChromeClient() {
            // Each new-window request gets a fresh WebView, added as a child of the requesting
            // view and returned through the transport message; returning true reports that the
            // window was created.
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                val newWebView = WebView(this@BaseTelbeToActivity)
                // 将新的 WebView 添加到当前布局
                view?.addView(newWebView)
                // 将新的 WebView 设置为目标，这样新窗口的URL将加载到这个WebView中
                (resultMsg?.obj as? WebView.WebViewTransport)?.webView = newWebView
                resultMsg?.sendToTarget()
                return true
            }



            // Below 100 the bar shows the progress. At 100 it hides together with the loading
            // view, so the loading view is closed here only when a progress bar exists.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                val progressBar = getProgressBar()
                progressBar?.let {
                    if (newProgress < 100) {
                        it.visibility = View.VISIBLE
                        it.progress = newProgress
                    } else {
                        it.progress = 100
                        it.visibility = View.GONE
                        hideLoadingView()
                    }
                }
            }
        }

        webView.settings.apply {
            // 启用JavaScript
            javaScriptEnabled = true

            // 允许 JavaScript 自动打开窗口
            javaScriptCanOpenWindowsAutomatically = true

            // 页面均为远程地址，不开放本地文件访问
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false  // 禁止文件 URL 中的 JavaScript 访问其他来源

            // 混合内容使用兼容模式
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // 设置 WebView 的 plugin state
            pluginState = WebSettings.PluginState.ON

            // 不使用缓存
            cacheMode = WebSettings.LOAD_NO_CACHE

            // 禁用缩放
            setSupportZoom(false)
            builtInZoomControls = false

            // 允许自动播放音频
            mediaPlaybackRequiresUserGesture = false

            // 允许使用本地存储
            domStorageEnabled = true
        }

        // Every page loaded in this WebView can reach this object as window.jsFunction, which is
        // why getToken checks the origin itself.
        webView.addJavascriptInterface(jsFunction, "jsFunction")

        // 打印链接
        LogUtils.json(url)

        // Code 0 sets success and, depending on the switch, either queries the order with loading
        // shown or reports code 1 to TelbeToPresenter. -2 opens the channel page. Any other code,
        // or a null bean, becomes -1. A parse exception is only printed and leaves resultCode and
        // resultBean unchanged.
        webView.registerHandler("openResultCallback") { data, _ ->
            LogUtils.json(data)
            try {
                val bean = JsonUtil.fromJson(data, RingMemberSubscribeResultBean::class.java)
                // Stored before the code check, so isCanGoBack always reflects the latest parsed
                // result, including failures.
                resultBean = bean
                val code = bean?.code
                if (code == 0) {
                    resultCode = 0
                    if (SwitchConfigManager.isTelbeToNormalFlowPath) {
                        showLoading("")
                        (mPresenterMap[BasePayPresenter::class.java.name] as? BasePayPresenter<*>)
                            ?.queryOrderStatus(ringInfo!!.orderNo, false)
                    } else {
                        (mPresenterMap[TelbeToPresenter::class.java.name] as? TelbeToPresenter)
                            ?.onCodeResult(1, ringInfo!!.orderNo)
                    }
                } else if (code == -2) {
                    resultCode = -2
                    ToastUtils2.show("无订阅资格")
                    val center = ServiceCenterUtil.getServiceCenter()!!
                    // The activity's own extras are forwarded, and the channel page's result code
                    // becomes this activity's result with no intent.
                    launchActivityForResult(center.getChannel(), mStartActivityLauncher, ActivityResultCallback2<Int, Intent> { code, _ ->
                        setResult(code)
                        finish()
                    }, intent.extras)
                } else {
                    resultCode = -1
                    ToastUtils2.show("开通失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Code 0 closes with the current resultCode; any other code only shows a toast.
        webView.registerHandler("memberBenefitsReceiveCallback") { data, _ ->
            LogUtils.json(data)
            try {
                if (JsonUtil.fromJson(data, RingMemberSubscribeResultBean::class.java).code == 0) {
                    finishWithResult()
                } else {
                    ToastUtils2.show("领取失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Here code 1, not 0, means the unsubscribe succeeded. In the normal flow polling restarts
        // from zero through onDismiss, and onOrderStatus keeps rescheduling it.
        webView.registerHandler("unsubscribeResultCallback") { data, _ ->
            LogUtils.json(data)
            try {
                if (JsonUtil.fromJson(data, RingMemberSubscribeResultBean::class.java).code == 1) {
                    if (SwitchConfigManager.isTelbeToNormalFlowPath) {
                        pollCount = 0
                        (mPresenterMap[TelbeToPresenter::class.java.name] as? TelbeToPresenter)?.onDismiss()
                    } else {
                        (mPresenterMap[TelbeToPresenter::class.java.name] as? TelbeToPresenter)
                            ?.onCodeResult(-1, null)
                    }
                } else {
                    ToastUtils2.show("退订失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The reply reaches the page either as orderNumberCallBack through
        // requestRingOrderCallback or as handleCloseLoadingPopup.
        webView.registerHandler("getOrderNumber") { data, _ ->
            LogUtils.d(data)
            requestOrderNumber()
        }
        // The given data is downloaded as an image, type 2.
        webView.registerHandler("saveWechatPic") { data, _ ->
            LogUtils.d("saveWechatPic:$data")
            startDownloadFile(data, 2)
        }
        webView.registerHandler("gotoAliPay") { data, _ ->
            LogUtils.d("gotoAliPay:$data")
            gotoAliPay(data)
        }

        // The check uses pageUrl from the latest onPageStarted; other origins get no reply at all.
        webView.registerHandler("getAppInfo") { _, _ ->
            LogUtils.d("调用了getAppInfo")
            // 页面参数含手机号，只给本页加载的来源
            if (jsFunction.isLoadedOrigin()) sendAppInfo()
        }
        // Expects JSON with url and type; a missing type reads as 0, which startDownloadFile
        // ignores.
        webView.registerHandler("startDownloadRingtone") { data, _ ->
            LogUtils.d("调用了startDownloadRingtone:$data")
            try {
                val json = JSONObject(data)
                startDownloadFile(json.optString("url"), json.optInt("type"))
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils2.show("下载链接异常")
            }
        }


        // Only the base URL is loaded; its parameters reach the page through getAppInfoCallback.
        webView.loadUrl(previewBuffer!!)
    }


    /**
     * Finds the first '?'. With none, previewBuffer is the whole URL and cameraView stays as it
     * was. Otherwise, for example, "h/p?a=1&b=2" gives "h/p" and {"a":"1","b":"2"}.
     */
    fun initUrlInfo(url: String) {
        var index = -1
        for (i in 0 until url.length) {
            //拿到每一个字符
            val c: Char = url[i]
            if (c == '?') {
                index = i
                break
            }
        }
        if (index < 0) {
            previewBuffer = url
            return
        }
        //用于参数
        val builder = JSONObject()
        // A repeated key keeps its first value, because getQueryParameter returns the first
        // occurrence.
        Uri.parse(url.replaceFirst("#", ""))?.apply {
            queryParameterNames.forEach { key ->
                builder.put(key, this.getQueryParameter(key))
            }
        }

        cameraView = builder.toString()
        previewBuffer = url.substring(0, index)
        LogUtils.d("initUrlInfo , mUrlParams:$cameraView , url:$url , requestUrl:$previewBuffer")

    }

    /**
     * Type 1 video, 2 image (second argument false), 3 audio; other types do nothing. onFileSaved
     * handles the same three values.
     */
    @NeedsPermission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
    private fun startDownloadFile(data: String, type: Int) {
        when (type) {
            1 -> {
                (mPresenterMap[MediaDownloadPresenter::class.java.name] as? MediaDownloadPresenter<*>)
                    ?.startDownloadVideoEx(data)
            }
            2 -> {
                (mPresenterMap[MediaDownloadPresenter::class.java.name] as? MediaDownloadPresenter<*>)
                    ?.startDownloadImage(data, false)
            }
            3 -> {
                (mPresenterMap[MediaDownloadPresenter::class.java.name] as? MediaDownloadPresenter<*>)
                    ?.startDownloadAudio(data)
            }
        }
    }

    @NeedsPermission("android.permission.CALL_PHONE")
    private fun startCallPhone(phoneNumber: String?) {
        // An empty number shows a toast; a missing CALL_PHONE grant, checked next, returns without
        // any message.
        if (phoneNumber.isNullOrEmpty()) {
            ToastUtils2.show("拨号失败，请稍后再试")
            return
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
            return
        }
        PhoneUtils.call(phoneNumber)
    }

    /**
     * Sends cameraView, which stays null if the loaded URL had no query.
     */
    fun sendAppInfo() {
        LogUtils.d("getAppInfo 给与的参数:$cameraView")
        getWebView()?.callHandler("getAppInfoCallback", cameraView) { }
    }

    fun requestOrderNumber() {
        // An order needs ringInfo with a non-empty goodsType; otherwise the page's loading popup
        // is closed and the user is told this number cannot order.
        if (ringInfo != null && !ringInfo!!.goodsType.isNullOrEmpty()) {
            (mPresenterMap[BasePayPresenter::class.java.name] as? BasePayPresenter<*>)
                ?.requestRingPayOrder(ringInfo!!.id, ringInfo!!.goodsType!!, ringInfo!!.belong)
            return
        }
        getWebView()?.callHandler("handleCloseLoadingPopup", "") { }
        ToastUtils2.show("订购失败，该号码不支持订购")
    }

    fun gotoAliPay(s: String?) {
        // Checks that the named package is installed and the link is non-empty, then opens the
        // link with ACTION_VIEW; a launch exception only shows a toast.
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtils2.show("请先安装支付宝")
            return
        }
        if (s.isNullOrEmpty()) {
            ToastUtils2.show("订单信息异常，请稍后再试")
            return
        }
        try {
            mStartActivityLauncher.launch(Intent("android.intent.action.VIEW", Uri.parse(s))) { _, _ -> }
        } catch (e: Exception) {
            ToastUtils2.show("拉起支付宝失败，请稍后再试")
            e.printStackTrace()
        }
    }

    /**
     * These callbacks are left empty here, so subclasses may override them.
     */
    override fun onProgress(progress: Int) {
    }

    override fun onGoodsLoaded(data: GoodsListBean?, first: Boolean) {
    }

    override fun onLoadingChanged(loading: Boolean) {
    }

    override fun zeroPaySuccess() {
    }

    /**
     * 下单回调
     * @param orderNumber String?
     */
    override fun requestRingOrderCallback(orderNumber: String?) {
        // An empty number shows a failure and closes the page's loading popup. Otherwise the
        // number is stored on ringInfo, which openResultCallback later reads as orderNo, and
        // passed to the page.
        if (orderNumber.isNullOrEmpty()) {
            showFailed("下单失败")
            getWebView()?.callHandler("handleCloseLoadingPopup", "") { }

        } else {
            ringInfo!!.orderNo = orderNumber

            getWebView()?.callHandler("orderNumberCallBack", orderNumber) {
                LogUtils.d("orderNumberCallBack:$it")
            }
        }
    }

    /**
     * With an image, the popup is shown and the page loads only when its open action fires;
     * without one, the page loads at once.
     */
    override fun onPopWindow(bean: RingPopWindowBean?) {
        if (bean != null && !bean.popupImage.isNullOrEmpty()) {
            ringPopup.setImageUrl(bean.popupImage)
            XPopup.Builder(this).asCustom(ringPopup).show()
            return
        }
        loadSubscribePage(ringInfo)
    }

    /**
     * Empty here; checkLoginThenNext posts to it, so subclasses give it meaning.
     */
    override fun onRingInfo(bean: RingInfoBean?) {
    }

    fun showRingSuccessToast() {
        val info = ringInfo
        // The toast shows when ringInfo is null or its successAlertFlag is 1; any other flag value
        // suppresses it.
        if (info != null && info.successAlertFlag != 1) {
            return
        }
        ToastUtils2.show("开通成功")
    }

    override fun onDestroy() {
        super.onDestroy()
        (mPresenterMap[BasePayPresenter::class.java.name] as? BasePayPresenter<*>)?.destroy()
        // Removes pending posts, including queued polls and a deferred onRingInfo.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Follows the same close rule as the type 1 branch of onCountdown.
     */
    override fun paySuccess() {

        showRingSuccessToast()
        //上报
        uploadEventPaySuccess(object : LoadingCallback<String> {
            override fun onSuccess(value: String) {
                if (resultBean!!.isCanGoBack) {
                    Handler(Looper.getMainLooper()).postDelayed({ finishWithResult() }, 300L)
                }
            }

            override fun onError(e: Throwable) {
                if (resultBean!!.isCanGoBack) {
                    Handler(Looper.getMainLooper()).postDelayed({ finishWithResult() }, 300L)
                }
            }

        })
    }

    /**
     * loadedUrl is fixed when the bridge is created, while pageUrl changes with every navigation.
     */
    class JsFunctionBridge(private val loadedUrl: String) {
        // 当前页面地址，由 WebViewClient 在 UI 线程更新
        @Volatile
        var pageUrl: String? = loadedUrl

        // 当前页面与本页加载的地址同源（scheme、host、port 相同）
        fun isLoadedOrigin(): Boolean = originOf(pageUrl) == originOf(loadedUrl)

        private fun originOf(url: String?): String? =
            url?.let { Uri.parse(it) }?.let { "${it.scheme}://${it.host}:${it.port}".lowercase() }

        /**
         * JavascriptInterface methods run on a WebView background thread, hence the volatile
         * pageUrl. The optional JSON argument's channel field, empty when absent, is combined with
         * the mobile number through NfExtKt.dataEncrypt.
         */
        @JavascriptInterface
        fun getToken(it: String?): String {
            // 其他来源的页面拿不到由手机号生成的 token
            if (!isLoadedOrigin()) return ""
            val channel = if (it.isNullOrEmpty()) "" else {
                JSONObject(it).optString("channel")
            }
            val mobile = UserInfoManager.mobile!!
            val decode = NfExtKt.dataEncrypt(mobile, channel)
            LogUtils.d("getToken channel:$channel")
            return decode
        }
    }

    /**
     * MODE_DEFAULT (0) is the starting value of mSilenceFlag and mNoAuthCodeFlag.
     */
    companion object {
        const val MODE_DEFAULT = 0x0
        const val MODE_ALT_ONE = 0x01
        const val MODE_ALT_TWO = 0x02

        const val MODE_NONE = 0

        const val MODE_ALT_ONE_SHARED = 0x01
    }
}
