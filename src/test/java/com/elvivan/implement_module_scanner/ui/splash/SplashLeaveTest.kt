package com.elvivan.implement_module_scanner.ui.splash

import LanteFen.ServiceCenterApi
import android.os.Looper
import android.view.View
import app.config3.AppConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.module.basepage.R
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.elvivan.implement_module_scanner.ui.splash.hot.ScannerHotActivity
import hotsplashinjection.ScannerHotComponent
import ralnoNor.SplashMembersInjector
import testing.HiltTestApp

/** J01: refusing the agreement twice, or back twice, leaves the app; J26: the hot-start splash goes on without an ad. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class SplashLeaveTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
        ServiceCenterApi.initServiceCenter(AppConfig())
        listOf(SplashMembersInjector::class.java, ScannerHotComponent::class.java).forEach { if (it !in HiltTestApp.injectors) HiltTestApp.injectors += it }
        HiltTestApp.onInject = { if (it is ScannerSplashActivity) it.mPresenter = ScannerPresenter() }
    }

    private fun launch() = Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().get()

    @Test
    fun refusingTheAgreementAndTheRetainPopupLeavesTheApp() {
        val splash = launch()
        splash.findViewById<View>(R.id.exit_app).performClick()
        // the retain popup is laid over the content last
        val retain = splash.findViewById<android.view.ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }
        retain.findViewById<View>(R.id.exit_app).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(CSLocalFlagMMKVUtil.isAcceptAgreement)
    }

    @Test
    fun backTwiceOnTheSplashLeavesTheApp() {
        val splash = launch()
        val back = android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK)
        splash.onKeyDown(back.keyCode, back)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(splash.isFinishing)
        splash.onKeyDown(back.keyCode, back)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun hotStartSplashClosesAtOnceWhenNoAdIsServed() {
        assertTrue(Robolectric.buildActivity(ScannerHotActivity::class.java).setup().get().isFinishing)
    }
}
