/*
 * Shows the service-center feedback web page and opens a customer chat after feedback is
 * submitted. onCreate sets the title, applies the capture rule, initialises the Unicorn SDK and
 * calls loadFeedbackPage. That method builds the URL from the shared header values, exposes a
 * HeaderInfoBridge as "jsFunction", registers the page handlers and loads the page. The progress
 * callback keeps the bridge's pageUrl current, and getHeaderInfo returns header data only while
 * that URL matches the configured h5Url origin.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.channel.RxHttpHeader
import app.servicecenter.chat.startChat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_servicecenter.bean.CSContactServiceIMBean
import com.elvivan.implement_module_servicecenter.databinding.CsActivityContactServiceBinding
import com.qiyukf.unicorn.api.Unicorn
import dagger.hilt.android.AndroidEntryPoint
import app.imageloader.SwitchConfigManager
import org.json.JSONObject
import app.servicecenter.ServiceCenterUtil
import toast.ToastUtils2
import app.user.UserInfoManager
import json.JsonUtil

@AndroidEntryPoint
@Route(path = "/servicecenter/mine/HelpAndServiceActivity")
class CSContactServiceActivity() : Hilt_CSContactServiceActivity<CsActivityContactServiceBinding>() {

    /**
     * ARouter fills this from the "title" extra; when it is absent, onCreate uses a default title.
     */
    @Autowired(name = "title")
    @JvmField
    var mTitle: String? = null

    fun loadFeedbackPage() {
        val url =
            "${ServiceCenterUtil.serviceCenter?.getConfig()?.h5Url + "#/feedback"}?tenantCode=${RxHttpHeader.tenantCode}&productId=${RxHttpHeader.productId}&token=${RxHttpHeader.loadUserToken()}&mobile=${UserInfoManager.mobile}&applicationId=${RxHttpHeader.applicationId}&os=android&country=${RxHttpHeader.country}&channel=${RxHttpHeader.getRegisterChannelOrDefault()}&csVer=101"
        LogUtils.i(url.substringBefore("&token="))
        val headerInfoBridge = HeaderInfoBridge().apply { pageUrl = url }
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Records the current URL on every progress change, so the origin check in
                // getHeaderInfo follows navigation away from the first URL.
                headerInfoBridge.pageUrl = view?.url
                val progressBar = mBinding.waitingProgress
                if (newProgress < 100) {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                } else {
                    progressBar.progress = 100
                    progressBar.visibility = View.GONE
                }
            }
        }
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.settings.javaScriptEnabled = true
        // Registered before loadUrl, with JavaScript enabled just above, so the page can call
        // jsFunction.getHeaderInfo() from its first run.
        mBinding.webView.addJavascriptInterface(headerInfoBridge, "jsFunction")

        mBinding.webView.registerHandler("submitFeedbackSuc") { s, _ ->
            LogUtils.i("submitFeedbackSuc:$s")
            // A non-empty payload is parsed as CSContactServiceIMBean, and its userMobile and
            // refundReason start the chat. Null or empty input only shows an error toast.
            if (!s.isNullOrEmpty()) {
                val chatBean = JsonUtil.fromJson(s, CSContactServiceIMBean::class.java)
                startChat(
                    chatBean.userMobile,
                    true, chatBean.refundReason
                )
            }else{
                ToastUtils2.show("数据异常，请稍后再试")
            }

        }

        // Unlike onBackPressed, this handler closes the screen at once without walking the web
        // history.
        mBinding.webView.registerHandler("handleGoBack") { _, _ ->
            finish()
        }

        mBinding.webView.loadUrl(url)

    }

    /** Exposed to the page as "jsFunction"; hands it the request header values as JSON. */
    class HeaderInfoBridge {
        /**
         * Volatile because the WebChromeClient callback writes it on the UI thread, while WebView
         * calls getHeaderInfo on a background thread.
         */
        @Volatile
        var pageUrl: String? = null

        private fun isTrustedPage(): Boolean {
            val base = Uri.parse(ServiceCenterUtil.serviceCenter?.getConfig()?.h5Url ?: return false)
            val page = Uri.parse(pageUrl ?: return false)
            return base.scheme != null && base.host != null &&
                base.scheme.equals(page.scheme, ignoreCase = true) &&
                base.host.equals(page.host, ignoreCase = true) && base.port == page.port
        }

        /**
         * Returns "{}" for any page outside the configured origin. Otherwise it returns a JSON
         * object with the token, channel, app version, device brand and model, package and the
         * tenant, product, application and country values.
         */
        @JavascriptInterface
        fun getHeaderInfo(): String = if (!isTrustedPage()) "{}" else JSONObject().apply {
            // 设置属性值
            put("token", RxHttpHeader.loadUserToken())
            put("channel", RxHttpHeader.getRegisterChannelOrDefault())
            put("os", "android")
            put("versionCode", AppUtils.getAppVersionCode().toString())
            put("viersion", AppUtils.getAppVersionName())
            put("brandModel", Build.BRAND + "_" + Build.MODEL)
            put("package", AppUtils.getAppPackageName())
            put("tenantCode", RxHttpHeader.tenantCode)
            put("productId", RxHttpHeader.productId)
            put("applicationId", RxHttpHeader.applicationId)
            put("country", RxHttpHeader.country)
        }.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseTitleName(mTitle ?: "联系客服")
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Initialised before loadFeedbackPage, so it has run before any submitFeedbackSuc callback
        // can reach startChat.
        Unicorn.initSdk()

        loadFeedbackPage()
    }

    override fun onBackPressed() {
        if(mBinding.webView.canGoBack()){
            mBinding.webView.goBack()
        }else{
            finish()
        }
    }


}
