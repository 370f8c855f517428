/*
 * A JsBridge WebView client for the subscribe pages. A page-level load error shows a fixed failure
 * message, tel: links open the dialer, and http or https links load inside the activity's own web
 * view with a Referer header.
 */
package com.elvivan.module.ringring.activity

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PhoneUtils
import app.core.ext.setGoneIf

class SubscribeWebViewClient(view: BridgeWebView, private val activity: BaseTelbeToActivity<*>, private val host: String) : BridgeWebViewClient(view) {
    @Deprecated("Deprecated in Java", ReplaceWith("super.onReceivedError(view, errorCode, description, failingUrl)", "com.github.lzyzsd.jsbridge.BridgeWebViewClient"))
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        LogUtils.e("failingUrl:$failingUrl")
        if (!failingUrl.isNullOrEmpty()) {
            // Only URLs with no file extension are handled, so a failing sub-resource that has one
            // is ignored.
            if (FileUtils.getFileExtension(failingUrl).isNullOrEmpty()) {
                val lastIndex = failingUrl.indexOfFirst { it == '?' }
                // Drops the query, so a.com/p?x=1 becomes a.com/p; an index of 0 or -1 keeps the
                // whole string.
                val finalUrl = if (lastIndex > 0) failingUrl.substring(0, lastIndex) else failingUrl
                // The failure text is shown only when host contains the stripped URL.
                if (!host.contains(finalUrl)) {
                    return
                }
                view?.loadDataWithBaseURL(null, "加载失败，请稍后再试。", "text/html", "UTF-8", null)
                activity.getLoadingView()?.setGoneIf(false)
            }
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Forwards to the older overload with -1 when error is null; a null request gives the
        // string "null" as the URL.
        onReceivedError(view, error?.errorCode ?: -1, error?.let {
            error.description.toString()
        }?:"加载失败，请稍后再试", request?.url.toString())
    }

    /**
     * 防止加载网页时调起系统浏览器，在此处理一下tel:scheme
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Called first so the bridge client still sees every URL; its result is used only for
        // other schemes.
        val superResult = super.shouldOverrideUrlLoading(view, url)
        val uri = Uri.parse(url)
        // With no scheme, returning false lets the WebView load the URL itself.
        if(uri.scheme == null) return false
        return when (uri.scheme) {
            "tel" -> {
                PhoneUtils.dial(url.orEmpty().replace("tel:", "").trim())
                true
            }
            "http", "https" -> {
                val headers: MutableMap<String, String?> = HashMap()
                headers["Referer"] = view?.url
                activity.getWebView()?.loadUrl(url!!, headers)
                true
            }

            else -> superResult
        }
    }
}
