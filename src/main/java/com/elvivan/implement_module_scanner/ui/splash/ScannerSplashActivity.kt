/*
 * Splash screen for the scanner module. It gives its base class two containers from its binding,
 * starts the remote config load in onCreate, and opens the main scanner screen from its navigation
 * override.
 */
package com.elvivan.implement_module_scanner.ui.splash

import android.os.Bundle
import android.view.ViewGroup
import app.core.ext.navigateActivityAndFinish
import app.animation.ScanSettings
import com.elvivan.implement_module_scanner.databinding.ActivitySplashScannerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 欢迎页面
 */
@AndroidEntryPoint
internal class ScannerSplashActivity :
    Hilt_ScannerSplashActivity<ActivitySplashScannerBinding, ScannerContract.View, ScannerPresenter>(),
    ScannerContract.View {
    override fun getSplashContainer(): ViewGroup? = mBinding.adLayout

    override fun getBottomContainer(): ViewGroup? = mBinding.adContainerView

    /**
     * Both branches open the main scanner screen with no extras, finish this activity and turn off
     * the transition animation.
     */
    override fun navigateToServiceCenterHome() {
        if (ScanSettings.isFirstShareNum == 0) {
            navigateActivityAndFinish("/scanner/activity/MainActivity", null, true)
            overridePendingTransition(0, 0)
        } else {
            navigateActivityAndFinish("/scanner/activity/MainActivity", null, true)
            overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 加载动态配置
        mPresenter.loadConfig()
    }
}
