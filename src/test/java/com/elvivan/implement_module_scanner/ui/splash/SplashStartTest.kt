package com.elvivan.implement_module_scanner.ui.splash

import LanteFen.ServiceCenterApi
import android.os.Looper
import android.view.View
import app.channel.RxHttpHeader
import app.channel.RxHttpManager
import app.config3.AppConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.module.basepage.R
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.time.Duration

/**
 * J01: the launcher's first start, through the gateway stand-in (J26: no splash ad is served, the
 * start goes on without one). One test a class: the router keeps the first test's Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class SplashStartTest {
    private lateinit var gateway: GatewayServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        // debug: a path with no screen in the build is named in a toast instead of failing silently
        ARouter.openDebug()
        ARouter.init(app)
        RxHttpManager.init(app)
        gateway = GatewayServer.start(0)
        RxHttpManager.baseUrl = gateway.baseUrl
        ServiceCenterApi.initServiceCenter(AppConfig())
        listOf(SplashMembersInjector::class.java, ScannerHotComponent::class.java).forEach { if (it !in HiltTestApp.injectors) HiltTestApp.injectors += it }
        HiltTestApp.onInject = { if (it is ScannerSplashActivity) it.mPresenter = ScannerPresenter() }
    }

    @After
    fun tearDown() = gateway.stop()

    private fun launch() = Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().get()

    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun agreeingLogsTheTouristInAndGoesToMainThenTheNextStartSkipsThePopup() {
        val splash = launch()
        val agreement = splash.findViewById<android.widget.TextView>(R.id.tv_content)
        assertTrue(agreement.text.startsWith("欢迎使用本产品"))

        splash.findViewById<View>(R.id.start_app).performClick()
        idleUntil { splash.isFinishing }
        assertTrue(splash.isFinishing)
        assertTrue(CSLocalFlagMMKVUtil.isAcceptAgreement)
        assertFalse(RxHttpHeader.userToken.isEmpty())
        // the router hands the start on from its interceptor thread
        val app = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil { app.peekNextStartedActivity() != null }
        val started = app.nextStartedActivity
        if (started != null) {
            assertEquals(MAIN, started.component?.className)
        } else {
            // MainActivity still out of the build: the router was asked for its path
            assertTrue("/scanner/activity/MainActivity" in ShadowToast.getTextOfLatestToast().orEmpty())
        }

        assertNull(launch().findViewById<View>(R.id.tv_content))
    }

    private companion object {
        const val MAIN = "com.elvivan.implement_module_scanner.ui.MainActivity"
    }
}
