package com.elvivan.centerservice

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import app.animation.ScanSettings
import app.channel.RxHttpHeader
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.splash.ScannerSplashActivity
import com.elvivan.module.basepage.R
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import gateway.GatewayServer
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J01 and the start command: the launcher through the real Application (Hilt component, router,
 * settings, network, service centre, document store) against the gateway stand-in. The first start
 * asks for the privacy agreement; agreeing stores it, loads the configuration and a tourist login
 * from the gateway and opens the main screen (the popup cases: SplashStartTest). A PNG of each
 * screen reached (and of each main-screen tab) is left under target/start-screens (-Dstart.screens=dir
 * to change).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    companion object {
        private lateinit var gateway: GatewayServer

        // before the Application starts: its configuration reads the gateway address
        @JvmStatic
        @BeforeClass
        fun startGateway() {
            gateway = GatewayServer.start(0)
            System.setProperty("app.gateway.url", gateway.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopGateway() = gateway.stop()
    }

    private fun idle(seconds: Int) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5) // lets the gateway answers arrive
    }

    private fun png(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(System.getProperty("start.screens") ?: "target/start-screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun firstStartAsksForTheAgreementThenOpensTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is app)

        val splash = Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().get()
        idle(1)
        val agree = splash.findViewById<View>(R.id.start_app)
        assertTrue(agree.isShown)
        png(splash, "1-splash-agreement")

        agree.performClick()
        idle(10)
        assertTrue(CSLocalFlagMMKVUtil.isAcceptAgreement)
        assertEquals(1, ScanSettings.heheSdkSwitch) // the scan module's config list
        assertTrue(RxHttpHeader.userToken.startsWith("tourist-")) // device login
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val shell = Robolectric.buildActivity(MainActivity::class.java, main).setup().get().also { idle(3) }
        png(shell, "2-main")
        listOf(shell.mBinding.tabFile to "3-documents", shell.mBinding.tabTool to "4-tools", shell.mBinding.tabMine to "5-mine")
            .forEach { (tab, name) -> tab.performClick(); idle(2); png(shell, name) }
    }
}
