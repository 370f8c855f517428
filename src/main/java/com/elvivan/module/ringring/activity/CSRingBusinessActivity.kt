/*
 * Ring business screen built on a generated Hilt base class and opened by its router path. It
 * supplies the base class its views: emptyView for both loading and reload, bottomView as the main
 * view, the binding's BridgeWebView as the web view, and null for the back button and progress
 * bar.
 */
package com.elvivan.module.ringring.activity

import android.view.View
import android.widget.ProgressBar
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.elvivan.module.ringring.databinding.CsActivityRingBinding
import dagger.hilt.android.AndroidEntryPoint
import app.user.UserInfoManager
import telbeto.TelbeToPresenter

/**
 * 铃声业务办理页：已登录时拉取铃声信息后打开订阅页，未登录先走铃声登录。
 */
@AndroidEntryPoint
@Route(path = "/ring/RingBusinessActivity")
class CSRingBusinessActivity : Hilt_CSRingBusinessActivity<CsActivityRingBinding>() {

    override fun initView() {
        // TextUtils.isEmpty treats null and empty alike; in the other branch the onShow call is
        // skipped if no presenter is registered under that class name.
        if (TextUtils.isEmpty(UserInfoManager.tenantCode)) {
            showLoginPage()
        } else {
            (mPresenterMap[TelbeToPresenter::class.java.name] as TelbeToPresenter?)?.onShow()
        }
    }

    override fun getLoadingView(): View? = mBinding.emptyView

    override fun getMainView(): View? = mBinding.bottomView

    override fun getBackButton(): View? = null

    override fun getReloadButton(): View? = mBinding.emptyView

    override fun getWebView(): BridgeWebView? = mBinding.webView

    override fun getProgressBar(): ProgressBar? = null
}
