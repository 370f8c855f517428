/*
 * Shows the subscription-management web page in a WebView and lets that page drive native
 * navigation. onCreate sets screenshot protection and the status bar, then initWebView builds the
 * page URL from request-header values and the user's avatar, ties a progress bar to load progress,
 * loads the page and registers named handlers the page can call. Back presses, from the system or
 * from the page's handleGoBack, step back through WebView history first and close the activity
 * only when no history is left.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import app.channel.RxHttpHeader
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.databinding.CsActivitySubscribeManagerBinding
import dagger.hilt.android.AndroidEntryPoint
import app.imageloader.SwitchConfigManager
import app.core.ext.navigateActivityAndFinish
import ui.effects.navigateFromView
import app.servicecenter.ServiceCenterUtil.serviceCenter
import app.user.UserInfoManager

@Route(path = "/servicecenter/mine/SubscribeManagerActivity")
@AndroidEntryPoint
class CSSubscribeManagerActivity : Hilt_CSSubscribeManagerActivity<CsActivitySubscribeManagerBinding>() {

    /**
     * Returns the opposite of the base class's answer, so whichever title-bar default the base
     * uses is inverted for this screen.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 添加屏幕截图保护 flag
        if (!SwitchConfigManager.isScreenRecordingOn && !SwitchConfigManager.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        initWebView()
    }

    fun initWebView() {
        var url = "${serviceCenter?.getConfig()?.h5Url}#/subscription?tenantCode=${
            RxHttpHeader.tenantCode
        }&productId=${RxHttpHeader.productId}&applicationId=${RxHttpHeader.applicationId}&os=android" +
                "&country=${RxHttpHeader.country}&token=${RxHttpHeader.loadUserToken()}&avatar=${UserInfoManager.avatar}&channel=${RxHttpHeader.getRegisterChannelOrDefault()}"

        // Logs only the URL prefix before the token parameter, so the token, avatar and channel
        // that follow it stay out of the log; without "&token=" the whole URL would be logged.
        LogUtils.i(url.substringBefore("&token="))
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mBinding.run {
                    // For example, progress 40 shows the bar at 40, and reaching 100 hides it.
                    if (newProgress < 100) {
                        progressBar.visibility = View.VISIBLE
                        progressBar.progress = newProgress
                    } else {
                        progressBar.progress = 100
                        progressBar.visibility = View.GONE
                    }
                }
            }
        }

        mBinding.webView.settings.domStorageEnabled = true

        mBinding.webView.run {
            loadUrl(url)

            // 返回
            registerHandler("handleGoBack") { _, _ ->
                this@CSSubscribeManagerActivity.onBackPressed()
            }
            // token无效
            registerHandler("handleTokenError") { _, _ ->
                this@CSSubscribeManagerActivity.navigateActivityAndFinish(
                    serviceCenter!!.getLoginRouterPath(),
                    finish = true
                )
            }

            //跳转到客服
            registerHandler("handleCustomerService") { _, _ ->
                navigateFromView(
                    "/servicecenter/mine/HelpAndServiceActivity",
                )
            }

            //跳转到订阅
            registerHandler("handleGoSubscription") { _, _ ->
                navigateFromView(
                    serviceCenter!!.getChannel(),
                    bundleOf("orderFrom" to "subscribe_manager"),
                )
            }
        }
    }

}
