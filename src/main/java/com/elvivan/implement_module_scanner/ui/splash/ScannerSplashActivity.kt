package com.elvivan.implement_module_scanner.ui.splash

import android.os.Bundle
import android.view.ViewGroup
import app.core.ext.navigateActivityAndFinish
import app.subscribe.listener.SubscribeCallbacks
import com.elvivan.implement_module_scanner.databinding.ActivitySplashScannerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 欢迎页面
 */
@AndroidEntryPoint
internal class ScannerSplashActivity :
    SplashActivity2<ActivitySplashScannerBinding, ScannerContract.View2, ScannerPresenter>(),
    SubscribeCallbacks.Listener, ScannerContract.View2 {
    override val topContainer: ViewGroup?
        get() = mBinding.adLayout
    override val bottomContainer: ViewGroup?
        get() = mBinding.adContainerView

    override fun navigateToMain() {
        if (isFirstShareNum) {
            navigateActivityAndFinish(this, "/scanner/activity/MainActivity", null, true)
            overridePendingTransition(0, 0)
        } else {
            navigateActivityAndFinish(this, "/scanner/activity/MainActivity", null, true)
            overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 加载动态配置
        presenter.loadConfig()
    }
}
