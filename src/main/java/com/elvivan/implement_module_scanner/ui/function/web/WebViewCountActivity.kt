/*
 * Shows a feedback web page in a WebView and links it to the app in both directions. onCreate
 * builds the page URL from the member state, the theme color and, for any type other than 2, the
 * image URL; loadWebPage then wires the JS interface, the bridge handlers and the clients before
 * it loads the page. The page can ask to close the screen or to pick an image, and a picked image
 * is uploaded with its resulting path pushed back to the page through the handleGetImageUrl
 * handler. HeaderInfoBridge hands the page the user's token and header data only while the current
 * page shares the origin of the loaded URL.
 */
package com.elvivan.implement_module_scanner.ui.function.web

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.annotation.RequiresApi
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.databinding.ActivityWebviewCountBinding
import com.elvivan.implement_module_scanner.utils.leohelp.FileSaveListener
import com.elvivan.module.res.R
import app.servicecenter.ServiceCenterUtil
import app.channel.RxHttpHeader
import dagger.hilt.android.AndroidEntryPoint
import com.google.gson.JsonObject
import app.brivetec.LogHelper
import app.coupon.ImageUploader
import app.coupon.PermissionCallback
import app.imageloader.PictureSelectorUtil
import app.servicecenter.ServiceCenterApi


@AndroidEntryPoint
@Route(path = "/scanner/activity/WebViewCountActivity")
class WebViewCountActivity : Hilt_WebViewCountActivity<ActivityWebviewCountBinding>() {

    @JvmField
    @Autowired(name = "title")
    var title: String = ""


    // type 为 2 时打开 defaultTab=2 的页面，否则带上 imageUrl 打开 defaultTab=1 的页面
    @JvmField
    @Autowired(name = "type")
    var type: Int = 2

    @JvmField
    @Autowired(name = "imageUrl")
    var imageUrl: String = ""


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseTitleName(title)
        getBaseTitleBar()?.setLineVisible(true)
        // The page gets isMember=2 for a member and 1 otherwise.
        val roleVal = if (ServiceCenterApi.isMember()) 2 else 1
        val primaryColorLong = getColor(R.color.c_3799FF_res)

        // Masking with 0xFFFFFF drops the alpha byte, so a color int 0xFF112233 formats to
        // "#112233", and the next line leaves "112233" for the themeColor parameter.
        val primaryColor = java.lang.String.format("#%06X", 0xFFFFFF and (primaryColorLong))
        val cleanedColor = primaryColor.replace("#", "")


        val url = if (type == 2) {
            ServiceCenterUtil.serviceCenter?.getConfig()?.h5Url + "/#/feedbackScan?" + "isMember=$roleVal&themeColor=$cleanedColor&defaultTab=2"
        } else {
            // Uri.encode keeps any ?, & or = inside imageUrl from splitting into extra query
            // parameters.
            ServiceCenterUtil.serviceCenter?.getConfig()?.h5Url + "/#/feedbackScan?" + "isMember=$roleVal&themeColor=$cleanedColor&image=" + Uri.encode(imageUrl) + "&defaultTab=1"
        }
        loadWebPage(url)


    }


    fun loadWebPage(url: String) {
        val webView = mBinding.webView
        val currentActivity = this
        val headerInfoBridge = HeaderInfoBridge(url)
        // The interface, the clients and the handlers are all set before loadUrl, so the first
        // page already sees them.
        webView.addJavascriptInterface(headerInfoBridge, "jsFunction")
        webView.webViewClient = object : BridgeWebViewClient(webView) {
            // Runs on the UI thread as each page starts, so the bridge knows which page calls it.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                headerInfoBridge.pageUrl = url
                super.onPageStarted(view, url, favicon)
            }
        }
        webView.registerHandler("handleGoBack") { data: String?, callback: CallBackFunction? ->
            onGoBackRequest(currentActivity, data, callback)
        }
        webView.registerHandler("handleUploadImage") { data: String?, callback: CallBackFunction? ->
            onUploadImageRequest(currentActivity, data, callback)
        }
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            // setProgress with an animate flag needs API 24, which is why the annotation is here;
            // the bar hides once progress reaches 100.
            @RequiresApi(Build.VERSION_CODES.N)
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mBinding.waitingProgress.setProgress(newProgress, true)
                if (newProgress < 100) {
                    mBinding.waitingProgress.setVisibility(View.VISIBLE)
                } else {
                    mBinding.waitingProgress.setVisibility(View.GONE)
                }
            }
        }

        mBinding.webView.loadUrl(url)
    }




    companion object {
        /**
         * Ignores data and callback. The gallery result goes straight to ImagePickCallback as a
         * one-element list, and the page hears back only later, through handleGetImageUrl.
         */
        private fun onUploadImageRequest(activity: WebViewCountActivity, data: String?, callback: CallBackFunction?) {
            LogUtils.d("seekSuccess", "1111", "handleUploadImage")
            PictureSelectorUtil.startGallery(activity) { path -> ImagePickCallback(activity).onGranted(mutableListOf(path)) }
        }

        private fun onGoBackRequest(activity: WebViewCountActivity, data: String?, callback: CallBackFunction?) {
            activity.finish()
        }

        /**
         * Lets the nested upload callback reach the activity's binding.
         */
        private fun getActivityBinding(activity: WebViewCountActivity): ActivityWebviewCountBinding {
            return activity.mBinding
        }
    }

    /**
     * Exposed to the page as jsFunction. getHeaderInfo is called on a JavaScript bridge thread
     * rather than the UI thread, which is why pageUrl, written from onPageStarted, is volatile.
     */
    class HeaderInfoBridge(private val loadedUrl: String) {
        // The URL of the page the WebView is on, set on the UI thread.
        @Volatile
        var pageUrl: String? = loadedUrl

        // A URL's origin: its scheme, host and port.
        private fun originOf(url: String?): String? =
            url?.let { Uri.parse(it) }?.let { "${it.scheme}://${it.host}:${it.port}".lowercase() }

        @JavascriptInterface
        fun getHeaderInfo(): String {
            // Only a page of the origin this screen loaded gets the user's token and header data.
            if (originOf(pageUrl) != originOf(loadedUrl)) return "{}"
            // Every value is added as a string property, and the object is returned serialized for
            // the page to parse.
            val headerInfo = JsonObject()
            headerInfo.addProperty("token", RxHttpHeader.loadUserToken())
            headerInfo.addProperty("channel", RxHttpHeader.getRegisterChannelOrDefault())
            headerInfo.addProperty("os", "android")
            headerInfo.addProperty("versionCode", com.blankj.utilcode.util.AppUtils.getAppVersionCode().toString())
            headerInfo.addProperty("viersion", com.blankj.utilcode.util.AppUtils.getAppVersionName())
            headerInfo.addProperty("brandModel", Build.BRAND + "_" + Build.MODEL)
            headerInfo.addProperty("package", com.blankj.utilcode.util.AppUtils.getAppPackageName())
            headerInfo.addProperty("tenantCode", RxHttpHeader.tenantCode)
            headerInfo.addProperty("productId", RxHttpHeader.productId)
            headerInfo.addProperty("applicationId", RxHttpHeader.applicationId)
            headerInfo.addProperty("country", RxHttpHeader.country)
            return headerInfo.toString()
        }
    }

    /**
     * onUploadImageRequest hands this callback one path, and onGranted reads only the first entry,
     * so an empty list would throw.
     */
    private class ImagePickCallback(private val activity: WebViewCountActivity) : PermissionCallback {
        override fun onGranted(pathList: MutableList<String>) {
            // The loading view stays up until one of ImageUploadCallback's methods hides it.
            activity.showLoadingView("")
            val imagePath = pathList[0]
            ImageUploader.uploadCompressed(imagePath, ImageUploadCallback(activity))
        }

        private class ImageUploadCallback(private val activity: WebViewCountActivity) : FileSaveListener {
            override fun onSuccess(filePath: String) {
                activity.hideLoadingView()
                // Sends the uploaded file's path to the page's handleGetImageUrl handler and
                // ignores its reply.
                getActivityBinding(activity).webView.callHandler("handleGetImageUrl", filePath) { }
            }


            override fun onFail(reason: String?) {
                activity.hideLoadingView()
                // When reason is null, a fixed default message is logged instead.
                LogHelper.logMessage(reason ?: "图片上传失败，请稍后再试")

            }
        }
    }
}
