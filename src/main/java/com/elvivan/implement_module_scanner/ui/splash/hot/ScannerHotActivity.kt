/*
 * Splash screen opened through its router path; the base class takes the two views exposed here as
 * its splash and ad containers, and both are read from the layout binding.
 */
package com.elvivan.implement_module_scanner.ui.splash.hot

import android.os.Bundle
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.databinding.ActivitySplashScannerBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/scanner/activity/ScannerHotActivity")
class ScannerHotActivity : Hilt_ScannerHotActivity<ActivitySplashScannerBinding>() {
    override val splashContainer: ViewGroup?
        get() = mBinding.adLayout

    override val adContainer: ViewGroup?
        get() = mBinding.adContainerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base setup has already happened; this line only writes
        // a debug log entry.
        LogUtils.d("热启动没有进来吗", "00000")
    }
}
