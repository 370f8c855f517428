/*
 * Shows the service-center FAQ web page with a progress bar and sends back navigation through the
 * web history first. onCreate sets the window capture rule and the product-specific colours, then
 * calls loadFaqPage. loadFaqPage builds the URL from the shared request-header values and the user
 * mobile, wires progress and the page's handleGoBack handler, and loads the page.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.channel.RxHttpHeader
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsActivitySubscribeManagerBinding
import app.core.ext.getContextColor
import app.imageloader.SwitchConfigManager
import me.charity.core.base.activity.BaseBindingActivity
import app.servicecenter.ServiceCenterUtil
import app.user.UserInfoManager

@Route(path = "/servicecenter/mine/CommonProblemActivity")
class CSCommonProblemActivity : BaseBindingActivity<CsActivitySubscribeManagerBinding>(){
    /**
     * Returns the opposite of the base class default, which flips whether the base title bar is
     * created.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen capture of this window; it is added only when
        // both recording switches are off.
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        val qmuiStatusBarLightMode = ImmersionBar.with(this).statusBarDarkFont(false)
        qmuiStatusBarLightMode.init()

        // For this product id the web view gets a black background and the progress bar a black
        // drawable; other products keep the layout defaults.
        if (RxHttpHeader.productId == "1008005") {
            mBinding.webView.setBackgroundColor(getContextColor(R.color.black))
            mBinding.progressBar.progressDrawable = resources.getDrawable(
                com.elvivan.module.common_new.R.drawable.cs_web_view_waiting_progress_black_bar, null)
        }

        loadFaqPage()
    }

    fun loadFaqPage() {
        var url = "${ServiceCenterUtil.serviceCenter?.getConfig()?.h5Url + "#/faq"}?tenantCode=${RxHttpHeader.tenantCode}&productId=${RxHttpHeader.productId}&token=${RxHttpHeader.loadUserToken()}&mobile=${UserInfoManager.mobile}&applicationId=${RxHttpHeader.applicationId}&os=android&country=${RxHttpHeader.country}&channel=${RxHttpHeader.getRegisterChannelOrDefault()}"
        // Logs only the text before "&token=", so the token and every parameter after it stay out
        // of the log.
        LogUtils.i(url.substringBefore("&token="))
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                val progressBar = mBinding.progressBar
                // Below 100 the bar is shown and tracks the value, e.g. 40; at 100 it is set full
                // and hidden.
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
        mBinding.webView.loadUrl(url)
        // The page's handleGoBack goes through onBackPressed, so it steps back in web history
        // before closing the screen.
        mBinding.webView.registerHandler("handleGoBack") { _, _ ->
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        if (!mBinding.webView.canGoBack()) {
            finish()
        } else {
            mBinding.webView.goBack()
        }
    }

}
